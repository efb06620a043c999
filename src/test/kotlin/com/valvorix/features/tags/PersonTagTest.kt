/*
 * Opens player tag 201 through the navigator and reads its statistics and career tabs with the
 * TagTestSupport helpers. On the statistics page it also taps a match row and reads the bottom
 * sheet that opens.
 */
package com.valvorix.features.tags

import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.feature_chat.settle
import com.valvorix.feature_chat.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A football player's tag (its stat object a player): its statistics and career pages. */
@RunWith(RobolectricTestRunner::class)
class PersonTagTest {

    @Test
    fun personTagShowsStatisticsAndCareer() {
        // run makes the AppRun the receiver, so openTag, page, click and idle below are called on
        // it.
        AppRun().launch(onboardingShown = true).run {
            openTag("201")
            // the player's season in his club's home league, and the two matches he played in it
            val statistics = page("statistics", TagPersonStatisticsFragment::class.java)
            // page returns the statistics page's texts only, so these must come from that
            // fragment's view and not from the header.
            assertTrue(statistics.toString(), listOf("2026/2027", "Sample Premier League", "13.12.26", "14.12.26").all { it in statistics })
            // the match's row opens its stat bottom sheet: the match and the player's full stats
            click("13.12.26")
            settle()
            // The sheet is read after settle so that its content has been composed.
            val sheet = shownTexts()
            assertTrue(sheet.toString(), listOf("Northbridge FC", "Harbor City", "player_match_full_stat_text").all { it in sheet })
            // his clubs, the current one first
            val career = page("career", CareerFragment::class.java)
            // Only the club is checked, not the order of the clubs.
            assertTrue(career.toString(), listOf("Northbridge FC").all { it in career })
        }
    }
}
