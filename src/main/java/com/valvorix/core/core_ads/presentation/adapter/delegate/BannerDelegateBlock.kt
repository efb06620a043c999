/*
 * Sets up a banner row's view holder once, when the holder is created. It loads two drawables,
 * then registers a bind listener and attach, detach and recycle callbacks. Each of them gets the
 * same holder, so each acts on whatever item the holder has at the time.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.*
import com.valvorix.common.common_resources.R

internal class BannerDelegateBlock(
    private val shownListener: (Any?) -> Unit,
    private val clickListener: (Any?) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(p: AdapterDelegateViewBindingViewHolder<*, *>) {
        configure(adapterDelegate = p)
    }

    private fun configure(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>
    ) {
        // The drawables are resolved once per holder, not on every bind, and both are handed to
        // the bind listener.
        val drawable = adapterDelegate.getDrawable(R.drawable.banner_drawable)
        val focusDrawable = adapterDelegate.getDrawable(R.drawable.banner_focus_drawable)
        adapterDelegate.bind(
            BannerBindListener(
                adapterDelegateViewBinding = adapterDelegate,
                bgAllSidesCorners = focusDrawable,
                bgNoCorners = drawable,
                shownListener = shownListener,
                clickListener = clickListener
            )
        )

        adapterDelegate.onViewAttachedToWindow(
            BannerAttachCallback(adapterDelegate)
        )

        adapterDelegate.onViewDetachedFromWindow(
            BannerDetachCallback(adapterDelegate)
        )

        adapterDelegate.onViewRecycled(
            BannerRecycleCallback(adapterDelegate)
        )
    }
}
