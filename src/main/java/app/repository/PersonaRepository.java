package app.repository;

import app.export.ReplayPair;

/**
 * Persona data of the persona screens; dataSource pairs the persona and story DAOs.
 */
public final class PersonaRepository {
    public final ReplayPair dataSource;

    public PersonaRepository(ReplayPair dataSource) {
        this.dataSource = dataSource;
    }
}
