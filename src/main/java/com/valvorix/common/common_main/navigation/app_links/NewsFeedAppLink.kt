package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem

/**
 * Asks a live main screen to show the news feed, for the link's sport (null: all sports).
 */
class NewsFeedAppLink(
    val sport: Sport?
) : AppLinksItem
