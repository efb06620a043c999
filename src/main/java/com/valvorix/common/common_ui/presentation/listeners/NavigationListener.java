/*
 * Receives navigation actions: a tap on an app link, a dismissal, or the selection of an event for
 * a sport.
 */
package com.valvorix.common.common_ui.presentation.listeners;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem;

public interface NavigationListener {
    void onAppLinkClick(AppLinksItem appLinksItem);

    void onDismiss();

    void onEventSelected(Sport sport);
}
