package focus;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose UI's FocusStateImpl
 * (internal to the library); only AppUtils' uncalled focus-search helpers use it.
 */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
