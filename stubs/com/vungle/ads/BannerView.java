/*
 * Stand-in, not library code: Vungle ads SDK banner view, the view a loaded banner shows in. No
 * banner is ever loaded here, so no such view is handed out.
 */
package com.vungle.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }
}
