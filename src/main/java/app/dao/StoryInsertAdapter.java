/*
 * Binds one StoryEntity to the fifteen placeholders of the INSERT OR REPLACE text returned by l().
 * q() fills positions 1 to 15 in the same order as the column list. For each absent value it calls
 * n with the position; otherwise it calls t or o with the value and the position. Booleans are
 * written as 1 or 0 and dates pass through AppInitializer.toTimestamp, matching how
 * StoryCursorCallable reads them back.
 */
package app.dao;

import F1.e_2;

import K1.k_2;

import com.zensara.local.AppDatabase_Impl;

import converters.AppInitializer;

import com.zensara.local.models.StoryEntity;

public final class StoryInsertAdapter
extends e_2 {
    public final StoryDao dao;

    public StoryInsertAdapter(StoryDao storyDao, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = storyDao;
    }

    @Override
    public final String l() {
        // OR REPLACE makes a row whose key clashes with an existing one take that row's place
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `Stories` (`id`,`storyName`,`date`,`isDarkMode`,`videoFormat`,`videoSpeed`,`videoInputType`,`isKeyBoardSoundActivated`,`isCorrectionActivated`,`selected`,`visibleStoryName`,`backgroundFile`,`lastUpdate`,`lastGeneration`,`generatedUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void q(k_2 statement, Object object) {
        // The cast assumes a StoryEntity; any other object throws ClassCastException.
        StoryEntity personaResponse = (StoryEntity)object;
        object = personaResponse.id;
        if (object == null) {
            statement.n(1);
        } else {
            statement.t((Long)object, 1);
        }
        if ((object = personaResponse.storyName) == null) {
            statement.n(2);
        } else {
            statement.o((String)object, 2);
        }
        object = this.dao.converters;
        // Each date is turned into a Long timestamp first, and a null result takes the n branch
        // for its position.
        object = AppInitializer.toTimestamp(personaResponse.date);
        if (object == null) {
            statement.n(3);
        } else {
            statement.t((Long)object, 3);
        }
        // true becomes 1 and false 0, the same encoding StoryCursorCallable tests with != 0.
        int flag = personaResponse.isDarkMode ? 1 : 0;
        statement.t(flag, 4);
        statement.t(personaResponse.videoFormat, 5);
        statement.t(personaResponse.videoSpeed, 6);
        statement.t(personaResponse.videoInputType, 7);
        flag = personaResponse.isKeyBoardSoundActivated ? 1 : 0;
        statement.t(flag, 8);
        flag = personaResponse.isCorrectionActivated ? 1 : 0;
        statement.t(flag, 9);
        flag = personaResponse.selected ? 1 : 0;
        statement.t(flag, 10);
        // visibleStoryName is the eleventh column in the text from l(), hence position 11; every
        // position here must keep that column order.
        if ((object = personaResponse.visibleStoryName) == null) {
            statement.n(11);
        } else {
            statement.o((String)object, 11);
        }
        if ((object = personaResponse.backgroundFile) == null) {
            statement.n(12);
        } else {
            statement.o((String)object, 12);
        }
        Object value = AppInitializer.toTimestamp(personaResponse.lastUpdate);
        if (value == null) {
            statement.n(13);
        } else {
            statement.t((Long)value, 13);
        }
        value = AppInitializer.toTimestamp(personaResponse.lastGeneration);
        if (value == null) {
            statement.n(14);
        } else {
            statement.t((Long)value, 14);
        }
        if ((value = personaResponse.generatedUri) == null) {
            statement.n(15);
            // Both paths bind position 15 exactly once; the return only ends the method after the
            // null branch.
            return;
        }
        statement.o((String)value, 15);
    }
}
