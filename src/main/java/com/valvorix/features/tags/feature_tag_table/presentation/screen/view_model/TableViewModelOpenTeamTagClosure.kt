/*
 * Navigation callback that opens the tag screen for a table team through the view model's tag
 * navigator, without reading or changing the screen state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TableViewModelOpenTeamTagClosure(
    private val team: TableTeamItemModel,
    private val viewModel: TableViewModel,
) : suspend (SimpleSyntax<TableScreenState, *>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<TableScreenState, *>) {
        // Passes the team's tag id, a fixed type string, its name, its logo and its team stat id,
        // in the order openTag takes its parameters.
        viewModel.tagNavigator.openTag(
            team.tagId,
            "FOOTBALL_TEAM",
            team.name,
            team.logo,
            team.teamStatId,
        )
    }
}
