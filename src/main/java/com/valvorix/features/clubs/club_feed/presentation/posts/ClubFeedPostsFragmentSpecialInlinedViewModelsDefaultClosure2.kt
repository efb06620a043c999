/*
 * Wraps another owner producer and calls it again on each invocation, returning its result without
 * caching it.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import androidx.lifecycle.ViewModelStoreOwner

class ClubFeedPostsFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
