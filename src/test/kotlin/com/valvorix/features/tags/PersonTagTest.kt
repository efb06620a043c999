package com.valvorix.features.tags

import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** A football player's tag (its stat object a player): its statistics and career pages. */
@RunWith(RobolectricTestRunner::class)
class PersonTagTest {

    @Test
    fun personTagShowsStatisticsAndCareer() {
        AppRun().launch(onboardingShown = true).run {
            openTag("201")
            page("statistics", TagPersonStatisticsFragment::class.java)
            page("career", CareerFragment::class.java)
        }
    }
}
