package com.valvorix.features.tags

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class TagScreenTest {

    @Test
    fun tagScreenShowsHeaderAndTabs() {
        AppRun().use { run ->
            run.launch(onboardingShown = true)
            serveFromStandIn(run)
            run.dependencies(TagsMainDependencies::class.java).getNavigator()
                .showTagScreen(TagIdModel("201"), null)
            run.idle()
            assertNotNull(run.shown(TagsPersonHeaderFragment::class.java))
            val texts = run.texts()
            // the header's name and club from the tag and its stat player; the tabs the tag lists
            assertTrue(texts.toString(), listOf("Alan Reed", "Northbridge FC", "main", "career").all { it in texts })

            // a tournament's tag, opened from there, gets the tournament header and its tabs
            run.dependencies(TagsMainDependencies::class.java).getNavigator()
                .showTagScreen(TagIdModel("101"), null)
            run.idle()
            assertNotNull(run.shown(TagsTournamentHeaderFragment::class.java))
            val tournament = run.texts()
            assertTrue(tournament.toString(), listOf("Sample Premier League", "calendar", "table", "statistics").all { it in tournament })
        }
    }
}

/**
 * The app builds its one Apollo client while App starts, before AppRun stores the stand-in's
 * address, so the client holds the default address; this re-points that client at the stand-in
 * (as the next start would), for sources built from now on.
 */
internal fun serveFromStandIn(run: AppRun) {
    val holder = Class.forName("com.valvorix.core.core_network.di.NetworkComponentHolder")
        .getDeclaredField("instance").apply { isAccessible = true }.get(null)
    val check = holder.javaClass.getDeclaredField("apolloClientProvider").apply { isAccessible = true }.get(holder)
    val instance = check.javaClass.getDeclaredField("instance").apply { isAccessible = true }
    val client = instance.get(check) as ApolloClient
    instance.set(check, client.newBuilder().serverUrl("http://localhost:${run.server.port()}/graphql").build())
}
