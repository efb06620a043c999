/*
 * Produces view-model CreationExtras as a callable, reading the lazy owner only when no explicit
 * extras come back.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileContainerFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Uses the given extras first, then the owner's default extras, then empty extras.
    override fun invoke(): CreationExtras {
        // A null result from the producer also falls through; owners lacking a default factory
        // yield empty extras.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
