/*
 * Checks the rate limiter's timing. The first tryAcquire succeeds and a second one within the
 * interval fails. A later one succeeds again once the interval has passed, either by sleeping 600
 * ms past a 500 ms interval or by setting the interval to zero.
 */
package app.ratelimit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RateLimiterTest {

    @Test
    public void aSecondAcquireWaitsForTheInterval() throws InterruptedException {
        RateLimiter limiter = new RateLimiter(500);
        assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());
        Thread.sleep(600);
        assertTrue(limiter.tryAcquire());
    }

    @Test
    public void setIntervalTakesEffect() {
        RateLimiter limiter = new RateLimiter(60_000);
        assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());
        limiter.setInterval(0);
        assertTrue(limiter.tryAcquire());
    }
}
