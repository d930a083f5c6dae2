/*
 * Exercises a story's persona list: the default personas and their sides, adding through the last
 * row, deleting through a row's popup menu, and editing the name and both colours. It also covers
 * the colour picker's answers for OK, Back and cancel. Colour picks run ColorPickerActivity under
 * Robolectric and hand its result intent back to the main activity with receiveResult. Their
 * effect is checked on the PersonaViewModel LiveData of the list view model. Saving is checked by
 * reopening the screen and reading the personas back.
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

import app.sync.PersonaViewModel;

import com.zensara.mytextingstory.R;
import com.zensara.ui.ColorPickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import app.story.Persona;
import app.story.PersonaSide;
import app.tracks.TrackDefaults;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** The persona screen of a story: list, add, delete, edit, and the save when the screen is left. */
public class PersonaScreenTest extends PersonaTestBase {

    @Test
    public void personasAreListedAddedDeletedEditedAndSavedOnLeaving() throws Exception {
        RecyclerView list = openPersonas("Personas");
        List<String> defaults = names(list);
        // Three default personas. The list has one more row, the last, which adds a persona.
        assertEquals(3, defaults.size());

        // Add: the last row adds a default character.
        row(list, 3).performClick();
        waitFor(() -> names(list).size() == 4);

        // Delete the added one through its menu.
        row(list, 3).findViewById(R.id.persona_more).performClick();
        clickPopupItem(0);
        waitFor(() -> names(list).size() == 3);
        // After deleting the added persona, the names are back to the defaults in the same order.
        assertEquals(defaults, names(list));

        // Name, bubble colour (colour picker result) and text colour of the first persona.
        View first = row(list, 0);
        ((EditText) first.findViewById(R.id.persona_name)).setText("Zoe");
        pickColor(first.findViewById(R.id.persona_bubble_color), 0xFF123456);
        pickColor(first.findViewById(R.id.persona_text_color), 0xFF654321);
        PersonaViewModel item = listViewModel().personaListData.getValue().get(0);
        // The test waits on the text colour because it was picked last. Once it arrives, the
        // bubble colour is checked directly.
        waitFor(() -> Integer.valueOf(0xFF654321).equals(item.strokeColorData.getValue()));
        assertEquals(0xFF123456, (int) item.fillColorData.getValue());

        // Leaving the screen saves; opening it again shows the saved persona.
        RecyclerView again = reopen();
        assertEquals("Zoe", names(again).get(0));
        // toPersona maps the fill colour to color and the stroke colour to textColor, as the two
        // assertions confirm.
        app.story.Persona saved = listViewModel().personaListData.getValue().get(0).toPersona();
        assertEquals(0xFF123456, saved.color);
        assertEquals(0xFF654321, saved.textColor);
        screenshot("persona-edited.png");
    }

