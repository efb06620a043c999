/*
 * Produces creation extras, preferring a caller-supplied producer and otherwise using the owner's
 * defaults or an empty set.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileSignUpFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer falls through; a non-null producer's result is returned without
        // touching the owner.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only on this fallback path.
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
