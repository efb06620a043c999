/*
 * Holds the fragment it was built with and passes every menu item it receives to
 * onMenuItemSelected.
 */
package com.valvorix.common.common_main.presentation

import com.valvorix.common.common_main.presentation.model.MenuItem2

internal class BaseClubMainFragmentSetBottomNavListenersClosure1x3x1(
    private val baseClubMainFragment: BaseClubMainFragment,
) : (MenuItem2) -> Unit {
    override fun invoke(menuItem: MenuItem2) {
        baseClubMainFragment.onMenuItemSelected(menuItem)
    }
}
