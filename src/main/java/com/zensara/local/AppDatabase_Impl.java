package com.zensara.local;

import F1.InvalidationTracker;
import F1.RoomOpenHelper;

import J1.SupportSQLiteOpenHelper;

import K1.FrameworkSQLiteOpenHelper;

import app.dao.CharacterDao;
import app.dao.MessageDao;
import app.dao.StoryDao;

import e4.DatabaseConfiguration;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegates.TypedDelegate;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Each DAO is created lazily and once. Being volatile lets the unlocked read in its getter see
    * a fully built instance.
    */
   public volatile StoryDao storyDao;
   public volatile MessageDao personaDao;
   public volatile CharacterDao postedMessageDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // Tracks changes on these three tables, with no shadow or view tables.
      return new InvalidationTracker(this, shadowTables, viewTables, "Personas", "PostedMessages", "Stories");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new TypedDelegate(25, this));
      // config.context must be an Application, or this cast throws ClassCastException.
      Application application = (Application) config.context;
      // Database name; changing it opens a different database.
      return new FrameworkSQLiteOpenHelper(application, "ZensaRaDb", openHelperCallback);
   }

   @Override
   public final List e(LinkedHashMap autoMigrationSpecs) {
      // Returns no auto-migrations, whatever specs are passed.
      return new ArrayList<>();
   }

   @Override
   public final MessageDao personaDao() {
      // Fast path without locking. The second null check under the lock stops two threads from
      // each creating a DAO.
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
   public final CharacterDao postedMessageDao() {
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
   public final Set i() {
      // Returns an empty set.
      return new HashSet<>();
   }

   @Override
   public final Map j() {
      // Every DAO class maps to an empty list.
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
}
