/*
 * Stand-in, not library code: Vungle ads SDK media view of a native ad (the SDK's shrunk name c),
 * the view the ad's image or video plays in. No native ad is loaded here, so it stays empty.
 */
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class c extends RelativeLayout {
    public c(Context context) {
        super(context);
    }
}
