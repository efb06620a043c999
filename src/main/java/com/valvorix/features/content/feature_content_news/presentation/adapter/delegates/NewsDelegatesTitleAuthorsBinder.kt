/*
 * Bind callback for a NewsTitleModel row that fills in the title, author line, relative date and
 * special label on every bind, ignoring payloads. The author line is a clickable text built by
 * CommonContentBindingFunctions from the item's authors and the user listener. Its wording uses
 * manyAuthors when hasMultipleAuthors() is true and singleAuthor otherwise. The date is formatted
 * by DateTimeUIUtils.formatRelativeDate with the holder's context.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_news.databinding.NewsTitleItemBinding
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel

internal class NewsDelegatesTitleAuthorsBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<NewsTitleModel, NewsTitleItemBinding>,
    private val openUserListener: (id: Any) -> Unit,
    private val manyAuthors: String,
    private val singleAuthor: String,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(adapterDelegateViewBinding) {
            binding.countView.text = item.title

            // Visibility follows whether the item has any authors. The text is still rebuilt
            // below, even when the list is empty.
            binding.tvAuthor.setViewVisibility(item.authors.isNotEmpty())
            // LinkMovementMethod lets clickable spans in the text react to taps. Without it, the
            // author links would show but not respond.
            binding.tvAuthor.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAuthor.text = CommonContentBindingFunctions.createMultiClickableText(
                openUserListener = openUserListener,
                authors = item.authors,
                authorWordText = if (item.hasMultipleAuthors()) {
                    manyAuthors
                } else {
                    singleAuthor
                },
                context = context,
            )

            binding.dateView.text = DateTimeUIUtils.formatRelativeDate(context, item.dateTime)

            val specialLabelView = binding.uiDelegatesBinding.specialLabelView
            specialLabelView.text = item.specialLabel
            // Visibility tracks whether the label is empty. Text and visibility are both set on
            // every bind, so a reused holder keeps nothing from its previous row.
            specialLabelView.setViewVisibility(item.specialLabel.isNotEmpty())
        }
    }
}
