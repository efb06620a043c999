/*
 * Stand-in, not library code: Unity Ads SDK banner view, with the members the mediation's Unity Ads
 * banner adapter calls. The ad service is not reached here: a load fills nothing and answers the
 * listener on the main thread with a no-fill error.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private IListener listener;

    /**
     * The size is dropped here, while the Unity Ads banner uses it for the ad it requests and
     * shows.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load(UnityAdsLoadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener current = listener;
            if (current != null) {
                current.onBannerFailedToLoad(this, new BannerErrorInfo(
                        "No fill for placement " + placementId, BannerErrorCode.NO_FILL));
            }
        });
    }

    /** Ends the banner; it drops its listener. */
    public void destroy() {
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerShown(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
