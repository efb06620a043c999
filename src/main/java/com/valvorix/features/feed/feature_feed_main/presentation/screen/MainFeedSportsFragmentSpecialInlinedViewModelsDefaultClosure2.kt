/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MainFeedSportsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs again on each call, and a result that is not an owner throws
        // ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }
}
