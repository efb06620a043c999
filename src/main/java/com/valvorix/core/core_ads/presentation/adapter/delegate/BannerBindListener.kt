/*
 * Acts as a bind callback for a banner holder. It keeps the holder, two background drawables and
 * the shown and click callbacks given at construction. On invoke, control passes to bindBanner
 * with the captured holder.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class BannerBindListener(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val bgAllSidesCorners: Drawable?,
    private val bgNoCorners: Drawable?,
    private val shownListener:(item: Any)->Unit,
    private val clickListener:(item: Any)->Unit,
) : (List<Any>) -> Unit {

    /**
     * The payload list from the adapter is not read; the captured holder is used instead.
     */
    override fun invoke(it: List<Any>) {
        bindBanner(adapterDelegateViewBinding)
    }

    private fun bindBanner(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Binding this item always ends in an exception.
        throw NullPointerException()
    }

}
