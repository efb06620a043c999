/*
 * Hosts the match table screen, a Compose UI, inside a Fragment. On attach it looks up the
 * feature's dependencies in the application's provider map, initializes the feature component
 * holder with them, and injects the view model factory. The view model is built from that factory
 * the first time it is accessed. The composed view collects the view model's Orbit state and
 * passes user actions from the screen to the view model through remembered lambdas. The component
 * holder is reset on destroy, so init and reset bracket each fragment's lifetime.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.match.feature_match_table.di.FeatureMatchTableComponentHolder
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.match.feature_match_table.presentation.screen.compose.MatchTableScreen
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class MatchTableFragment : Fragment() {

    /**
     * Filled in by inject in onAttach; the viewModels lambda reads it only on first access of
     * viewModel, so the view model must not be touched before onAttach runs.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>
    private val viewModel by viewModels<MatchTableViewModel> { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchTableDependencies::class.java} $this"
            )
        // Dependencies are looked up in the application's provider map by their class
        val provider = (hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(MatchTableDependencies::class.java)
        // A missing map entry, or an application that is not a MapProvider, leaves this null and
        // ends in an IllegalStateException rather than a later failure.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchTableDependencies::class.java} $hostActivity"
            )
        // init must come before getComponent, which needs the dependencies to build the component
        // that then injects factoryCreator.
        FeatureMatchTableComponentHolder.init(dependencies as MatchTableDependencies)
        FeatureMatchTableComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Reading state.value inside composition makes the screen recompose whenever the view
            // model emits a new state.
            val state = viewModel.collectAsState()

            // remember with no keys keeps the same lambda instance across recompositions, so
            // MatchTableScreen gets stable parameters.
            val onTagClick: (String) -> Unit = remember { { tagId -> viewModel.onTagClick(tagId) } }
            val onMatchClick: (String) -> Unit = remember { { id -> viewModel.onMatchClick(id) } }
            val onRetryClick: () -> Unit = remember { { viewModel.reload() } }
            val onPreviousRoundClick: () -> Unit = remember { { viewModel.onPreviousRoundClick() } }
            val onNextRoundClick: () -> Unit = remember { { viewModel.onNextRoundClick() } }
            val onMatchBettingOddsClick: () -> Unit = remember { { viewModel.onMatchBettingOddsClick() } }
            val onDuelExpandToggle: (String, Boolean) -> Unit =
                remember { { id, expanded -> viewModel.onDuelExpandToggle(id, expanded) } }
            // The teaser row reports its match id; the view model gets the teaser shown for it.
            val onMatchTeaserFavoriteClick: (String) -> Unit = remember {
                { matchId ->
                    state.value.renderItems.items
                        .filterIsInstance<MatchTeaserUIModel>()
                        .firstOrNull { it.matchId == matchId }
                        ?.let { item -> viewModel.onMatchTeaserFavoriteClick(item) }
                    // The lookup reads state.value at click time, so this remembered lambda still
                    // sees the current list. If no teaser matches the id, nothing is sent, and the
                    // lambda returns Unit either way.
                    Unit
                }
            }
            val onShowFullStatsClick: () -> Unit = remember { { viewModel.onTournamentShowFullStatsClick() } }
            // Player clicks go to the same handler as tag clicks, passing the player's tag id.
            val onPlayerClick: (String) -> Unit = remember { { playerTagId -> viewModel.onTagClick(playerTagId) } }
            val onSaveScrollState: (ScrollState2) -> Unit =
                remember { { scrollState -> viewModel.saveScrollState(scrollState) } }

            MatchTableScreen(
                state = state.value,
                onTagClick = onTagClick,
                onRetryClick = onRetryClick,
                onPreviousRoundClick = onPreviousRoundClick,
                onNextRoundClick = onNextRoundClick,
                onMatchClick = onMatchClick,
                onSaveScrollState = onSaveScrollState,
                onDuelExpandToggle = onDuelExpandToggle,
                onMatchTeaserFavoriteClick = onMatchTeaserFavoriteClick,
                onShowFullStatsClick = onShowFullStatsClick,
                onPlayerClick = onPlayerClick,
                onMatchBettingOddsClick = onMatchBettingOddsClick
            )
        }
    }

    override fun onDestroy() {
        // Clearing the holder here lets the next fragment instance's onAttach initialize it again
        // with fresh dependencies.
        FeatureMatchTableComponentHolder.reset()
        super.onDestroy()
    }

    internal companion object {
        private const val ARG_MATCH_ID = "arg_match_id"

        /**
         * Puts the match id in the arguments bundle under ARG_MATCH_ID, so it is kept when the
         * framework recreates the fragment.
         */
        fun newInstance(matchId: String): MatchTableFragment {
            val fragment = MatchTableFragment()
            val args = bundleOf(ARG_MATCH_ID to matchId)
            fragment.arguments = args

            return fragment
        }
    }
}
