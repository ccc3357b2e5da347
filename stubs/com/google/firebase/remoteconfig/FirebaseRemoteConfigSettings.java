// Stand-in for firebase-config's FirebaseRemoteConfigSettings: see FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /**
     * The library's Builder also has setters such as setMinimumFetchIntervalInSeconds; this one
     * only builds.
     */
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
