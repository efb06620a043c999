/*
 * Feed row holding the squad view's switch buttons; it defaults to a top-rounded background, and
 * every instance shares the same fixed id.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel

data class SquadButtonSwitcherUIModel(
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
    val buttons: List<ButtonSwitcherUIModel>,
) : FeedItem(id = "line_up_filters_item_id")
