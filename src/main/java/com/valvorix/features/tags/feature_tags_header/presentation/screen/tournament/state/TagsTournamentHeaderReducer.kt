/*
 * Produces new header states from an existing one. The loading and error flags are set as
 * opposites, and withData fills in the content from network data through TournamentTagsMapper.
 * Each function returns a copy, so fields it does not name stay unchanged.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state

import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentTagsMapper

class TagsTournamentHeaderReducer(
    private val tagsMapper: TournamentTagsMapper,
) {
    fun showLoading(state: TagsTournamentHeaderState): TagsTournamentHeaderState =
        state.copy(
            showLoading = true,
            showError = false,
        )

    fun showError(state: TagsTournamentHeaderState): TagsTournamentHeaderState =
        state.copy(
            showLoading = false,
            showError = true,
        )

    /**
     * Clears both flags and shows the main icon only when its string is non-empty. It also
     * rebuilds tags and progress, while relatedIcon, showRelatedIcon and payload carry over from
     * the given state.
     */
    fun withData(
        state: TagsTournamentHeaderState,
        data: TagHeaderTournamentData,
        showContentBlocker: Boolean,
    ): TagsTournamentHeaderState =
        state.copy(
            showLoading = false,
            showError = false,
            mainIcon = data.tournamentIcon,
            showMainIcon = data.tournamentIcon.isNotEmpty(),
            title = data.title,
            subtitle = data.subtitle,
            tags = tagsMapper.buildTags(data),
            tournamentProgress = tagsMapper.buildProgress(data),
            showContentBlocker = showContentBlocker,
        )
}
