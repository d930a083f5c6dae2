package app.dao;

import F1.v_2;

import android.os.CancellationSignal;

import com.zensara.local.AppDatabase_Impl;

import converters.AppInitializer;

import java.util.Date;

/**
 * Entry point for the Stories table. Queries are mapped by StoryCursorCallable, and the adapters
 * bind PersonaResponse values to statements.
 */
public final class StoryDao {
    public final AppDatabase_Impl database;
    public final DeletionAdapter deleteAdapter;
    public final StoryInsertAdapter insertAdapter;
    /**
     * This field initialiser runs before the constructor body, so converters is already set when
     * the adapters receive this.
     */
    public final AppInitializer converters = new AppInitializer();
    public final ProcessingState statement10;
    public final ProcessingState statement5;
    public final ProcessingState statement6;
    public final ProcessingState statement7;
    public final ProcessingState statement8;
    public final ProcessingState statement9;
    public final StoryUpdateAdapter updateAdapter;

    public StoryDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new StoryInsertAdapter(this, appDatabase_Impl);
        this.deleteAdapter = new DeletionAdapter(appDatabase_Impl, 2);
        this.updateAdapter = new StoryUpdateAdapter(this, appDatabase_Impl);
        this.statement5 = new ProcessingState(appDatabase_Impl, 5);
        this.statement6 = new ProcessingState(appDatabase_Impl, 6);
        this.statement7 = new ProcessingState(appDatabase_Impl, 7);
        this.statement8 = new ProcessingState(appDatabase_Impl, 8);
        this.statement9 = new ProcessingState(appDatabase_Impl, 9);
        this.statement10 = new ProcessingState(appDatabase_Impl, 10);
    }

    public final Object getSelectedStories(e7.i_2 continuation) {
        // The SQL has no placeholders, hence the argument count of 0. Variant 2 maps only the
        // first selected row, so the result is one PersonaResponse or null.
        v_2 query = v_2.d("SELECT * FROM Stories where selected = 1", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        StoryCursorCallable callable = new StoryCursorCallable(this, query, 2);
        return a.a_2.y(this.database, cancellationSignal, callable, continuation);
    }

    public final Object updateLastUpdate(long id, Date date, e7.c_2 continuation) {
        StoryDateUpdateCallable callable = new StoryDateUpdateCallable(this, date, id);
        return a.a_2.z(this.database, callable, continuation);
    }
}
