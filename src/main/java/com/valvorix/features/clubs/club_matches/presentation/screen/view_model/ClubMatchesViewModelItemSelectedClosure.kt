/*
 * Applies a tapped filter entry to the club matches screen, branching on the entry's filter type.
 * Season and tournament picks are handed to view model methods. Stage, side and group picks update
 * state in place through the selection reducer inside reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelItemSelectedClosure(
    private val item: TableFilterItemUIModel,
    private val model: ClubMatchesViewModel,
) : suspend (SimpleSyntax<ClubMatchesScreenState, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ClubMatchesScreenState, *>) {
        // Selections are ignored while a load is in progress
        if (syntax.state.reloading || syntax.state.loadingMore) return
        when (item.type) {
            TableFiltersType.BY_SEASON -> {
                // A season pick becomes a SeasonOption built only from the entry's id and name.
                model.selectSeason(
                    SeasonOption(id = item.id, name = item.name),
                )
            }

            TableFiltersType.BY_TOURNAMENT -> {
                // Only the id and name come from the entry; the other constructor arguments are
                // fixed literals.
                model.selectTournament(
                    SeasonOfTournamentShortModel(item.id, "", item.name, "", false),
                )
            }

            TableFiltersType.BY_STAGE -> {
                // The stage is rebuilt as a TableNamedItem from the entry's id and name before the
                // reducer applies it to the current state.
                syntax.reduce { model.selectionReducer.withItem(state, TableNamedItem(item.id, item.name)) }
            }

            TableFiltersType.BY_SIDE -> {
                // The side category travels in the untyped payload. A null or non-TableCategory
                // payload falls back to ALL, so an entry with a null payload and the name "Away"
                // yields TableSideUIModel(ALL, "Away").
                val category = item.payload as? TableCategory ?: TableCategory.ALL
                val side = TableSideUIModel(category, item.name)
                syntax.reduce {
                    model.selectionReducer.withSide(state, side)
                }
            }

            TableFiltersType.BY_GROUP -> {
                syntax.reduce {
                    // A group pick is wrapped as a TableTitleItem with the same id and name before
                    // it is applied.
                    model.selectionReducer.withGroup(state, TableTitleItem(item.id, item.name))
                }
            }

            else -> Unit
        }
    }
}
