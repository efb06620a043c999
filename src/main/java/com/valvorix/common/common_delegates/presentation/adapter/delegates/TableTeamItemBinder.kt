package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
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

class TableTeamItemBinder(
    private val teamClickListener: (TableTeamItemModel) -> Unit,
    private val scrollChangeMediator: ScrollChangeMediator,
    private val matchClickListener: (MatchCircle) -> Unit
) : (AdapterDelegateViewBindingViewHolder<TableTeamItemModel, ScrollableStatsBinding>) -> Unit {
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<TableTeamItemModel, ScrollableStatsBinding>) =
        with(block) {
            // Kept per holder so detach can cancel what attach posted.
            var handler: Handler? = null
            val circleViews = mutableListOf<View>()
            // Looked up once per holder rather than on every bind.
            val defaultTeamName = getString(StringsR.string.team_name_placeholder)
            val defaultNameColor = getColor(R.color.table_team_name_default)
            val selectedNameColor = getColor(R.color.table_team_name_selected)

            binding.root.setOnClickListener { teamClickListener(item) }

            onViewAttachedToWindow {

                handler = Handler(Looper.getMainLooper())
                // Posted to a later main-thread pass, which the detach handler can cancel if the
                // row leaves the window before it runs.
                handler?.post {
                    binding.scrollView.scrollBy(
                        scrollChangeMediator.curXPos,
                        scrollChangeMediator.curYPos
                    )
                    // Set only after the catch-up scroll, so that scroll is not reported back to
                    // the mediator.
                    binding.scrollView.setOnScrollChangeListener(scrollChangeMediator)

                }
                scrollChangeMediator.registerListener(binding.scrollView)

            }

            onViewDetachedFromWindow {

                handler?.removeCallbacksAndMessages(null)
                scrollChangeMediator.unregisterListener(binding.scrollView)
                // The cast picks the NestedScrollView overload; a bare null would match both it
                // and the View overload.
                binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            }

            bind {
                // Circles from the previous bind are removed before new ones are added
                circleViews.forEach {
                    binding.contentLayout.removeView(it)
                }
                circleViews.clear()

                // Both views get their visibility on every bind, so a recycled row never keeps a
                // stale icon or result bar.
                binding.ivRank.setViewVisibility(item.rankChange != null)
                binding.vResult.changeViewVisibility(item.legendResult != null, false)

                item.rankChange?.let {
                    binding.ivRank.background = getDrawable(TableItemsUIDefaults.rankIconRes(it))
                }
                item.legendResult?.let {
                    binding.vResult.setBackgroundColor(
                        getColor(
                            TableItemsUIDefaults.legendColorRes(
                                it
                            )
                        )
                    )
                }
                binding.statValue7.text = item.position.toString()
                // An empty name shows the placeholder.
                binding.statValue6.text = item.name.ifEmpty { defaultTeamName }
                binding.statValue2.text = item.games.toString()
                binding.statValue8.text = item.points.toString()
                binding.statValue9.text = item.win.toString()
                binding.statValue1.text = item.draw.toString()
                binding.statValue5.text = item.loss.toString()
                binding.statValue3.text = item.goalsDiff.toString()
                binding.statValue4.text =
                    String.format(
                        getString(StringsR.string.goals_ratio_format),
                        item.goalsFor,
                        item.goalsAgainst
                    )
                binding.ivLogo.loadImageUrl(item.logo, R.drawable.team_logo_placeholder)
                // Both branches set all three values, so a recycled row cannot keep the selected
                // style.
                if (item.isSelected) {
                    binding.scrollView.setBackgroundResource(R.color.table_row_selected_background)
                    binding.rowLayout.setBackgroundResource(R.color.table_row_selected_background)
                    binding.statValue6.setTextColor(selectedNameColor)
                } else {
                    binding.scrollView.setBackgroundResource(R.color.table_row_background)
                    binding.rowLayout.setBackgroundResource(R.color.table_row_background)
                    binding.statValue6.setTextColor(defaultNameColor)
                }
                val circleIds = mutableListOf<Int>()
                item.lastGamesResults.forEach {
                    val circleView = TableItemView(context, it, matchClickListener)
                    // Flow finds its children by id, so each circle needs a fresh unique id.
                    val circleId = View.generateViewId()
                    circleView.id = circleId
                    binding.contentLayout.addView(circleView)
                    circleViews.add(circleView)
                    circleIds.add(circleId)
                }

                // Replaces the whole list, so Flow lays out only this bind's circles and none of
                // the removed ones.
                binding.flowStats.referencedIds = circleIds.toIntArray()
            }
        }
}
