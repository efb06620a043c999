/*
 * Callback that forwards the TagModel it receives, unchanged, to the view model's openTag method.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagModel

internal class NewsFragmentInitRecyclerClosure1x9(
    private val viewModel: NewsViewModel,
) : (TagModel) -> Unit {

    override fun invoke(p0: TagModel) {
        viewModel.openTag(p0)
    }
}
