/*
 * A feed entry for the squad table's legend row. It holds the legend items and the same
 * TableItemOrderType field that the header and row models carry, and its background defaults to
 * FLAT.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class SquadTableFooterUIModel(
    override val id: String,
    val items: List<FooterItemUIModel>,
    val tableItemOrderType: TableItemOrderType,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem(id = id)
