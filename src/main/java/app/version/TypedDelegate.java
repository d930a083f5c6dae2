/*
 * One class plays many unrelated roles, picked by the constructor: kind records which role was
 * chosen and target holds the object that role works on. Each method casts target to the type it
 * needs, so a caller must only use the methods that match the role set at construction. Roles seen
 * here include a max-heap of ints kept in a list, GCM encryption and decryption of strings through
 * a cipher manager, view layout and window-inset helpers, a JSON-based typed deserializer, a
 * reflective no-argument factory, a billing result callback, story editor setters and a progress
 * reporter. No method reads kind after construction; the int constructor only uses its argument to
 * choose the collection stored in target.
 */
package app.version;

import activity.result.ActivityResult;
import activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.coordinator.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;

import app.binding.SendButtonBindingImpl;
import adapters.TextBindingAdapters;
import app.cipher.CryptoContext;
import app.collections.ListUtils;
import app.credentials.Credential;
import app.crypto.CryptoEngine;
import app.disposables.DisposableHelper;
import app.disposables.SequentialDisposable;
import app.drawing.Transformable;
import app.editor.StoryEditorViewModel;
import app.encryption.CipherConfig;
import app.encryption.Payload;
import app.mapping.RequestFactory;
import app.host.ActivityHost;
import app.futures.AbstractFuture;
import app.futures.Failure;
import app.holder.Optional;
import app.editor.EditorViewState;
import app.insets.InsetsState;
import app.insets.OnApplyWindowInsetsListener;
import app.insets.ViewCompat;
import app.insets.WindowInsetsCompat;
import app.intrinsics.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.keys.KeyManager;
import app.metrics.MetricsLogger;
import app.observables.ObservableWrapper;
import app.observers.ObserverWrapper;
import app.preload.SettableFuture;
import app.processing.ProcessingState;
import app.queue.BoundedQueue;
import app.ranges.IntProgression;
import app.ranges.Progression;
import app.reactive.Observable;
import app.reactive.Scheduler;
import app.recycler.ChildLayoutParams;
import app.recycler.LayoutManagerHelper;
import app.recycler.WindowInsetsHandler;
import app.requests.MixRequest;
import app.reactive.MainThreadSchedulers;
import app.scope.ProviderBase;
import app.security.CipherManager;
import app.state.SnapshotStateFactory;
import app.storage.LockedSecureRandom;
import app.story.Story;
import app.story.processing.EndIconHost;
import app.story.processing.MediaTaskCallback;
import app.story.processing.MultiCallback;
import app.story.processing.StatusException;
import app.story.processing.StoryMediaProcessor;
import app.streams.CipherOutputBuffer;
import app.streams.DecryptingInputStream;
import app.streams.EncryptingStream;
import app.tasks.HashCombiner;
import app.tokens.Seconds;
import app.tokens.TokenBundle;
import app.transform.PointerSession;
import app.units.Offset;
import app.units.Size;
import app.video.ImageOrientation;
import app.video.TypingIndicator;
import app.video.TypingSpeed;
import app.visibility.VisibilityController;
import app.widget.ChildrenProvider;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.crypto.cipher.NativeGCMCipher;
import com.google.android.gms.internal.play_billing.E_2;
import com.google.android.gms.internal.play_billing.s0_2;

