/*
 * Stores remote ad settings, starts a new ad session from them and reads the choices of the ads
 * provider taken from the club feed's dependencies. It checks which screen counts get an
 * interstitial and where native rows land in a news page. It then checks which calls give nothing
 * once the remote flag turns ads off.
 */
package com.valvorix.core.core_ads

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * The stored remote ad settings choose the slots of the next session (AdsManagerImpl as the app
 * injects it): the interstitial comes on the listed screen counts (pieces that are not numbers
 * skipped); the feed's native rows come after the given first news and then every stored frequency,
 * with the stored native unit; a content ad is given. With the remote "ads disabled" flag no slot is
 * given: no feed rows, content, postscript, header or catfish ad, no interstitial.
 */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {

    @Test
    fun storedRemoteSettingsChooseTheAdSlots() {
        val run = AppRun().launch(onboardingShown = true)
        val ads = run.dependencies(ClubFeedDependencies::class.java).adsProvider
        val stored = run.settings().networkSettingsRepository
        // Nine plain news items with ids n1 to n9, enough for two native rows at the stored
        // frequency.
        val news = (1..9).map {
            NewsFeedItem(id = "n$it", title = "", commentsCount = 0, time = 0, mainNews = false, mainSection = false, specialLabel = "", image = "", link = "")
        }
        val request = AdManagerRequestModel(pageTypeValue = AdPageType.NEWS)
        // Saves the settings positionally: an empty header, the current endpoint kept, the flag,
        // interstitial counts "2,x,4", news frequency 4, posts frequency 0 and the native unit.
        // Release and idle then start the session that reads them.
        fun nextSession(adDisabled: Boolean) {
            runBlocking {
                stored.saveNetworkSettings("", stored.getNetworkSettings(), adDisabled, "2,x,4", 4, 0, "", "/unit/native", "", "", false)
            }
            ads.release()
            run.idle()
        }

        nextSession(adDisabled = false)
        // Of screen counts 1 to 5 only 2 and 4 are allowed, since "x" is not a number and is
        // skipped.
        assertEquals(listOf(2, 4), (1..5).filter(ads::isAdAllowed))
        val (page, nextOffset) = runBlocking { ads.updateAds(2, news, request) }
        // With a first offset of 2 the page runs n1, n2, ad, n3 to n6, ad, n7 to n9, so rows sit
        // at 2 and 7. The returned offset of 1 is the frequency 4 less the three news after the
        // last row.
        assertEquals(listOf(2, 7), page.indices.filter { page[it] is AdNativeModel })
        assertEquals("/unit/native", (page[7] as AdNativeModel).adUnitId)
        assertEquals(1, nextOffset)
        assertNotNull(runBlocking { ads.trackImpression(request) })

        nextSession(adDisabled = true)
        assertFalse(ads.isEnabled())
        assertEquals(emptyList<Int>(), (1..5).filter(ads::isAdAllowed))
        // With ads off, the news list comes back unchanged with a null offset.
        assertEquals(news to null, runBlocking { ads.updateAds(2, news, request) })
        assertNull(runBlocking { ads.trackImpression(request) })
        assertNull(ads.getState())
        assertNull(runBlocking { ads.fetchConfig() })
        assertNull(runBlocking { ads.clearAdHistory() })
    }
}
