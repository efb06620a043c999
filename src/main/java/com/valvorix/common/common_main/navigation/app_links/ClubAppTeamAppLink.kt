/*
 * Pairs a club team tab type with an optional argument for that tab, as an app links list item.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType

class ClubAppTeamAppLink(
    val clubAppTeamTabType: ClubAppTeamTabType,
    val tabArgument: String?
): AppLinksItem