import core.registry.KeyTypePair;
import core.registry.NoOpProvider;
import app.tokens.ProviderFactory;
import core.registry.StringConverter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class TypedDelegate implements ChildrenProvider, WindowInsetsHandler, StringConverter, ProviderBase, ProcessingState, OnApplyWindowInsetsListener, ActivityResultCallback, BoundedQueue {
    public static volatile TypedDelegate instance;
    /**
     * Role tag; the dedicated constructors fix it to 13, 9, 8 or 21, and the others store the
     * value they are given.
     */
    public final int kind;
    /**
     * Object the current role works on; its runtime type depends on the constructor, and the (int,
     * boolean) constructor leaves it null.
     */
    public Object target;

    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 5 gets a WeakHashMap, 11 an ArrayList such as the list enqueue and poll expect,
            // and any other value a HashSet.
            case 5:
                this.target = new WeakHashMap();
                return;
            case 11:
                this.target = new ArrayList();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Kind 13: the story editor view model used by the video and audio setters; a null argument is
     * rejected.
     */
    public TypedDelegate(StoryEditorViewModel storyEditorViewModel) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(storyEditorViewModel, "viewModel");
        this.target = storyEditorViewModel;
    }

    /**
     * Kind 9: the parser deserializeValue uses for every fromJson and toJson call.
     */
    public TypedDelegate(app.storage.TypedDelegate parser) {
        this.kind = 9;
        if (parser == null) {
            throw new NullPointerException("Parser should not be null");
        }
        this.target = parser;
    }

    public TypedDelegate(Context context) {
        this.kind = 8;
        CipherConfig cipherConfig;
        // Kind 8: the same 256-bit config object goes to both the key manager and the cipher
        // manager built below, which encode and decode use.
        KeyManager keyManager = new KeyManager(context, cipherConfig = CipherConfig.KEY_256);
        app.storage.TypedDelegate shared;
        // shared instance, created on first use
        synchronized (app.storage.TypedDelegate.class) {
            // Checking and creating under the class lock means concurrent constructors create at
            // most one shared instance; its delegate supplies the CryptoEngine.
            if (app.storage.TypedDelegate.instance == null) {
                app.storage.TypedDelegate.instance = new app.storage.TypedDelegate(0);
            }
            shared = app.storage.TypedDelegate.instance;
        }
        this.target = new CipherManager(keyManager, (CryptoEngine) shared.delegate, cipherConfig);
    }

    public TypedDelegate(app.storage.TypedDelegate typedDelegate, byte b) {
        // Kind 21; b is never read and only selects this overload.
        this.kind = 21;
        this.target = (E_2) typedDelegate.delegate;
    }

    public TypedDelegate(int kind, boolean z) {
        // target stays null and z is not read.
        this.kind = kind;
    }

    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casting to the unchecked type parameter T lets a checked Throwable leave a method that
     * declares none; it never returns, and the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private void resetState() {
    }

    private void clearState() {
    }

    @Override
    public final View getViewAt(int i) {
        // Returns the child at index i of the layout manager held in target.
        return ((LayoutManagerHelper) this.target).getChildAt(i);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is skipped when the insets equal those already stored in w, so repeated dispatches
        // of identical insets cause no relayout.
        if (!Objects.equals(coordinatorLayout.w, windowInsetsCompat)) {
            coordinatorLayout.w = windowInsetsCompat;
            boolean z = true;
            // x records whether there is a top inset; the layout is allowed to draw when it has a
            // top inset or a background, e.g. a top inset of 24 gives x true and willNotDraw
            // false.
            boolean z2 = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.x = z2;
            if (z2 || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);
            InsetsState insetsState = windowInsetsCompat.state;
            if (!insetsState.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompat.registry;
                    if (childAt.getFitsSystemWindows() && ((app.coordinator.LayoutParams) childAt.getLayoutParams()).behavior != null && insetsState.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received, after the layout has been asked to lay out again.
        return windowInsetsCompat;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        Objects.requireNonNull(proxyBillingActivityV2);
        Intent data = activityResult.data;
        // Billing response code read from the result intent; 0 is the only value the check below
        // accepts.
        int i = s0_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.m;
        // Forwards the response code and the intent's extras, or null when there is no intent, to
        // the receiver held by the activity, if it has one.
        if (resultReceiver != null) {
            resultReceiver.send(i, data == null ? null : data.getExtras());
        }
        int i2 = activityResult.resultCode;
        // Logs unless resultCode is RESULT_OK (-1) and the billing code is 0; e.g. resultCode 0
        // with billing code 0 is still logged.
        if (i2 != -1 || i != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("External offer dialog finished with resultCode: ");
            sb.append(i2);
            sb.append(" and billing's responseCode: ");
            sb.append(i);
            s0_2.f("ProxyBillingActivityV2", sb.toString());
        }
        // The proxy activity finishes on every path, after the result has been forwarded.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final String encode(String associatedData, String plaintext) throws StatusException, IOException {
        Object charset = Payload.charset;
        // Associated data is encoded with Payload.charset, while the plaintext below uses the
        // platform default charset, the same one decode uses to rebuild the string.
        byte[] aadSource = associatedData.getBytes(Payload.charset);
        Payload aad = new Payload();
        aad.data = aadSource;
        byte[] bytes = plaintext.getBytes();
        CipherManager cipherManager = (CipherManager) this.target;
        Objects.requireNonNull(cipherManager);
        int length = bytes.length;
        CryptoContext cryptoContext = (CryptoContext) cipherManager.context;
        CipherConfig config = (CipherConfig) cryptoContext.config;
        // Capacity is the exact output size: 2 header bytes plus IV, tag and plaintext; e.g. a
        // 12-byte IV, a 16-byte tag and 5 bytes of text give 35.
        CipherOutputBuffer cipherOutputBuffer = new CipherOutputBuffer(config.ivLength + 2 + config.tagLength + length);
        // header: format version, then cipher id
        cipherOutputBuffer.write(1);
        CipherConfig cipherConfig = (CipherConfig) cryptoContext.config;
        cipherOutputBuffer.write(cipherConfig.cipherId);
        CipherManager keyHolder = (CipherManager) cryptoContext.cipherManager;
        KeyManager keyManager = (KeyManager) keyHolder.keyManager;
        // A fresh random IV is drawn on every call; reusing an IV with the same key would break
        // GCM's guarantees.
        byte[] iv = new byte[((CipherConfig) keyManager.config).ivLength];
        ((LockedSecureRandom) keyManager.random).nextBytes(iv);
        CipherManager.validateLength(iv, ((CipherConfig) keyHolder.context).ivLength, "IV");
        CryptoEngine cryptoEngine = (CryptoEngine) cryptoContext.engine;
        NativeGCMCipher nativeGCMCipher = new NativeGCMCipher(cryptoEngine);
        // decode makes the same init call with false for the opposite direction.
        CipherManager.init(nativeGCMCipher, true, keyHolder.getKey(), iv);
        // The IV is written in clear right after the header so decode can read it back before
        // decrypting.
        cipherOutputBuffer.write(iv);
        byte cipherId = cipherConfig.cipherId;
        byte[] aadBytes = aad.data;
        byte[] versionBytes = {1};
        byte[] cipherIdBytes = {cipherId};
        // The version and cipher id bytes are authenticated as AAD ahead of the caller's
        // associated data, so changing either byte makes the tag check fail; decode must feed the
        // same three pieces in the same order.
        nativeGCMCipher.updateAad(versionBytes, 1);
        nativeGCMCipher.updateAad(cipherIdBytes, 1);
        nativeGCMCipher.updateAad(aadBytes, aadBytes.length);
        int tagLength = cipherConfig.tagLength;
        EncryptingStream encryptingStream = new EncryptingStream(cipherOutputBuffer, nativeGCMCipher, tagLength);
        encryptingStream.write(bytes, 0, bytes.length);
        // The stream is closed before the buffer is read, so everything it writes on close is in
        // the output.
        encryptingStream.close();
        // Flag 2 is Base64.NO_WRAP, giving one line with no line breaks; decode uses the same
        // flag.
        return Base64.encodeToString(cipherOutputBuffer.toByteArray(), 2);
    }

    @Override
    public final String decode(String associatedData, String ciphertext) throws StatusException, IOException {
        Object charset = Payload.charset;
        byte[] aadSource = associatedData.getBytes(Payload.charset);
        Payload aad = new Payload();
        aad.data = aadSource;
        byte[] bytes = Base64.decode(ciphertext, 2);
        CipherManager cipherManager = (CipherManager) this.target;
        Objects.requireNonNull(cipherManager);
        int length = bytes.length;
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        CryptoContext cryptoContext = (CryptoContext) cipherManager.context;
        // On empty input read() returns -1, which casts to byte -1 and fails the version check
        // below.
        byte version = (byte) byteArrayInputStream.read();
        byte cipherId = (byte) byteArrayInputStream.read();
        boolean versionMatches = version == 1;
        String versionMessage = HashCombiner.concat("Unexpected crypto version ", version);
        if (!versionMatches) {
            throw new IOException(versionMessage);
        }
        CipherConfig cipherConfig = (CipherConfig) cryptoContext.config;
        boolean cipherMatches = cipherId == cipherConfig.cipherId;
        String cipherMessage = HashCombiner.concat("Unexpected cipher ID ", cipherId);
        if (!cipherMatches) {
            throw new IOException(cipherMessage);
        }
        // readFully throws EOFException when fewer bytes than the IV length remain after the
        // header.
        byte[] iv = new byte[cipherConfig.ivLength];
        new DataInputStream(byteArrayInputStream).readFully(iv);
        CryptoEngine cryptoEngine = (CryptoEngine) cryptoContext.engine;
        NativeGCMCipher nativeGCMCipher = new NativeGCMCipher(cryptoEngine);
        CipherManager.init(nativeGCMCipher, false, ((CipherManager) cryptoContext.cipherManager).getKey(), iv);
        byte[] aadBytes = aad.data;
        // AAD is built from the bytes actually read, already checked to be 1 and the configured
        // cipher id, in the order encode used.
        byte[] versionBytes = {version};
        byte[] cipherIdBytes = {cipherId};
        nativeGCMCipher.updateAad(versionBytes, 1);
        nativeGCMCipher.updateAad(cipherIdBytes, 1);
        nativeGCMCipher.updateAad(aadBytes, aadBytes.length);
        int tagLength = cipherConfig.tagLength;
        // The stream gets everything after the IV: the ciphertext followed by a tag of tagLength
        // bytes.
        DecryptingInputStream decryptingInputStream = new DecryptingInputStream(byteArrayInputStream, nativeGCMCipher, tagLength);
        CipherConfig cipherConfig2 = (CipherConfig) cryptoContext.config;
        // Capacity is the plaintext size: total length minus header, IV and tag; e.g. 35 bytes
        // with a 12-byte IV and 16-byte tag leave 5.
        CipherOutputBuffer cipherOutputBuffer = new CipherOutputBuffer(length - (cipherConfig2.ivLength + 2 + cipherConfig2.tagLength));
        byte[] buffer = new byte[1024];
        while (true) {
            // Reads in chunks of 1024 bytes until the stream reports end with -1.
            int read = decryptingInputStream.read(buffer, 0, 1024);
            if (read == -1) {
                break;
            }
            cipherOutputBuffer.write(buffer, 0, read);
        }
        decryptingInputStream.close();
        return new String(cipherOutputBuffer.toByteArray());
    }

    /** Inserts a value into the max-heap held in the list, unless it equals the first or last element. */
    public final void enqueue(int i) {
        List list = (List) this.target;
        // The duplicate check covers only index 0, the maximum, and the last slot; an equal value
        // elsewhere is still added, and poll removes every copy of the top value in one call.
        if (!list.isEmpty()) {
            if (((Number) list.get(0)).intValue() == i || ((Number) list.get(list.size() - 1)).intValue() == i) {
                return;
            }
        }
        int size = list.size();
        // Appends, then sifts up: each smaller parent moves down into the hole until a parent is
        // greater than or equal to i.
        list.add(Integer.valueOf(i));
        while (size > 0) {
            // Parent of index n is (n+1)/2-1, e.g. n 3 or 4 gives 1; adding 8 to [9,5,7] moves 5
            // down and yields [9,8,7,5].
            int parentIndex = ((size + 1) >>> 1) - 1;
            int parent = ((Number) list.get(parentIndex)).intValue();
            if (i <= parent) {
                break;
            }
            list.set(size, Integer.valueOf(parent));
            size = parentIndex;
        }
        list.set(size, Integer.valueOf(i));
    }

    /** Removes every copy of the largest value from the max-heap and returns it. */
    public final int poll() {
        List list = (List) this.target;
        if (list.size() > 0) {
            int top = ((Number) list.get(0)).intValue();
            // Keeps removing the root while it still equals top, so all copies of the maximum
            // leave in a single call.
            while (!list.isEmpty() && ((Number) list.get(0)).intValue() == top) {
                // The last element replaces the root and the tail slot is dropped; a one-element
                // list becomes empty.
                list.set(0, ListUtils.getLast(list));
                list.remove(list.size() - 1);
                int size = list.size();
                // Only indices below size/2 have a left child, so the sift-down stops there.
                int half = list.size() >>> 1;
                int i = 0;
                while (i < half) {
                    int current = ((Number) list.get(i)).intValue();
                    // Children of i are at 2i+1 (left) and 2i+2 (right).
                    int rightIndex = (i + 1) * 2;
                    int leftIndex = rightIndex - 1;
                    int left = ((Number) list.get(leftIndex)).intValue();
                    // The right child is chosen only when it exists and is strictly larger than
                    // the left; e.g. polling [9,8,7,5] moves 5 to the root, swaps it with 8 and
                    // returns 9 with [8,5,7] left.
                    if (rightIndex < size) {
                        int right = ((Number) list.get(rightIndex)).intValue();
                        if (right > left) {
                            if (right > current) {
                                list.set(i, Integer.valueOf(right));
                                list.set(rightIndex, Integer.valueOf(current));
                                i = rightIndex;
                                continue;
                            }
                            break;
                        }
                    }
                    if (left > current) {
                        list.set(i, Integer.valueOf(left));
                        list.set(leftIndex, Integer.valueOf(current));
                        i = leftIndex;
                    } else {
                        break;
                    }
                }
            }
            return top;
        }
        // An empty list calls fail with "Set is empty"; throw null ends the method either way,
        // raising a NullPointerException if fail returns.
        SnapshotStateFactory.fail("Set is empty");
        throw null;
    }

    @Override
    public final int getOffset() {
        return ((LayoutManagerHelper) this.target).getPaddingStart();
    }

    @Override
    public final int getRemainingCount() {
        LayoutManagerHelper layoutManagerHelper = (LayoutManagerHelper) this.target;
        // Width minus end padding; e.g. width 1080 with end padding 16 gives 1064.
        return layoutManagerHelper.width - layoutManagerHelper.getPaddingEnd();
    }

    @Override
    public final int getDecoratedLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        ((LayoutManagerHelper) this.target).getClass();
        // Left edge minus the decoration inset and the left margin; e.g. left 100, inset 4 and
        // margin 8 give 88.
        return view.getLeft() - ((ChildLayoutParams) view.getLayoutParams()).insets.left - layoutParams.leftMargin;
    }

    @Override
    public final int getDecoratedRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        ((LayoutManagerHelper) this.target).getClass();
        // Right edge plus the decoration inset and the right margin, mirroring getDecoratedLeft.
        return view.getRight() + ((ChildLayoutParams) view.getLayoutParams()).insets.right + layoutParams.rightMargin;
    }

    public final Object deserializeValue(String str, KeyTypePair keyTypePair) {
        // '0' single value, '1' list, '2' map, '3' set
        char symbol = keyTypePair.symbol;
        app.storage.TypedDelegate parser = (app.storage.TypedDelegate) this.target;
        Class firstType = keyTypePair.firstType;
        switch (symbol) {
            case '0':
                // A single value is parsed straight into firstType.
                return parser.fromJson(str, firstType);
            case '1': {
                List list;
                // With no element type an empty list is returned and str is never parsed.
                if (firstType == null) {
                    list = new ArrayList();
                } else {
                    // Parses into a generic list, then round-trips each element through toJson and
                    // fromJson to convert it to firstType in place.
                    list = (List) parser.fromJson(str, new NoOpProvider().type);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        list.set(i, parser.fromJson(parser.toJson(list.get(i)), firstType));
                    }
                }
                return list;
            }
            case '2': {
                HashMap map = new HashMap();
                // Entries are converted only when both key and value types are given; otherwise
                // the map is returned empty without parsing str.
                if (firstType != null) {
                    Class secondType = keyTypePair.secondType;
                    if (secondType != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) parser.fromJson(str, new NoOpProvider().type)).entrySet()) {
                            map.put(parser.fromJson(parser.toJson(entry.getKey()), firstType), parser.fromJson(parser.toJson(entry.getValue()), secondType));
                        }
                    }
                }
                return map;
            }
            case '3': {
                HashSet hashSet = new HashSet();
                if (firstType != null) {
                    // Each element is converted to firstType by the same JSON round trip; elements
                    // that convert to equal values merge into one.
                    for (Object element : (Set) parser.fromJson(str, new NoOpProvider().type)) {
                        hashSet.add(parser.fromJson(parser.toJson(element), firstType));
                    }
                }
                return hashSet;
            }
            default:
                // Any symbol other than '0' to '3' yields null.
                return null;
        }
    }

    @Override
    public final Object get() {
        return this.target;
    }

    @Override
    public final Object newInstance() {
        Constructor constructor = (Constructor) this.target;
        try {
            // Passing null as the argument array means no arguments, so the constructor must take
            // none.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to invoke ");
            sb.append(constructor);
            sb.append(" with no args");
            throw new RuntimeException(sb.toString(), e);
        } catch (InvocationTargetException e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Failed to invoke ");
            sb2.append(constructor);
            sb2.append(" with no args");
            throw new RuntimeException(sb2.toString(), e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // Illegal access surfaces as an AssertionError rather than a RuntimeException.
            throw new AssertionError(e3);
        }
    }

    @Override
    public final Object buildInstance() {
        ProviderFactory providerFactory = (ProviderFactory) this.target;
        Credential source = (Credential) providerFactory.source;
        Seconds expiresInSecs = (Seconds) providerFactory.expiresInSecs;
        Seconds creationTimeSecs = (Seconds) providerFactory.creationTimeSecs;
        Credential status = (Credential) providerFactory.status;
        Credential installationId = (Credential) providerFactory.installationId;
        Credential authToken = (Credential) providerFactory.authToken;
        CryptoContext fid = (CryptoContext) providerFactory.fid;
        // Arguments differ from the read order: status, installation id and auth token come before
        // the two time values, and fid is last.
        return new TokenBundle(source, status, installationId, authToken, expiresInSecs, creationTimeSecs, fid);
    }

    public final void resizeAndTranslate(float left, float top, float right, float bottom) {
        Transformable transformable = (Transformable) this.target;
        PointerSession enterRawTransformScope = transformable.beginTransform();
        // Each axis shrinks by the amounts on both of its sides; e.g. 100x50 with left 10, right
        // 20, top 5 and bottom 5 gives 70x40.
        long size = TextBindingAdapters.packSize(Size.getWidth(transformable.getSize()) - (right + left), Size.getHeight(transformable.getSize()) - (bottom + top));
        // Written as !(x >= 0) so a NaN width or height is rejected as well as a negative one.
        if (!(Size.getWidth(size) >= 0.0F) || !(Size.getHeight(size) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        transformable.setSize(size);
        // After the resize, the content shifts by the left and top amounts.
        enterRawTransformScope.translate(left, top);
    }

    public final void applyOffset(long offset) {
        PointerSession enterRawTransformScope = ((Transformable) this.target).beginTransform();
        // Translate, commit, then apply the exact inverse, so the shift is in place only around
        // the commit.
        enterRawTransformScope.translate(Offset.getX(offset), Offset.getY(offset));
        enterRawTransformScope.commit();
        enterRawTransformScope.translate(-Offset.getX(offset), -Offset.getY(offset));
    }

    public final void setException(Exception exc) {
        SettableFuture settableFuture = (SettableFuture) this.target;
        Objects.requireNonNull(settableFuture);
        Failure failure = new Failure(exc);
        // Compare-and-set from null lets only the first completion win; if the future already
        // holds a value the exception is dropped and complete is not called.
        if (AbstractFuture.helper.casValue(settableFuture, null, failure)) {
            AbstractFuture.complete(settableFuture);
        }
    }

    public final void reportProgress(int progress, int total) {
        try {
            Object[] objArr = new Object[1];
            // Output range is 93 through 98 with step 1.
            Progression range = new IntProgression(93, 98, 1);
            StoryMediaProcessor processor = (StoryMediaProcessor) this.target;
            Objects.requireNonNull(processor);
            Ref.IntRef valueHolder = new Ref.IntRef();
            int last = range.last;
            int first = range.first;
            // maps progress / total onto the first..last span
            objArr[0] = valueHolder.element = (last - first) * progress / total + first;
            MetricsLogger.log(objArr);
            Integer initial = 0;
            Optional optional = new Optional(initial);
            Scheduler scheduler = MainThreadSchedulers.mainThread;
            // The main-thread scheduler must be set before any progress is reported.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            MediaTaskCallback mediaTaskCallback = new MediaTaskCallback(processor, 0, valueHolder);
            EndIconHost endIconHost = new EndIconHost(5, mediaTaskCallback);
            ActivityHost activityHost = new ActivityHost(1);
            MultiCallback multiCallback = new MultiCallback(activityHost, 2);
            Observable observable = new ObservableWrapper(endIconHost, multiCallback);
            try {
                ObserverWrapper observer = new ObserverWrapper(observable, optional);
                observable.subscribe(observer);
                // The work is scheduled on the main thread, and the returned handle replaces the
                // observer's disposable so disposing the observer cancels it.
                MixRequest request = scheduler.schedule(observer);
                SequentialDisposable sequentialDisposable = observer.disposable;
                sequentialDisposable.getClass();
                DisposableHelper.replace(sequentialDisposable, request);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                RequestFactory.throwIfFatal(th);
                Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void hideView(View view) {
        // Only a view that still has a parent is set GONE; the controller's visibility is set to 0
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityController) this.target).setVisibility(0);
    }

    @Override
    public final void pushTextChange() {
        SendButtonBindingImpl sendButtonBindingImpl = (SendButtonBindingImpl) this.target;
        String string = ((TextView) sendButtonBindingImpl.inputField).getText().toString();
        EditorViewState state = sendButtonBindingImpl.state;
        // Nothing is pushed when there is no state or no live data; setValue must be called on the
        // main thread.
        if (state != null) {
            MutableLiveData mutableLiveData = state.inputText;
            if (mutableLiveData != null) {
                mutableLiveData.setValue(string);
            }
        }
    }

    public final void setVideoInputType(TypingIndicator videoInputType) {
        Intrinsics.checkNotNullParameter(videoInputType, "videoInputType");
        StoryEditorViewModel storyEditorViewModel = (StoryEditorViewModel) this.target;
        Story value = storyEditorViewModel.storyLiveData.getValue();
        // When no story is loaded, the field is not set but saveStory is still called with null.
        if (value != null) {
            value.videoInputType = videoInputType;
        }
        storyEditorViewModel.saveStory(value);
    }

    public final void setVideoFormat(ImageOrientation videoFormat) {
        Intrinsics.checkNotNullParameter(videoFormat, "videoFormat");
        StoryEditorViewModel storyEditorViewModel = (StoryEditorViewModel) this.target;
        Story value = storyEditorViewModel.storyLiveData.getValue();
        // Same pattern as the other setters: the story is changed only if present, and saveStory
        // runs regardless.
        if (value != null) {
            value.videoFormat = videoFormat;
        }
        storyEditorViewModel.saveStory(value);
    }

    public final void setVideoSpeed(TypingSpeed videoSpeed) {
        Intrinsics.checkNotNullParameter(videoSpeed, "videoSpeed");
        StoryEditorViewModel storyEditorViewModel = (StoryEditorViewModel) this.target;
        Story value = storyEditorViewModel.storyLiveData.getValue();
        // The speed is stored on the current story, if there is one, before it is saved.
        if (value != null) {
            value.videoSpeed = videoSpeed;
        }
        storyEditorViewModel.saveStory(value);
    }

    public final void setAudioEnabled(boolean z) {
        StoryEditorViewModel storyEditorViewModel = (StoryEditorViewModel) this.target;
        // With the feature off, the toggle is not stored and the view model navigates to a fixed
        // destination instead.
        if (storyEditorViewModel.settings.isFeatureEnabled()) {
            Story value = storyEditorViewModel.storyLiveData.getValue();
            if (value != null) {
                value.keyBoardSoundActivated = z;
            }
            storyEditorViewModel.saveStory(value);
            return;
        }
        storyEditorViewModel.navigate(new ActionOnlyNavDirections(2131296330));
    }
}
