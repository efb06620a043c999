/*
 * Holds a fragment and a tab, and selects that tab on the fragment each time it runs.
 */
package com.valvorix.common.common_main.presentation

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

internal class BaseClubMainFragmentSetBottomNavListenersClosure1x2x1(
    private val baseClubMainFragment: BaseClubMainFragment,
    private val newTab: BottomTabs,
) : () -> Unit {

    override fun invoke() {
        baseClubMainFragment.tabSelected(newTab)
    }
}
