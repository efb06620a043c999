/*
 * Forwards to the wrapped owner producer and calls it anew on each invoke, caching nothing itself.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class MatchHeaderFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
