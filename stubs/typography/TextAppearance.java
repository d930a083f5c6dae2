package typography;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's TextStyle; only
 * AppUtils' uncalled resolveCachedTextLayout uses it.
 */
public class TextAppearance {
}
