/*
 * Stand-in, not library code: Vungle ads SDK native ad, with the members the mediation's Vungle
 * native adapter calls. Nothing is loaded: a load answers the listener with no fill, the assets
 * stay empty and the ad cannot be played.
 */
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.vungle.ads.internal.ui.view.c;
import java.util.Collection;

public class NativeAd extends BaseAd {
    private u0 adListener;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(u0 adListener) {
        this.adListener = adListener;
    }

    /** The corner the ad options icon goes in. */
    public void setAdOptionsPosition(int position) {
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToActionText() {
        return "";
    }

    public Double getAdStarRating() {
        return null;
    }

    public String getAdSponsoredText() {
        return "";
    }

    public String getAppIcon() {
        return "";
    }

    public boolean canPlayAd() {
        return false;
    }

    /** Binds a loaded ad to the views; with no ad loaded there is nothing to bind. */
    public void registerViewForInteraction(FrameLayout rootView, c mediaView, View iconView,
            Collection<View> clickableViews) {
    }

    public void unregisterView() {
    }

    @Override
    void onLoadFailed(VungleError error) {
        u0 listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(this, error);
        }
    }
}
