package b4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import io.reactivex.exceptions.Exceptions;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Thin class under the name that the decompiled code writes for R8-merged library helpers (called
 * members only): X = RxJava's Exceptions.throwIfFatal, p = Kotlin's closeFinally, Q = Koin's
 * resolveViewModel (no key).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void X(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends ViewModel> T Q(KClass<T> viewModelClass, ViewModelStore viewModelStore,
            CreationExtras extras, Qualifier qualifier, Scope scope,
            Function0<? extends ParametersHolder> parameters) {
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
