package app.fonts;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's FontFamily.Resolver;
 * only AppUtils' uncalled resolveCachedTextLayout uses it.
 */
public interface FontResolver {
}
