/*
 * View event holding a message string, stored without a null check.
 */
package app.billing;

public final class MessageEvent extends ViewEvent {

	public final String message;

	public MessageEvent(String message) {
		this.message = message;
	}
}
