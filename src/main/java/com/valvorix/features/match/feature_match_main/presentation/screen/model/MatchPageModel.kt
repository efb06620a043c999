package com.valvorix.features.match.feature_match_main.presentation.screen.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.match_new.MatchTab

/**
 * One tab of the match screen: the tab it stands for, its title and how to build its page.
 */
data class MatchPageModel(
    val fragmentProvider: () -> Fragment,
    val title: String,
    val tab: MatchTab,
)
