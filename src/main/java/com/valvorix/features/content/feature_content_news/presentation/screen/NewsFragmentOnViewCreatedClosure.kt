/*
 * Suspending callback that passes each ContentScreenState it gets, together with the held
 * fragment, to NewsFragment.renderContentEntry; being suspend, it can only be called from a
 * coroutine.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class NewsFragmentOnViewCreatedClosure(
    private val fragment: NewsFragment,
) : suspend (ContentScreenState) -> Unit {

    override suspend fun invoke(state: ContentScreenState) {
        NewsFragment.renderContentEntry(fragment, state)
    }
}
