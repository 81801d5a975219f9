package unnamed;

final class PeriodicRunnable implements Runnable {
    private PeriodicTask owner;

    PeriodicRunnable (PeriodicTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run () {
        // The flag is cleared first, so that setRunning(true) below sees a change and posts the
        // next tick.
        this.owner.running = false;
        // The value passed to onElapsed is the time since the tick was scheduled.
        long elapsed = this.owner.clock.now() - this.owner.lastTick;
        boolean reschedule = this.owner.onElapsed(elapsed);
        // A true return from onElapsed schedules another tick, and false stops the ticks.
        this.owner.setRunning(reschedule);
    }
}
