/*
 * Forwards a stats fetch to the current user info interactor and returns whatever fetchStats
 * returns.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ads.AdUnit

class ReloadUserStatsLambda internal constructor(
	private val viewModel: ChatViewModel,
) {
	suspend operator fun invoke(adUnit: AdUnit) =
		viewModel.currentUserInfoInteractor.fetchStats()
}
