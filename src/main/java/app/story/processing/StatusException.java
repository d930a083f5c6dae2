/*
 * Turns a Google Play services Status, or a plain message or cause, into a checked exception.
 */
package app.story.processing;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a {@link Status} and represents it as an {@link Exception}.
 */
public class StatusException extends Exception {

    public StatusException(Status status) {
        // The message is "code: text", with a null status message becoming empty, so code 8
        // without a message gives "8: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    }

    public StatusException(String message) {
        super(message);
    }

    public StatusException(String message, Throwable cause) {
        super(message, cause);
    }

    public StatusException(Throwable cause) {
        super(cause);
    }

}
