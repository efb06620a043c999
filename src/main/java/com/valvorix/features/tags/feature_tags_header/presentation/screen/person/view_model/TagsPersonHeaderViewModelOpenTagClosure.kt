/*
 * Packs a tag payload and its view model into a suspend function over an Orbit SimpleSyntax, so
 * the work can run inside a view model intent.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TagsPersonHeaderViewModelOpenTagClosure(
    val payload: TagPayload,
    val viewModel: TagsPersonHeaderViewModel,
) : suspend (SimpleSyntax<*, *>) -> Unit {

    /**
     * The SimpleSyntax argument is ignored; only the payload id chooses the path.
     */
    override suspend fun invoke(p1: SimpleSyntax<*, *>) {
        // Scroll requests stay on the current screen instead of navigating away
        if (payload.id == "scroll_to_widget_on_career_tab") {
            viewModel.openWidgetOnCareerTab(payload)
        } else {
            // Every other id opens the match prediction screen, with the category passed by its
            // enum name.
            viewModel.navigator.showMatchPredictionScreen(
                payload.id,
                payload.tagCategory.name,
                payload.name,
                payload.logo,
                payload.tagObjectId
            )
        }
    }
}
