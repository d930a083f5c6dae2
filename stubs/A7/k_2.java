package A7;

import kotlin.jvm.functions.Function0;

/** Stand-in under the name that DispatchLambda's library case 28 writes for the lazy list's item-provider function; nothing in the app creates that case. Members used there only. */
public interface k_2 extends Function0<Object> {
}
