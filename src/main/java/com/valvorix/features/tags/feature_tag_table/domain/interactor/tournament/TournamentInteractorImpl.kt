/*
 * Exposes tournament loading for a tag id by handing the call straight to
 * TagTableRepository.loadTournamentSeasons.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.features.tags.feature_tag_table.domain.repository.TagTableRepository

internal class TournamentInteractorImpl(
    private val repository: TagTableRepository,
) : TournamentTagTableInteractor {

    override suspend fun loadTournamentTags(tagId: String) = repository.loadTournamentSeasons(tagId)
}
