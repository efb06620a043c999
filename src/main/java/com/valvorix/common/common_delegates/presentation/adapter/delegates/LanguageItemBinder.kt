/*
 * Fills one language row from its AppLanguageUIModel: the dividers, the country code, the
 * localized language name and the radio state. LanguageClickBinder registers bindLanguageItem as
 * the holder's bind block, so it runs on every bind. Recycled rows keep old values, so it must set
 * each view again every time.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.RadioLinearBinding
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

internal class LanguageItemBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, RadioLinearBinding>,
) {

    fun bindLanguageItem(items: List<*>) {
        // The items argument is unused; only the holder's own item is read.
        val item = adapterDelegateViewBinding.item as AppLanguageUIModel
        val binding = adapterDelegateViewBinding.binding
        with(binding) {
            dividerTop.setViewVisibility(item.hasTopDivider)
            dividerBottom.setViewVisibility(item.hasBottomDivider)

            // The second text shows the country code and the first shows the localized name.
            textSecond.text = item.value.countryCode
            // This when is an expression with no else branch, so it must cover every
            // LanguageValue. Adding a value without adding a name string here stops the code from
            // compiling.
            textFirst.text = when (item.value) {
                LanguageValue.BE -> adapterDelegateViewBinding.getString(string.language_be)
                LanguageValue.RU -> adapterDelegateViewBinding.getString(string.language_ru)
                LanguageValue.UK -> adapterDelegateViewBinding.getString(string.language_uk)
                LanguageValue.EN -> adapterDelegateViewBinding.getString(string.language_en)
                LanguageValue.DE -> adapterDelegateViewBinding.getString(string.language_de)
                LanguageValue.ES -> adapterDelegateViewBinding.getString(string.language_es)
                LanguageValue.FR -> adapterDelegateViewBinding.getString(string.language_fr)
                LanguageValue.IT -> adapterDelegateViewBinding.getString(string.language_it)
                LanguageValue.AR -> adapterDelegateViewBinding.getString(string.language_ar)
            }
            // The radio is set on every bind so a recycled row never keeps a stale check mark.
            radioButton.isChecked = item.selected
        }
    }
}
