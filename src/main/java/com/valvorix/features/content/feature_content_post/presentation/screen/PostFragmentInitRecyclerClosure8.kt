/*
 * A callback taking a TagModel; the whole tag object, not an id, is handed to the view model
 * unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagModel

// Forwards to PostViewModel.openTag
internal class PostFragmentInitRecyclerClosure8(private val viewModel: PostViewModel) : (TagModel) -> Unit {
    override fun invoke(tag: TagModel) = viewModel.openTag(tag)
}
