/*
 * Follows one match through the favourites block across screens. The star in the row's swipe menu
 * adds the match. A new visit to the match center reads the stored favourites back. A second tap
 * removes the match from the block while its tournament still lists it. Each new screen is given
 * extra idles, because it reads the stored favourites apart from the day's matches.
 */
package com.valvorix.features.matches

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchFavoriteTest {

    /**
     * Each visit shows a new AllMatchesFragment, so the fragment is looked up again after every
     * openMatchCenter.
     */
    @Test
    fun aFavouritedMatchHeadsTheDayInTheFavouritesBlockStaysThereOnTheNextVisitAndLeavesWhenRemoved() {
        val run = AppRun().launch(onboardingShown = true)
        // a new screen reads the stored favourites apart from the day's matches: wait for them too
        fun favouritesRead() = repeat(8) { if (MatchRun.allMatchesState(run.shown(AllMatchesFragment::class.java)!!).favoriteMatchesInfo.isEmpty()) run.idle() }
        MatchRun.openMatchCenter(run)
        val list = run.shown(AllMatchesFragment::class.java)!!
        // The promo stands in for the block while there are no favourites.
        assertTrue("favorite_promo_first_text" in MatchRun.texts(list)) // no favourites yet: the promo

        MatchRun.clickFavorite(list, "Valley", run)
        assertFalse("favorite_promo_first_text" in MatchRun.texts(list)) // the block now holds a favourite

        MatchRun.openMatchCenter(run) // a new visit: a new screen reads the stored favourites
        favouritesRead()
        // Valley then appears twice: once in the block and once under its tournament.
        val again = MatchRun.textsWith(run, "Valley") { run.shown(AllMatchesFragment::class.java)!! }
        // the block under the favourites header holds the match, listed again under its tournament
        assertEquals(again.toString(), listOf("match_center_favorite_header_title", "Valley", "Sample Premier League", "Valley"),
            again.filter { it in listOf("match_center_favorite_header_title", "Valley", "Sample Premier League", "favorite_promo_first_text") })

        val visit = run.shown(AllMatchesFragment::class.java)!!
        // The first Valley row is now the one in the block, so the tap removes the match from
        // there.
        MatchRun.clickFavorite(visit, "Valley", run) // the star again, in the favourites block: removed
        val removed = MatchRun.texts(visit) // the block no longer lists it; its tournament still does
        assertEquals(removed.toString(), listOf("match_center_favorite_header_title", "Sample Premier League", "Valley"),
            removed.filter { it in listOf("match_center_favorite_header_title", "Valley", "Sample Premier League") })

        MatchRun.clickFavorite(visit, "Valley", run) // favourited again; a day without it shows no favourites block
        // sampleDay.plusDays(1) is 15 Dec, the cup day, which has no Valley match.
        MatchRun.openMatchCenter(run, MatchRun.sampleDay.plusDays(1))
        favouritesRead()
        val otherDay = MatchRun.textsWith(run, "Sample Cup") { run.shown(AllMatchesFragment::class.java)!! }
        assertFalse(otherDay.toString(), otherDay.any { it in listOf("match_center_favorite_header_title", "favorite_promo_first_text") })
    }
}
