package com.valvorix.common.common_models.domain

/**
 * Row of switch buttons (tags) with an optional share button. Null resources and margin leave the
 * view's own.
 */
data class MatchesSectionUIModel(
    val tags: List<Any>,
    override val id: String = "matches_section_item_id",
    val isShareVisible: Boolean = false,
    val backgroundRes: Int? = null,
    val shareBackgroundRes: Int? = null,
    val horisontalMargin: Int? = null,
) : FeedItem(id)
