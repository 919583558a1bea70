// Stand-in for Google Play services' fused location provider: a location request (priority, interval, number of
// updates), read by the stand-in FusedLocationProviderClient.
package com.google.android.gms.location;

/**
 * Holds the priority, interval and update count. Unlike the SDK's request, it has no priority
 * getter, so nothing reads the priority.
 */
public final class LocationRequest {
    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 3600000L;
    private int maxUpdates = Integer.MAX_VALUE;

    @Deprecated
    public LocationRequest() {
    }

    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    @Deprecated
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Deprecated
    public LocationRequest setNumUpdates(int numUpdates) {
        this.maxUpdates = numUpdates;
        return this;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getMaxUpdates() {
        return maxUpdates;
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            request.priority = priority;
            request.intervalMillis = intervalMillis;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
