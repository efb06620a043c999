/*
 * Shows the matches of one tag's team in a swipe-to-refresh list that is driven by an Orbit view
 * model. In onAttach, the fragment pulls its module dependencies from the application and injects
 * itself. In onViewCreated, it builds the list adapter, wiring each row callback to a view model
 * method, and then observes state and side effects. Each new state replaces the adapter's items,
 * and share events open the system share sheet. newInstance packs the tag ids and the optional
 * time mode into the arguments.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponentHolder
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.TagMatchesDelegationAdapter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class TagTeamMatchesFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: TagTeamMatchesViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * The factory is only set by injection in onAttach, so this lazy view model must not be
     * touched before attach.
     */
    private val viewModel: TagTeamMatchesViewModel by viewModels { viewModelFactory }

    private var snackbar: Snackbar? = null

    private fun setupRecycler() {
        viewBinding.recyclerView.apply {
            // This runs on every view creation, so a recreated view gets a new adapter.
            val adsDelegates = adsDelegatesProvider.get()
            // The filter callback casts its argument and throws if the argument is not a
            // MatchesFilterItem. The favorite callback gets only a match id, so it searches the
            // adapter's current teasers. If no teaser matches, nothing is called.
            adapter = TagMatchesDelegationAdapter(
                adsDelegates,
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
            // With zero durations, rows added or removed by setItems show or vanish at once
            // instead of animating.
            itemAnimator?.apply {
                addDuration = 0L
                removeDuration = 0L
            }
        }
    }

    private fun render(state: TagTeamMatchesScreenState) {
        val adapter = viewBinding.recyclerView.adapter
        // State observation starts after setupRecycler, so the adapter is normally present here.
        if (adapter is TagMatchesDelegationAdapter) {
            adapter.setItems(state.renderItems)
        }
    }

    private fun sideEffect(sideEffect: TagTournamentMatchesEvent) {
        // Only share events are handled, and any other event is ignored.
        if (sideEffect is TagTournamentMatchesEvent.ShareAction) {
            ShareHelper.share(requireContext(), sideEffect.link)
        }
    }

    override fun onRefresh() {
        viewModel.reloadMatches()
        // The spinner stops right after the reload is requested, without waiting for the result.
        stopRefreshing()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the application through a map keyed by the dependencies interface
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${TagMatchesDependencies::class.java} $this",
            )
        // The application must implement MapProvider and hold an entry for TagMatchesDependencies.
        // Its provided value is cast to ModuleInjector, and if anything in the chain is absent
        // this throws IllegalStateException.
        val dependencies = (
            (hostActivity.applicationContext as? MapProvider)
                ?.dependencies
                ?.get(TagMatchesDependencies::class.java)
            )?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${TagMatchesDependencies::class.java} $hostActivity",
            )
        // This cast throws if the provided injector does not also implement
        // TagMatchesDependencies.
        TagMatchesComponentHolder.init(dependencies as TagMatchesDependencies)
        TagMatchesComponentHolder.getComponent().injectTeamMatches(this)
    }

    override fun onDestroy() {
        // This pairs with the init in onAttach, so each attach starts from a fresh holder state.
        TagMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including returns from other screens.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.colorLowerC)
        setupRecycler()
        // Collection is bound to the view lifecycle, so it stops in onDestroyView and restarts
        // with the next view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tabMatchesTimeMode: TabMatchesTimeMode?,
        ): TagTeamMatchesFragment = TagTeamMatchesFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_id", tagObjectId)
                // A null mode writes neither key. Otherwise the enum's ordinal goes under
                // "arg_matches_tab_mode" and its class name under "arg_matches_tab_mode_type", so
                // both are needed to restore the value.
                tabMatchesTimeMode?.let {
                    putInt("arg_matches_tab_mode", it.ordinal)
                    putString("arg_matches_tab_mode" + "_type", it::class.qualifiedName)
                }
            }
        }
    }
}
