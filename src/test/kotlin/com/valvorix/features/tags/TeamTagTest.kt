package com.valvorix.features.tags

import androidx.lifecycle.ViewModelProvider
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.feature_chat.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.seasonsRunToday

/** A team tag: its header (from the team's stat object) and its calendar, squad, table and transfers pages. */
@RunWith(RobolectricTestRunner::class)
class TeamTagTest {

    @Test
    fun teamTagShowsItsHeaderAndPages() {
        AppRun(::seasonsRunToday).launch(onboardingShown = true).run {
            openTag("1")
            assertNotNull(shown(TagsTeamHeaderFragment::class.java))
            val texts = texts()
            // the header's name, city, home league and venue; the tabs the team tag lists
            assertTrue(texts.toString(), listOf("Northbridge FC", "Northbridge", "Sample Premier League", "main", "calendar", "squad", "table", "transfers").all { it in texts })
            // the team's next matches in its home season
            val calendar = page("calendar", TagTeamMatchesFragment::class.java)
            assertTrue(calendar.toString(), listOf("Harbor City", "Valley Rovers").all { it in calendar })
            // a click on the calendar's ad (as its row reports it) reaches analytics as a click of its unit
            ViewModelProvider(shown(TagTeamMatchesFragment::class.java)!!)[TagTeamMatchesViewModel::class.java].adClick("calendar_unit")
            idle()
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("click ") && "calendar_unit" in it.msg })
            // the squad's players under their positions, goalkeepers first (the server lists the forward first)
            val squad = page("squad", SquadFragment::class.java)
            val order = listOf("position_goalkeeper", "Reed", "position_defender", "Stone", "position_forward", "Voss").map { squad.indexOf(it) }
            assertTrue(squad.toString(), order.none { it < 0 } && order == order.sorted())
            // the home league's standings, every team a row
            val table = page("table", TableFragment::class.java)
            assertTrue(table.toString(), listOf("Northbridge FC", "Riverside United", "Harbor City", "Valley Rovers").all { it in table })
            // the team's transfer window: who came, who left
            val transfers = page("transfers", TagTeamTransfersFragment::class.java)
            assertTrue(transfers.toString(), listOf("Ben Stone", "Riverside United", "Gus Lane", "Harbor City").all { it in transfers })
            // their filter sheet, open as another screen takes the page's place, goes with the page's view and opens again on the way back
            ViewModelProvider(shown(TagTeamTransfersFragment::class.java)!!)[TagTeamTransfersViewModel::class.java].onFilterClick()
            settle()
            val filter = ShadowDialog.getLatestDialog()
            assertTrue(filter.isShowing)
            openTag("101")
            assertFalse(filter.isShowing)
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
            assertTrue(ShadowDialog.getLatestDialog().let { it !== filter && it.isShowing })
        }
    }
}
