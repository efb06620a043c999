/*
 * Shows or hides the vote-rating view from needToShow and writes the preformatted rating only when
 * shown. A hidden view keeps whatever text it had before.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.valvorix.common.common_delegates.databinding.ShapeableImagesBinding
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

object VoteRatingHelper {
    fun bindRating(
        needToShow: Boolean,
        incVoteRating: ShapeableImagesBinding,
        rating: String
    ) {
        incVoteRating.root.setViewVisibility(isVisible = needToShow)
        if (!needToShow) return
        incVoteRating.textView.text = rating
    }
}
