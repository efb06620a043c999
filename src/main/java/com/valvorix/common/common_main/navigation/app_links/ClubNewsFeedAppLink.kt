package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem

/**
 * Asks a live club main screen to show its news feed tab.
 */
class ClubNewsFeedAppLink : AppLinksItem
