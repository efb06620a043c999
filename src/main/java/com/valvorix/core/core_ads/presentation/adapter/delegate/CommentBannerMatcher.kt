/*
 * Decides whether an adapter item goes to the comment banner delegate by its type alone. The list
 * and position arguments are ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel

internal class CommentBannerMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, p3: Int): Boolean =
        isCommentBanner(item, list, p3)

    private fun isCommentBanner(item: Any?, list: List<Any?>, p3: Int): Boolean {
        return item is CommentAdBannerUIModel
    }
}
