/*
 * Covers three ways a persona gets an avatar on the persona screen: a photo that is picked and
 * cropped, the Compose avatar builder with its Share and OK buttons, and a rendered bitmap handed
 * straight to the builder's callback. Each test opens a list with openPersonas and acts on one
 * row. It then reads the result from three places: the list view model's PersonaViewModel items,
 * files under the app's files and cache folders, and the row's ImageView. The photo test passes
 * both activity results back by hand with receiveResult, first the picker's and then that of a
 * UCropActivity built by Robolectric. Builder screens are read and clicked through ComposeUi.
 */
package com.zensara.persona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.sync.PersonaCallback;
import app.sync.PersonaViewModel;

import com.yalantis.ucrop.UCropActivity;
import com.zensara.mytextingstory.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import app.avatar.AvatarViewModel;
import app.lambdas.FragmentActionLambda;
import rendering.AvatarRenderer;
import org.robolectric.shadows.ShadowDialog;
import androidx.compose.ui.semantics.SemanticsNode;
import app.avatar.AvatarDialogFragment;
import android.view.View;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A persona's avatar: from a picked and cropped photo, or built in the avatar builder. */
public class AvatarTest extends PersonaTestBase {

    @Test
    public void pickedPhotoIsCroppedIntoTheAvatarsFolderAndShown() throws Exception {
        RecyclerView list = openPersonas("Photo");
        // Without Pro the photo button leads to the purchase screen.
        row(list, 0).findViewById(R.id.persona_photo).performClick();
        waitFor(() -> destination() == R.id.purchaseFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.personaFragment);
        RecyclerView back = activity.findViewById(R.id.persona_list);
        // The list is rebuilt after Back, so this waits on the new RecyclerView. Its four children
        // are the story's three personas and the last, adding row.
        waitFor(() -> back.getChildCount() == 4);

        // The Pro branch of the button: pick an image (request 12), crop it with uCrop (69).
        PersonaViewModel item = listViewModel().personaListData.getValue().get(0);
        // Calling pickAvatar directly reaches the picker without the button's Pro check. The
        // PersonaCallback ties the answer to this item.
        item.navigationRouter.pickAvatar(new PersonaCallback(item, 1));
        // getNextStartedActivityForResult takes the request off the shadow's queue, so the call
        // after the first result sees only the crop request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(12, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // 600x400: a red square in the middle, blue bands left and right.
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(photo);
        // clipRect limits drawColor to x 100 to 500, which makes a centred 400x400 red square
        // between two 100-px blue bands.
        canvas.clipRect(100, 0, 500, 400);
        canvas.drawColor(Color.RED);
        File source = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the picker with the file's Uri makes the app start uCrop on that file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // setup runs UCropActivity through create, start and resume. The assertion below shows
        // that it has set RESULT_OK with no user step, and its result intent becomes the crop's
        // answer.
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        ShadowActivity cropped = shadowOf(cropper.get());
        assertEquals(Activity.RESULT_OK, cropped.getResultCode());
        shadowOf(activity).receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());
        // subtitleData holds the avatar's Uri string once the cropped file is saved, and waiting
        // for a non-empty value skips the earlier state.
        waitFor(() -> item.subtitleData.getValue() != null && !item.subtitleData.getValue().isEmpty());

