/*
 * Feed row holding the season drop-down selector; it has a flat background by default and a
 * constant id shared by every instance.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

data class SeasonDropDownSelectorUIModel(
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val selector: SelectorUIModel,
) : FeedItem(id = "squad_seasons_drop_down_selector")
