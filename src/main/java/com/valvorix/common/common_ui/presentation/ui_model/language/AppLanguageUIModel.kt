/*
 * Holds one language row for a feed list, with selection and divider flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.language

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * Language code en with country US gives the id language_en_US_item_id.
 */
data class AppLanguageUIModel(
    val value: LanguageValue,
    val selected: Boolean,
    val hasTopDivider: Boolean,
    val hasBottomDivider: Boolean,
) : FeedItem("language_${value.languageCode}_${value.countryCode}_item_id")
