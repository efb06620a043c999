/*
 * Wraps PostViewModel.openMatchStatisticsListener as a function taking one String; invoke forwards
 * that string unchanged via openMatchStatisticsListener2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure33(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openMatchStatisticsListener2(
        p0: String
    ) {
        receiver.openMatchStatisticsListener(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openMatchStatisticsListener2(p0)
    }
}
