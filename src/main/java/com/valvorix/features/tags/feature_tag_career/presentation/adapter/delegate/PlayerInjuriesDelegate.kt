/*
 * Builds the adapter delegate that renders a player's injuries in a list: it claims
 * PlayerInjuriesUIModel items, inflates a row holding a Compose view, and on each bind sets that
 * view's content to the injuries widget for the current item.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.career.PlayerInjuriesWidget
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerComposeBinding

object PlayerInjuriesDelegate {
    /**
     * The callback can fire several times for the same item, once per attach rather than once per
     * bind.
     */
    fun playerInjuries(onPlayersInjuryWidgetShown: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PlayerInjuriesUIModel, Any, TagCareerComposeBinding>(
            { inflater, root -> TagCareerComposeBinding.inflate(inflater, root, false) },
            { item, _, _ -> item is PlayerInjuriesUIModel },
            block = { val delegate: AdapterDelegateViewBindingViewHolder<PlayerInjuriesUIModel, TagCareerComposeBinding> = this
                // Report each time the widget is attached to the window
                delegate.onViewAttachedToWindow { onPlayersInjuryWidgetShown() }
                delegate.bind {
                    // setContent runs on every bind and replaces the earlier composition content,
                    // so a recycled row shows the new item.
                    delegate.binding.composeView.setContent {
                        PlayerInjuriesWidget(delegate.item)
                    }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )
}
