package storypicker;

import androidx.appcompat.app.AppCompatActivity;

import requests.PickRequest;

/**
 * A pending story-file pick (request 122): the activity that started it and the request whose
 * callbacks get the picked Uri or an error message. Both are cleared once the pick ends.
 */
public final class StoryPickerState {
    public AppCompatActivity activity;
    public PickRequest request;
}
