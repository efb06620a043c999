/*
 * Stand-in, not library code: Google Mobile Ads' options of a native ad request.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Holds only what its builder is given: video options stay null unless set, and image URLs are off
 * unless requested.
 */
public final class NativeAdOptions {
    private final VideoOptions videoOptions;
    private final boolean returnUrlsForImageAssets;

    private NativeAdOptions(VideoOptions videoOptions, boolean returnUrlsForImageAssets) {
        this.videoOptions = videoOptions;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        private boolean returnUrlsForImageAssets;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setReturnUrlsForImageAssets(boolean value) {
            this.returnUrlsForImageAssets = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions, returnUrlsForImageAssets);
        }
    }
}
