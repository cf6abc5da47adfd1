// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (Firebase is not rebuilt
// here): the fetch timeout and the minimum fetch interval, in seconds. Under their shrunk names the
// Builder's field a is the fetch timeout and a(long) sets the minimum fetch interval.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.a;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        public long a = 60L;
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder() {
        }

        public Builder a(long minimumFetchIntervalInSeconds) {
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
