package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem

/**
 * Asks a live main screen to show the matches: the live ones, or those of the link's date.
 */
class MatchAppLink(
    val live: Boolean,
    val date: Long?
) : AppLinksItem
