/*
 * Splash screen fragment. Its view model is an `ImportService`, resolved lazily on first use. On
 * resume it hides the action bar without animation. Once the view exists it starts an import: from
 * the launching intent's data URI in a coroutine when one is present, otherwise through
 * `importFromDefault`.
 */
package com.zensara.splash;

import app.tasks.DispatchLambda;
import app.tasks.ViewModelLambda;

import app.transfer.ImportService;
import app.transfer.ImportServiceReference;
import app.transfer.UriImportJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Q_2;

import app.mapping.RequestFactory;

import app.ui.BindingFragment;
import app.ui.NavViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.splash.SplashFragmentBinding;

public final class SplashFragment extends BindingFragment
{
    /**
     * Holds a kotlin `Lazy` built with `LazyThreadSafetyMode.NONE`, which has no synchronization,
     * so the value must only be read from one thread (here, the main thread).
     */
    public final Object viewModel;

    public SplashFragment() {
        super(2131492925);
        final ViewModelLambda ownerProducer = new ViewModelLambda(15, this);
        viewModel = RequestFactory.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 12, ownerProducer));
    }

    @Override
    public NavViewModel getViewModel() {
        return (ImportService) ((Lazy) viewModel).getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActionBar supportActionBar = RequestFactory.requireAppCompatActivity(this).getSupportActionBar();
        if (supportActionBar != null) {
            // Turning the animation off first makes the `hide` below take effect at once instead
            // of animating.
            supportActionBar.setShowHideAnimationEnabled(false);
        }
        // The action bar is fetched again; both lookups can return null, and each null is skipped.
        ActionBar supportActionBar2 = RequestFactory.requireAppCompatActivity(this).getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.hide();
        }
        RequestFactory.requireAppCompatActivity(this).getWindow().setSoftInputMode(48);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null URI (for example, a normal launch from the launcher) takes the default import
        // path.
        final Uri data = this.requireActivity().getIntent().getData();
        if (data != null) {
            ImportService importService = (ImportService) ((Lazy) viewModel).getValue();
            // Calling `getClass` forces a `NullPointerException` here if the lazy value were null.
            importService.getClass();
            // The coroutine runs in the scope obtained from the service, with an
            // `ImportServiceReference` in its context, and is scheduled at once (`DEFAULT`) with a
            // `UriImportJob` carrying the URI.
            BuildersKt.launch(Q_2.h(importService), new ImportServiceReference(importService), CoroutineStart.DEFAULT, new UriImportJob(importService, data, null));
        } else {
            ((ImportService) ((Lazy) viewModel).getValue()).importFromDefault();
        }
    }

    @Override
    public void initViews() {
        SplashFragmentBinding binding = (SplashFragmentBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        // Reading the lazy value here creates the view model during view setup if nothing has done
        // so yet.
        ImportService importService = (ImportService) ((Lazy) this.viewModel).getValue();
    }
}
