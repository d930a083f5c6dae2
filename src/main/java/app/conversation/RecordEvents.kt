package app.conversation

import com.zensara.record.RecordViewEvent

/** Record button 1 was pressed. */
object StartRecordEvent : RecordViewEvent()

/** Shows or hides the record screen's progress. */
data class SetLoadingEvent(val loading: Boolean) : RecordViewEvent()

/** The app runs a newer version than when the record screen last loaded a story. */
object VersionUpdated : RecordViewEvent()

/** Posted after SetLoadingEvent by record button 6. */
object PersonaRepository
