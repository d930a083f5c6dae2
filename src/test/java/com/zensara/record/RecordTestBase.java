package com.zensara.record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation2.RecordViewModel;
import app.dao.MessageDao;
import app.editor.LeftEditorFragment;
import app.editor.RightEditorFragment;
import app.story.UiMessage;

import com.zensara.local.models.PostedMessageEntity;
import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a new story from the app's start (the stories screen's ADD_STORY dialog; the story gets the default
 * personas Jessie left, Alex right, Logan unassigned) and reads what the record screen shows and stores.
 */
abstract class RecordTestBase extends AppTestBase {
    RecordFragment record;

    void openNewStory(String name) {
        startApp();
        addStoryNamed(name);
    }

    void addStoryNamed(String name) {
        addStory(name);
        record = (RecordFragment) currentFragment();
        waitFor(() -> vm().currentStory.getValue() != null && record.conversation != null);
        idle();
    }

    RecordViewModel vm() {
        return record.getViewModel3();
    }

    long storyId() {
        return vm().currentStory.getValue().id;
    }

    /** From the record screen to the stories screen, and the story (the only one) opens again. */
    void reopen() {
        click(R.id.storiesButton);
        RecyclerView stories = activity.findViewById(R.id.stories_list);
        waitFor(() -> stories.getChildCount() == 1);
        stories.getChildAt(0).performClick();
        waitFor(() -> destination() == R.id.recordFragment);
        record = (RecordFragment) currentFragment();
    }

    void back(int expected) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == expected);
    }

    EditText input(boolean right) {
        for (Fragment page : record.getChildFragmentManager().getFragments()) {
            if ((right ? RightEditorFragment.class : LeftEditorFragment.class).isInstance(page)) {
                return page.getView().findViewById(R.id.inputField);
            }
        }
        throw new AssertionError("no editor page");
    }

    /** Types the text step by step in the left or right editor and presses its send button. */
    void send(boolean right, String... steps) {
        EditText input = input(right);
        for (String step : steps) {
            input.setText(step);
        }
        ((View) input.getParent()).findViewById(R.id.sendButton).performClick();
        idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    UiMessage message(int position) {
        return (UiMessage) record.conversation.messageAdapter.items.get(position);
    }

    /** The chat's messages as the list holds them, newest first: the text, or the comment. */
    List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (Object item : record.conversation.messageAdapter.items) {
            texts.add(((UiMessage) item).text);
        }
        return texts;
    }

    View rowView(int position) {
        idle();
        RecyclerView list = activity.findViewById(R.id.messageList);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The story's stored messages, oldest first (by index). */
    List<PostedMessageEntity> stored() {
        long id = storyId();
        return await((s, c) -> koin(MessageDao.class).getByStoryId(id, c));
    }
}
