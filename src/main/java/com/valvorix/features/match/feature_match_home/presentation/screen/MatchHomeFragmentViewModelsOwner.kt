/*
 * Wraps a store-owner producer as a function object; each call reruns the producer without caching
 * its result.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

internal class MatchHomeFragmentViewModelsOwner(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
