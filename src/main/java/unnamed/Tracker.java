/*
 * Base for named trackers: the constructor checks the name with Preconditions.check, builds a
 * TrackerStore from the id and hands it a non-empty token. start, onProgress and onEvent are empty
 * hooks a subclass may override. sendMessage and getLength forward to the listener stored by
 * setListener, and setListener(null) calls start.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

public class Tracker {
    protected final TrackerStore store;
    private TrackerListener listener;
    private final String name;

    protected Tracker(String name, String id, String token) {
        Preconditions.check(name);
        this.name = name;
        this.store = new TrackerStore(id);
        setToken(token);
    }


    public void start() {
    }

    public void onProgress(long totalBytes, int progress) {
    }

    public void onEvent(String appVersion) {
    }

    public final void setListener(TrackerListener listener) {
        this.listener = listener;
        if (this.listener == null) start();
    }

    public final void setToken(String token) {
        // A null or empty token leaves the store untouched, so a later call can still supply one.
        if (!TextUtils.isEmpty(token)) store.setToken(token);
    }

    /**
     * The listener must be set before this call. The destination argument is not used.
     */
    protected final void sendMessage(String message, long requestId, String destination) throws IOException {
        listener.sendMessage(name, message, requestId, null);
    }

    public final String getName() {
        return name;
    }

    protected final long getLength() {
        return listener.getLength();
    }
}
