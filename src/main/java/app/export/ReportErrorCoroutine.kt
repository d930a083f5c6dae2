/*
 * Emits an ERROR result carrying the given throwable and no URI, so callers report failures
 * through the same flow as exports.
 */
package app.export

import android.net.Uri
import app.common.LoadResult
import app.common.LoadState
import kotlinx.coroutines.flow.FlowCollector

suspend fun ExportRepository.reportError(
    collector: FlowCollector<LoadResult<Uri>>,
    error: Throwable
) {
    collector.emit(
        LoadResult(
            state = LoadState.ERROR,
            data = null,
            error = error,
        )
    )
}
