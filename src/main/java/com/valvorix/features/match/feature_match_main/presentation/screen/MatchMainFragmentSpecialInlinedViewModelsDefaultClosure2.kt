/*
 * Produces a ViewModelStoreOwner on demand by calling ownerProducer and casting its result.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner from [ownerProducer] as a [ViewModelStoreOwner].
 */
internal class MatchMainFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the producer returns null or a value that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }

}
