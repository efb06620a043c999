/*
 * Shows a tag's tournament matches in a swipe-to-refresh list driven by an Orbit view model. On
 * attach the fragment pulls its dependencies from the application's provider map into a shared
 * component holder, and it resets that holder on destroy. The view model is created lazily from
 * the injected factory, so it must not be touched before injection. Once the view exists, the
 * adapter forwards its callbacks to the view model, state is rendered as adapter items, and share
 * side effects open a share intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundResourceCompat
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponentHolder
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesDelegationAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import org.orbitmvi.orbit.viewmodel.observe
import javax.inject.Inject

class TagTournamentMatchesFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: TagTournamentMatchesViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because the viewModels factory lambda reads
        // the lateinit viewModelFactory.
        injectDependencies()
    }

    override fun onDestroy() {
        // Resets the shared holder before super, so the next attach starts again from init rather
        // than reusing this component.
        releaseDependencies()
        super.onDestroy()
    }

    override fun onRefresh() {
        viewModel.reloadMatches()
        // The spinner stops as soon as the reload is requested; it is not tied to when the load
        // finishes, and updated items arrive later through render.
        stopRefreshing()
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to this screen reports it as shown again.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResourceCompat(R.color.background)
        initRecycler()
        // Tied to viewLifecycleOwner, so state and side-effect collection stops when the view is
        // destroyed and restarts with a new view.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleShare)
    }
    /**
     * Created on first access by the factory lambda, which needs the injected factory, so first
     * access must come after onAttach.
     */
    private val viewModel: TagTournamentMatchesViewModel by viewModels { viewModelFactory }

    private fun initRecycler() = with(viewBinding.recyclerView) {
        // Callbacks are positional and must follow the adapter constructor's order. The favorite
        // lambda finds the teaser with the given matchId among the current adapter items and does
        // nothing when there is no match.
        adapter = TagMatchesDelegationAdapter(
            adsDelegatesProvider.get(),
            viewModel::adShown,
            viewModel::adClick,
            viewModel::categorySelected,
            viewModel::openMatch,
            viewModel::onReloadRetryClick,
            viewModel::loadMoreMatches,
            { viewModel.onFilterSelected(it as MatchesFilterItem) },
            { viewModel.onLoadMoreRetryClick(it.id) },
            viewModel::share,
            { matchId -> (adapter as? TagMatchesDelegationAdapter)?.items.orEmpty().filterIsInstance<MatchTeaserUIModel>().find { it.matchId == matchId }?.let(viewModel::onFavoriteClick) },
            viewModel::onMatchBettingOddsClick,
        )
        // Zero add and remove durations make inserted and removed rows appear or vanish at once
        // when the list is replaced.
        itemAnimator?.apply {
            addDuration = 0L
            removeDuration = 0L
        }
    }

    /**
     * Hands the full renderItems list to the adapter; does nothing if the adapter is not a
     * TagMatchesDelegationAdapter.
     */
    private fun render(state: TagTournamentMatchesScreenState) {
        (viewBinding.recyclerView.adapter as? TagMatchesDelegationAdapter)?.setItems(state.renderItems)
    }

    private fun handleShare(event: TagTournamentMatchesEvent) {
        // Only ShareAction is handled; any other event is ignored.
        if (event is TagTournamentMatchesEvent.ShareAction) {
            ShareHelper.share(requireContext(), event.link)
        }
    }

    private fun injectDependencies() {
        // Throws when the fragment is not attached to an activity.
        val hostActivity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " + TagMatchesDependencies::class.java + " " + this
        )
        // Dependencies are registered by the application as providers keyed by their interface
        val dependenciesProvider = (hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(TagMatchesDependencies::class.java)
        // Throws when the application is not a MapProvider, has no entry for
        // TagMatchesDependencies, or its provider yields null.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " + TagMatchesDependencies::class.java + " " + hostActivity
            )
        // The holder must be initialised before getComponent is called.
        TagMatchesComponentHolder.init(dependencies as TagMatchesDependencies)
        TagMatchesComponentHolder.getComponent().injectTournamentMatches(this)
    }

    private fun releaseDependencies() = TagMatchesComponentHolder.reset()

    companion object {

        fun newInstance(tagId: String, tagObjectId: String, startTour: Int?): TagTournamentMatchesFragment {
            return TagTournamentMatchesFragment().apply {
                arguments = Bundle().also {
                    it.putString("arg_tag_id", tagId)
                    it.putString("arg_tag_object_id", tagObjectId)
                    // The tour key is written only for a non-null value, so a missing key means no
                    // starting tour.
                    if (startTour != null) {
                        it.putInt("arg_tag_tournament_tour", startTour)
                    }
                }
            }
        }
    }
}
