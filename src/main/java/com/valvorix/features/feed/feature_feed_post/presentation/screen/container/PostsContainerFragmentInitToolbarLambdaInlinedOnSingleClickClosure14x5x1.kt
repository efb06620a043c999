/*
 * When invoked, marks the stored view enabled so it can respond to clicks again.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import android.view.View

class PostsContainerFragmentInitToolbarLambdaInlinedOnSingleClickClosure14x5x1(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
