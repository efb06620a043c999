/*
 * Wraps an owner-producing function as a function value, and each invoke calls ownerProducer
 * again, so no owner is cached here.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import androidx.lifecycle.ViewModelStoreOwner

/** Provides the [ViewModelStoreOwner] produced by [ownerProducer]. */
class TagTournamentMatchesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
