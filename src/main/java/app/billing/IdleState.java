/*
 * Shared ViewState instance that BillingViewModel sets as its first loading state.
 */
package app.billing;

public final class IdleState extends ViewState {

	public static final IdleState INSTANCE = new IdleState();
}
