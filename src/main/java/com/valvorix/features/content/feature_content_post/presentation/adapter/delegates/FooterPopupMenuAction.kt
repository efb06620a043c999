/*
 * Opens a selection menu anchored to the footer's share icon and stores the returned menu in the
 * shared reference, where the recycle dismiss action can later close it. Each item string the user
 * picks is passed to the report listener.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.showSelectionMenu
import com.valvorix.features.content.feature_content_post.databinding.PostFooterBinding
import kotlin.jvm.internal.Ref

// Shows the report reasons menu anchored to the post menu button
internal class FooterPopupMenuAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu?>,
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val binding: PostFooterBinding,
    private val reportClickListener: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // This replaces whatever menu the reference held before, without dismissing it, so only
        // the latest menu can be reached for dismissal.
        popupMenu.element =
            delegate.context.showSelectionMenu(
                anchorView = binding.shareIcon,
            ) { selectedItem: String ->
                reportClickListener(selectedItem)
            }
    }
}
