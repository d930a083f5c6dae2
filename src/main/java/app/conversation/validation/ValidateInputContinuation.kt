package app.conversation.validation

import android.widget.EditText
import app.tasks.DialogScope
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    onInvalid: AlertDialog
) {
    // Without a validator the input counts as valid
    if (inputValidator == null || inputValidator(inputField.text.toString())) {
        // Input is valid
        withContext(
            Dispatchers.Main,
            SaveStoryNameCoroutine(
                { onValid(it as String) },
                inputField,
                onInvalid, null
            ) as suspend CoroutineScope.() -> Unit
        )
    } else {
        // Input is invalid, show error
        withContext(
            Dispatchers.Main,
            ShowEmptyNameErrorCoroutine(
                inputField,
                persona, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}

/**
 * The dialog's OK job that StoryDialogClickListener launches: check (a suspend (String) -> Boolean,
 * may be null) validates the text; accepted text goes to action and the dialog closes, else the
 * field shows the "name already used" error.
 */
class ValidateInputContinuation(
    private val check: Function2<Any?, Any?, Any?>?,
    private val input: EditText,
    private val scope: DialogScope,
    private val action: Function1<Any?, Any?>,
    private val dialog: AlertDialog,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        validateInput(check as (suspend (String) -> Boolean)?, input, scope, { action(it) }, dialog)
    }
}
