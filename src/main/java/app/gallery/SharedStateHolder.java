package app.gallery;

import Y6.k_2;

import app.common.LazyInitializer;

import b4.c0_2;

public abstract class SharedStateHolder {

	/**
	 * Held in a static field, so every caller shares the same instance.
	 */
	public static final k_2 sharedState = c0_2.E(new LazyInitializer(1));
}
