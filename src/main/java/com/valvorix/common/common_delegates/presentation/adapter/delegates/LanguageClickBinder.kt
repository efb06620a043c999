/*
 * Wires one language row into a list adapter built with the AdapterDelegates view-binding DSL. A
 * tap on the row's content layout is passed to the languageChecked callback, and item binding is
 * handed to LanguageItemBinder. The listener and the binder are created once per view holder. Both
 * read the holder's current item each time they run, so they follow the holder as it is rebound to
 * other languages.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.RadioLinearBinding
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

internal class LanguageClickBinder(
    private val languageChecked: (Any) -> Unit,
) {

    fun bindDelegate(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, RadioLinearBinding>) {
        adapterDelegateViewBinding.binding.layoutContent.setOnClickListener { view ->
            onItemClick(
                adapterDelegateViewBinding = adapterDelegateViewBinding,
                languageChecked = languageChecked,
                view = view
            )
        }

        // One LanguageItemBinder is made per holder and then reused for every later bind of that
        // holder.
        adapterDelegateViewBinding.bind(LanguageItemBinder(adapterDelegateViewBinding)::bindLanguageItem)
    }

    // Only a language that is not selected yet is reported
    private fun onItemClick(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, RadioLinearBinding>,
        languageChecked: (Any) -> Unit,
        view: View
    ) {
        // The cast throws if the holder's item is not an AppLanguageUIModel. LanguageItemMatcher
        // only sends such items to this delegate.
        val hasClick = !(adapterDelegateViewBinding.item as AppLanguageUIModel).selected
        if (hasClick) {
            languageChecked(adapterDelegateViewBinding.item as AppLanguageUIModel)
        }

    }
}
