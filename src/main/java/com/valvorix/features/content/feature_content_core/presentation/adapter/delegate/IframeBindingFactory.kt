/*
 * Inflates IframeItemBinding for a parent and passes false for attachToRoot, so the adapter adds
 * the view itself instead of inflation attaching it.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.IframeItemBinding

object IframeBindingFactory :
    (LayoutInflater, ViewGroup) -> IframeItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): IframeItemBinding {
        return IframeItemBinding.inflate(inflater, root, false)
    }
}
