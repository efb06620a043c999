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
import org.talnotix.arsenal.editJson
import com.google.gson.JsonArray
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryItem

/** A football player's tag (its stat object a player): its statistics and career pages. */
@RunWith(RobolectricTestRunner::class)
class PersonTagTest {

    @Test
    fun personTagShowsStatisticsAndCareer() {
        AppRun { data -> data.editJson("stat") { json ->
            // a coaching spell as well: his current club's period again, its league season won 7, drawn 3, lost 2
            val careers = json.getAsJsonObject("football").getAsJsonArray("stat_player")[0].asJsonObject.getAsJsonObject("careersGroup")
            val coach = careers.getAsJsonArray("club")[0].deepCopy().asJsonObject
            coach.getAsJsonArray("statBySeasonName")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject.run {
                addProperty("TotalGamesWonCoach", 7); addProperty("TotalGamesDrawCoach", 3); addProperty("TotalGamesLostCoach", 2); addProperty("TotalGamesCoach", 12)
            }
            careers.add("coach", JsonArray().apply { add(coach) })
        } }.launch(onboardingShown = true).run {
            openTag("201")
            // the player's season in his club's home league, and the two matches he played in it
            val statistics = page("statistics", TagPersonStatisticsFragment::class.java)
            assertTrue(statistics.toString(), listOf("2026/2027", "Sample Premier League", "13.12.26", "14.12.26").all { it in statistics })
            // the match's row opens its stat bottom sheet: the match and the player's full stats
            click("13.12.26")
            settle()
            val sheet = shownTexts()
            assertTrue(sheet.toString(), listOf("Northbridge FC", "Harbor City", "player_match_full_stat_text").all { it in sheet })
            // his coaching spell, then his clubs, the current one first: a coaching row shows his record (won,
            // drawn, lost), a club row his matches, goals conceded and clean sheets (13, 10, 7 at his current club)
            val career = page("career", CareerFragment::class.java)
            assertTrue(career.toString(), listOf("Northbridge FC").all { it in career })
            val rows = shown(CareerFragment::class.java)!!.feedList().items().filterIsInstance<PlayHistoryItem>().map { it.statisticValues }
            assertTrue(rows.toString(), listOf(listOf("7", "3", "2"), listOf("13", "10", "7")).all { it in rows })
        }
    }
}
