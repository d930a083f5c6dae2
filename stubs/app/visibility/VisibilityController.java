package app.visibility;

/**
 * Stand-in under the name that the decompiled code writes for an outside library's visibility
 * state holder; only app.version.TypedDelegate's uncalled hideView uses it.
 */
public interface VisibilityController {
    void setVisibility(int state);
}
