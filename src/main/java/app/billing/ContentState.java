/*
 * Shared ViewState singleton, reached through INSTANCE and holding no data.
 */
package app.billing;

public final class ContentState extends ViewState {

	public static final ContentState INSTANCE = new ContentState();
}
