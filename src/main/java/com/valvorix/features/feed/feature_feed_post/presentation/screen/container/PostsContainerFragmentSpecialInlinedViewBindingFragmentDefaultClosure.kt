/*
 * Builds a PostsFeedBinding over the fragment's existing root view; requireView throws if the view
 * has not been created yet or is already destroyed.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.feed.feature_feed_posts.databinding.PostsFeedBinding

class PostsContainerFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    override fun invoke(p1: Fragment): ViewBinding {
        return PostsFeedBinding.bind(p1.requireView())
    }
}
