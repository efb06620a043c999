package com.valvorix.features.feature_subscriptions

import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    /** Opened as a premium tap opens it, with billing answering unpaid: no active period, no year-subscription card. */
    @Test
    fun subscriptionScreenKeepsPremiumOffForAnUnpaidUser() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(NewsFeedDependencies::class.java).navigation().showBackScreen()
        run.idle()
        val screen = run.shown(SubscriptionFragment::class.java)!!
        val model = screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        val state = (model.value as ContainerHost<*, *>).container.stateFlow.value as SubscriptionScreenState
        assertEquals(emptyList<Any>(), state.activeSubscriptionPeriods)
        assertFalse(run.texts().toString(), "year_subscription_description" in run.texts())
    }
}
