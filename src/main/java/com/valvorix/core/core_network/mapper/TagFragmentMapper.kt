/*
 * Turns tag fragments from GraphQL responses into TagModel. It derives a category from the sport,
 * the tag type and the stat player, takes an object id from the stat object, and builds a list of
 * tabs. It also wraps a single tag id into a TagIDsInput of type TAG. The category feeds the tab
 * mapping, because football tournaments that are not domestic leagues lose their transfers tab.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.core.core_network.fragment.NewsContentFragment
import com.valvorix.core.core_network.fragment.PostContentFragment
import com.valvorix.core.core_network.fragment.TagShortFragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.TagIdType
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.TagType

class TagFragmentMapper(
    private val commonMapper: CommonMapper,
) {
    fun mapNewsTags(tags: List<NewsContentFragment.Tag>?): List<TagModel> =
        tags?.map { toTagModel(it.tagShortFragment) } ?: emptyList()

    fun mapPostTags(tags: List<PostContentFragment.Tag>?): List<TagModel> =
        tags?.map { toTagModel(it.tagShortFragment) } ?: emptyList()

    /**
     * A null id gives no input, rather than an input with an empty id list.
     */
    fun String?.toTagIdsInputOrNull(): TagIDsInput? = this?.let {
        TagIDsInput(
            ids = listOf(it),
            idType = TagIdType.TAG,
        )
    }

    fun toTagIdsInput(tagId: String): TagIDsInput = TagIDsInput(
        ids = listOf(tagId),
        idType = TagIdType.TAG,
    )

    fun toTagModel(tagShortFragment: TagShortFragment): TagModel = with(tagShortFragment) {
        val category = toTagCategory(sport?.id, type, statObject?.onStatPlayer?.id)
        // Transfers are skipped for a football tournament whose competition format maps to
        // anything but DOMESTIC_LEAGUE; every other category keeps them.
        val skipTransfers = category == TagCategory.FOOTBALL_TOURNAMENT &&
            commonMapper.toTournamentCompetitionFormat(statObject?.onStatTournament?.competitionFormat) !=
            TournamentCompetitionFormat.DOMESTIC_LEAGUE
        TagModel(
            id = id,
            hru = hru,
            logo = logo?.main.orEmpty(),
            name = title.defaultValue.orEmpty(),
            tagCategory = category,
            tagObjectId = extractName(),
            tabs = tabs.mapTagTabs(skipTransfers),
        )
    }

    /**
     * Branch order matters, because within each type the football case is checked first. A
     * football person also needs a non-empty player id, so a football person tag without one
     * becomes NON_FOOTBALL_PERSON. Any other tag type becomes CUSTOM.
     */
    fun toTagCategory(sportId: SportID?, type: TagType, playerId: String?): TagCategory = when {
        type == TagType.TEAM && sportId == SportID.FOOTBALL -> TagCategory.FOOTBALL_TEAM
        type == TagType.TEAM -> TagCategory.NON_FOOTBALL_TEAM

        type == TagType.PERSON && sportId == SportID.FOOTBALL && !playerId.isNullOrEmpty()
        -> TagCategory.FOOTBALL_PERSON
        type == TagType.PERSON -> TagCategory.NON_FOOTBALL_PERSON

        type == TagType.TOURNAMENT && sportId == SportID.FOOTBALL -> TagCategory.FOOTBALL_TOURNAMENT
        type == TagType.TOURNAMENT -> TagCategory.NON_FOOTBALL_TOURNAMENT
        else -> TagCategory.CUSTOM
    }

    // Falls back to the tag id only when there is no stat object at all
    private fun TagShortFragment.extractName(): String = statObject?.let {
        // The player id wins over the team id, and the team id over the tournament id. A stat
        // object with none of these gives an empty string, not the tag id.
        it.onStatPlayer?.id ?: it.onStatTeam?.id ?: it.onStatTournament?.id.orEmpty()
    } ?: id

    /**
     * Several page types share a tab, so distinct keeps only the first one; for example, TABLE and
     * PLAYOFF_CUP yield a single TABLE tab. A null list gives an empty list.
     */
    private fun List<TagSeoPageType>?.mapTagTabs(skipTransfers: Boolean): List<TagTabType> =
        this?.mapNotNull { it.toTagTabType(skipTransfers) }?.distinct() ?: emptyList()

    /**
     * BLOGS maps to POSTS and BLOGS_NEW maps to BLOGS. Unlisted page types return null, and
     * mapTagTabs drops them.
     */
    private fun TagSeoPageType.toTagTabType(skipTransfers: Boolean): TagTabType? = when (this) {
        TagSeoPageType.NEWS -> TagTabType.NEWS
        TagSeoPageType.BLOGS -> TagTabType.POSTS
        TagSeoPageType.BLOGS_NEW -> TagTabType.BLOGS
        TagSeoPageType.TEAMS -> TagTabType.TEAMS
        TagSeoPageType.TABLE,
        TagSeoPageType.PLAYOFF_CUP,
        TagSeoPageType.PLAYOFF_INT_CLUB_CUP,
        TagSeoPageType.PLAYOFF_WORLD_CUP,
        TagSeoPageType.PLAYOFF_LEAGUE,
        -> TagTabType.TABLE
        TagSeoPageType.FIXTURES -> TagTabType.FIXTURES
        TagSeoPageType.TRANSFERS -> if (skipTransfers) null else TagTabType.TRANSFERS
        TagSeoPageType.RESULTS -> TagTabType.RESULTS
        TagSeoPageType.STATS -> TagTabType.STATS
        TagSeoPageType.STADIUM -> TagTabType.STADIUM
        TagSeoPageType.COACH -> TagTabType.COACH
        TagSeoPageType.RUMOURS -> TagTabType.RUMOURS
        TagSeoPageType.LENTA -> TagTabType.LENTA
        TagSeoPageType.CAREER -> TagTabType.CAREER
        TagSeoPageType.MATERIALS -> TagTabType.MATERIALS
        TagSeoPageType.USERS -> TagTabType.USERS
        TagSeoPageType.VIDEO -> TagTabType.VIDEO
        else -> null
    }
}
