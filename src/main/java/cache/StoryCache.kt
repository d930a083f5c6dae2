package cache

/** Taken by StoriesViewModel's constructor but not kept. */
class StoryCache
