/*
 * Configures a subtitle row of the structured body list as a function over the row's view holder
 * scope. Invoking it enables link taps on tvSubtitle, then hands o a SubtitleShownAction and hands
 * bind a SubtitleLinkBinder; both are built from that same scope and the constructor callbacks.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ItemSubtitleBinding

class SubtitleDelegateBinder(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onSubtitleLinkClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ItemSubtitleBinding>) -> Unit {
    fun bindSubtitle(scope: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ItemSubtitleBinding>) {
        with(scope) {
            // Without LinkMovementMethod, clickable spans in the text would render but ignore
            // taps.
            c().tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
            o(SubtitleShownAction(structuredBodyShownListener, scope))
            bind(SubtitleLinkBinder(scope, onSubtitleLinkClick))
        }
    }

    override operator fun invoke(scope: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, ItemSubtitleBinding>) {
        bindSubtitle(scope)
    }
}
