package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_header.databinding.FragmentTagsPersonHeaderBinding
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import org.talnotix.arsenal.editJson
import com.google.gson.JsonNull

@RunWith(RobolectricTestRunner::class)
class TagScreenTest {

    @Test
    fun tagScreenShowsHeaderAndTabs() {
        // a living player: the server gives no date of death
        AppRun { data -> data.editJson("tagQueries") { json ->
            json.getAsJsonArray("tags").first { it.asJsonObject["id"].asString == "201" }.asJsonObject.getAsJsonObject("statObject").add("dateOfDeath", JsonNull.INSTANCE)
        } }.let { run ->
            run.launch(onboardingShown = true)
            run.dependencies(TagsMainDependencies::class.java).getNavigator()
                .showTagScreen(TagIdModel("201"), null)
            run.idle()
            val person = run.shown(TagsPersonHeaderFragment::class.java)
            assertNotNull(person)
            // the loading overlay is gone once the header has loaded
            assertFalse(FragmentTagsPersonHeaderBinding.bind(person!!.requireView()).foregroundContainer.isShown)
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

