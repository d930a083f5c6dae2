package app.flowcontrol

import kotlinx.coroutines.CancellationException

/** Stand-in for kotlinx.coroutines' internal AbortFlowException: ends a collection early (first {}), naming its collector. */
class FlowAbortException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
