package app.interaction

// Stand-ins for foundation's interaction events under the names the lowered ripple collector
// (SuspendDispatcher kind 1) writes; each end event carries its start event as origin.
interface UserInteraction

class PressStart : UserInteraction
class PressRelease(val origin: PressStart) : UserInteraction
class PressCancel(val origin: PressStart) : UserInteraction
class HoverStart : UserInteraction
class HoverStop(val origin: HoverStart) : UserInteraction
class FocusGained : UserInteraction
class FocusLost(val origin: FocusGained) : UserInteraction
class DragBegin : UserInteraction
class DragEnd(val origin: DragBegin) : UserInteraction
class DragAbort(val origin: DragBegin) : UserInteraction
