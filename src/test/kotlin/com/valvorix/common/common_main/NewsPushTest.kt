/*
 * Starts the app with news push extras, then hands the running activity a second intent of an
 * unknown type. It checks that the news screen is still shown.
 */
package com.valvorix.common.common_main

import android.content.Intent
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * A push about a news item (its extras name the content type and id) opens the news screen; a push
 * of a type the app doesn't know, arriving while it runs, leaves it there.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPushTest {

    @Test
    fun newsPushOpensTheNews() {
        val run = AppRun().launchWith(Intent().putExtra("object-type", "news").putExtra("entity-id", "n1"))
        assertTrue(run.fragments().toString(), run.shown(NewsFragment::class.java) != null)

        // onNewIntent is made accessible and called by reflection. This delivers the intent to the
        // same running activity, as a push arriving during the run would.
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(run.activity, Intent().putExtra("object-type", "video").putExtra("entity-id", "v1"))
        // Lets any work the intent started finish before the second check.
        run.idle()
        assertTrue(run.fragments().toString(), run.shown(NewsFragment::class.java) != null)
    }
}
