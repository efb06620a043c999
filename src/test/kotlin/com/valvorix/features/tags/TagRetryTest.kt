/*
 * Arms a single failure of the tag query and opens tag 1 by its id. It then checks that no team
 * header appears, clicks a view found in the main tag fragment, and checks that the team header
 * and its club name load.
 */
package com.valvorix.features.tags

import android.view.View
import com.valvorix.common.common_delegates.R as DelegatesR
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** The server failing once on the tag's own query: the tag screen shows its retry view, and retry loads the tag. */
@RunWith(RobolectricTestRunner::class)
class TagRetryTest {

    @Test
    fun tagScreenRetriesAfterTheServerFails() {
        AppRun().launch(onboardingShown = true).run {
            // The failure must be armed before the navigator call, since idle is what lets the
            // request go out.
            server.failNext("GetTagInfo")
            // a tag known by its id (as links name it): no lookup by hru after the failure
            dependencies(TagsMainDependencies::class.java).getNavigator().showTagScreen(TagIdModel("1", TagIdModel.Type.ID), null)
            idle()
            // No header means the failed query reached the screen rather than a cached tag.
            assertNull(shown(TagsTeamHeaderFragment::class.java))
            // Both !! make the test fail at once if the main fragment or the view is missing.
            val retry = shown(TagsMainFragment::class.java)!!.requireView().findViewById<View>(DelegatesR.id.A)!!
            assertTrue(retry.isShown)

            retry.performClick()
            // idle lets the repeated query reach the server, which now answers normally.
            idle()
            assertNotNull(shown(TagsTeamHeaderFragment::class.java))
            assertTrue(texts().toString(), "Northbridge FC" in texts())
        }
    }
}
