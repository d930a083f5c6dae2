/*
 * Bundles many unrelated callbacks into one class. Each instance wraps one object in delegate, and
 * each interface method casts it to the type that role needs: a list layout manager, a billing
 * activity, a key-stream engine, a JSON model, a text binding or load-state machinery. Callers
 * must pair a kind with the methods whose cast matches the delegate they built; any other pairing
 * fails with ClassCastException. Static helpers create the three-table SQLite schema and check it,
 * and createTables and validateTables must describe the same columns, keys and indexes.
 */
package app.storage;

import app.tasks.DefaultKeyCommandMapping;
import app.tasks.EditKeyCommand;
import app.tasks.EditorKeys;
import app.tasks.KeyCommandMapping;

import app.factory.ObjectFactory;

import app.payload.PayloadCallback;

import app.json.ConversationViewModel;

import app.list.BoundsCallback;
import app.list.ListLayoutManager;
import app.list.ListLayoutParams;

import app.db.HolderConfig;
import app.db.SchemaCheckResult;

import app.state.EmptyComposeKey;
import app.state.MutableState;
import app.state.MutableState2;
import app.state.SnapshotStateFactory;

import app.db.schema.ColumnInfo;
import app.db.schema.ForeignKeyInfo;
import app.db.schema.IndexInfo;
import app.db.schema.TableSchema;

import app.ui.InsetsView;

import app.registry.ListenerRegistry;

import app.holder.StateHolder;
import app.holder.StateSource;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.E_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.s0_2;

import app.view.InsetsListener;
import app.view.WindowInsetsData;

import viewutil.ExportColorUtils;
import app.keys.KeyValues;

import app.output.StateOutput;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.lambda.LambdaBase;

import app.profile.InstallResultCallback;

import okhttp3.w_2;

import app.loader.LoadStateManager;

import activity.result.ActivityResult;
import activity.result.ResultListener;

import app.actions.SuspendAction;
import app.binding.SendButtonAltBindingImpl;
import app.cache.ValueCache;
import app.compose.ConstantState;
import app.compose.LoadCallback;
import app.config.ConfigState;
import net.lingala.zip4j.crypto.Decrypter;
import app.crypto.errors.CipherException;
import app.crypto.keys.KeyStreamEngine;
import app.editor.EditorViewState;
import app.json.DocumentException;
import app.json.stream.JsonTokenReader;
import app.json.stream.MalformedDocumentException;
import app.json.stream.TokenKind;
import app.scope.ProviderBase;
import app.sqlite.SqlDatabase;
import app.support.SupportCallback;
import app.typetoken.TypeToken;

/**
 * Multi-purpose delegate: {@code kind} selects the role and {@code delegate} holds the wrapped object.
 */
public final class TypedDelegate implements KeyCommandMapping, ObjectFactory, PayloadCallback, BoundsCallback, Decrypter, InsetsListener, InstallResultCallback, ProviderBase, ResultListener, SupportCallback {
    /**
     * Selects the role; it is final, so an instance keeps its role, and the one-argument
     * constructor uses it to decide what object to create.
     */
    public final int kind;
    /**
     * Public and not final, so it can be replaced after construction; every role method casts it
     * on each call and does not cache the result.
     */
    public Object delegate;
    public static TypedDelegate instance;

    /**
     * Fixes kind at 19 and keeps the action in delegate, viewed as a LambdaBase, which is the type
     * unregisterListener casts it to.
     */
    public TypedDelegate(SuspendAction suspendAction) {
        kind = 19;
        delegate = (LambdaBase) suspendAction;
    }

