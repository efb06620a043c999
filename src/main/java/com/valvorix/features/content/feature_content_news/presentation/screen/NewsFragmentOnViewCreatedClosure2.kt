/*
 * Suspending callback that passes each NewsScreenSideEffect, together with the held fragment, to
 * NewsFragment.dispatchEffectEntry.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal class NewsFragmentOnViewCreatedClosure2(
    private val fragment: NewsFragment,
) : suspend (NewsScreenSideEffect) -> Unit {

    override suspend fun invoke(p0: NewsScreenSideEffect) {
        NewsFragment.dispatchEffectEntry(fragment, p0)
    }
}
