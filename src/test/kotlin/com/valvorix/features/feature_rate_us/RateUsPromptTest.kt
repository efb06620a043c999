/*
 * Prepares the settings so that this start reaches the prompt's session count. It then opens the
 * sports feed and expects the rate-us banner as its first item. Tapping the card's only button
 * must mark the in-app review as requested and drop the banner from the list.
 */
package com.valvorix.features.feature_rate_us

import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feedList
import com.valvorix.features.feed.items
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class RateUsPromptTest {

    /**
     * The start that makes it 25 sessions since the banner was closed brings the prompt to the top
     * of the sports feed; its positive answer records the review request and takes the prompt away.
     */
    @Test
    fun promptShowsAfter25SessionsAndRecordsThePositiveAnswer() = AppRun().let { run ->
        val settings = run.settings().mainSettingsRepository
        runBlocking {
            // With the banner closed at session 0, the sessions since closing equal the session
            // number itself.
            settings.setRateUsBannerClosedSessionNumber(0)
            settings.setStartupData(settings.loadStartupData().copy(sessionNumber = 23))
            // Storing 23 must read back as 24; the check pins that relation before the launch adds
            // its own start.
            assertEquals(24, settings.loadStartupData().sessionNumber)
        }
        // Launched only after the settings are written, so the launch sees them.
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showFeedScreen()
        run.idle()
        val list = run.shown(MainFeedSportsFragment::class.java)!!.feedList()
        // The banner must come first, compared against its single INSTANCE; the failure message
        // lists all items.
        assertEquals(list.items().toString(), RateUsBannerItem.INSTANCE, list.items().first())

        // Position 0 must have a laid-out holder, or findViewHolderForAdapterPosition returns null
        // and the !! fails.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // The card must have exactly one direct MaterialButton child, which the test taps as the
        // positive answer.
        card.children.filterIsInstance<MaterialButton>().single().performClick()
        run.idle()
        assertTrue(runBlocking { settings.isInAppRateUsRequested() })
        // The banner must be gone from the list's items after the answer.
        assertTrue(list.items().none { it is RateUsBannerItem })
    }
}
