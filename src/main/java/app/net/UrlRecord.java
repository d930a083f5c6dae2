/*
 * Holds an int index, a URL and a long timestamp in public final fields that only the constructor
 * sets.
 */
package app.net;

import java.net.URL;

public final class UrlRecord {
    public final int index;
    public final URL url;
    public final long timestamp;

    public UrlRecord(final int index, final URL url, final long timestamp) {
        this.index = index;
        this.url = url;
        this.timestamp = timestamp;
    }
}
