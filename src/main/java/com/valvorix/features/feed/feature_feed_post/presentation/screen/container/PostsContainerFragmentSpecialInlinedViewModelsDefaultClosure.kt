/*
 * Returns the captured fragment itself, as the default owner producer for a view model lookup.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.fragment.app.Fragment

class PostsContainerFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
