/*
 * Adapts PostViewModel.onPostRelationClick to a two-argument function taking a String and a
 * BestPostsItemUIRelationType; invoke passes both, in the same order and unchanged, through
 * onPostRelationClick2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

internal class PostFragmentInitRecyclerClosure28(
    private val receiver: PostViewModel
) : (Function2<String, BestPostsItemUIRelationType, Unit>) {
    fun onPostRelationClick2(
        p0: String,
        p1: BestPostsItemUIRelationType
    ) {
        receiver.onPostRelationClick(p0, p1)
    }

    override operator fun invoke(
        p0: String,
        p1: BestPostsItemUIRelationType
    ) {
        onPostRelationClick2(p0, p1)
    }
}
