/*
 * Delegates to a wrapped owner producer and returns whatever ViewModelStoreOwner it yields on each
 * call, with no caching in this wrapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.lifecycle.ViewModelStoreOwner

class DiscussionFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
