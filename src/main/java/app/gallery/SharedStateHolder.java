/*
 * Holds one lazily built value, created by LazyInitializer(1) on first access to sharedState and
 * reused after that.
 */
package app.gallery;

import kotlin.Lazy;

import app.common.LazyInitializer;

import kotlin.LazyKt;

public abstract class SharedStateHolder {

	public static final Lazy sharedState = LazyKt.lazy(new LazyInitializer(1));
}
