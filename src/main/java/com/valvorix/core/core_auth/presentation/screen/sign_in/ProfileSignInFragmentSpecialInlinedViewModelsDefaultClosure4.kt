/*
 * Picks CreationExtras in a fixed order: the given producer's result, then the owner's default
 * extras, then an empty set.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileSignInFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> CreationExtras?)?,
    val owner: Lazy<ViewModelStoreOwner>
) : ()-> CreationExtras {
    override fun invoke(): CreationExtras {
            // The owner is resolved only when the producer is absent or returns null; an owner
            // with no default factory ends in CreationExtras.Empty.
            return extrasProducer?.invoke()
                ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
