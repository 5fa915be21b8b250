/*
 * Grants a call only once the interval has passed on TimeSource's clock since the last grant; one
 * lock makes the check and the update atomic.
 */
package app.ratelimit;

import timing.TimeSource;

/**
 * A thread safe rate limiter.
 */
public final class RateLimiter {

    private long interval;
    /**
     * Starting at the minimum lets the first call succeed for any non-negative interval.
     */
    private long lastAcquireTime = Long.MIN_VALUE;
    private final Object lock = new Object();

    /**
     * @param interval - minimal interval between successful tryAcquire() calls.
     */
    public RateLimiter(long interval) {
        this.interval = interval;
    }

    public final void setInterval(long interval) {
        synchronized (lock) {
            this.interval = interval;
        }
    }

    public final boolean tryAcquire() {
        synchronized (lock) {
            final long timeNow = TimeSource.getInstance().currentTime();
            // With interval 100 and the last grant at 1000, a call at 1050 is refused and one at
            // 1100 is granted.
            if (lastAcquireTime + interval > timeNow) {
                return false;
            } else {
                lastAcquireTime = timeNow;
                return true;
            }
        }
    }
}
