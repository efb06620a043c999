/*
 * Points billing at a paywall file through a system property, launches, and opens the subscription
 * screen through the news feed navigation. Both offers must be shown. After tapping the year
 * offer, the screen's state, read from its view model's container, must hold no active periods.
 * The year card's description must be absent, and the month offer must still be listed.
 */
package com.valvorix.features.feature_subscriptions

import com.valvorix.feature_chat.settle
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    /**
     * Opened as a premium tap opens it, with billing serving the run's paywall (adapty-paywalls.json)
     * and answering unpaid: the offer shows, and a purchase tapped in it leaves no active period and
     * no year-subscription card.
     */
    @Test
    fun subscriptionScreenShowsTheOfferAndKeepsPremiumOffForAnUnpaidUser() = AppRun().let { run ->
        System.setProperty("adapty.paywalls", "src/test/resources/adapty-paywalls.json")
        // The adapty.paywalls property is set before this launch, so the app finds it when it
        // starts.
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showBackScreen()
        run.settle()
        // The fragment is kept so its view model can be read after the purchase tap.
        val screen = run.shown(SubscriptionFragment::class.java)!!
        assertTrue(run.texts().toString(), listOf("Premium for a month 2.99", "Premium for a year 24.99").all { it in run.texts() })

        run.click("Premium for a year")
        run.settle()
        // The view model is reached through the fragment's lazy delegate field viewModel$delegate
        // by reflection, and its value is cast to an Orbit ContainerHost.
        val model = screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        val state = (model.value as ContainerHost<*, *>).container.stateFlow.value as SubscriptionScreenState
        // An empty list of active periods means the purchase tap left the user without a paid
        // period.
        assertEquals(emptyList<Any>(), state.activeSubscriptionPeriods)
        // year_subscription_description appears as its key; its absence means no year card is
        // shown.
        assertFalse(run.texts().toString(), "year_subscription_description" in run.texts())
        assertTrue(run.texts().toString(), "Premium for a month 2.99" in run.texts())
    }
}
