/*
 * Builds the share URL query for a feed page from a FeedIntent and a locale code. The intent's
 * subtype chooses both the page type and which extra input is filled.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.core.core_network.GetPageShareUrlQuery
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.core.core_network.type.IdInput2
import com.valvorix.core.core_network.type.PageExtraInput
import com.valvorix.core.core_network.type.PageType
import com.valvorix.core.core_network.type.TagPageExtraInput
import com.valvorix.core.core_network.type.TagTab

internal class PageIntentMapper(
    private val localeMapper: LanguageMapper,
) {
    /**
     * Both when expressions list each FeedIntent subtype with no else branch, so a new subtype
     * needs a branch here and in toPageExtraInput.
     */
    fun toPageShareUrlQuery(intent: FeedIntent, localeCode: String): GetPageShareUrlQuery = GetPageShareUrlQuery(
        pageType = when (intent) {
            is FeedIntent.TagIntent -> PageType.TAG
            is FeedIntent.MatchIntent -> PageType.MATCH
        },
        language = localeMapper.toLanguage(localeCode),
        extra = intent.toPageExtraInput(),
    )

    private fun FeedIntent.toPageExtraInput(): PageExtraInput = when (this) {
        is FeedIntent.TagIntent -> PageExtraInput(
            tagExtraInput = Optional.present(
                TagPageExtraInput(id = tagId, tab = Optional.present(tabType.toTagTab())),
            ),
        )
        is FeedIntent.MatchIntent -> PageExtraInput(
            matchExtraInput = Optional.present(IdInput2(id = matchId)),
        )
    }

    /**
     * A null tab type gives null, and so do tab types with no counterpart here, such as POSTS or
     * RESULTS.
     */
    private fun TagTabType?.toTagTab(): TagTab? = when (this) {
        TagTabType.NEWS -> TagTab.NEWS
        TagTabType.BLOGS -> TagTab.BLOG
        TagTabType.TEAMS -> TagTab.TEAM
        TagTabType.TABLE -> TagTab.TABLE
        TagTabType.FIXTURES -> TagTab.CALENDAR
        TagTabType.TRANSFERS -> TagTab.TRANSFER
        TagTabType.STATS -> TagTab.STAT
        else -> null
    }
}
