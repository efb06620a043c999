/*
 * Supplies CreationExtras for view model creation. A caller-supplied producer takes precedence;
 * otherwise the lazily resolved owner's default extras are used when it offers them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner Lazy is only touched when no producer is given. Owners that do not implement
        // HasDefaultViewModelProviderFactory get CreationExtras.Empty, which has no arguments
        // bundle.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
