/*
 * Builds the adapter delegate for language rows from small helpers. LanguageItemMatcher picks
 * AppLanguageUIModel items, LanguageViewCreator inflates RadioLinearBinding, LanguageItemInflater
 * supplies the inflater, and LanguageClickBinder sets the click handling and binding.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.RadioLinearBinding
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

object LanguageDelegates {

    fun languages(
        languageChecked: (Any) -> Unit,
    ): AdapterDelegate<List<Any>> {
        // Each call makes a new matcher and click binder, so delegates from separate calls share
        // no state.
        return adapterDelegateViewBinding<AppLanguageUIModel, Any, RadioLinearBinding>(
            LanguageViewCreator::inflate,
            LanguageItemMatcher()::isLanguageItem,
            block = LanguageClickBinder(
                languageChecked = languageChecked
            )::bindDelegate,
            layoutInflater = LanguageItemInflater::createInflater,
        )
    }
}
