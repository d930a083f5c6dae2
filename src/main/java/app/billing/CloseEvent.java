/*
 * A ViewEvent subclass that carries no fields.
 */
package app.billing;

public final class CloseEvent extends ViewEvent {
}
