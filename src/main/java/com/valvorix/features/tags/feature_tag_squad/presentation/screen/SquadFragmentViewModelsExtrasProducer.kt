/*
 * Supplies CreationExtras for view model creation, preferring an explicitly given producer over
 * the owner's defaults.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SquadFragmentViewModelsExtrasProducer(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The owner Lazy is resolved only when extrasProducer is null; an owner that lacks a default
     * factory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, then to empty extras
        return (extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        })
    }
}
