/*
 * Stateless ViewState singleton; callers use INSTANCE rather than new instances.
 */
package app.billing;

public final class EmptyState extends ViewState {

	public static final EmptyState INSTANCE = new EmptyState();
}
