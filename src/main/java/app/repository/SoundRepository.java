package app.repository;

import app.export.ReplayPair;

/**
 * Sound data of the persona screens; dataSource pairs the persona and story DAOs.
 */
public final class SoundRepository {
    public final ReplayPair dataSource;

    public SoundRepository(ReplayPair dataSource) {
        this.dataSource = dataSource;
    }
}
