package app.repository;

import app.export.ExportRepository;

/**
 * Lists, saves and deletes the personas of a story through the export repository's DAOs.
 */
public final class UserRepository {
    public final ExportRepository dataSource;

    public UserRepository(ExportRepository dataSource) {
        this.dataSource = dataSource;
    }
}
