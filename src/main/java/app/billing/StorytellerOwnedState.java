package app.billing;

/**
 * The Storyteller item is owned: the subscription can still be bought.
 */
public final class StorytellerOwnedState extends ViewState {
	public static final StorytellerOwnedState INSTANCE = new StorytellerOwnedState();
}
