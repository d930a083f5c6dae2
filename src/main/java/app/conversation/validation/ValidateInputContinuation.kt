package app.conversation.validation

import android.widget.EditText
import app.tasks.DialogScope
import g.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The validator runs in the caller's context and reads the text once. Only the chosen follow-up
 * switches to Dispatchers.Main, with its coroutine element added to that context.
 */
suspend fun validateInput(
    inputValidator: (suspend (String) -> Boolean)?,
    inputField: EditText,
    persona: DialogScope,
    onValid: (String) -> Unit,
    onInvalid: h
) {
    // Without a validator the input counts as valid
    if (inputValidator == null || inputValidator(inputField.text.toString())) {
        // Input is valid
        withContext(
            Dispatchers.Main,
            SaveStoryNameCoroutine(
                onValid = onValid,
                inputField = inputField,
                onInvalid = onInvalid
            )
        )
    } else {
        // Input is invalid, show error
        withContext(
            Dispatchers.Main,
            ShowEmptyNameErrorCoroutine(
                inputField = inputField,
                persona = persona
            )
        )
    }
}
