/*
 * Runs one of several unrelated callbacks chosen by kind, each casting owner, payload and the
 * invoke argument to the types that branch expects. The branches show a save-confirmation dialog,
 * finish the replay screen with the exported file, insert characters, share an edited story, save
 * an avatar bitmap, mux separate video and audio files into one, guard a bulk persona delete,
 * relay a value once to an observer, report progress, upload a clip with its GIF duration, or show
 * an error snackbar. A kind that does not match the objects passed at construction fails only when
 * invoke runs, with a ClassCastException. Most branches return Unit, but the character insert
 * returns the helper's result.
 */
package app.story.processing;

import app.lambdas.ReplayHost;
import app.lambdas.ReplayViewModel;

import app.ui.WeakRefViewModel;

import app.ui.util.AppUtils;

import app.conversation.ConversationBiLambda;

import app.conversation2.ClipUploader;

import app.editor2.ShareStoryTask;
import app.editor2.StoriesViewModel;

import app.transfer.ImportService;
import app.transfer.ShareStoryJob;

import app.dao.CharacterDao;

import app.story.Persona;

import app.sync.PersonaListViewModel;
import app.sync.SyncPersonaCoroutine;

import app.coroutines.CoroutineUtils;

import app.options.OptionClickListener;

import app.dialogs.DialogHost;

import app.media.AudioMixer;
import app.media.MixPhase;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.mapping.RequestFactory;

import app.events.OneShotFlag;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Q_2;

