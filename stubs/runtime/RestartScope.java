package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the decompiled AppUtils writes for the runtime's restart scope,
 * whose restart lambda it stores in the field block: the library scope is given a lambda that runs
 * block on recomposition; updateScope sets block too.
 */
public final class RestartScope implements ScopeUpdateScope {
    public Function2 block;

    public RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((Composer composer, Integer changed) -> {
            if (block != null) {
                block.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
