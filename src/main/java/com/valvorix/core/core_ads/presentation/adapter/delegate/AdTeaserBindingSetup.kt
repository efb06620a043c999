/*
 * Configures a teaser holder once, then fills it on each bind from the current AdTeaserModel. The
 * click listener is set at setup but reads the holder's item only when tapped, so a recycled
 * holder runs the onClickAd of the teaser it shows at that moment. Each bind applies the item's
 * horizontalMargin as start and end padding, sets the tint and title color only when those colors
 * are present, and then sets the title text and the logo image.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.content.res.ColorStateList
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.core.core_ads.databinding.AdIconTextBinding

object AdTeaserBindingSetup : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Registered once per holder rather than per bind; the item is looked up at click time,
        // not captured here.
        adapterDelegateViewBinding.binding.root.setOnClickListener { view ->
            onTeaserClick(adapterDelegateViewBinding, view)
        }
        adapterDelegateViewBinding.bind {
            with(adapterDelegateViewBinding.binding as AdIconTextBinding) {
                // The same value is used for both start and end, so the padding is symmetric.
                root.setPaddings(
                    start = (adapterDelegateViewBinding.item as AdTeaserModel).horizontalMargin,
                    end = (adapterDelegateViewBinding.item as AdTeaserModel).horizontalMargin
                )
                (adapterDelegateViewBinding.item as AdTeaserModel).backgroundColor?.toInt()?.let {
                    // Runs only when backgroundColor is non-null; otherwise the root keeps
                    // whatever tint it already had, including one from an earlier bind.
                    root.backgroundTintList = ColorStateList.valueOf(it)
                }
                (adapterDelegateViewBinding.item as AdTeaserModel).textColor?.toInt()?.let {
                    // With a null textColor the title keeps its current color.
                    title.setTextColor(it)
                }
                title.text = (adapterDelegateViewBinding.item as AdTeaserModel).text
                icon.loadImageUrl((adapterDelegateViewBinding.item as AdTeaserModel).logo)
            }
        }
    }

    /**
     * The view argument is not read; the action comes from the item's onClickAd.
     */
    private fun onTeaserClick(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>, view: View) {
        (adapterDelegateViewBinding.item as AdTeaserModel).onClickAd.invoke()
    }
}
