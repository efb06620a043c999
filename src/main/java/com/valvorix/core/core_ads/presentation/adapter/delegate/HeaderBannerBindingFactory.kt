/*
 * Inflates the banner placeholder layout, using the root only for layout params and leaving the
 * view unattached for the list that adds it.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdPlaceholderBinding

internal object HeaderBannerBindingFactory : (LayoutInflater, ViewGroup) -> AdPlaceholderBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): AdPlaceholderBinding {
        return AdPlaceholderBinding.inflate(inflater, root, false)
    }
}
