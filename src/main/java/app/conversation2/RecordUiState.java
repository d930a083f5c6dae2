package app.conversation2;

import app.story.Persona;
import app.story.PersonaSide;
import app.story.UiMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The record screen's mutable state, shared by RecordViewModel, its coroutines and RecordFragment.
 * candidates and unsent hold the typing steps of the left and right side until a message of that
 * side is sent; count is the number of stored messages.
 */
public final class RecordUiState {
    public String text;

    public String errorMessage;

    public ArrayList candidates;

    public ArrayList unsent;

    public int count;

    public Persona leftPersona;

    public Persona rightPersona;

    public String storyName;

    public boolean loading;

    public PersonaSide side;

    public boolean typing;

    public boolean controlsEnabled;

    public List<Persona> personas;

    public List<UiMessage> messages;

    public boolean keyBoardSoundActivated;

    public boolean isVertical;

    public boolean darkMode;

    /**
     * Returns null for Unset and for a side that has no persona yet.
     */
    public final Persona personaFor(PersonaSide side) {
        switch (side) {
            case Left:
                return leftPersona;
            case Right:
                return rightPersona;
            default:
                return null;
        }
    }

    /**
     * The typing steps of the side; Unset shares the left list.
     */
    public final ArrayList sequencesFor(PersonaSide side) {
        return side == PersonaSide.Right ? unsent : candidates;
    }
}
