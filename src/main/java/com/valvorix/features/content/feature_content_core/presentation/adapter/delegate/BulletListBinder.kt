/*
 * Binds a bullet-list block into one TextView, with each list entry on its own line that starts
 * with a bold bullet marker and continues with the entry's paragraph elements. Setup on the holder
 * runs once, and the bind block rebuilds the whole spannable text from the current item on every
 * rebind.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.features.content.feature_content_core.databinding.BulletListItemBinding

class BulletListBinder(
    private val structuredBodyShownListener: (String) -> Unit,
    private val openLinkListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.BulletListModel, BulletListItemBinding>) -> Unit {
    override fun invoke(
        root: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.BulletListModel, BulletListItemBinding>,
    ) {
        // Needed so link spans in the text react to taps; without it links are drawn but do
        // nothing.
        root.binding.bulletText.movementMethod = LinkMovementMethod.getInstance()
        // Reports the block as shown
        root.onViewAttachedToWindow { structuredBodyShownListener(root.item.id) }

        root.bind {
            val bulletTextView = root.binding.bulletText
            val builder = SpannableStringBuilder()
            root.item.itemList.forEach {
                // The newline goes only between entries, so there is no leading blank line, and an
                // empty itemList leaves the text empty.
                if (builder.isNotEmpty()) builder.append("\n")
                // Arguments are evaluated left to right, so the start is the length before the
                // marker is appended and the end is the length after it; with text of length 3,
                // the bold span covers 3 to 5.
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    builder.length,
                    builder.append("• ").length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                builder.buildParagraphText(
                    it.elements,
                    openLinkListener,
                )
            }
            bulletTextView.text = builder
        }
    }
}
