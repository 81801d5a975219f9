/*
 * Tests a PeriodicTask named upload with a 50 ms interval, driven by Robolectric's main looper
 * clock. The shared listener records each sendMessage as a name|message|requestId|destination
 * string and reports a length of 42. onElapsed stores each delta and keeps going only while fewer
 * than ticksWanted ticks are recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    private final List<String> sent = new ArrayList<>();
    private final List<Long> ticks = new ArrayList<>();
    private int ticksWanted = 2;

    private final TrackerListener listener = new TrackerListener() {
        @Override
        public void sendMessage(String name, String message, long requestId, String destination) {
            sent.add(name + "|" + message + "|" + requestId + "|" + destination);
        }

        @Override
        public long getLength() {
            return 42;
        }
    };

    private final PeriodicTask task = new PeriodicTask("upload", SystemClock::uptimeMillis, "id", "t1", 50) {
        @Override
        protected boolean onElapsed(long delta) {
            ticks.add(delta);
            // With ticksWanted 2, the second tick gives size 2, and 2 < 2 is false, so the task
            // stops there.
            return ticks.size() < ticksWanted;
        }
    };

    private static void idle(long ms) {
        // Advances the main looper's clock, which SystemClock.uptimeMillis follows, and runs the
        // callbacks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void messagesAndLengthGoThroughTheListener() throws Exception {
        task.setListener(listener);
        task.sendMessage("hello", 7L, "somewhere");
        assertEquals(Arrays.asList("upload|hello|7|null"), sent);
        assertEquals(42, task.getLength());
    }

    @Test
    public void namesAndTokensAreChecked() {
        assertThrows(IllegalArgumentException.class, () -> new Tracker(null, "id", "t") {});
        assertThrows(IllegalArgumentException.class, () -> new Tracker("", "id", "t") {});
        task.setToken("");
        // Null and empty tokens are ignored, so the store keeps t1.
        task.setToken(null);
        assertEquals("t1", task.store.getToken());
        task.setToken("t2");
        assertEquals("t2", task.store.getToken());
    }

    @Test
    public void ticksAtTheGivenIntervalWithTheTimeSinceTheLastTickUntilOnElapsedSaysStop() {
        task.setRunning(true);
        // 49 ms is one short of the interval, so no tick has run yet.
        idle(49);
        assertEquals(0, ticks.size());
        // Only two ticks arrive in 5000 ms because onElapsed stops after the second, and each
        // delta is 50 ms.
        idle(5000);
        assertEquals(Arrays.asList(50L, 50L), ticks);
    }

    @Test
    public void clearingTheListenerStartsTheTicks() {
        task.setListener(null);
        idle(5000);
        assertEquals(Arrays.asList(50L, 50L), ticks);
    }
}
