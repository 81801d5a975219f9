package unnamed;

import java.io.IOException;

/** Receives a tracker's messages and gives it the length; the caller hands it in. */
public interface TrackerListener {
    /**
     * Declared to throw IOException, so callers must handle a failed send.
     */
    void sendMessage(String name, String message, long requestId, String destination) throws IOException;

    long getLength();
}
