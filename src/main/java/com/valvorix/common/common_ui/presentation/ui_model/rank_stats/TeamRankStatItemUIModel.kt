/*
 * One team's row in a rank-stats table: tag ids, name, logo, the stat value already as text, and
 * its order type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType

data class TeamRankStatItemUIModel(
    val tagId: String,
    val tagObjectId: String,
    val teamName: String,
    val teamLogo: String,
    val statValue: String,
    val itemOrderType: TableItemOrderType
)
