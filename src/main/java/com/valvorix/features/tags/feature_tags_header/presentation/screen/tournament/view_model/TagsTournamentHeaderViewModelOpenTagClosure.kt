/*
 * Dispatches a tapped tag by its id. Two reserved ids call view model methods. Every other id
 * becomes a navigation request that carries the tag's id, category name, display name, logo and
 * object id. The SimpleSyntax argument is never read, so this body does no state reduction.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Orbit intent body for a tapped tournament tag: the calendar and table tags switch tabs of the
 * tag screen, any other tag opens that tag's own screen.
 */
internal class TagsTournamentHeaderViewModelOpenTagClosure(
    val payload: TagPayload,
    val viewModel: TagsTournamentHeaderViewModel,
) : suspend (SimpleSyntax<*, *>) -> Unit {

    override suspend fun invoke(p1: SimpleSyntax<*, *>) {
        // Ids are matched exactly, so a tag whose id is one of the reserved strings never
        // navigates to a tag screen.
        when (payload.id) {
            "open_calendar" -> viewModel.openCalendar(payload.payload)
            "open_table" -> viewModel.openTable()
            else -> viewModel.navigator.showMatchPredictionScreen(
                payload.id,
                payload.tagCategory.name,
                payload.name,
                payload.logo,
                payload.tagObjectId,
            )
        }
    }
}
