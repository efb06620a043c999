/*
 * Produces CreationExtras for creating a view model, in order of preference: the producer the
 * caller supplied, then the owner's default extras, then CreationExtras.Empty.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Both a null producer and a producer that returns null fall through to the owner.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty
        else CreationExtras.Empty
    }
}
