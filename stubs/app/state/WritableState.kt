package app.state

/** The compose State that the lowered ripple code reads the alphas from. */
typealias WritableState = androidx.compose.runtime.State<*>
