package app.common

/** A loading step's outcome: its state, the data on success, the error on failure. */
data class LoadResult<out T>(
    @JvmField val state: LoadState,
    @JvmField val data: T?,
    @JvmField val error: Throwable?,
)
