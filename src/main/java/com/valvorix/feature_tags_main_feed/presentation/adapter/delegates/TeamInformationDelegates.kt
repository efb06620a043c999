/*
 * Builds a list-adapter delegate that shows a TagInformationUIModel by hosting a Compose
 * TagInformationWidget in an inflated ComposeContainerBinding. Each bind sets new content for the
 * current item. Tag clicks pass straight through to the caller, and item clicks are forwarded only
 * when the widget reports a non-null id.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagInformationWidget
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUIModel
import com.valvorix.feature_tags_main_feed.databinding.ComposeContainerBinding

internal object TeamInformationDelegates {
    fun teamInformationWidget(
        onTagClick: (String) -> Unit,
        onItemClick: (String) -> Unit
    ) = adapterDelegateViewBinding<TagInformationUIModel, Any, ComposeContainerBinding>(
        viewBinding = { layoutInflater: LayoutInflater, rootView: ViewGroup ->
            ComposeContainerBinding.inflate(
                layoutInflater,
                rootView,
                false
            )
        },
    ) {
        bind {
            binding.composeView.apply {
                // Because content is set again on every bind, a recycled view shows the new item
                // rather than the previous one.
                setContent {
                    TagInformationWidget(
                        model = item,
                        onTagClick = onTagClick,
                        onItemClick = { it?.let(onItemClick) }
                    )
                }
            }
        }
    }
}
