/*
 * Supplies CreationExtras for a lazily created ViewModel. A result from the given producer is used
 * first, then the owner's default extras, then an empty set.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val provided = extrasProducer?.invoke()
        if (provided != null) return provided
        val vm = ownerDelegate.value
        // An owner without a default factory gets CreationExtras.Empty instead of failing.
        return if (vm is HasDefaultViewModelProviderFactory) vm.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
