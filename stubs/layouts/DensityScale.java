package layouts;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's Density; only
 * AppUtils' uncalled resolveCachedTextLayout uses it.
 */
public interface DensityScale {
    float getDensity();
}
