/*
 * Supplies CreationExtras for a view model lookup: an explicit producer wins, else the owner's
 * default extras when it has a default factory, else CreationExtras.Empty.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TableFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner delegate is only resolved when no producer is given or it returns null.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                owner as? HasDefaultViewModelProviderFactory
            }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
