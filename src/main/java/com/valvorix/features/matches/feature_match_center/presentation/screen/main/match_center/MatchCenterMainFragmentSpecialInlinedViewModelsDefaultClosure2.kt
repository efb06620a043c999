/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.lifecycle.ViewModelStoreOwner

class MatchCenterMainFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
