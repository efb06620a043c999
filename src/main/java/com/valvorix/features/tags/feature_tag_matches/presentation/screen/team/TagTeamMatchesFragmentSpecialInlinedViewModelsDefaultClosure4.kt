/*
 * Produces CreationExtras for building a ViewModel. Extras from the optional producer win.
 * Otherwise the lazy owner's default extras are used, or empty extras if the owner has no default
 * factory.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TagTeamMatchesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner.
        val savedExtras = extrasProducer?.invoke()
        if (savedExtras != null) return savedExtras
        // The owner is only resolved when no explicit extras were supplied
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
