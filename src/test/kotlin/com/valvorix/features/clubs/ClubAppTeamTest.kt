package com.valvorix.features.clubs

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The team tab: the club's line-up page first, its transfers page on the second tab. */
@RunWith(RobolectricTestRunner::class)
class ClubAppTeamTest {

    @Test
    fun teamTabShowsLineUpThenTransfers() {
        val run = AppRun().launch(onboardingShown = true)
        run.click("tab_team")
        assertNotNull(run.shown(ClubAppTeamFragment::class.java))
        assertNotNull(run.shown(SquadFragment::class.java))
        run.click("team_transfers")
        assertNotNull(run.shown(TagTeamTransfersFragment::class.java))
    }
}
