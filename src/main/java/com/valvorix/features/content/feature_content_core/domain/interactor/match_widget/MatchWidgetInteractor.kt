/*
 * Maps a list of network match details to match widget models in one plain call that does not
 * suspend.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

interface MatchWidgetInteractor {
    fun filterMatches(matches: List<MatchDetails>): List<MatchWidgetModel>
}
