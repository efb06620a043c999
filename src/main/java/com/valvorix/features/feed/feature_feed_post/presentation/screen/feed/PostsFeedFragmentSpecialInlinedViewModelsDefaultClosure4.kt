/*
 * Chooses the CreationExtras used to create a view model. A result from extrasProducer is used
 * first. Otherwise the owner's default extras are used if it has a default factory, and
 * CreationExtras.Empty if not.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/* synthetic class */ internal class PostsFeedFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        var extras: CreationExtras?
        if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The owner is resolved only on this fallback path, so a producer that supplies extras
        // never forces ownerDelegate to initialize.
        val owner = ownerDelegate.value
        // Owners without a default factory get CreationExtras.Empty instead of causing an error.
        extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return extras
    }
}
