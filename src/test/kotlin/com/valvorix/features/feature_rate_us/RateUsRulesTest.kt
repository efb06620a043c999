/*
 * Works directly on the settings and the club feed dependencies, with no screen. It sets a session
 * number, then moves the banner's closed session around it and asks the config whether the prompt
 * is due. It then checks that two repository calls record the current session or the review
 * request, and that each makes the prompt not due.
 */
package com.valvorix.features.feature_rate_us

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
class RateUsRulesTest {

    /**
     * The prompt is due 25 sessions after the banner was last closed; closing it or asking for the
     * review (the positive answer) is recorded in the settings and puts it off.
     */
    @Test
    fun promptIsDueAfter25SessionsAndAnAnswerPutsItOff() = AppRun().let { run ->
        val rateUs = run.dependencies(ClubFeedDependencies::class.java)
        val settings = run.settings().mainSettingsRepository
        // Unwraps shouldShowPrompt's result; any non-Success result fails the cast instead of
        // giving false.
        fun due() = runBlocking { (rateUs.rateUsConfig.shouldShowPrompt() as OperationResult.Success).data }
        runBlocking {
            settings.setStartupData(settings.loadStartupData().copy(sessionNumber = 40))
            // The session is read back rather than assumed to be 40, since a load can report a
            // different number than the one stored.
            val session = settings.loadStartupData().sessionNumber
            // For a session S, closing at S-24 leaves a gap of 24, one short of due; S-25 leaves
            // 25, which is due.
            settings.setRateUsBannerClosedSessionNumber(session - 24)
            assertEquals(false, due())
            settings.setRateUsBannerClosedSessionNumber(session - 25)
            assertEquals(true, due())

            rateUs.rateUsRepository.getPromptEligibility() // the banner's close: this session
            // After the call, the closed session must equal the current one, which resets the gap
            // to 0.
            assertEquals(session, settings.getRateUsBannerClosedSessionNumber())
            assertEquals(false, due())

            // Put back to a gap of 25, so the next not-due result comes only from the review
            // request.
            settings.setRateUsBannerClosedSessionNumber(session - 25)
            rateUs.rateUsStorage.getSessionCount() // the positive answer: the review was asked for
            assertEquals(true, settings.isInAppRateUsRequested())
            // Even with a gap of 25, a recorded review request keeps the prompt from being due.
            assertEquals(false, due())
        }
    }
}
