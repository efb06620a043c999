/*
 * Inflates the native ad layout, taking layout params from the root but returning the view
 * unattached for its list to add.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.NativeAdBinding

internal object NativeAdBindingFactory : (LayoutInflater, ViewGroup) -> NativeAdBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): NativeAdBinding {
        return NativeAdBinding.inflate(inflater, root, false)
    }
}
