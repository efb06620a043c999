/*
 * Supplies a ViewModelStore from the lazy owner; the first invocation initializes the Lazy, and
 * later calls reuse that same owner.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubFeedPostsFragmentSpecialInlinedViewModelsDefaultClosure3(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val ownerProducer = ownerDelegate.value
        return ownerProducer.viewModelStore
    }
}
