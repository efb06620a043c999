/*
 * Serves GetPageShareLinkInteractor: fetchPage forwards the FeedIntent to
 * PageRepository.getPageShareLink and returns its result.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.page.domen.PageRepository
import com.valvorix.core.core_network.models.FeedIntent

internal class PageInteractorImpl(
    private val pageRepository: PageRepository,
) : GetPageShareLinkInteractor {

    override suspend fun fetchPage(intent: FeedIntent) =
        pageRepository.getPageShareLink(
            intent = intent,
        )
}
