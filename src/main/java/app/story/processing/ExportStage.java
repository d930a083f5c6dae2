/*
 * Lists the export stages in declared order, from not started through video, audio and mixing to
 * finished, with a cached entries list.
 */
package app.story.processing;

import app.ui.util.AppUtils;

import kotlin.enums.EnumEntries;

public enum ExportStage {
    UnStarted,
    Video,
    Audio,
    Mixing,
    Finished;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
