package com.zensara.stories;

/**
 * The stories screen's view events, handled by StoriesFragment.onViewEvent.
 */
public abstract class StoriesViewEvent {
}
