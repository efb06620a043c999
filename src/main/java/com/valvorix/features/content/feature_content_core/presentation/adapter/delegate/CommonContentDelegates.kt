/*
 * Provides a view-binding adapter delegate that draws a show-all-comments button for
 * CommentsLoadMore items in an Any-typed list and reports each press through a no-argument
 * callback.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.features.content.feature_content_core.databinding.ShowAllCommentsBinding

object CommonContentDelegates {

    /**
     * The on predicate accepts only CommentsLoadMore items, so this delegate never binds any other
     * list element.
     */
    fun createShowAllCommentsDelegate(showAllCommentsListener: () -> Unit) =
        adapterDelegateViewBinding<CommentsLoadMore, Any, ShowAllCommentsBinding>(
            { layoutInflater, root -> ShowAllCommentsBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is CommentsLoadMore },
        ) {
            binding.button.setOnClickListener {
                showAllCommentsListener.invoke()
            }
        }

}
