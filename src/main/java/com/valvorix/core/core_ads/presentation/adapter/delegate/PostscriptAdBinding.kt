/*
 * Binds a text-only custom-format ad into a row holding AdTextBinding, loading it through a per-id
 * loader kept across rebinds. Each invoke adds a logging recycle hook and a bind callback that
 * creates a loader for unseen ids. The loader then loads unless it is already loading. On success
 * the row is made clickable through the ad, grown to wrap its content and filled with the ad's
 * text. On failure it is collapsed to zero height.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdPostscriptModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdTextBinding

internal object PostscriptAdBinding : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        bind(dsl)
    }

    /**
     * The loaders map is local to each call, so although this is a singleton object, every holder
     * set up through it gets its own map.
     */
    private fun bind(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        // One loader per ad item id, reused when the item is bound again
        val loaders = mutableMapOf<String, AdLoader>()

        dsl.onViewRecycled {
            Logger.logDebug("ADS view postscript recycled")
        }

        dsl.bind {
            val id = (dsl.item as AdPostscriptModel).id
            if (!loaders.containsKey(id)) {
                loaders[id] = AdsDelegates.createCustomFormatLoader(
                    dsl.context,
                    loadedListener = { nativeAd: NativeCustomFormatAd ->
                        val binding = dsl.binding as AdTextBinding
                        binding.root.setOnClickListener { nativeAd.performClick("Logo") }
                        Logger.logDebug("ADS postscript ad loaded ${(dsl.item as AdPostscriptModel).adUnitId}")

                        if (binding.root.isAttachedToWindow.not()) {
                            // When the row is detached, only the click handler is set: height and
                            // text stay as they were.
                            Logger.logDebug("ADS native return without binding ${(dsl.item as AdPostscriptModel).adUnitId}")

                            return@createCustomFormatLoader
                        }

                        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                            // Setting wrap_content undoes a zero height left by an earlier failed
                            // load on this reused row.
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }.let {
                            // The params are set again so that the view lays itself out with the
                            // new height.
                            binding.root.layoutParams = it
                        }

                        binding.root.text = nativeAd.getText("text")
                    },
                    failedListener = {
                        ((dsl.binding as AdTextBinding).root.layoutParams as RecyclerView.LayoutParams).apply {
                            // A zero height hides the row when no ad is available.
                            height = 0
                        }.let {
                            (dsl.binding as AdTextBinding).root.layoutParams = it
                        }
                    },
                    requestModel = dsl.item as AdPostscriptModel,
                )
            }
            if (loaders[id]?.isLoading == true) {
                Logger.logDebug("ADS native loading return from binding")
                return@bind
            }

            Logger.logDebug("startLoadAd")
            // The request carries no item-specific settings here; the item was already given to
            // the loader as its request model.
            loaders[id]?.loadAd(
                AdManagerAdRequest.Builder().build()
            )
        }
    }
}
