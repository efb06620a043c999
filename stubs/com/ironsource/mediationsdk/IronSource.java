/*
 * Stand-in, not library code: IronSource (LevelPlay) SDK entry point, with the members the
 * mediation's IronSource adapter calls. The ad service is not reached here: every load fills
 * nothing and answers the listener registered for it with a no-fill error on the main thread, no
 * ad is ever ready or available, and a show answers show-failed. Impression listeners are not kept:
 * no ad is shown, so none would be called.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSource {

    /** The ad formats a waterfall setting is given for. */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, ISDemandOnlyBannerLayout> demandOnlyBanners =
            new ConcurrentHashMap<>();
    private static volatile LevelPlayInterstitialListener interstitialListener;
    private static volatile LevelPlayRewardedVideoManualListener rewardedListener;
    private static volatile ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    private static volatile ISDemandOnlyRewardedVideoListener demandOnlyRewardedListener;

    private IronSource() {
    }

    private static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    private static IronSourceError notReady() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "Ad not ready to show");
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
    }

    /**
     * Ignored, where IronSource applies it to later loads of that ad unit.
     */
    public static void setWaterfallConfiguration(
            WaterfallConfiguration configuration, AD_UNIT adUnit) {
    }

    // Banners

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout layout) {
        mainHandler.post(() -> {
            LevelPlayBannerListener listener = layout.getLevelPlayBannerListener();
            if (!layout.isDestroyed() && listener != null) {
                listener.onAdLoadFailed(noFill());
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout layout) {
        layout.destroy();
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(
            Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(
            Activity activity, ISDemandOnlyBannerLayout layout, String instanceId) {
        demandOnlyBanners.put(instanceId, layout);
        mainHandler.post(() -> {
            // Drops the id once the load is answered, so a later destroyISDemandOnlyBanner leaves
            // the layout undestroyed, where IronSource destroys it.
            demandOnlyBanners.remove(instanceId, layout);
            ISDemandOnlyBannerListener listener = layout.getBannerDemandOnlyListener();
            if (!layout.isDestroyed() && listener != null) {
                listener.onBannerAdLoadFailed(instanceId, noFill());
            }
        });
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
        ISDemandOnlyBannerLayout layout = demandOnlyBanners.remove(instanceId);
        if (layout != null) {
            layout.destroyBanner();
        }
    }

    // Interstitial

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        mainHandler.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onAdLoadFailed(noFill());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial(Activity activity) {
        mainHandler.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onAdShowFailed(notReady(), null);
            }
        });
    }

    // Rewarded video

    public static void setLevelPlayRewardedVideoManualListener(
            LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        mainHandler.post(() -> {
            LevelPlayRewardedVideoManualListener listener = rewardedListener;
            if (listener != null) {
                listener.onAdLoadFailed(noFill());
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo(Activity activity) {
        mainHandler.post(() -> {
            LevelPlayRewardedVideoManualListener listener = rewardedListener;
            if (listener != null) {
                listener.onAdShowFailed(notReady(), null);
            }
        });
    }

    // Demand-only interstitial

    public static void setISDemandOnlyInterstitialListener(
            ISDemandOnlyInterstitialListener listener) {
        demandOnlyInterstitialListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        mainHandler.post(() -> {
            ISDemandOnlyInterstitialListener listener = demandOnlyInterstitialListener;
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(instanceId, noFill());
            }
        });
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return false;
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        mainHandler.post(() -> {
            ISDemandOnlyInterstitialListener listener = demandOnlyInterstitialListener;
            if (listener != null) {
                listener.onInterstitialAdShowFailed(instanceId, notReady());
            }
        });
    }

    // Demand-only rewarded video

    public static void setISDemandOnlyRewardedVideoListener(
            ISDemandOnlyRewardedVideoListener listener) {
        demandOnlyRewardedListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        mainHandler.post(() -> {
            ISDemandOnlyRewardedVideoListener listener = demandOnlyRewardedListener;
            if (listener != null) {
                listener.onRewardedVideoAdLoadFailed(instanceId, noFill());
            }
        });
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return false;
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        mainHandler.post(() -> {
            ISDemandOnlyRewardedVideoListener listener = demandOnlyRewardedListener;
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(instanceId, notReady());
            }
        });
    }
}
