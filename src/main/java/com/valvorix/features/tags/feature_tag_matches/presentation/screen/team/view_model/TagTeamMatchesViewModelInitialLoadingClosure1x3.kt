/*
 * Step that takes an ads header, loads fixtures, and returns their result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader

internal class TagTeamMatchesViewModelInitialLoadingClosure1x3(private val viewModel: TagTeamMatchesViewModel) : suspend (AdsHeader?) -> OperationResult<String> {
    override suspend fun invoke(adsHeader: AdsHeader?): OperationResult<String> {
        // The header argument is ignored; the outcome is whatever loadFixtures yields.
        return viewModel.loadFixtures()
    }
}
