// Stand-in for Google Play services location: how often updates are wanted.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval;
    private long fastestInterval;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() { return interval; }
    /**
     * A negative interval is stored as given here, unlike Play services, which throws
     * IllegalArgumentException.
     */
    public void setInterval(long interval) { this.interval = interval; }
    public long getFastestInterval() { return fastestInterval; }
    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
}
