/*
 * Base that a network's native content extends: the network supplies registerView and may replace
 * the default media and ad choices views, and createView combines them into one shown view.
 * Registration is the step that decides whether the ad can be shown.
 */
package com.velvovik.mediation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvovik.sdk.nativead.NativeAdContent
import com.velvovik.sdk.nativead.NativeAdContentView

/**
 * A network's loaded native ad as the mediation shows it: its assets, the network's own media
 * and ad choices views, and the registration of the host's view with the network's ad.
 */
abstract class MediationNativeAdContent : NativeAdContent() {

    /** Registers the host's view with the network's ad; throws when the ad cannot be shown. */
    @Throws(UnsupportedOperationException::class, IllegalStateException::class)
    abstract fun registerView(view: NativeAdContentView)

    /** The network's view the ad's image or video plays in. */
    open fun createMediaView(context: Context): View = FrameLayout(context)

    /** The network's view the ad choices icon goes in. */
    open fun createIconView(context: Context): View = ImageView(context)

    /** Lets go of the network's ad. */
    open fun release() {
    }

    /**
     * The view the agent shows this content in: the template when it has one, else a new content
     * view, with the network's media and ad choices views put in their frames when these are empty,
     * and registered with the network's ad. Null when the ad cannot be shown.
     */
    fun createView(agent: MediationNativeAgent, template: NativeAdContentView?): View? {
        // A template is reused as given, with its own frames and children; otherwise a new content
        // view is built in the agent's context.
        val view = template ?: NativeAdContentView(agent.adContext)
        // A frame that already has children keeps them, so a reused template is not filled twice;
        // a missing frame is skipped.
        view.mediaView?.let { if (it.childCount == 0) it.addView(createMediaView(it.context)) }
        view.adChoicesView?.let { if (it.childCount == 0) it.addView(createIconView(it.context)) }
        return try {
            registerView(view)
            view
        } catch (e: UnsupportedOperationException) {
            // The network views added above stay in the template even when registration fails and
            // null is returned.
            null
        } catch (e: IllegalStateException) {
            null
        }
    }
}
