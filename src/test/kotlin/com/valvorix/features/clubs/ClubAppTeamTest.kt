/*
 * Goes from a launch to the team tab and reads the squad fragment's texts, which must include
 * position headers and player names. A click on the transfers tab must then show the transfers
 * fragment.
 */
package com.valvorix.features.clubs

import com.valvorix.feature_chat.settle
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.texts
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The team tab: the club's line-up page first (its players under their positions), its transfers page on the second tab. */
@RunWith(RobolectricTestRunner::class)
class ClubAppTeamTest {

    @Test
    fun teamTabShowsLineUpThenTransfers() {
        val run = AppRun().launch(onboardingShown = true)
        run.click("tab_team")
        // The team container must be shown before its child pages are looked up.
        assertNotNull(run.shown(ClubAppTeamFragment::class.java))
        // The squad fragment is read only after settle, after the tab click's work has run.
        run.settle()
        // the club's players, each a row under its position
        val squad = texts(run.shown(SquadFragment::class.java)!!.requireView())
        // Position headers appear as their keys, position_goalkeeper and position_defender, next
        // to the player names Reed and Stone. All four must be found; order is not checked.
        assertTrue(squad.toString(), listOf("position_goalkeeper", "Reed", "position_defender", "Stone").all { it in squad })
        // The second tab is reached by clicking its shown text.
        run.click("team_transfers")
        assertNotNull(run.shown(TagTeamTransfersFragment::class.java))
    }
}
