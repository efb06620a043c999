/*
 * Treats any AppLanguageUIModel as a language row, whatever the list or position.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel

internal class LanguageItemMatcher {

    fun isLanguageItem(item: Any, items: List<*>, position: Int): Boolean {
        return item is AppLanguageUIModel
    }
}
