/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) entry point. The ad networks behind it
 * are not reached here: the manager it builds loads nothing, reports each interstitial load to
 * the registered AdLoadCallbacks as failed with "No Fill" on the main thread, and reports a show
 * as failed, as the SDK does when no network filled the request.
 */
package com.cleversolutions.ads.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdLoadCallback;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.CASEvent;
import com.cleversolutions.ads.MediationManager;

public final class CAS {
    private static volatile MediationManager manager;

    private CAS() {
    }

    /** The last manager initialised, or null before any was. */
    public static MediationManager getManager() {
        return manager;
    }

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static final class ManagerBuilder {
        private String managerId = "";
        private boolean testAdMode;

        public ManagerBuilder withManagerId(String managerId) {
            this.managerId = managerId;
            return this;
        }

        /**
         * Ignores the types, while CAS enables loading only for the listed formats.
         */
        public ManagerBuilder withAdTypes(AdType... types) {
            return this;
        }

        public ManagerBuilder withTestAdMode(boolean testAdMode) {
            this.testAdMode = testAdMode;
            return this;
        }

        /**
         * Builds the manager at once and reaches no server, while CAS starts its initialization in
         * the background.
         */
        public MediationManager initialize(Context context) {
            MediationManager built = new NoFillManager(managerId);
            manager = built;
            return built;
        }
    }

    private static final class NoFillManager implements MediationManager {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final CASEvent<AdLoadCallback> onAdLoadEvent = new CASEvent<>();
        private final String managerId;

        NoFillManager(String managerId) {
            this.managerId = managerId;
        }

        @Override
        public String getManagerID() {
            return managerId;
        }

        @Override
        public CASEvent<AdLoadCallback> getOnAdLoadEvent() {
            return onAdLoadEvent;
        }

        @Override
        public boolean isInterstitialReady() {
            return false;
        }

        @Override
        public boolean isFullscreenAdVisible() {
            return false;
        }

        @Override
        public void loadInterstitial() {
            mainHandler.post(() -> {
                for (AdLoadCallback callback : onAdLoadEvent.getListeners()) {
                    callback.onAdFailedToLoad(AdType.Interstitial, "No Fill");
                }
            });
        }

        @Override
        public void showInterstitial(Activity activity, AdCallback callback) {
            mainHandler.post(() -> callback.onShowFailed("Ad not ready"));
        }
    }
}
