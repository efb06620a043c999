/*
 * Acts as a () -> ViewModelStoreOwner that calls the wrapped producer anew on every invoke, so
 * nothing is cached at this level.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class MatchSquadFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
