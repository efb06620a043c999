/*
 * Turns an admin menu choice into a view model action when run as an Orbit intent. Like changes go
 * to onAddReactionsToContentClick with an up or down vote, and bans go to the temporary or
 * permanent ban handler, each with the model's id.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelOnAdminMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: NewsViewModel,
) : suspend (SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) -> Unit {
    /**
     * The intent receiver is not used here; every branch calls back into the view model instead.
     */
    override suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) {
        // Any other AdminActionType falls through to Unit and does nothing, so a new type has no
        // effect until it gets a branch here.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToContentClick(identity<String>(adminActionModel.id), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToContentClick(identity<String>(adminActionModel.id), VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(identity<String>(adminActionModel.id))
            AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(identity<String>(adminActionModel.id))
            else -> Unit
        }
    }
}
