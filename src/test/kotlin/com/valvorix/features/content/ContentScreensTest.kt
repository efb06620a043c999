package com.valvorix.features.content

import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A news item and a post open from the app's navigator with their bodies, read from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    @Test
    fun newsOpensWithItsBody() = AppRun().use { run ->
        run.launch(onboardingShown = true)
        run.dependencies(NewsDependencies::class.java).getNavigator().showNewsContentScreen("n1", null)
        run.idle(40)
        val texts = run.texts()
        assertTrue(texts.toString(), texts.any { it.contains("The full text of the sample story, second paragraph.") })
    }

    @Test
    fun postOpensWithItsBody() = AppRun().use { run ->
        run.launch(onboardingShown = true)
        run.dependencies(PostDependencies::class.java).getNavigation().showPostContentScreen("p1", null)
        run.idle(40)
        val texts = run.texts()
        assertTrue(texts.toString(), texts.any { it.contains("The body of the sample post, second paragraph.") })
    }
}