import com.zensara.model.export.StoryExport;
import com.zensara.mytextingstory.R;
import com.zensara.persona.PersonaFragment;
import com.zensara.record.RecordFragment;
import com.zensara.replay.ReplayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MediaTaskCallback implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 10 have their own case, and any other value falls
     * to the error-snackbar default.
     */
    public final int kind;
    /**
     * The object the branch acts on, cast to a different type per kind, such as
     * StoryMediaProcessor for 0 and 1 or AudioMixer for 2.
     */
    public final Object owner;
    /**
     * Extra data for the branch, such as the story name for 1 and 2 or the callback that receives
     * an avatar path for 7.
     */
    public final Object payload;

    /**
     * Builds the muxing callback. Kind is fixed at 2, the mixer becomes owner, and the story name
     * becomes the payload used to locate the input and output files; the third argument is
     * ignored.
     */
    public MediaTaskCallback(AudioMixer mixer, String name, Object unused) {
        this.kind = 2;
        this.owner = mixer;
        this.payload = name;
    }

    public MediaTaskCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Kind 3 shows the save-confirmation dialog for the given name. Both buttons share the
            // same lambda, name and dialog, and differ only by the last OptionClickListener
            // argument: 0 for OK and 1 for No.
            case 3: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                DialogHost host = (DialogHost) owner;
                MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder((Context) host.context, R.style.AlertDialogStyle);
                View dialogView = ((LayoutInflater) host.inflater).inflate(R.layout.dialog_save_confirmation, (ViewGroup) null);
                alertDialog.setView(dialogView);
                // The dialog is created before the listeners are attached so that each listener
                // can hold it.
                AlertDialog dialog = alertDialog.create();
                ((TextView) dialogView.findViewById(R.id.button_ok)).setOnClickListener(new OptionClickListener((ConversationBiLambda) payload, it, dialog, 0));
                ((TextView) dialogView.findViewById(R.id.button_no)).setOnClickListener(new OptionClickListener((ConversationBiLambda) payload, it, dialog, 1));
                dialog.show();
                return Unit.INSTANCE;
            }
            // Kind 1 runs on encoding success and ignores its Integer argument. It builds a
            // content Uri for the combined audio-video output through the package's FileProvider
            // authority and hands it back as the replay activity's result data. Nothing happens
            // when the listener or its weak referent is gone.
            case 1: {
                Integer integer = (Integer) arg;
                StoryMediaProcessor processor = (StoryMediaProcessor) owner;
                WeakRefViewModel ref = processor.listener;
                if (ref != null) {
                    String storyName = processor.getStoryName();
                    Application application = processor.application;
                    Uri uri = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", AppUtils.getAudioVideoOutputFile(application, storyName));
                    Intrinsics.checkNotNullExpressionValue(uri, "getFileUri(...)");
                    String str = (String) payload;
                    V3.c_2.a().b("replay onEncodingSuccess");
                    ReplayHost host2 = (ReplayHost) ref.getReferent();
                    if (host2 != null) {
                        ReplayActivity replayActivity = (ReplayActivity) host2;
                        Intent intent = new Intent();
                        intent.setData(uri);
                        // A payload of "noSound" finishes with result code 2, so the caller can
                        // tell the video has no audio; any other payload uses -1, which is
                        // Activity.RESULT_OK.
                        if (str.equals("noSound")) {
                            replayActivity.setResult(2, intent);
                        } else {
                            replayActivity.setResult(-1, intent);
                        }
                        replayActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 5 inserts the character list through the DAO within the caller's continuation.
            // The getClass call fails fast with a NullPointerException on a null DAO, and the
            // helper's return value is passed back instead of Unit.
            case 5: {
                Continuation continuation = (Continuation) arg;
                CharacterDao characterDao = (CharacterDao) owner;
                characterDao.getClass();
                return CoroutineUtils.insertAll(characterDao, (ArrayList) payload, continuation);
            }
            // Kind 4 hands a ShareStoryJob, built from the export payload and the edited name, to
            // v7.z_2.p along with Q_2.h of the import service. Kind 6 below does the same with a
            // ShareStoryTask on the stories view model.
            case 4: {
                String editedStoryName = (String) arg;
                Intrinsics.checkNotNullParameter(editedStoryName, "editedStoryName");
                ImportService importService = (ImportService) owner;
                v7.z_2.p(Q_2.h(importService), null, null, new ShareStoryJob(importService, (StoryExport) payload, editedStoryName, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                String editedStoryName = (String) arg;
                Intrinsics.checkNotNullParameter(editedStoryName, "editedStoryName");
                StoriesViewModel storiesViewModel = (StoriesViewModel) owner;
                v7.z_2.p(Q_2.h(storiesViewModel), null, null, new ShareStoryTask(storiesViewModel, (StoryExport) payload, editedStoryName, null), 3);
                return Unit.INSTANCE;
            }
            // Kind 7 writes the bitmap as a PNG at quality 100 into filesDir/avatars, naming it
            // avatar_ followed by System.currentTimeMillis(). It then passes the file's absolute
            // path to the payload callback.
            case 7: {
                Bitmap bitmap = (Bitmap) arg;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                PersonaFragment personaFragment = (PersonaFragment) owner;
                Context requireContext = personaFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String absolutePath = null;
                try {
                    File file = new File(requireContext.getFilesDir(), "avatars");
                    // The mkdirs result is not checked. If the folder cannot be made, the
                    // FileOutputStream below throws and the outer catch handles it.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(file, "avatar_" + System.currentTimeMillis() + ".png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    // On a compress failure, the stream is still passed to closeFinally along with
                    // the cause before rethrowing, so the outer catch sees the original exception.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th) {
                        RequestFactory.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    RequestFactory.closeFinally(fileOutputStream, null);
                    absolutePath = file2.getAbsolutePath();
                } catch (Exception exc) {
                    Log.e("FileUtilKt", "Error saving bitmap to file", exc);
                }
                if (absolutePath != null) {
                    ((Function1) payload).invoke(absolutePath);
                }
                return Unit.INSTANCE;
            }
            // Kind 2 muxes the story's separate H.264 video file and AAC audio file into the
            // combined output file. Samples are written in the order set by AudioMixer.nextPhase.
            case 2: {
                try {
                    String request = (String) arg;
                    AudioMixer processor = (AudioMixer) owner;
                    V3.c_2.a().b("doMix");
                    MediaExtractor video = new MediaExtractor();
                    MediaExtractor audio = new MediaExtractor();
                    // Kept null until construction succeeds, so the finally block releases it only
                    // if it was created.
                    MediaMuxer muxer = null;
                    try {
                    Application application = processor.application;
                    String str = (String) payload;
                    video.setDataSource(AppUtils.getVideoOutputFile(application, str).getAbsolutePath());
                    V3.c_2.a().b("videoExtractor " + AppUtils.getVideoOutputFile(application, str).getAbsolutePath() + " / " + AudioMixer.findTrackIndex(video, "video/avc"));
                    video.selectTrack(AudioMixer.findTrackIndex(video, "video/avc"));
                    audio.setDataSource(AppUtils.getAudioOutputFile(application, str).getAbsolutePath());
                    V3.c_2.a().b("audioExtractor " + AppUtils.getAudioOutputFile(application, str).getAbsolutePath() + " / " + AudioMixer.findTrackIndex(audio, "audio/mp4a-latm"));
                    audio.selectTrack(AudioMixer.findTrackIndex(audio, "audio/mp4a-latm"));
                    // An old combined file is deleted first so the muxer starts a fresh file.
                    File file3 = AppUtils.getAudioVideoOutputFile(application, str);
                    if (file3.exists()) {
                        file3.delete();
                    }
                    // Output format 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
                    muxer = new MediaMuxer(file3.getAbsolutePath(), 0);
                    MediaFormat trackAudioFormat = audio.getTrackFormat(AudioMixer.findTrackIndex(audio, "audio/mp4a-latm"));
                    Intrinsics.checkNotNullExpressionValue(trackAudioFormat, "getTrackFormat(...)");
                    // Both tracks must be added before muxer.start(), and the audio track is added
                    // first. The returned indices route each sample to its track below.
                    int audioTrack = muxer.addTrack(trackAudioFormat);
                    MediaFormat trackVideoFormat = video.getTrackFormat(AudioMixer.findTrackIndex(video, "video/avc"));
                    Intrinsics.checkNotNullExpressionValue(trackVideoFormat, "getTrackFormat(...)");
                    int avcTrack = muxer.addTrack(trackVideoFormat);
                    // One 2 MiB (2097152-byte) buffer and one BufferInfo are reused for every
                    // sample passed to the muxer.
                    ByteBuffer byteBuffer = ByteBuffer.allocate(2097152);
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    MixPhase state = MixPhase.VIDEO;
                    muxer.start();
                    // Each step passes the shared buffer and bufferInfo to nextPhase, and the
                    // returned state decides what to write. AUDIO or VIDEO writes the sample to
                    // the matching track, any other non-finished state writes nothing, and
                    // FINISHED ends the loop.
                    while (state != MixPhase.FINISHED) {
                        Intrinsics.checkNotNull(byteBuffer);
                        state = AudioMixer.nextPhase(byteBuffer, state, bufferInfo, video, audio);
                        v8.a_2.a(bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.offset);
                        switch (state) {
                            case AUDIO:
                                muxer.writeSampleData(audioTrack, byteBuffer, bufferInfo);
                                continue;
                            case VIDEO:
                                muxer.writeSampleData(avcTrack, byteBuffer, bufferInfo);
                                continue;
                            default:
                                continue;
                        }
                    }
                    // stop runs only when the loop ends normally. On an exception, the finally
                    // block still releases both extractors and any muxer.
                    muxer.stop();
                    } finally {
                    audio.release();
                    video.release();
                    if (muxer != null) {
                        muxer.release();
                    }
                    }
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            // Kind 8 starts the SyncPersonaCoroutine for the payload persona only when more than
            // two personas are listed. For example, three personas proceed while two show the
            // no-more-conversations snackbar. A null list does nothing, and the argument is only
            // checked for null.
            case 8: {
                Intrinsics.checkNotNullParameter((Persona) arg, "it");
                PersonaListViewModel model = (PersonaListViewModel) owner;
                List list = (List) model.personaListData.getValue();
                if (list != null) {
                    if (list.size() > 2) {
                        v7.z_2.p(Q_2.h(model), null, null, new SyncPersonaCoroutine(model, (Persona) payload, null), 3);
                    } else {
                        model.showSnackBar(R.string.no_more_conversations_bulk_delete);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 9 forwards the value to the payload observer only if the flag is true, clearing
            // it atomically. Each time the flag is set, exactly one value gets through, and later
            // values are dropped until it is set again.
            case 9: {
                if (((OneShotFlag) owner).flag.compareAndSet(true, false)) {
                    ((Observer) payload).onChanged(arg);
                }
                return Unit.INSTANCE;
            }
            // Kind 0 ignores its Integer argument and reports the progress held in the shared
            // IntRef payload, read at the moment this runs.
            case 0: {
                Integer num = (Integer) arg;
                ReplayViewModel replayViewModel = ((StoryMediaProcessor) owner).listener;
                if (replayViewModel != null) {
                    replayViewModel.setProgress(((Ref.IntRef) payload).element);
                }
                return Unit.INSTANCE;
            }
            // Kind 10 uploads the clip Uri with the Float value. It adds a GIF duration from Movie
            // only when the Uri text contains gif_message_ and the Uri has a path; otherwise, or
            // when decoding returns null, the duration is null.
            case 10: {
                Float value = (Float) arg;
                value.getClass();
                Uri uri = (Uri) owner;
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                String path = uri.getPath();
                Movie movie = (path != null && uriString.contains("gif_message_")) ? Movie.decodeFile(path) : null;
                ((ClipUploader) payload).upload(uri, value, movie != null ? Integer.valueOf(movie.duration()) : null);
                return Unit.INSTANCE;
            }
            // Any other kind shows an error snackbar on the record fragment's view model. It uses
            // the payload intent's ERROR_MESSAGE extra, falling back to unknown_error when the
            // intent is null or lacks the extra.
            default: {
                String str2 = (String) arg;
                Intrinsics.checkNotNullParameter(str2, "it");
                Intent intent2 = (Intent) payload;
                ((RecordFragment) owner).getViewModel().showSnackBar(intent2 != null ? intent2.getIntExtra("ERROR_MESSAGE", R.string.unknown_error) : R.string.unknown_error);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
