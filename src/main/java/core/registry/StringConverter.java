/*
 * Two-way string transform that takes an extra argument; either direction may fail with
 * StatusException or IOException.
 */
package core.registry;

import app.story.processing.StatusException;

import java.io.IOException;

public interface StringConverter {
    public String decode(String input, String argument) throws StatusException, IOException;

    public String encode(String input, String argument) throws StatusException, IOException;
}
