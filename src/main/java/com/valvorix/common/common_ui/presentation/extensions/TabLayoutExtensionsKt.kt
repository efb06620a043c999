/*
 * Turns TabLayout selection events into a callback with the selected tab's index. Unselect and
 * reselect events are ignored, and a null tab is skipped.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.setOnTabSelectedListener(selection: (Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let(selection)
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) { }
        override fun onTabReselected(tab: TabLayout.Tab?) { }
    })
}
