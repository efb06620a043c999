/*
 * Turns the fragment's refreshPosts into a no-argument function; each call to invoke runs
 * refreshPosts once.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

/* synthetic class */ class PostsFeedFragmentInitRecyclerClosure1x4(private val fragment: PostsFeedFragment) :
    Function0<Unit> {
    override fun invoke() {
        reloadData()
    }

    fun reloadData() {
        fragment.refreshPosts()
    }
}
