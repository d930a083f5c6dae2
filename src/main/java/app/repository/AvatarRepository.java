package app.repository;

import app.export.ReplayPairCopy;

/**
 * Adds personas to a story; dataSource is the persona store that CreateStoriesJob writes to.
 */
public final class AvatarRepository {
    public final ReplayPairCopy dataSource;

    public AvatarRepository(ReplayPairCopy dataSource) {
        this.dataSource = dataSource;
    }
}
