/*
 * A feed entry that heads one position group of the squad table. It holds the position name and
 * the column titles, each a StatItemUIModel through the HeaderItemUIModel alias, along with the
 * order type and a background that defaults to FLAT.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class SquadTableHeaderUIModel(
    override val id: String,
    val positionName: String,
    val items: List<HeaderItemUIModel>,
    val tableItemOrderType: TableItemOrderType,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem(id = id)

/** The squad table header, as the squad screens name it. */
typealias SquadTableHeaderModel = SquadTableHeaderUIModel
