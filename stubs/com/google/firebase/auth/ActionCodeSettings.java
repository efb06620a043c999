/*
 * Stand-in, not library code: the settings of a Firebase Authentication email action (the link in
 * a verification email). Holds what its builder is given.
 */
package com.google.firebase.auth;

public class ActionCodeSettings {
    private final String url;
    private final String dynamicLinkDomain;
    private final String androidPackageName;
    private final boolean androidInstallApp;
    private final String androidMinimumVersion;

    private ActionCodeSettings(Builder builder) {
        this.url = builder.url;
        this.dynamicLinkDomain = builder.dynamicLinkDomain;
        this.androidPackageName = builder.androidPackageName;
        this.androidInstallApp = builder.androidInstallApp;
        this.androidMinimumVersion = builder.androidMinimumVersion;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private String dynamicLinkDomain;
        private String androidPackageName;
        private boolean androidInstallApp;
        private String androidMinimumVersion;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDynamicLinkDomain(String dynamicLinkDomain) {
            this.dynamicLinkDomain = dynamicLinkDomain;
            return this;
        }

        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable,
                String minimumVersion) {
            this.androidPackageName = packageName;
            this.androidInstallApp = installIfNotAvailable;
            this.androidMinimumVersion = minimumVersion;
            return this;
        }

        public ActionCodeSettings build() {
            // No check: Firebase's build throws IllegalArgumentException when no url was set,
            // while this one keeps null.
            return new ActionCodeSettings(this);
        }
    }
}
