package O6;

/**
 * Thin interface under the obfuscated name that the decompiled code writes for RxJava's Consumer
 * (accept has the library's own name).
 */
public interface a_2 extends io.reactivex.functions.Consumer {
}
