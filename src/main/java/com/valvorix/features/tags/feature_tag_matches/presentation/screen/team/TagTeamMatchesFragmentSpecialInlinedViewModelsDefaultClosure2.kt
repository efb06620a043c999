/*
 * Adapts an owner-producing function into a function object; each call runs the producer again,
 * and nothing is cached here.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.lifecycle.ViewModelStoreOwner

class TagTeamMatchesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
