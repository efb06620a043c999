package com.valvorix.features.tags

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A tournament tag (a domestic league): its calendar, table, statistics and transfers pages. */
@RunWith(RobolectricTestRunner::class)
class TournamentTagTest {

    @Test
    fun tournamentTagShowsItsPages() {
        AppRun().launch(onboardingShown = true).run {
            openTag("101")
            page("calendar", TagTournamentMatchesFragment::class.java)
            page("table", TableFragment::class.java)
            page("statistics", TagTournamentStatisticsFragment::class.java)
            // the league's transfer window: who moved, from where to where
            val transfers = page("transfers", TagTournamentTransfersFragment::class.java)
            assertTrue(transfers.toString(), listOf("Ben Stone", "Riverside United", "Northbridge FC").all { it in transfers })
        }
    }
}
