/*
 * Turns ads on with a second session, opens the news feed and then one news item. It reads the
 * adapters' items and bound rows to check where ad rows are placed and how they look when the ad
 * services fill nothing.
 */
package com.valvorix.core.core_ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.core.core_ads.databinding.AdWrapperBinding
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * With ads on (a session after the remote settings were stored, as in AdsSessionTest), the news
 * feed puts its native ad rows after the first three news and then every ten (the stored
 * frequency's default); a news item's in-read slot becomes a content ad row. The ad services fill
 * nothing, so the feed's row collapses to no height and the content row's banner stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
class AdsSlotsTest {

    @Test
    fun feedAndContentAdSlotsHideOnNoFill() {
        val run = AppRun().launch(onboardingShown = true)
        val ads = run.dependencies(ClubFeedDependencies::class.java).adsProvider
        // Release and idle start the session that reads the settings stored at launch, so
        // isEnabled turns true.
        ads.release()
        run.idle()
        assertTrue(ads.isEnabled())

        run.dependencies(NewsFeedDependencies::class.java).navigation().showNewsScreen()
        run.idle()
        val feed = run.shown(NewsFeedFragment::class.java)!!.feedList()
        val items = feed.items()
        // Rows land at 3 and 14: news at 0 to 2, a row, ten news at 4 to 13, a row, then the last
        // seven news. With 20 news, a third row would need three more.
        assertEquals(listOf(3, 14), items.indices.filter { items[it] is AdNativeModel })
        assertEquals(20, items.count { it is NewsFeedItem })
        // The row must be scrolled into view and laid out before a view holder exists for it.
        feed.scrollToPosition(3)
        run.idle()
        val adRow = feed.findViewHolderForAdapterPosition(3)!!.itemView
        // A zero height in the row's layout params is the collapsed, empty ad row.
        assertEquals(0, (adRow.layoutParams as RecyclerView.LayoutParams).height)

        run.dependencies(NewsDependencies::class.java).getNavigator().showNewsContentScreen("n1", null)
        // More idle passes are given here than elsewhere before the content screen's items are
        // read.
        run.idle(40)
        val content = run.shown(NewsFragment::class.java)!!.feedList()
        val slotAt = content.items().indexOfFirst { it is AdContentModel }
        // The item list is the failure message, so a miss shows what the content screen held.
        assertTrue(content.items().toString(), slotAt >= 0)
        content.scrollToPosition(slotAt)
        run.idle()
        val slot = AdWrapperBinding.bind(content.findViewHolderForAdapterPosition(slotAt)!!.itemView)
        // The banner is the first child of the header's root view.
        val banner = slot.header.root.getChildAt(0) as AdManagerAdView
        assertEquals(View.GONE, banner.visibility)
        assertEquals(0, slot.footer.adView.layoutParams.height)
        // The story's own text still shows around the empty ad row.
        assertTrue(run.texts().any { it.contains("The full text of the sample story, second paragraph.") })
    }
}
