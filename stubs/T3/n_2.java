package T3;

import java.util.concurrent.Callable;

/**
 * Stand-in for firebase-components' Lazy (not in the build): get() creates the value on first use
 * and then returns the same one.
 */
public final class n_2 {
    private Callable<?> provider;
    private Object value;

    public n_2(Callable<?> provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (provider != null) {
            try {
                value = provider.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            provider = null;
        }
        return value;
    }
}
