/*
 * Contract for an update indicator shown in a FrameLayout at an offset with a callback, then
 * hidden again.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator;

import android.widget.FrameLayout;

public interface UpdateIndicatorView {
    void hide();

    void show(FrameLayout container, int offset, kotlin.jvm.functions.Function0<kotlin.Unit> callback);
}
