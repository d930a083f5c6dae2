package app.billing;

/**
 * One-time events of the purchase screen, handled by PurchaseFragment.onViewEvent.
 */
public abstract class ViewEvent {
}
