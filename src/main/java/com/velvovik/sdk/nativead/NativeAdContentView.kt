/*
 * Builds on the native ad container with slots that the host fills after inflating its layout. All
 * of them start null.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.impl.NativeAdContainer

/**
 * The host's view of a native ad: a native ad container with the views the host laid out for the
 * ad's parts, which a network's ad registers for its clicks and impressions. The media view and
 * the ad choices view are frames the network puts its own views into.
 */
open class NativeAdContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NativeAdContainer(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The frame for the network's media view; null until the host sets it.
     */
    var mediaView: ViewGroup? = null

    /**
     * The frame for the network's ad choices view; null until the host sets it.
     */
    var adChoicesView: ViewGroup? = null

    /**
     * The only view that clickableViews includes; while it is null, that list is empty.
     */
    var iconView: View? = null

    /** The host's views a click on which opens the ad, as a new list the caller may add to. */
    val clickableViews: MutableList<View>
        get() = listOfNotNull(iconView).toMutableList()
}
