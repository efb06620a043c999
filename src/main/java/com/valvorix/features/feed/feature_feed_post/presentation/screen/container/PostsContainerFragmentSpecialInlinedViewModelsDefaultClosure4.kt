/*
 * Chooses the CreationExtras used when a view model is created, with a supplied producer taking
 * priority over the owner's own defaults.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class PostsContainerFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the supplied producer wins; a missing producer or a null result
        // falls through to the owner.
        extrasProducer?.invoke()?.let {
            return it
        }
        // Owners that expose a default factory provide their default extras; any other owner gets
        // CreationExtras.Empty.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
