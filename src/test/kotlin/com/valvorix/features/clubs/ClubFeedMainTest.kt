/*
 * Checks that the club feed shows a known row after launch. It then scrolls the feed's list to its
 * last item and taps the first bottom bar tab again. The list must be back at position 0.
 */
package com.valvorix.features.clubs

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * A later start opens the club feed on the first tab: its rows show the club's feed from the
 * server, and reselecting the tab brings a scrolled feed back to its first row.
 */
@RunWith(RobolectricTestRunner::class)
class ClubFeedMainTest {

    @Test
    fun clubFeedShowsRowsAndReselectScrollsToTop() {
        val run = AppRun().launch(onboardingShown = true)
        // A row text from the server's club feed must be among the shown texts.
        assertTrue(run.texts().toString(), "Northbridge beat Riverside in the derby" in run.texts())

        // The list is found by the shared common_ui recyclerView id inside the club feed main
        // fragment's view.
        val list = run.shown(ClubFeedMainFragment::class.java)!!.requireView().requireViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)
        // Jumping to the last item moves the first visible position above 0, which gives the
        // reselect something to undo.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        run.idle()
        val layout = list.layoutManager as LinearLayoutManager
        // If the whole list fit on one screen, nothing would scroll and the final check would pass
        // without testing the reselect.
        assertTrue(layout.findFirstVisibleItemPosition() > 0)

        // The bottom bar's first tab, tapped again (the feed's own tab row also shows a "tab_main" text).
        run.activity.requireViewById<ViewGroup>(com.valvorix.common.common_main.R.id.bottom_navigation).getChildAt(0).performClick()
        run.idle()
        // Position 0 must be the first visible row after the reselect has been processed.
        assertEquals(0, layout.findFirstVisibleItemPosition())
    }
}