    @Test
    public void colourPickerReturnsTheChosenColourToThePersona() throws Exception {
        RecyclerView list = openPersonas("Colours");
        row(list, 1).findViewById(R.id.persona_bubble_color).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The bubble button passes the current colour as "initial_color". A missing extra reads as
        // 0 and fails the assertion.
        assertEquals(0xFF009BF2, request.intent.getIntExtra("initial_color", 0));

        // The picker runs for real on the request intent. Its UI is a dialog with three sliders,
        // so the test waits for all three.
        ActivityController<ColorPickerActivity> picker = Robolectric.buildActivity(ColorPickerActivity.class, request.intent).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ComposeUi.sliders(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() == 3);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeUi.sliders(dialog).get(0).invoke(1f);
        idle();
        // Red goes to full and blue to zero, with green untouched: 0xFF009BF2 becomes 0xFFFF9B00,
        // as asserted below.
        ComposeUi.sliders(dialog).get(2).invoke(0f);
        idle();
        shot(dialog, "colour-picker.png");
        ComposeUi.click(dialog, "OK");
        idle();
        ShadowActivity result = shadowOf(picker.get());
        assertTrue(picker.get().isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(0xFFFF9B00, result.getResultIntent().getIntExtra("selected_color", 0));

        // Handing the picker's result to the main activity applies the colour to persona 1.
        shadowOf(activity).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        PersonaViewModel item = listViewModel().personaListData.getValue().get(1);
        waitFor(() -> Integer.valueOf(0xFFFF9B00).equals(item.fillColorData.getValue()));
        // The picker has its own controller, which stopApp does not tear down, so it is destroyed
        // here.
        picker.pause().stop().destroy();
    }

    @Test
    public void colourPickerBackKeepsTheColourAndACancelDropsThePick() throws Exception {
        RecyclerView list = openPersonas("Cancel");
        PersonaViewModel item = listViewModel().personaListData.getValue().get(0);
        int initial = item.fillColorData.getValue();

        // Back on the picker's dialog, after a slider moved, answers with the colour it was started with.
        row(list, 0).findViewById(R.id.persona_bubble_color).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<ColorPickerActivity> picker = Robolectric.buildActivity(ColorPickerActivity.class, request.intent).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ComposeUi.sliders(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() == 3);
        ComposeUi.sliders(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).invoke(1f);
        idle();
        // Back is pressed after a slider has moved, and the picker still answers RESULT_OK with
        // the initial colour.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        ShadowActivity result = shadowOf(picker.get());
        assertTrue(picker.get().isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(initial, result.getResultIntent().getIntExtra("selected_color", 0));
        picker.pause().stop().destroy();

        // A cancelled pick changes nothing, and a later result of the same request no longer reaches the persona.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(initial, (int) item.fillColorData.getValue());
        // The same request code is sent again straight through onActivityResult. The persona stays
        // unchanged and no action is pending, so the cancel consumed the request.
        activity.onActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().putExtra("selected_color", 0xFF000000));
        idle();
        assertEquals(initial, (int) item.fillColorData.getValue());
        assertTrue(!item.hasPendingAction);
    }

    @Test
    public void defaultAddedAndDeletedPersonasKeepOneOfEachSide() throws Exception {
        RecyclerView list = openPersonas("Sides");
        assertEquals(List.of("Jessie", "Alex", "Logan"), names(list));
        // The three defaults are Jessie on the left, Alex on the right and Logan with no side.
        assertEquals(List.of(PersonaSide.Left, PersonaSide.Right, PersonaSide.Unset), sides());

        // An added persona has no side; its name, colour and sound are one default character.
        row(list, 3).performClick();
        waitFor(() -> names(list).size() == 4);
        Persona added = listViewModel().personaListData.getValue().get(3).persona;
        assertEquals(PersonaSide.Unset, added.type);
        // indexOf returns -1 when the name is not one of the default characters, which fails the
        // next assertion.
        int index = TrackDefaults.getLocalizedNames().indexOf(added.name);
        assertTrue(index >= 0);
        // Colour and reception sound are read at the same index as the name.
        assertEquals((int) TrackDefaults.colors.get(index), added.color);
        assertEquals(TrackDefaults.defaultSides.get(index), added.receptionSound);

        // Deleting the left persona gives its side to a persona without one.
        long jessie = listViewModel().personaListData.getValue().get(0).persona.id;
        row(list, 0).findViewById(R.id.persona_more).performClick();
        clickPopupItem(0);
        waitFor(() -> names(list).size() == 3);
        for (PersonaViewModel item : listViewModel().personaListData.getValue()) {
            // Jessie's id is gone from the list.
            assertTrue(item.persona.id != jessie);
        }
        // The comparison is sorted, so only the set of sides matters, not which row holds which.
        assertEquals(List.of(PersonaSide.Left, PersonaSide.Right, PersonaSide.Unset), sorted(sides()));

        // Down to two personas, a delete is refused with a message.
        int unset = sides().indexOf(PersonaSide.Unset);
        row(list, unset).findViewById(R.id.persona_more).performClick();
        clickPopupItem(0);
        waitFor(() -> names(list).size() == 2);
        row(list, 0).findViewById(R.id.persona_more).performClick();
        clickPopupItem(0);
        String refused = activity.getString(R.string.no_more_conversations_bulk_delete);
        // The third delete is refused, and the test waits for the refusal text to appear in the
        // window.
        waitFor(() -> shows(refused));
        assertEquals(2, names(list).size());
        assertEquals(List.of(PersonaSide.Left, PersonaSide.Right), sorted(sides()));
    }

    /**
     * Sides in list order, read from the view model rather than the rows.
     */
    private List<PersonaSide> sides() {
        List<PersonaSide> sides = new ArrayList<>();
        for (PersonaViewModel item : listViewModel().personaListData.getValue()) {
            sides.add(item.persona.type);
        }
        return sides;
    }

    /**
     * Sorts a copy by enum declaration order (Left, Right, Unset, as the expected lists show), so
     * the caller's list is not reordered.
     */
    private static List<PersonaSide> sorted(List<PersonaSide> sides) {
        List<PersonaSide> copy = new ArrayList<>(sides);
        java.util.Collections.sort(copy);
        return copy;
    }
}
