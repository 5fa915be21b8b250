package timing;

/**
 * The clock that the rate limiter reads.
 */
public class TimeSource {
    private static final TimeSource INSTANCE = new TimeSource();

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    /**
     * @return the current time in milliseconds
     */
    public long currentTime() {
        // Wall-clock time, so changing the device clock moves it.
        return System.currentTimeMillis();
    }
}
