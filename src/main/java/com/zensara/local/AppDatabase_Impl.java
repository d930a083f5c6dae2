/*
 * Room database implementation for three tables, Personas, PostedMessages and Stories, stored in
 * the SQLite file ZensaRaDb. createOpenHelper wraps a RoomOpenHelper around the nested
 * OpenDelegate, which Room calls to create, drop, validate and open the schema. onOpen hands the
 * connection back to this class and starts the invalidation tracker built for the same three
 * tables. Each DAO is created lazily once and cached in a volatile field. clearAllTables empties
 * all three tables in one transaction.
 */
package com.zensara.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.dao.CharacterDao;
import app.dao.MessageDao;
import app.dao.StoryDao;

import androidx.room.DatabaseConfiguration;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.storage.TypedDelegate;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Field and accessor names cross: postedMessageDao() returns the MessageDao kept in personaDao,
    * and personaDao() returns the CharacterDao kept in postedMessageDao.
    */
   public volatile StoryDao storyDao;
   public volatile MessageDao personaDao;
   public volatile CharacterDao postedMessageDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "Personas", "PostedMessages", "Stories");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The same identity hash is passed as both the current and the legacy hash that
      // RoomOpenHelper checks against the stored schema.
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new OpenDelegate(this), "4b2d6deeaea716418555bd2c8d13da15", "4b2d6deeaea716418555bd2c8d13da15");
      // The cast throws ClassCastException if the configured context is not an Application.
      Application application = (Application) config.context;
      return new FrameworkSQLiteOpenHelper(application, "ZensaRaDb", openHelperCallback);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final MessageDao postedMessageDao() {
      // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and
      // the second null check inside the lock keeps two threads from each creating one.
      if (this.personaDao != null) {
         return this.personaDao;
      }
      MessageDao dao;
      synchronized (this) {
         if (this.personaDao == null) {
            this.personaDao = new MessageDao(this);
         }
         dao = this.personaDao;
      }
      return dao;
   }

   @Override
   public final CharacterDao personaDao() {
      if (this.postedMessageDao != null) {
         return this.postedMessageDao;
      }
      CharacterDao dao;
      synchronized (this) {
         if (this.postedMessageDao == null) {
            this.postedMessageDao = new CharacterDao(this);
         }
         dao = this.postedMessageDao;
      }
      return dao;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Each DAO class maps to an empty list, declaring that none needs a type converter.
      HashMap dependencies = new HashMap<>();
      dependencies.put(StoryDao.class, Collections.emptyList());
      dependencies.put(MessageDao.class, Collections.emptyList());
      dependencies.put(CharacterDao.class, Collections.emptyList());
      return dependencies;
   }

   @Override
   public final StoryDao storyDao() {
      if (this.storyDao != null) {
         return this.storyDao;
      }
      StoryDao dao;
      synchronized (this) {
         if (this.storyDao == null) {
            this.storyDao = new StoryDao(this);
         }
         dao = this.storyDao;
      }
      return dao;
   }

   @Override
   public final void clearAllTables() {
      // Room rejects this call on the main thread unless main-thread queries were allowed in the
      // configuration.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         // Deferring foreign-key checks to commit lets the three tables be emptied in any order
         // without a constraint failure midway.
         db.execSQL("PRAGMA defer_foreign_keys = TRUE");
         db.execSQL("DELETE FROM `Personas`");
         db.execSQL("DELETE FROM `PostedMessages`");
         db.execSQL("DELETE FROM `Stories`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // This runs in finally, after the transaction ends whether or not it committed; the full
         // WAL checkpoint writes the log back into the database file.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite cannot VACUUM inside a transaction, so it runs only when no outer transaction is
         // still open.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Room open-helper delegate (version 25): creates and checks the tables through the statics of
    * app.storage.TypedDelegate and turns foreign keys on, so CASCADE deletes work.
    */
   static final class OpenDelegate extends RoomOpenHelper.Delegate {
      final AppDatabase_Impl database;

      OpenDelegate(AppDatabase_Impl database) {
         super(25);
         this.database = database;
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
         TypedDelegate.createTables(db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
         db.execSQL("DROP TABLE IF EXISTS `Personas`");
         db.execSQL("DROP TABLE IF EXISTS `PostedMessages`");
         db.execSQL("DROP TABLE IF EXISTS `Stories`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
         database.mDatabase = db;
         db.execSQL("PRAGMA foreign_keys = ON");
         database.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
         DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
         return TypedDelegate.validateTables(db);
      }
   }
}
