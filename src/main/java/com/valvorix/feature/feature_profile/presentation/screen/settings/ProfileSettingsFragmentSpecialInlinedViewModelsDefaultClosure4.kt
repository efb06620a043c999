/*
 * Chooses the CreationExtras used to build a view model. A supplied producer's result wins;
 * otherwise the owner's default extras are used, and empty extras if the owner has none. The owner
 * is resolved lazily and only when a fallback is needed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val localExtrasProducer = extrasProducer

        return when {
            localExtrasProducer != null -> {
                // A producer that returns null still falls back, just as if no producer had been
                // given.
                localExtrasProducer.invoke() ?: defaultExtras()
            }
            else -> defaultExtras()
        }
    }

    // Falls back to the owner's default extras, or empty extras when it has none.
    private fun defaultExtras(): CreationExtras =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
