/*
 * Builds the adapter delegates for a table screen whose adapter holds a mixed List<Any>. Each
 * delegate pairs a layout, inflated through view binding or from a layout resource, with a check
 * that decides which list items it handles, plus a setup block that runs once per view holder.
 * Listeners and the optional ScrollChangeMediator passed to a factory function are captured by
 * that delegate's setup, so every view holder it creates reports to the same callbacks.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CaptionFrameBinding
import com.valvorix.common.common_delegates.databinding.ImageSpacerFrameBinding
import com.valvorix.common.common_delegates.databinding.NestedRecyclerBinding
import com.valvorix.common.common_delegates.databinding.ConstraintGroupBinding
import com.valvorix.common.common_delegates.databinding.FlowContainerBinding
import com.valvorix.common.common_delegates.databinding.ScrollFrameBinding
import com.valvorix.common.common_delegates.databinding.ScrollableStatsBinding
import com.valvorix.common.common_models.domain.table.TableTeamHeaderItem
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_delegates.presentation.adapter.FiltersAdapter
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.table.TableGroupNameModel
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData

/**
 * Holds no state of its own; each call builds a new delegate, so the callbacks captured belong
 * only to the delegate returned by that call.
 */
object CommonTableDelegates {
    /**
     * The setup block creates one FiltersAdapter per view holder and attaches it to the nested
     * RecyclerView once. Each bind only applies the background and replaces the adapter's items,
     * so a recycled holder reuses its nested adapter. itemSelected is handed to FiltersAdapter;
     * this delegate never calls it.
     */
    fun tableFilters(itemSelected: (Any) -> Unit): AdapterDelegate<List<Any>> {

        // Inflation passes false for attaching because the RecyclerView adds the item view itself.
        // The item check is a plain type test, so only TableFiltersUIData items reach this holder.
        return adapterDelegateViewBinding(
            { layoutInflater, viewGroup ->
                NestedRecyclerBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            },
            { item: Any, _: List<Any>, _: Int ->
                item is TableFiltersUIData
            },
            block = { val vh: AdapterDelegateViewBindingViewHolder<Any, NestedRecyclerBinding> = this
                val adapter = FiltersAdapter(itemSelected)
                vh.binding.recyclerView.adapter = adapter
                vh.binding.recyclerView.itemAnimator = null
                vh.bind {
                    // the second argument keeps its default value
                    vh.binding
                        .root
                        .applyBackgroundMainType(
                            (vh.item as TableFiltersUIData).backgroundMainType
                        )
                    // Runs on every bind, so a recycled holder shows the filters of the item now
                    // bound, not those of its previous item. The cast relies on the
                    // TableFiltersUIData check above.
                    adapter.setItems((vh.item as TableFiltersUIData).items)
                }
            },
            layoutInflater = { viewGroup: ViewGroup ->
                LayoutInflater.from(
                    viewGroup.context
                )
            }
        )
    }

    /**
     * Delegate for TableGroupNameModel rows; it binds text only and registers no listeners.
     */
    fun tableGroupName(): AdapterDelegate<List<Any>> {

        return adapterDelegateViewBinding(
            { layoutInflater, viewGroup ->
                CaptionFrameBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            },
            { item: Any, _: List<Any>, _: Int ->
                item is TableGroupNameModel
            },
            block = { val vh: AdapterDelegateViewBindingViewHolder<Any, CaptionFrameBinding> = this
                vh.bind {
                    // Set on every bind, so a reused holder always shows the current item's title.
                    vh.binding.label.text = (vh.item as TableGroupNameModel).title
                }
            },
            layoutInflater = { viewGroup: ViewGroup ->
                LayoutInflater.from(
                    viewGroup.context
                )
            }
        )
    }

    /**
     * Delegate for TeaserMatchModel items; all view setup is delegated to TablePlayOffMatchSetup,
     * which receives matchClickListener.
     */
    fun tablePlayOffMatch(matchClickListener: (String) -> Unit): AdapterDelegate<List<Any>> {

        return adapterDelegateViewBinding<Any, Any, ImageSpacerFrameBinding>(
            { layoutInflater, viewGroup ->
                ImageSpacerFrameBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            },
            { item: Any, _: List<Any>, _: Int ->
                item is TeaserMatchModel
            },
            block = TablePlayOffMatchSetup(
                matchClickListener
            ),
            layoutInflater = { viewGroup: ViewGroup ->
                LayoutInflater.from(
                    viewGroup.context
                )
            }
        )
    }

