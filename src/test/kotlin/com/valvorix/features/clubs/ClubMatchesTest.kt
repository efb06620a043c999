/*
 * Opens the matches tab on a run built with seasonsRunToday and checks that two club names are
 * shown. It then long-presses the tab's label and picks results from the menu that pops up. The
 * switched list must show an ended match.
 */
package com.valvorix.features.clubs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.seasonsRunToday

/** The matches tab lists the club's coming matches (calendar mode) from the club's season; its menu switches to results. */
@RunWith(RobolectricTestRunner::class)
class ClubMatchesTest {

    @Test
    fun matchesTabListsTheClubsMatches() {
        // The run is created with seasonsRunToday instead of the default constructor, so the
        // season data it serves is the data these matches come from.
        val run = AppRun(::seasonsRunToday).launch(onboardingShown = true)
        run.click("tab_matches")
        val texts = run.texts()
        // Both coming opponents must be shown; the failure message lists every text.
        assertTrue(texts.toString(), "Harbor City" in texts && "Valley Rovers" in texts)

        // Results chosen from the tab's long-press menu switch the tab to the ended matches
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        (views(run.activity.window.decorView).first { it is TextView && it.text == "tab_matches" }.parent as View).performLongClick()
        // The long-press menu opens in its own window, outside the activity's decor view. All
        // window roots held by the shadow window manager are therefore searched for the menu item.
        val roots = Shadow.extract<ShadowWindowManagerImpl>(run.activity.windowManager).views
        (roots.flatMap { views(it) }.first { it is TextView && it.text == "menu_item_results" }.parent as View).performClick()
        run.idle()
        val results = run.texts()
        // match_status_ended appears as its key; it and Riverside United must both be shown once
        // the tab lists results.
        assertTrue(results.toString(), "Riverside United" in results && "match_status_ended" in results)
    }
}
