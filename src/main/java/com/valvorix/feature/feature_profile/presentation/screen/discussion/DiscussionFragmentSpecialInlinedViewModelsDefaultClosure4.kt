/*
 * Picks the CreationExtras used to create the discussion view model. An explicit producer's result
 * wins. Otherwise the lazily resolved owner's default extras are used, and CreationExtras.Empty is
 * the last resort.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras for the fragment's view model, falling back to the owner's defaults.
class DiscussionFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null is handled the same as having no producer.
        val explicit = extrasProducer?.invoke()
        if (explicit != null) return explicit
        // The lazy owner is read only after the explicit path fails, so it is not forced when
        // explicit extras exist.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
