/*
 * Two shared PersonaEvent instances, one reporting a failed load and one a successful load.
 */
package app.sync;

public final class PersonaDataEvent extends PersonaEvent {
    public static final PersonaDataEvent errorEvent = new PersonaDataEvent();
    public static final PersonaDataEvent successEvent = new PersonaDataEvent();
}
