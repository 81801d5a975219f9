/*
 * Calls onElapsed repeatedly on the main looper's Handler, intervalMs after each scheduling.
 * setRunning(true) records lastTick and posts the ticker. When it fires, PeriodicRunnable clears
 * running, passes the time since lastTick to onElapsed and hands the result to setRunning, so true
 * schedules the next tick and false stops. setRunning(false) removes any pending post.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class PeriodicTask  extends Tracker {
    protected final TimeSource clock;
    protected boolean running;
    private long intervalMs;
    long lastTick;
    private Handler handler;
    private Runnable ticker;

    public PeriodicTask(String name, TimeSource clock, String id, String token, long intervalMs) {
        super(name, id, token);
        this.clock = clock;
        this.handler = new Handler(Looper.getMainLooper());
        this.ticker = new PeriodicRunnable(this);
        this.intervalMs = intervalMs;
    }

    @Override
    public void start () {
        // Schedules the first tick; a call while running changes nothing.
        setRunning(true);
    }

    protected final void setRunning(boolean running) {
        // A request for the state already held does nothing, so no second ticker is posted.
        if (this.running != running) {
            this.running = running;
            if (running) {
                lastTick = clock.now();
                handler.postDelayed(ticker, intervalMs);
            } else {
                handler.removeCallbacks(ticker);
            }
        }
    }

    protected abstract boolean onElapsed(long delta);
}
