package com.zensara.persona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.PersonaListViewModel;
import app.sync.PersonaViewModel;

import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.R;
import com.zensara.ui.ColorPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** Opens a story's personas from the app's start and drives the persona screen. */
public abstract class PersonaTestBase extends AppTestBase {

    /** From the app's start: adds a story (which opens it) and opens its personas. */
    protected RecyclerView openPersonas(String storyName) {
        startApp();
        click(R.id.add_story_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(storyName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> destination() == R.id.recordFragment && currentFragment() instanceof com.zensara.record.RecordFragment
                && ((com.zensara.record.RecordFragment) currentFragment()).getViewModel3().currentStory.getValue() != null);
        click(R.id.personasButton);
        waitFor(() -> destination() == R.id.personaFragment);
        RecyclerView list = activity.findViewById(R.id.persona_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    protected static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            EditText name = list.getChildAt(i).findViewById(R.id.persona_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    protected View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected PersonaListViewModel listViewModel() {
        return ((PersonaFragment) currentFragment()).viewModel();
    }

    /** Leaves the persona screen (back to the record screen, which saves) and opens it again. */
    protected RecyclerView reopen() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.recordFragment);
        idle();
        click(R.id.personasButton);
        waitFor(() -> destination() == R.id.personaFragment && activity.findViewById(R.id.persona_list) != null);
        RecyclerView list = activity.findViewById(R.id.persona_list);
        waitFor(() -> list.getChildCount() == 4);
        return list;
    }

    /** Clicks the swatch, answers the colour picker's request (1001..2000) through MainActivity. */
    protected void pickColor(View swatch, int color) {
        swatch.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ColorPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.requestCode >= 1001 && request.requestCode <= 2000);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("selected_color", color));
        idle();
    }

    protected void clickPopupItem(int position) {
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView menu = (android.widget.ListView) find(window.getContentView(), android.widget.ListView.class);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        idle();
    }

    /** Saves what a view (e.g. a dialog's window) shows to target/screenshots/NAME. */
    protected static void shot(View root, String name) throws java.io.IOException {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File out = new java.io.File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
