/*
 * Builds the AdapterDelegates4 delegates that render a mixed List<Any> of tournament screen items,
 * with one factory per item type. Each delegate is picked by the runtime type of the item at a
 * position, either directly or through a custom matcher. View-binding delegates inflate their
 * layout unattached and then configure the holder in a block. The empty-list, empty-search and
 * loader delegates only inflate a fixed layout resource. Click callbacks are passed to a factory
 * once and captured by that delegate for every row it binds.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.ConstraintTextBinding
import com.valvorix.features.feature_tournaments.databinding.ConstraintImageTextBinding
import com.valvorix.features.feature_tournaments.databinding.ConstraintRowBinding
import com.valvorix.features.feature_tournaments.databinding.LinearRowBinding
import com.valvorix.features.feature_tournaments.presentation.model.EmptySearchResultItemId
import com.valvorix.features.feature_tournaments.presentation.model.EmptyTournamentListItemId
import com.valvorix.features.feature_tournaments.presentation.model.TournamentSearchUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsLoaderId

internal object TournamentsDelegate {

    fun tournamentTitle(): AdapterDelegate<List<Any>> {
        val inflate: (LayoutInflater, ViewGroup) -> ConstraintTextBinding =
            { layoutInflater, root ->
                ConstraintTextBinding.inflate(layoutInflater, root, false)
            }
        val configureView: (AdapterDelegateViewBindingViewHolder<TournamentsTitleUIModel, ConstraintTextBinding>) -> Unit =
            TournamentsDelegateTournamentTitleClosure2
        // A custom type matcher is passed here, so claiming TournamentsTitleUIModel items depends on that
        // matcher's check.
        val itemTypeMatcher = TournamentsDelegateTournamentTitleInlinedAdapterDelegateViewBindingDefaultClosure()
        return adapterDelegateViewBinding<TournamentsTitleUIModel, Any, ConstraintTextBinding>(
            viewBinding = inflate,
            on = itemTypeMatcher,
            block = configureView,
        )
    }

    /**
     * The callback is captured when the delegate is created. Every search row bound by this
     * delegate shares that callback, so a different callback needs a new delegate.
     */
    fun tournamentSearch(
        onTournamentSearchClick: () -> Unit
    ): AdapterDelegate<List<Any>> {
        val searchInflate: (LayoutInflater, ViewGroup) -> ConstraintRowBinding =
            { layoutInflater, root ->
                ConstraintRowBinding.inflate(layoutInflater, root, false)
            }
        val searchConfigureView = TournamentsDelegateTournamentSearchClosure2(onTournamentSearchClick)
        val searchItemTypeMatcher = TournamentsDelegateTournamentSearchInlinedAdapterDelegateViewBindingDefaultClosure()
        return adapterDelegateViewBinding<TournamentSearchUIModel, Any, ConstraintRowBinding>(
            viewBinding = searchInflate,
            on = searchItemTypeMatcher,
            block = searchConfigureView,
        )
    }

    /**
     * The String that reaches onItemClick is produced by the configure closure, which receives the
     * callback here.
     */
    fun tournamentItem(
        onItemClick: (String) -> Unit
    ): AdapterDelegate<List<Any>> {
        // The parameter types are written on the lambda so the binding type can be inferred. It
        // inflates unattached for the same reason as the title row.
        val externalSportItemInflate = { inflater: LayoutInflater, viewGroup: ViewGroup ->
            LinearRowBinding.inflate(inflater, viewGroup, false)
        }
        val configureItemItemView = TournamentsDelegateTournamentItemClosure2(onItemClick)
        // With no explicit matcher, the delegate claims any item that is a TournamentUIModel.
        return adapterDelegateViewBinding<TournamentUIModel, Any, LinearRowBinding>(
            viewBinding = externalSportItemInflate,
            block = configureItemItemView,
        )
    }

    fun emptyTournamentList(): AdapterDelegate<List<Any>> {
        // The empty block means there are no views to fill. The row is the static layout, shown
        // whenever an EmptyTournamentListItemId is in the list.
        return adapterDelegate<EmptyTournamentListItemId, Any>(R.layout.item_empty_tournament_list) {}
    }

    fun emptySearchResult(): AdapterDelegate<List<Any>> {
        // As with the empty-list row, this only shows a layout. The adapter chooses it for an
        // EmptySearchResultItemId item.
        return adapterDelegate<EmptySearchResultItemId, Any>(R.layout.item_empty_search_result) {}
    }

    fun loader(): AdapterDelegate<List<Any>> {
        // The loader shows only its layout. It appears for as long as a TournamentsLoaderId item
        // stays in the list.
        return adapterDelegate<TournamentsLoaderId, Any>(R.layout.item_tournaments_loader) {}
    }

    /**
     * onItemClick may be null. The click listener is still attached, and ?.invoke then does
     * nothing on a tap.
     */
    fun tournamentGroup(
        onItemClick: ((TournamentGroupUIModel) -> Unit)?
    ): AdapterDelegate<List<Any>> {
        val tournamentGroupItemInflate: (LayoutInflater, ViewGroup) -> ConstraintImageTextBinding =
            { layoutInflater, root ->
                ConstraintImageTextBinding.inflate(layoutInflater, root, false)
            }
        val tournamentGroupItemConfigureView: (AdapterDelegateViewBindingViewHolder<TournamentGroupUIModel, ConstraintImageTextBinding>) -> Unit =
            { holder ->
                holder.bind {
                    with(holder.binding) {
                        label.text = holder.item.name
                        // The background is set on every bind so a recycled view does not keep the
                        // renderType of its previous item.
                        root.setBackgroundType(holder.item.renderType)
                        contentLayout.setOnClickListener {
                            // holder.item is read when the tap happens, so the callback gets the
                            // item the holder is currently bound to.
                            onItemClick?.invoke(holder.item)
                        }
                    }
                }
            }
        // With no explicit matcher, the delegate claims any item that is a TournamentGroupUIModel.
        return adapterDelegateViewBinding<TournamentGroupUIModel, Any, ConstraintImageTextBinding>(
            viewBinding = tournamentGroupItemInflate,
            block = tournamentGroupItemConfigureView,
        )
    }

}
