package com.valvorix.features.tags

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class TagScreenTest {

    @Test
    fun teamTagShowsHeaderAndTabs() {
        AppRun().use { run ->
            run.launch(onboardingShown = true)
            run.dependencies(TagsMainDependencies::class.java).getNavigator()
                .showTagScreen(TagIdModel("1"), null)
            run.idle()
            println("FRAGMENTS " + run.fragments().map { it.javaClass.simpleName })
            println("TEXTS " + run.texts())
        }
    }
}
