/*
 * Binds a PostViewModel to a String-taking function; each invoke relays its string argument
 * through openProfile3 to openProfile.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure13(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openProfile3(
        p0: String
    ) {
        receiver.openProfile(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openProfile3(p0)
    }
}
