/*
 * Function object that picks the CreationExtras for view model creation: extras from the supplied
 * producer come first, then the owner's defaults, then CreationExtras.Empty.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ClubMatchesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null extrasProducer always decides the result, and the lazy owner is then never
        // read; only a null producer reaches the fallbacks below.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        // Owners without a default factory have no default extras, so Empty is returned, for
        // example when the owner is a bare ViewModelStoreOwner.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
