/*
 * Binds one team row of a standings table: the numeric stats, rank-change icon, outcome stripe,
 * logo, selection colours and a row of last-match circle views laid out through a flow helper.
 * Code outside bind runs once per view holder, so strings and colours are looked up once and
 * listeners are installed once. The attach and detach handlers receive the same scrollJob holder.
 * Circle views are created per bind and tracked in circleViews so the next bind can remove them.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ScrollableStatsBinding
import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.changeViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsUIDefaults
import com.valvorix.common.common_ui.presentation.view.TableItemView
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Used as the setup block of a view-binding adapter delegate; scrollChangeMediator may be null and
 * is passed to the attach handler unchanged.
 */
class TableTeamItemBinder(
    private val teamClickListener: (TableTeamItemModel) -> Unit,
    private val scrollChangeMediator: ScrollChangeMediator?,
    private val matchClickListener: (MatchCircle) -> Unit
) : (AdapterDelegateViewBindingViewHolder<TableTeamItemModel, ScrollableStatsBinding>) -> Unit {
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<TableTeamItemModel, ScrollableStatsBinding>) =
        with(block) {
            // Shared by the attach and detach blocks, so detach can cancel the observation
            // attach starts.
            val scrollJob = AtomicReference<Job?>(null)
            // Only the circles added by the latest bind; contentLayout also has static children,
            // which must not be removed.
            val circleViews = mutableListOf<View>()
            // Resolved once per holder rather than on every bind.
            val defaultTeamName = getString(StringsR.string.team_name_placeholder)
            val defaultNameColor = getColor(R.color.table_team_name_default)
            val selectedNameColor = getColor(R.color.table_team_name_selected)

            // Set once, but item is read at click time, so the click reports the team bound at
            // that moment.
            binding.root.setOnClickListener { teamClickListener(item) }

            onViewAttachedToWindow(CommonTableDelegatesTableTeamItemClosure4x2(block, scrollJob, scrollChangeMediator))

            onViewDetachedFromWindow(CommonTableDelegatesTableTeamItemClosure4x3(block, scrollJob))

            bind {
                // Circles from the previous bind are removed before new ones are added
                circleViews.forEach {
                    binding.contentLayout.removeView(it)
                }
                circleViews.clear()

                // Visibility is set before the let blocks, so a null rankChange or currentOutcome
                // hides the view even though its old drawable or colour is left in place.
                binding.iconView.setViewVisibility(item.rankChange != null)
                binding.separatorTop.changeViewVisibility(item.currentOutcome != null, false)

                item.rankChange?.let {
                    binding.iconView.background = getDrawable(TableItemsUIDefaults.rankChangeIconRes(it))
                }
                item.currentOutcome?.let {
                    binding.separatorTop.setBackgroundColor(
                        getColor(
                            TableItemsUIDefaults.legendColorRes(
                                it
                            )
                        )
                    )
                }
                binding.statValue7.text = item.position.toString()
                // An empty name shows the placeholder string instead of a blank cell.
                binding.statValue6.text = item.name.ifEmpty { defaultTeamName }
                binding.statValue2.text = item.games.toString()
                binding.statValue8.text = item.points.toString()
                binding.statValue9.text = item.win.toString()
                binding.statValue1.text = item.draw.toString()
                binding.statValue5.text = item.loss.toString()
                binding.statValue3.text = item.goalsDiff.toString()
                // Arguments fill the format in order, goalsFor first; with 12 scored and 7
                // conceded the first slot gets 12 and the second gets 7.
                binding.statValue4.text =
                    String.format(
                        getString(StringsR.string.goals_ratio_format),
                        item.goalsFor,
                        item.goalsAgainst
                    )
                binding.imageView.loadImageUrl(item.logo, R.drawable.team_logo_placeholder)
                // Both branches set all three values, so a recycled row never keeps the colours of
                // a previously selected team.
                if (item.selected) {
                    binding.scrollView.setBackgroundResource(R.color.table_row_selected_background)
                    binding.rowLayout.setBackgroundResource(R.color.table_row_selected_background)
                    binding.statValue6.setTextColor(selectedNameColor)
                } else {
                    binding.scrollView.setBackgroundResource(R.color.table_row_background)
                    binding.rowLayout.setBackgroundResource(R.color.table_row_background)
                    binding.statValue6.setTextColor(defaultNameColor)
                }
                // A flow helper references children by ID, so each circle gets a freshly generated
                // one; five results give five views and five IDs.
                val circleIds = mutableListOf<Int>()
                item.lastGamesResults.forEach {
                    val circleView = TableItemView(context, it, matchClickListener)
                    val circleId = View.generateViewId()
                    circleView.id = circleId
                    binding.contentLayout.addView(circleView)
                    circleViews.add(circleView)
                    circleIds.add(circleId)
                }

                // This replaces the whole reference list, so circles removed at the start of bind
                // drop out of the flow; an empty result list leaves it with no references.
                binding.flowStats.referencedIds = circleIds.toIntArray()
            }
        }
}