    /**
     * Inflation and the item check come from separate named objects. Both callbacks go to
     * TablePlayOffPairSetup in the order match listener, then expanded-state listener, which
     * differs from this function's parameter order.
     */
    fun tablePlayOffPair(
        pairExpandedStateChanged: (Any?) -> Unit,
        matchClickListener: (String) -> Unit
    ): AdapterDelegate<List<Any>> {

        return adapterDelegateViewBinding<Any, Any, ConstraintGroupBinding>(
            TablePlayOffPairInflate,
            TablePlayOffPairIsItem(),
            block = TablePlayOffPairSetup(
                matchClickListener,
                pairExpandedStateChanged
            ),
            layoutInflater = { viewGroup: ViewGroup ->
                LayoutInflater.from(
                    viewGroup.context
                )
            }
        )
    }

    /**
     * Inflates R.layout.table_team_footer directly, so holders use plain views rather than a
     * binding class. TableTeamFooterCreateView supplies the inflater and
     * TableTeamFooterDelegateConfig does the setup.
     */
    fun tableTeamFooter(): AdapterDelegate<List<Any>> {

        // layout-based delegate, no view binding
        return adapterDelegate<Any, Any>(
            R.layout.table_team_footer,
            TableTeamFooterIsItem(),
            block = TableTeamFooterDelegateConfig,
            layoutInflater = TableTeamFooterCreateView
        )
    }

    /**
     * Uses a FlowContainerBinding layout; this delegate takes no callbacks.
     */
    fun tableTeamFooterLegends(): AdapterDelegate<List<Any>> {

        return adapterDelegateViewBinding<Any, Any, FlowContainerBinding>(
            TableTeamFooterLegendsInflate,
            TableTeamFooterLegendsIsItem(),
            block = TableTeamFooterLegendsSetup,
            layoutInflater = { viewGroup: ViewGroup ->
                LayoutInflater.from(
                    viewGroup.context
                )
            }
        )
    }

	/**
	 * The first type argument types the holder's item as TableTeamHeaderItem, while
	 * TableTeamHeaderIsItem decides which list elements reach it. The mediator may be null and is
	 * passed unchanged to the setup block.
	 */
	fun tableTeamHeader(mediator: ScrollChangeMediator?): AdapterDelegate<List<Any>> {

		return adapterDelegateViewBinding<TableTeamHeaderItem, Any, ScrollFrameBinding>(
			CommonTableDelegatesTableTeamHeaderClosure,
			TableTeamHeaderIsItem(),
			block = CommonTableDelegatesTableTeamHeaderClosure2(mediator),
			layoutInflater = { viewGroup: ViewGroup ->
				LayoutInflater.from(
					viewGroup.context
				)
			}
		)
	}

    /**
     * Both listeners accept Any; together with the nullable mediator they are handed to
     * TableTeamItemBinder.
     */
    fun tableTeamItem(
        teamClickListener: (Any) -> Unit,
        matchClickListener: (Any) -> Unit,
        mediator: ScrollChangeMediator?
    ): AdapterDelegate<List<Any>> {

        // The holder's item is typed TableTeamItemModel. The default-closure object performs the
        // item check, and CommonTableDelegatesTableTeamItemClosure3 inflates the
        // ScrollableStatsBinding.
        return adapterDelegateViewBinding<TableTeamItemModel, Any, ScrollableStatsBinding>(
            CommonTableDelegatesTableTeamItemClosure3,
            CommonTableDelegatesTableTeamItemInlinedAdapterDelegateViewBindingDefaultClosure(),
            block = TableTeamItemBinder(
                teamClickListener,
                mediator,
                matchClickListener
            ),
            layoutInflater = { viewGroup: ViewGroup ->
                LayoutInflater.from(
                    viewGroup.context
                )
            }
        )
    }
}