    /**
     * General form: the caller supplies a delegate that must match the methods it will call, for
     * example a ListLayoutManager for getChildView.
     */
    public TypedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Creates its own delegate: 12 gives an AtomicInteger at 0, 13 a SparseArray with capacity 10,
     * 23 the LinkedHashSet that unregisterCallback removes from, and 27 the ValueCache that
     * getCache returns.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                delegate = new AtomicInteger(0);
                break;
            case 13:
                delegate = new SparseArray(10);
                break;
            case 23:
                delegate = new LinkedHashSet();
                break;
            case 27:
                delegate = new ValueCache();
                break;
            // Every kind not listed above, including 19, gets an active, unlocked ConfigState with
            // a null payload.
            default:
                ConfigState configState = new ConfigState();
                configState.active = true;
                configState.locked = false;
                configState.payload = null;
                new LockedSecureRandom();
                delegate = configState;
                break;
        }
    }

    /**
     * Sets only kind; delegate stays null until someone assigns it, and the flag is never read.
     */
    public TypedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Returns the layout manager's child at index, so delegate must be a ListLayoutManager, as for
     * getScrollOffset and computeScrollRange.
     */
    @Override
    public View getChildView(int index) {
        return ((ListLayoutManager) delegate).getChildAt(index);
    }

    /**
     * Copies the left, top and right insets onto the InsetsView before calling applyInsets, so the
     * view sees all three new values at once; the bottom inset is not copied.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        InsetsView insetsView = (InsetsView) delegate;
        int left = insets.getInsetLeft();
        insetsView.insetLeft = left;
        int top = insets.getInsetTop();
        insetsView.insetTop = top;
        int right = insets.getInsetRight();
        insetsView.insetRight = right;
        insetsView.applyInsets();
        // The same insets object is returned unchanged, so later listeners see exactly what this
        // one received.
        return insets;
    }

    @Override
    public void onDialogResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) delegate;
        Intent intent = activityResult.data;
        // The billing response code is taken from the result intent through s0_2.c and is checked
        // below together with the activity result code.
        int responseCode = s0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.l;
        // When a ResultReceiver is set, it gets the response code and the intent extras; a null
        // intent sends null extras instead of failing.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.resultCode;
        // -1 is Activity.RESULT_OK, so a log line is written only when the dialog was not OK or
        // the response code is not 0; a cancelled dialog (resultCode 0) is logged even with
        // response 0.
        if (resultCode != -1 || responseCode != 0) {
            s0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode ".concat(String.valueOf(resultCode)) + " and billing's responseCode: " + responseCode);
        }
        // The proxy activity is finished on every path, whether or not a receiver was set and
        // whether or not the result was logged.
        proxyBillingActivityV2.finish();
    }

    /**
     * Maps the profile installer result code to its name, logs it, then stores the code on the
     * wrapped ProfileInstallReceiver.
     */
    @Override
    public void logInstallResult(int resultCode, Serializable serializable) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Codes 9 and any code not listed fall here and are logged with an empty message.
            default:
                str = "";
                break;
        }
        // Only the not-found, I/O and parse failures (6, 7, 8) log at error level, and
        // serializable is cast to Throwable, so for those codes it must be a Throwable or null.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        // The result code is set after logging, for every code, including ones that map to an
        // empty name.
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) delegate;
        profileInstallReceiver.setResultCode(resultCode);
    }

    @Override
    public void logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Wraps the platform database in SqlDatabase so both overloads run the same statements.
     */
    public static void createTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        createTables(new SqlDatabase(db));
    }

    public static SchemaCheckResult validateTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        return validateTables(new SqlDatabase(db));
    }

    /**
     * Each statement uses IF NOT EXISTS, so running this on a database that already has the tables
     * leaves them and their rows as they are.
     */
    public static void createTables(SqlDatabase db) {
        // Personas refers to Stories before Stories is created; SQLite accepts a foreign key to a
        // table that does not yet exist, so this order works.
        db.execute("CREATE TABLE IF NOT EXISTS `Personas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `avatarFile` TEXT NOT NULL, `soundId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, FOREIGN KEY(`storyId`) REFERENCES `Stories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execute("CREATE INDEX IF NOT EXISTS `index_Personas_storyId` ON `Personas` (`storyId`)");
        db.execute("CREATE TABLE IF NOT EXISTS `PostedMessages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `storyName` TEXT NOT NULL, `index` INTEGER NOT NULL, `content` TEXT NOT NULL, `perfectContent` TEXT NOT NULL, `isRight` INTEGER NOT NULL, `ratio` REAL, `duration` INTEGER, `personId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, FOREIGN KEY(`personId`) REFERENCES `Personas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storyId`) REFERENCES `Stories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execute("CREATE INDEX IF NOT EXISTS `index_PostedMessages_personId` ON `PostedMessages` (`personId`)");
        db.execute("CREATE INDEX IF NOT EXISTS `index_PostedMessages_storyId` ON `PostedMessages` (`storyId`)");
        // Stories has no foreign keys or indexes, which matches the two empty sets validateTables
        // expects for it.
        db.execute("CREATE TABLE IF NOT EXISTS `Stories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `storyName` TEXT NOT NULL, `date` INTEGER NOT NULL, `isDarkMode` INTEGER NOT NULL, `videoFormat` INTEGER NOT NULL, `videoSpeed` INTEGER NOT NULL, `videoInputType` INTEGER NOT NULL, `isKeyBoardSoundActivated` INTEGER NOT NULL, `isCorrectionActivated` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `visibleStoryName` TEXT NOT NULL, `backgroundFile` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, `lastGeneration` INTEGER, `generatedUri` TEXT)");
        db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the one row each time instead of adding
        // another.
        db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b2d6deeaea716418555bd2c8d13da15')");
    }

    /**
     * Checks the tables in order Personas, PostedMessages, Stories and returns on the first
     * mismatch, so only one table is reported even if several differ.
     */
    public static SchemaCheckResult validateTables(SqlDatabase db) {
        HashMap hashMap = new HashMap(8);
        // In each ColumnInfo the boolean matches NOT NULL in the CREATE statement, and the fourth
        // argument is 1 only for the id primary key.
        hashMap.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
        hashMap.put("type", new ColumnInfo("type", "INTEGER", true, 0, null, 1));
        hashMap.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        hashMap.put("color", new ColumnInfo("color", "INTEGER", true, 0, null, 1));
        hashMap.put("textColor", new ColumnInfo("textColor", "INTEGER", true, 0, null, 1));
        hashMap.put("avatarFile", new ColumnInfo("avatarFile", "TEXT", true, 0, null, 1));
        hashMap.put("soundId", new ColumnInfo("soundId", "INTEGER", true, 0, null, 1));
        hashMap.put("storyId", new ColumnInfo("storyId", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(1);
        hashSet.add(new ForeignKeyInfo("Stories", "CASCADE", "NO ACTION", Arrays.asList("storyId"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(new IndexInfo("index_Personas_storyId", false, Arrays.asList("storyId"), Arrays.asList("ASC")));
        // The expected schema is built from the column map, foreign key set and index set;
        // TableSchema.read gives the live schema to compare it with.
        TableSchema expectedPersonas = new TableSchema("Personas", hashMap, hashSet, hashSet2);
        TableSchema foundPersonas = TableSchema.read(db, "Personas");
        // The failure message holds the expected and found schemas as text so a mismatch can be
        // read column by column.
        if (!expectedPersonas.equals(foundPersonas)) {
            return new SchemaCheckResult(false, "Personas(com.zensara.local.models.PersonaEntity).\n Expected:\n" + expectedPersonas + "\n Found:\n" + foundPersonas);
        }
        HashMap hashMap2 = new HashMap(10);
        hashMap2.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
        hashMap2.put("storyName", new ColumnInfo("storyName", "TEXT", true, 0, null, 1));
        hashMap2.put("index", new ColumnInfo("index", "INTEGER", true, 0, null, 1));
        hashMap2.put("content", new ColumnInfo("content", "TEXT", true, 0, null, 1));
        hashMap2.put("perfectContent", new ColumnInfo("perfectContent", "TEXT", true, 0, null, 1));
        hashMap2.put("isRight", new ColumnInfo("isRight", "INTEGER", true, 0, null, 1));
        hashMap2.put("ratio", new ColumnInfo("ratio", "REAL", false, 0, null, 1));
        hashMap2.put("duration", new ColumnInfo("duration", "INTEGER", false, 0, null, 1));
        hashMap2.put("personId", new ColumnInfo("personId", "INTEGER", true, 0, null, 1));
        hashMap2.put("storyId", new ColumnInfo("storyId", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(2);
        hashSet3.add(new ForeignKeyInfo("Personas", "CASCADE", "NO ACTION", Arrays.asList("personId"), Arrays.asList("id")));
        hashSet3.add(new ForeignKeyInfo("Stories", "CASCADE", "NO ACTION", Arrays.asList("storyId"), Arrays.asList("id")));
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexInfo("index_PostedMessages_personId", false, Arrays.asList("personId"), Arrays.asList("ASC")));
        hashSet4.add(new IndexInfo("index_PostedMessages_storyId", false, Arrays.asList("storyId"), Arrays.asList("ASC")));
        TableSchema expectedMessages = new TableSchema("PostedMessages", hashMap2, hashSet3, hashSet4);
        TableSchema foundMessages = TableSchema.read(db, "PostedMessages");
        if (!expectedMessages.equals(foundMessages)) {
            return new SchemaCheckResult(false, "PostedMessages(com.zensara.local.models.PostedMessageEntity).\n Expected:\n" + expectedMessages + "\n Found:\n" + foundMessages);
        }
        HashMap hashMap3 = new HashMap(15);
        hashMap3.put("id", new ColumnInfo("id", "INTEGER", false, 1, null, 1));
        hashMap3.put("storyName", new ColumnInfo("storyName", "TEXT", true, 0, null, 1));
        hashMap3.put("date", new ColumnInfo("date", "INTEGER", true, 0, null, 1));
        hashMap3.put("isDarkMode", new ColumnInfo("isDarkMode", "INTEGER", true, 0, null, 1));
        hashMap3.put("videoFormat", new ColumnInfo("videoFormat", "INTEGER", true, 0, null, 1));
        hashMap3.put("videoSpeed", new ColumnInfo("videoSpeed", "INTEGER", true, 0, null, 1));
        hashMap3.put("videoInputType", new ColumnInfo("videoInputType", "INTEGER", true, 0, null, 1));
        hashMap3.put("isKeyBoardSoundActivated", new ColumnInfo("isKeyBoardSoundActivated", "INTEGER", true, 0, null, 1));
        hashMap3.put("isCorrectionActivated", new ColumnInfo("isCorrectionActivated", "INTEGER", true, 0, null, 1));
        hashMap3.put("selected", new ColumnInfo("selected", "INTEGER", true, 0, null, 1));
        hashMap3.put("visibleStoryName", new ColumnInfo("visibleStoryName", "TEXT", true, 0, null, 1));
        hashMap3.put("backgroundFile", new ColumnInfo("backgroundFile", "TEXT", true, 0, null, 1));
        hashMap3.put("lastUpdate", new ColumnInfo("lastUpdate", "INTEGER", true, 0, null, 1));
        hashMap3.put("lastGeneration", new ColumnInfo("lastGeneration", "INTEGER", false, 0, null, 1));
        hashMap3.put("generatedUri", new ColumnInfo("generatedUri", "TEXT", false, 0, null, 1));
        // Empty sets here: a foreign key or index added to Stories in createTables must also be
        // added to these sets.
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableSchema expectedStories = new TableSchema("Stories", hashMap3, hashSet5, hashSet6);
        TableSchema foundStories = TableSchema.read(db, "Stories");
        if (!expectedStories.equals(foundStories)) {
            return new SchemaCheckResult(false, "Stories(com.zensara.local.models.StoryEntity).\n Expected:\n" + expectedStories + "\n Found:\n" + foundStories);
        }
        // Reaching this line means all three tables matched; the message is null only on success.
        return new SchemaCheckResult(true, null);
    }

    /**
     * Returns the top padding, the start of the area used for scrolling; computeScrollRange gives
     * its end.
     */
    @Override
    public int getScrollOffset() {
        return ((ListLayoutManager) delegate).getPaddingTop();
    }

    /**
     * The end of the scroll area is the manager's height minus bottom padding; for height 800 and
     * padding 16 it is 784.
     */
    @Override
    public int computeScrollRange() {
        ListLayoutManager layoutManager = (ListLayoutManager) delegate;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    /**
     * Extends the view's bottom by its decoration inset and bottom margin; bottom 300, inset 4 and
     * margin 8 give 312.
     */
    @Override
    public int getDecoratedBottom(View view) {
        ListLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
        return view.getBottom() + layoutParams.decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Mirrors getDecoratedBottom upward: top 100, decoration inset 8 and margin 4 give 88.
     */
    @Override
    public int getDecoratedTop(View view) {
        ListLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
        return view.getTop() - layoutParams.decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Decrypts len bytes in place from outOff and returns len; a len of 0 changes nothing and
     * returns 0.
     */
    @Override
    public int decryptData(byte[] bytes, int outOff, int len) throws CipherException {
        // Only negative offsets or lengths are rejected here; a range that runs past the array end
        // fails inside the loop with an index exception.
        if (outOff < 0 || len < 0) {
            throw new CipherException("one of the input parameters were null in standard decrypt data");
        }
        for (int index = outOff; index < outOff + len; index++) {
            // Masking with 255 turns the signed byte into 0 to 255 before the XOR.
            int value = bytes[index] & 255;
            KeyStreamEngine engine = (KeyStreamEngine) delegate;
            // Each key byte is XORed with the cipher byte: 0xC5 with key byte 0x0F gives 0xCA.
            byte decrypted = (byte) ((value ^ engine.nextKeyByte()) & 255);
            // The engine is updated with the decrypted byte after its key byte is taken; swapping
            // these two steps would give a different key stream for later bytes.
            engine.update(decrypted);
            bytes[index] = decrypted;
        }
        return len;
    }

    /**
     * Copies the input field's current text as a String into the editor state's text holder.
     */
    @Override
    public void notifyTextChanged() {
        SendButtonAltBindingImpl sendButtonAltBindingImpl = (SendButtonAltBindingImpl) delegate;
        CharSequence text = ((TextView) sendButtonAltBindingImpl.inputField).getText();
        String string = text.toString();
        EditorViewState editorViewState = sendButtonAltBindingImpl.state;
        // Without a bound state or a text holder the new text is dropped without error.
        if (editorViewState != null) {
            E_2 state = editorViewState.textData;
            if (state != null) {
                state.g(string);
            }
        }
    }

    /**
     * Delegate must be an app.version.TypedDelegate whose target is a Context; the package name of
     * that Context is returned.
     */
    @Override
    public Object get() {
        Context context = (Context) ((app.version.TypedDelegate) delegate).target;
        String packageName = context.getPackageName();
        // A null package name raises an exception instead of returning null.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Delegate holds the full generic type; the result is an empty EnumSet of its element enum.
     */
    @Override
    public Object createEnumSet() {
        Type type = (Type) delegate;
        // A raw EnumSet has no type argument and is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new DocumentException("Invalid EnumSet type: " + type.toString());
        }
        // For EnumSet<Color> the first argument is Color.class, giving
        // EnumSet.noneOf(Color.class); a wildcard or type variable is not a Class and reaches the
        // exception below.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new DocumentException("Invalid EnumSet type: " + type.toString());
    }

    /**
     * Modifier groups are checked in a fixed order: Shift+Ctrl, then Ctrl alone, then Shift, then
     * Alt, and only the first group that applies is searched.
     */
    @Override
    public EditKeyCommand resolveKeyAction(KeyEvent keyEvent) {
        EditKeyCommand command = null;
        // Because this branch is taken first, Ctrl+Shift+Backspace is not matched as
        // Ctrl+Backspace and falls back to the wrapped mapping.
        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
            long key = ExportColorUtils.keyOf(keyEvent);
            if (KeyValues.same(key, EditorKeys.LEFT)) {
                command = EditKeyCommand.SELECT_LEFT_WORD;
            } else if (KeyValues.same(key, EditorKeys.RIGHT)) {
                command = EditKeyCommand.SELECT_RIGHT_WORD;
            } else if (KeyValues.same(key, EditorKeys.UP)) {
                command = EditKeyCommand.SELECT_PREV_PARAGRAPH;
            } else if (KeyValues.same(key, EditorKeys.DOWN)) {
                command = EditKeyCommand.SELECT_NEXT_PARAGRAPH;
            }
        } else if (keyEvent.isCtrlPressed()) {
            long key = ExportColorUtils.keyOf(keyEvent);
            if (KeyValues.same(key, EditorKeys.LEFT)) {
                command = EditKeyCommand.LEFT_WORD;
            } else if (KeyValues.same(key, EditorKeys.RIGHT)) {
                command = EditKeyCommand.RIGHT_WORD;
            } else if (KeyValues.same(key, EditorKeys.UP)) {
                command = EditKeyCommand.PREV_PARAGRAPH;
            } else if (KeyValues.same(key, EditorKeys.DOWN)) {
                command = EditKeyCommand.NEXT_PARAGRAPH;
            } else if (KeyValues.same(key, EditorKeys.CHAR_DELETE)) {
                command = EditKeyCommand.DELETE_PREV_CHAR;
            } else if (KeyValues.same(key, EditorKeys.FORWARD_DELETE)) {
                command = EditKeyCommand.DELETE_NEXT_WORD;
            } else if (KeyValues.same(key, EditorKeys.BACKSPACE)) {
                command = EditKeyCommand.DELETE_PREV_WORD;
            } else if (KeyValues.same(key, EditorKeys.DESELECT)) {
                command = EditKeyCommand.DESELECT;
            }
        } else if (keyEvent.isShiftPressed()) {
            long key = ExportColorUtils.keyOf(keyEvent);
            if (KeyValues.same(key, EditorKeys.LINE_START)) {
                command = EditKeyCommand.SELECT_LINE_LEFT;
            } else if (KeyValues.same(key, EditorKeys.LINE_END)) {
                command = EditKeyCommand.SELECT_LINE_RIGHT;
            }
        } else if (keyEvent.isAltPressed()) {
            long key = ExportColorUtils.keyOf(keyEvent);
            if (KeyValues.same(key, EditorKeys.BACKSPACE)) {
                command = EditKeyCommand.DELETE_FROM_LINE_START;
            } else if (KeyValues.same(key, EditorKeys.FORWARD_DELETE)) {
                command = EditKeyCommand.DELETE_TO_LINE_END;
            }
        }
        // Fall back to the wrapped mapping when no shortcut matched.
        return command == null ? ((DefaultKeyCommandMapping) delegate).resolveKeyAction(keyEvent) : command;
    }

    /**
     * Builds a StateHolder from the source and output stored in the HolderConfig delegate.
     */
    @Override
    public Object createStateHolder() {
        HolderConfig holderConfig = (HolderConfig) delegate;
        return new StateHolder((StateSource) holderConfig.source, (StateOutput) holderConfig.output);
    }

    /**
     * Synchronized on this instance, so removals from the shared LinkedHashSet made through these
     * methods do not overlap.
     */
    public synchronized void unregisterCallback(w_2 callback) {
        ((LinkedHashSet) delegate).remove(callback);
    }

    /**
     * Removes the wrapped LambdaBase from the global listener list.
     */
    public void unregisterListener() {
        LambdaBase lambdaBase = (LambdaBase) delegate;
        // Uses the registry's own lock so this removal cannot run during another change to that
        // list made under the same lock.
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.listeners.remove(lambdaBase);
        }
    }

    /**
     * Parses a complete JSON document into the given type; null or "" returns null.
     */
    public Object fromJson(String str, Type type) {
        // TextUtils.isEmpty is true for null and "", so both return null before the model is
        // touched.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ConversationViewModel conversationViewModel = (ConversationViewModel) delegate;
        Object result = null;
        if (str != null) {
            StringReader stringReader = new StringReader(str);
            JsonTokenReader reader = new JsonTokenReader(stringReader);
            // The reader is lenient for the parse and its earlier setting is restored afterward,
            // on the normal path and on every exception.
            boolean wasLenient = reader.lenient;
            reader.lenient = true;
            // Stays true until a token was seen, so an empty document yields null.
            boolean isEmpty = true;
            try {
                try {
                    // Peek reads the first token; an EOF here, before any token, is an empty
                    // document and gives null.
                    reader.peek();
                    isEmpty = false;
                    result = conversationViewModel.getAdapter(new TypeToken(type)).read(reader);
                } catch (EOFException e) {
                    // An EOF after a token means the document was cut short, so it is reported as
                    // a DocumentException.
                    if (!isEmpty) {
                        throw new DocumentException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new DocumentException(e);
                } catch (IOException e) {
                    throw new DocumentException(e);
                }
                // Leniency is restored before the trailing check, so data after the value is read
                // with the reader's original strictness.
                reader.lenient = wasLenient;
                // When the value read is null, such as the literal null, the trailing check is
                // skipped.
                if (result != null) {
                    try {
                        // Anything after the value fails: for "[1] [2]" the second array start is
                        // seen instead of END_DOCUMENT.
                        if (reader.peek() != TokenKind.END_DOCUMENT) {
                            throw new DocumentException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedDocumentException e) {
                        throw new DocumentException(e);
                    } catch (IOException e) {
                        throw new DocumentException(e);
                    }
                }
            } catch (Throwable th) {
                // Restores leniency before rethrowing so the caller's reader setting is not left
                // changed.
                reader.lenient = wasLenient;
                throw th;
            }
        }
        return result;
    }

    /**
     * Valid only for kind 27, where the constructor creates this ValueCache.
     */
    public ValueCache getCache() {
        return (ValueCache) delegate;
    }

    /**
     * Serializes obj with the wrapped model's writer into a fresh StringWriter and returns its
     * text.
     */
    public String toJson(Object obj) {
        String string;
        ConversationViewModel conversationViewModel = (ConversationViewModel) delegate;
        // A null object is written as JSON null; an IOException there becomes a RuntimeException,
        // not a DocumentException.
        if (obj == null) {
            StringWriter stringWriter = new StringWriter();
            try {
                conversationViewModel.writeNull(conversationViewModel.newWriter(stringWriter));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            string = stringWriter.toString();
        } else {
            // The runtime class is used, so an object declared as a supertype is written with its
            // actual class's adapter.
            Class<?> cls = obj.getClass();
            StringWriter stringWriter2 = new StringWriter();
            try {
                conversationViewModel.write(obj, cls, conversationViewModel.newWriter(stringWriter2));
            } catch (IOException e) {
                throw new DocumentException(e);
            }
            string = stringWriter2.toString();
        }
        return string;
    }

    /**
     * Returns state that tells whether loading has finished, ready at once if it already has.
     */
    public MutableState resolveFuture() {
        LoadStateManager loadStateManager = LoadStateManager.getInstance();
        MutableState compositionScopedState;
        // Load state 1 gives a constant true state, and no callback is registered.
        if (loadStateManager.getLoadState() == 1) {
            compositionScopedState = new ConstantState(true);
        } else {
            // Otherwise the state starts false, and it is passed with this delegate to a
            // LoadCallback registered on the manager.
            MutableState2 pendingState = SnapshotStateFactory.createState(Boolean.FALSE, EmptyComposeKey.DEFAULT);
            loadStateManager.registerCallback(new LoadCallback(pendingState, this));
            compositionScopedState = pendingState;
        }
        return compositionScopedState;
    }

}
