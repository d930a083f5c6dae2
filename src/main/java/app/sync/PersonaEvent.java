package app.sync;

/**
 * Events the persona list posts to eventsData: LoadingEvent while loading, PersonaDataEvent when
 * a load ends.
 */
public abstract class PersonaEvent {
}
