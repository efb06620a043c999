/*
 * Heading row for a squad table whose feed id embeds the title, so the title Players gives the id
 * squad_table_title Players.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class SquadTableTitleUiModel(
    val title: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED
): FeedItem("squad_table_title $title")
