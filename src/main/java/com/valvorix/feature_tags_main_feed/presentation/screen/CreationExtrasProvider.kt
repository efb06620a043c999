/*
 * Supplies the CreationExtras used when a view model is created: an explicit producer takes
 * precedence, otherwise the lazily held owner is consulted for its defaults.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, then to empty extras
        return extrasProducer?.invoke() ?: run {
            // Reached only when no producer was supplied; reading the lazy value resolves the
            // owner at this point.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
