/*
 * Shared ViewState instance that StateUpdateAction stores in loadingState when it records an error
 * code.
 */
package app.billing;

public final class LoadingState extends ViewState {

	public static final LoadingState INSTANCE = new LoadingState();

}
