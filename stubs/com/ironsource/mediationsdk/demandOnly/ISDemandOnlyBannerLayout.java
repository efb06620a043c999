/*
 * Stand-in, not library code: IronSource demand-only banner view, made by
 * IronSource.createBannerForDemandOnly. It never holds an ad view: a load only answers its listener
 * with no fill (see IronSource).
 */
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.ISBannerSize;

public class ISDemandOnlyBannerLayout extends FrameLayout {
    private ISDemandOnlyBannerListener listener;
    private boolean destroyed;

    public ISDemandOnlyBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }

    /** The listener IronSource answers a load of this banner through (stand-in's own member). */
    public ISDemandOnlyBannerListener getBannerDemandOnlyListener() {
        return listener;
    }

    /** The shown ad's view; none is ever loaded here. */
    public View getBannerView() {
        return null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Marks the banner destroyed; IronSource.destroyISDemandOnlyBanner calls it (stand-in's own member). */
    public void destroyBanner() {
        destroyed = true;
        listener = null;
    }
}
