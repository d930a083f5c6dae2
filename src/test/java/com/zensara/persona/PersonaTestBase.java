/*
 * Helpers for persona-screen tests built on AppTestBase. openPersonas goes from a fresh app start,
 * through a new story's record screen, to the persona list. The other helpers read rows, reach the
 * list's view model, leave and re-enter the screen, answer the colour picker and pick popup menu
 * entries. Each helper waits on conditions rather than fixed delays, so later calls can assume the
 * list returned by openPersonas or reopen is laid out.
 */
package com.zensara.persona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.sync.PersonaListViewModel;

import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.R;
import com.zensara.ui.ColorPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;

/** Opens a story's personas from the app's start and drives the persona screen. */
public abstract class PersonaTestBase extends AppTestBase {

    /** From the app's start: adds a story (which opens it) and opens its personas. */
    protected RecyclerView openPersonas(String storyName) {
        startApp();
        addStory(storyName);
        // The personas button is clicked only once the record screen holds a loaded story, so the
        // persona screen has a story to show.
        waitFor(() -> currentFragment() instanceof com.zensara.record.RecordFragment
                && ((com.zensara.record.RecordFragment) currentFragment()).getViewModel3().currentStory.getValue() != null);
        click(R.id.personasButton);
        waitFor(() -> destination() == R.id.personaFragment);
        RecyclerView list = activity.findViewById(R.id.persona_list);
        // Waits until there is more than one item and every item has a child view, so names and
        // row can read any position from the visible children.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    protected List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Children without a persona_name field are skipped, so the result holds only rows that
        // carry a name.
        for (int i = 0; i < list.getChildCount(); i++) {
            EditText name = list.getChildAt(i).findViewById(R.id.persona_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    protected View row(RecyclerView list, int position) {
        // The position must already be laid out, because findViewHolderForAdapterPosition returns
        // null otherwise.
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
        // The reloaded screen counts as ready at exactly four children, the count these tests
        // expect after a reload.
        waitFor(() -> list.getChildCount() == 4);
        return list;
    }

    /** Clicks the swatch, answers the colour picker's request (1001..2000) through MainActivity. */
    protected void pickColor(View swatch, int color) {
        swatch.performClick();
        // The colour picker must be the next activity started for a result; its request code is
        // checked only against the range, and the reply carries the colour under selected_color.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ColorPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.requestCode >= 1001 && request.requestCode <= 2000);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("selected_color", color));
        idle();
    }

    protected void clickPopupItem(int position) {
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView menu = find(window.getContentView(), android.widget.ListView.class);
        // The item's view is built from the menu's own adapter, and the position is passed again
        // as the id.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        idle();
    }
}
