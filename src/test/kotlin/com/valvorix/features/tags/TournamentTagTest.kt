package com.valvorix.features.tags

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModel
import com.valvorix.feature_chat.settle
import com.valvorix.feature_chat.type
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.editJson

/** A tournament tag (a domestic league): its calendar, table, statistics (with the full ranking's sheet) and transfers pages. */
@RunWith(RobolectricTestRunner::class)
class TournamentTagTest {

    @Test
    fun tournamentTagShowsItsPages() {
        AppRun { data -> data.editJson("stat") { json ->
            val football = json.getAsJsonObject("football")
            // a transfer whose player's nationality list holds a null entry, as the schema allows
            football.getAsJsonArray("stat_tournament")[0].asJsonObject.getAsJsonObject("careers").getAsJsonArray("list")[0]
                .asJsonObject.getAsJsonObject("player").getAsJsonArray("nationality").add(JsonNull.INSTANCE)
            // the season's accurate long balls ranking (Voss 9, Lane 7 as for goals) in place of the yellow cards (the page asks for three)
            val ranking = football.getAsJsonArray("stat_season").first { it.asJsonObject["id"].asString == "ss101" }.asJsonObject.getAsJsonArray("rankingPlayerStat")
            ranking.set(2, ranking[0].deepCopy().asJsonObject.apply { addProperty("attribute", "TOTAL_ACCURATE_LONG_BALLS") })
        } }.launch(onboardingShown = true).run {
            openTag("101")
            // the season's next rounds, match by match
            val calendar = page("calendar", TagTournamentMatchesFragment::class.java)
            assertTrue(calendar.toString(), listOf("Round 13", "Harbor City", "Round 14", "Valley Rovers").all { it in calendar })
            // a click on the calendar's ad (as its row reports it) reaches analytics as a click of its unit
            ViewModelProvider(shown(TagTournamentMatchesFragment::class.java)!!)[TagTournamentMatchesViewModel::class.java].adClick("calendar_unit")
            idle()
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("click ") && "calendar_unit" in it.msg })
            val table = page("table", TableFragment::class.java)
            assertTrue(table.toString(), listOf("Northbridge FC", "Riverside United", "Harbor City", "Valley Rovers").all { it in table })
            // the season's top scorers
            val statistics = page("statistics", TagTournamentStatisticsFragment::class.java)
            assertTrue(statistics.toString(), listOf("26/27", "Voss", "9", "Lane", "7").all { it in statistics })
            // the full ranking opens in its bottom sheet
            click("show_full_stats")
            settle()
            val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(sheet.toString(), listOf("stat_total_goals", "Voss", "9", "Lane", "7").all { it in sheet })
            ShadowDialog.getLatestDialog().dismiss()
            idle()
            // searched for, the season's accurate long balls ranking, asked for by that attribute
            type("long_balls")
            val longBalls = texts(shown(TagTournamentStatisticsFragment::class.java)!!.requireView())
            assertTrue(longBalls.toString(), listOf("stat_total_accurate_long_balls", "Voss", "9").all { it in longBalls })
            // and, switched to teams, the season's top scoring teams
            val teams = page("teams", TagTournamentStatisticsFragment::class.java)
            assertTrue(teams.toString(), listOf("Northbridge FC", "24", "Riverside United", "20").all { it in teams })
            // a stat picked for their ranking's sheet: that sheet shows it, the players' sheet is not set waiting
            val screen = shown(TagTournamentStatisticsFragment::class.java)!!
            val model = (screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value as TournamentStatisticsViewModel
            model.onBottomSheetDialogStatSelect(SelectorItemUIModel("rank_stats_selector_all", RankStatSelectorType.ALL))
            settle()
            val sheets = model.container.stateFlow.value
            val teamsSheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue("$teamsSheet ${sheets.rankStatsTeamsBottomSheetDialogState}", listOf("Northbridge FC", "24").all { it in teamsSheet })
            assertFalse(sheets.rankStatsPlayersBottomSheetDialogState.toString(), sheets.rankStatsPlayersBottomSheetDialogState.loading)
            ShadowDialog.getLatestDialog().dismiss()
            idle()
            // the league's transfer window: who moved, from where to where
            val transfers = page("transfers", TagTournamentTransfersFragment::class.java)
            assertTrue(transfers.toString(), listOf("Ben Stone", "Riverside United", "Northbridge FC").all { it in transfers })
            // their filter sheet, open as another screen takes the page's place, goes with the page's view and opens again on the way back
            ViewModelProvider(shown(TagTournamentTransfersFragment::class.java)!!)[TagTournamentTransfersViewModel::class.java].onFilterClick()
            settle()
            val filter = ShadowDialog.getLatestDialog()
            assertTrue(filter.isShowing)
            openTag("1")
            assertFalse(filter.isShowing)
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
            assertTrue(ShadowDialog.getLatestDialog().let { it !== filter && it.isShowing })
            // a row's age is in whole years: a player two days short of his 27th birthday at the transfer is 26
            assertEquals("26", DateTimeUIUtils.getYearsBetween("1999-07-12", "2026-07-10"))
        }
    }
}
