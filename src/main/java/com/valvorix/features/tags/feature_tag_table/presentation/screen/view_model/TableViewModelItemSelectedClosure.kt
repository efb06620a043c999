/*
 * Dispatches a table filter selection as the body of an Orbit intent, branching on the item's
 * filter type. Season and tournament choices are handed to view model methods. Stage, side and
 * group choices are reduced straight into TableScreenState through stateReducer, and any other
 * type does nothing.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelItemSelectedClosure(
    private val item: TableFilterItemUIModel,
    private val viewModel: TableViewModel,
) : suspend (SimpleSyntax<TableScreenState, *>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<TableScreenState, *>) {
        // Filter changes are ignored while the table is loading
        if (syntax.state.loading) return
        when (item.type) {
            TableFiltersType.BY_SEASON -> {
                // Unlike the stage, side and group branches, this one does not reduce state
                // itself. It builds a SeasonOption from the item's id and name and calls
                // seasonSelected.
                viewModel.seasonSelected(season = SeasonOption(id = item.id, name = item.name))
            }

            TableFiltersType.BY_TOURNAMENT -> {
                viewModel.tournamentSelected(tournamentModel = SeasonIdName(id = item.id, name = item.name))
            }

            TableFiltersType.BY_STAGE -> {
                syntax.reduce {
                    viewModel.stateReducer.selectStage(state, TableNamedItem(item.id, item.name))
                }
            }

            TableFiltersType.BY_SIDE -> {
                // A payload that is null or not a TableCategory falls back to TableCategory.ALL,
                // so an item with a null payload becomes an ALL side labelled with the item's
                // name.
                val tableCategory = item.payload as? TableCategory ?: TableCategory.ALL
                val side = TableSideUIModel(tableCategory, item.name)
                // The analytics call runs before the state change, within the same intent.
                viewModel.analyticsInteractor.trackTableCategory(side.sides)
                syntax.reduce {
                    viewModel.stateReducer.setSide(state, side)
                }
            }

            TableFiltersType.BY_GROUP -> syntax.reduce {
                viewModel.stateReducer.updateGroup(state, TableTitleItem(item.id, item.name))
            }

            else -> Unit
        }
    }
}
