/*
 * Intercepts rich content committed by an input method and routes it by the holder's kind. Kind 12
 * treats the holder's view as a ContentEditText. After an optional permission request, the first
 * accepted MIME type sends the content URI to a left or right editor fragment's media sender,
 * debounced to 500 ms. Any other kind packages the content as ClipData in a ContentInfoCompat and
 * offers it to the AppCompatEditText through ViewCompat.performReceiveContent. When either path
 * declines, the wrapped connection handles the commit.
 */
package app.input;

import app.editor.LeftEditorFragment;
import app.editor.RightEditorFragment;

import kotlin.Lazy;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.zensara.views.ContentEditText;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.media.MediaMessageSender;

import app.storage.TypedDelegate;

import app.story.processing.EndIconHost;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final EndIconHost holder;

    public ContentCommitConnection(InputConnection inputConnection, EndIconHost endIconHost) {
        // The false flag makes the wrapper non-mutable, so the target passed here is not replaced
        // later.
        super(inputConnection, false);
        this.holder = endIconHost;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // inputContentInfo must not be null. Kind 12 rejects null through the Kotlin parameter
        // check, and the other path calls methods on the wrapper.
        InputContentInfoCompat personaRepository = inputContentInfo == null ? null : InputContentInfoCompat.wrap(inputContentInfo);
        EndIconHost endIconHost = this.holder;
        switch (endIconHost.kind) {
            case 12:
                int marker = ContentEditText.$stable;
                Intrinsics.checkNotNullParameter(personaRepository, "inputContentInfo");
                InputContentInfo inputContentWrapper = (InputContentInfo) personaRepository.unwrap();
                // Flag bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. The read grant is
                // requested before the URI is used, and if the request fails, the commit goes to
                // the wrapped connection.
                if ((i & 1) != 0) {
                    try {
                        inputContentWrapper.requestPermission();
                    } catch (Exception e) {
                        return super.commitContent(inputContentInfo, i, bundle);
                    }
                }
                ContentEditText contentEditText = (ContentEditText) endIconHost.view;
                // The content is consumed as soon as one of the accepted MIME types matches
                for (String mimeType : contentEditText.contentMimeTypes) {
                    if (inputContentWrapper.getDescription().hasMimeType(mimeType)) {
                        TypedDelegate typedDelegate = contentEditText.contentListener;
                        // A MIME match returns true even when no listener is set or the debounce
                        // drops the event, so the input method treats the content as consumed.
                        if (typedDelegate != null) {
                            switch (typedDelegate.kind) {
                                case 17:
                                    // Debounce on the last accepted time. With pendingId 10000 and
                                    // now 10300, the gap of 300 is under 500, so nothing is sent.
                                    // At now 10600, pendingId is updated and the media is sent.
                                    if (SystemClock.elapsedRealtime() - ((LeftEditorFragment) typedDelegate.delegate).pendingId < 500) {
                                        break;
                                    } else {
                                        ((LeftEditorFragment) typedDelegate.delegate).pendingId = SystemClock.elapsedRealtime();
                                        LeftEditorFragment leftEditorFragment = (LeftEditorFragment) typedDelegate.delegate;
                                        if (personaRepository != null) {
                                            MediaMessageSender mediaMessageSender = (MediaMessageSender) ((Lazy) leftEditorFragment.lazyDelegate).getValue();
                                            FragmentActivity requireActivity = leftEditorFragment.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                            Uri contentUri = personaRepository.getContentUri();
                                            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
                                            // The sender receives the hosting activity, the
                                            // content URI and a delegate tagged 17 that carries
                                            // this fragment. The right-hand branch uses tag 18.
                                            mediaMessageSender.sendMedia(requireActivity, contentUri, new app.version.TypedDelegate(17, leftEditorFragment));
                                            break;
                                        }
                                    }
                                    break;
                                default:
                                    // Same debounce and send for the RightEditorFragment, using
                                    // its own pendingId.
                                    if (SystemClock.elapsedRealtime() - ((RightEditorFragment) typedDelegate.delegate).pendingId < 500) {
                                        break;
                                    } else {
                                        ((RightEditorFragment) typedDelegate.delegate).pendingId = SystemClock.elapsedRealtime();
                                        RightEditorFragment rightEditorFragment = (RightEditorFragment) typedDelegate.delegate;
                                        if (personaRepository != null) {
                                            MediaMessageSender mediaMessageSender = (MediaMessageSender) ((Lazy) rightEditorFragment.lazyDelegate).getValue();
                                            FragmentActivity requireActivity = rightEditorFragment.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                            Uri contentUri = personaRepository.getContentUri();
                                            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
                                            mediaMessageSender.sendMedia(requireActivity, contentUri, new app.version.TypedDelegate(18, rightEditorFragment));
                                            break;
                                        }
                                    }
                                    break;
                            }
                        }
                        return true;
                    }
                }
                // No accepted MIME type matched, so the wrapped connection decides.
                return super.commitContent(inputContentInfo, i, bundle);
            default:
                Bundle bundle2 = bundle;
                // With the read-grant flag set, the raw info is stored in a copy of the extras, so
                // the caller's bundle is left unchanged.
                if ((i & 1) != 0) {
                    try {
                        personaRepository.requestPermission();
                    } catch (Exception e2) {
                        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2);
                        return super.commitContent(inputContentInfo, i, bundle);
                    }
                    InputContentInfo inputContentInfo2 = (InputContentInfo) personaRepository.unwrap();
                    bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
                    bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
                }
                InputContentInfoCompat contentWrapper = personaRepository;
                // The clip carries the content's description and a single item holding the content
                // URI.
                ClipData clipData = new ClipData(personaRepository.getDescription(), new ClipData.Item(contentWrapper.getContentUri()));
                // Source 2 marks the content as coming from an input method.
                ContentInfoCompat.Builder contentInfoBuilder;
                if (Build.VERSION.SDK_INT >= 31) {
                    contentInfoBuilder = new ContentInfoCompat.Builder(clipData, 2);
                } else {
                    contentInfoBuilder = new ContentInfoCompat.Builder(clipData, 2);
                }
                contentInfoBuilder.setLinkUri(contentWrapper.getLinkUri());
                contentInfoBuilder.setExtras(bundle2);
                ContentInfoCompat contentInfoCompat = contentInfoBuilder.build();
                // performReceiveContent returns the part the view did not consume. Null means
                // everything was taken and the commit reports true. Otherwise, the wrapped
                // connection is asked.
                return ViewCompat.performReceiveContent((AppCompatEditText) endIconHost.view, contentInfoCompat) == null || super.commitContent(inputContentInfo, i, bundle);
        }
    }
}
