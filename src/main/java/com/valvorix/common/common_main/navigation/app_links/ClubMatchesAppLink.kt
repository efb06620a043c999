/*
 * Wraps a club matches mode as an app links list item.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class ClubMatchesAppLink(
    val clubMatchesMode: ClubMatchesMode
):AppLinksItem
