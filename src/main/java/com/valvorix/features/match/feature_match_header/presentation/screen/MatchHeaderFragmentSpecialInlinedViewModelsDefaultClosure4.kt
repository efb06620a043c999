/*
 * Chooses the CreationExtras used to build a view model, taking them from up to three sources in a
 * fixed order of precedence.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MatchHeaderFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null extrasProducer wins without the Lazy owner ever being read; otherwise an owner
     * implementing HasDefaultViewModelProviderFactory gives its defaults, and any other owner gets
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