        File avatar = new File(Uri.parse(item.subtitleData.getValue()).getPath());
        assertEquals(new File(activity.getFilesDir(), "avatars"), avatar.getParentFile());
        Bitmap result;
        try (java.io.InputStream in = new java.io.FileInputStream(avatar)) {
            result = BitmapFactory.decodeStream(in);
        }
        assertEquals(256, result.getWidth());
        assertEquals(256, result.getHeight());
        // The square is cut from the middle: its left edge is red, not the blue band.
        int edge = result.getPixel(2, 128);
        // A 400-px square scaled to 256 px is scaled by 0.64, so x=2 comes from about x=3 of the
        // square, or x=103 of the photo, which is red. The thresholds leave room for scaling blur.
        assertTrue(Color.red(edge) > 200 && Color.blue(edge) < 60);
        ImageView shown = row(back, 0).findViewById(R.id.persona_avatar);
        // The drawable is loaded asynchronously, so the test waits until it is a BitmapDrawable.
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
        screenshot("avatar-photo.png");
        // stopApp tears down only MainActivity's controller, so the uCrop activity is destroyed
        // here.
        cropper.destroy();
    }

    @Test
    public void builtAvatarIsRenderedSharedAndGatedOnOk() throws Exception {
        RecyclerView list = openPersonas("Builder");
        AvatarDialogFragment builder = openBuilder(row(list, 0));
        View screen = builder.getDialog().getWindow().getDecorView();

        // Background colour: its button opens the colour dialog; green through the sliders.
        List<SemanticsNode> buttons = ComposeUi.clickables(screen);
        int share = 0;
        // Scans the clickables for the Share button. If no node has that label, buttons.get throws
        // and the test ends there.
        while (!"Share avatar".equals(ComposeUi.label(buttons.get(share)))) {
            share++;
        }
        // The clickable right after Share is the background colour button.
        ComposeUi.click(buttons.get(share + 1));
        idle();
        // The colour dialog is a separate Dialog, so it is read through getLatestDialog. Its three
        // sliders are taken in the order that the green array uses: red, green, blue.
        waitFor(() -> ComposeUi.sliders(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() == 3);
        View colours = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        float[] green = {0f, 1f, 0f};
        for (int channel = 0; channel < 3; channel++) {
            // Each channel gets its own setProgress call, and idle after each one lets the change
            // recompose before the next.
            ComposeUi.sliders(colours).get(channel).invoke(green[channel]);
            idle();
        }
        ComposeUi.click(colours, "OK");
        idle();
        // The shared image is the avatar as built: green above the parts, and the chosen face.
        assertEquals(0xFF00FF00, sharedPixel(screen, 0.05f));
        int face1 = sharedPixel(screen, 0.5f);
        // The face options carry their name below the button, so the button is found by position.
        ComposeUi.clickAbove(screen, "face3");
        idle();
        assertTrue(face1 != sharedPixel(screen, 0.5f));
        shot(screen, "avatar-builder.png");

        // OK without Pro: the purchase screen, and the builder closes.
        ComposeUi.click(screen, "OK");
        waitFor(() -> destination() == R.id.purchaseFragment);
        assertTrue(builder.getDialog() == null || !builder.getDialog().isShowing());
    }

    @Test
    public void builtAvatarIsSavedAsPngAndKeptUntilCleared() throws Exception {
        RecyclerView list = openPersonas("Keep");
        AvatarDialogFragment builder = openBuilder(row(list, 1));
        // What OK does once the Pro check passes (BitmapLoadCoroutine): the rendered avatar goes to the dialog's callback.
        Bitmap rendered = AvatarRenderer.renderAvatar(activity, new AvatarViewModel(), 300, false);
        new FragmentActionLambda(1, builder).invoke(rendered);
        idle();
        assertTrue(builder.getDialog() == null || !builder.getDialog().isShowing());
        PersonaViewModel item = listViewModel().personaListData.getValue().get(1);
        // Here subtitleData is a plain file path rather than a Uri string as in the photo test.
        File file = new File(item.subtitleData.getValue());
        assertEquals(new File(activity.getFilesDir(), "avatars"), file.getParentFile());
        Bitmap saved;
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // PNG is lossless, so a pixel near the top of the centre column must match exactly between
        // the render and the decoded file.
        assertEquals(rendered.getPixel(150, 10), saved.getPixel(150, 10));
        ImageView shown = row(list, 1).findViewById(R.id.persona_avatar);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);

        // Kept when the screen is left and opened again; the cross clears it, which is kept too.
        RecyclerView again = reopen();
        // After the screen is reopened, the path comes from the stored Persona, which shows that
        // it was saved.
        assertEquals(file.getPath(), listViewModel().personaListData.getValue().get(1).persona.avatarFilePath);
        View clear = row(again, 1).findViewById(R.id.persona_clear_avatar);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The cross hides itself and empties the path. After the second reopen avatarFilePath is
        // the empty string, not null.
        clear.performClick();
        idle();
        assertEquals(View.GONE, clear.getVisibility());
        reopen();
        assertEquals("", listViewModel().personaListData.getValue().get(1).persona.avatarFilePath);
    }

    /** The persona's avatar opens the builder (PersonaActionHandler 2, FragmentActionLambda 7). */
    private AvatarDialogFragment openBuilder(View row) {
        row.findViewById(R.id.persona_avatar).performClick();
        // Waits until the dialog's Compose content has composed, which is shown by Share avatar
        // being among its clickable labels.
        waitFor(() -> builder() != null && builder().getDialog() != null
                && ComposeUi.labels(builder().getDialog().getWindow().getDecorView()).contains("Share avatar"));
        return builder();
    }

    private AvatarDialogFragment builder() {
        // The builder dialog is registered under a tag in the fragment manager that holds the
        // current destination's fragment.
        return (AvatarDialogFragment) currentFragment().getParentFragmentManager().findFragmentByTag("AvatarBuilderDialog");
    }

    /** Shares the avatar (the chooser of an image/png ACTION_SEND) and reads the shared file's pixel at (0.5, y). */
    private int sharedPixel(View screen, float y) throws Exception {
        ComposeUi.click(screen, "Share avatar");
        // peekNextStartedActivity only looks, and getNextStartedActivity then takes the chooser
        // off the queue, so a second call of this method waits for a new share.
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap shared;
        // The stream's Uri must come from the app's FileProvider. Its last path segment names the
        // file under cache/images.
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        File file = new File(new File(activity.getCacheDir(), "images"), uri.getLastPathSegment());
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            shared = BitmapFactory.decodeStream(in);
        }
        // The row is the height fraction, truncated; for a 300-px image, y = 0.05 gives row 15,
        // sampled at the middle column.
        return shared.getPixel(shared.getWidth() / 2, (int) (shared.getHeight() * y));
    }
}
