/*
 * Field-less UiState variant, exposed as one shared INSTANCE singleton.
 */
package app.conversation2;

public final class EmptyState extends UiState {

    public static final EmptyState INSTANCE = new EmptyState();
}
