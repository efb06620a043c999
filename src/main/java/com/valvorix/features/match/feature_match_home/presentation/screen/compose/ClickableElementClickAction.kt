/*
 * Builds a no-argument click handler that, when run, passes the given event model's id to
 * onMatchEventSelected.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel

fun ClickableElementClickAction(onMatchEventSelected: (String) -> Unit, model: MatchEventUIModel): () -> Unit {
    return {
        onMatchEventSelected(model.id)
    }
}
