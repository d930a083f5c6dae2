package app.common;

/** State of a {@link LoadResult}. */
public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
