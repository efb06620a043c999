/*
 * Hosts the match squad screen as a Compose view inside a fragment and routes each user action to
 * the view model. In onAttach the fragment pulls SquadDependencies from the application's
 * dependency map, initialises MatchSquadComponentHolder and injects the view-model factory, and
 * onDestroy resets that holder. The view model is created lazily through the injected factory, so
 * injection has to finish before onCreateView first reads it. onCreateView collects the Orbit
 * state and passes it, with callbacks remembered across recompositions, to MatchSquadScreen.
 * newInstance puts the match id into the arguments bundle.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.match.feature_match_squad.di.MatchSquadComponentHolder
import com.valvorix.features.match.feature_match_squad.di.SquadDependencies
import com.valvorix.features.match.feature_match_squad.presentation.compose.MatchSquadScreen
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class MatchSquadFragment : Fragment() {

    /**
     * Set by inject in onAttach; reading it earlier throws because it is lateinit. Wrapping it in
     * Lazy defers building the factory until the view model is first requested.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * Created on first access through the injected factory and kept for the fragment's ViewModel
     * scope, so the first read must come after onAttach.
     */
    internal val viewModel: MatchSquadViewModel by viewModels { factoryCreator.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        // Recomposes this content whenever the view model's Orbit state changes.
        val state by viewModel.collectAsState()
        // remember without keys keeps one lambda instance for the life of the composition, so
        // MatchSquadScreen receives the same callback references on every recomposition.
        val onPlayerClick = remember { { id: String -> viewModel.onPlayerClick(id) } }
        val onMatchSquadCoachClick = remember { { id: String -> viewModel.onMatchSquadCoachClick(id) } }
        val onBottomSheetPlayerClick = remember { { id: String -> viewModel.onBottomSheetPlayerClick(id) } }
        val onBottomDialogDismiss = remember { { viewModel.onBottomDialogDismiss() } }
        val onRetryClick = remember { { viewModel.onRetryClick() } }
        // Built by a separate closure class that is handed the fragment itself rather than a
        // lambda over viewModel.
        val onTopPlayersTeamSelect = remember {
            MatchSquadFragmentOnCreateViewOnTopPlayersTeamSelectClosure1x1x1(this@MatchSquadFragment)
        }
        val onTeamSwitcherSelect = remember { { id: String -> viewModel.onTeamSwitcherSelect(id) } }
        val onPopularLineupPlayerClick = remember { { id: String -> viewModel.onPopularLineupPlayerClick(id) } }
        val onTopPlayersClick = remember { { id: String -> viewModel.onTopPlayersClick(id) } }
        // Also built by a closure class that is given this fragment.
        val onTopPlayersShowFullStats = remember {
            MatchSquadFragmentOnCreateViewOnTopPlayersShowFullStatsClosure1x1x1(this@MatchSquadFragment)
        }
        val onMatchSquadViewTypeClick = remember {
            { type: MatchSquadViewType -> viewModel.onMatchSquadViewTypeClick(type) }
        }
        val onMatchSquadLineUpTeamClick = remember { { id: String -> viewModel.onMatchSquadLineUpTeamClick(id) } }
        val onMatchSquadLineUpGroupClick = remember {
            { type: MatchSquadGroupType -> viewModel.onMatchSquadLineUpGroupClick(type) }
        }
        val onSaveScrollState = remember {
            { scrollState: ScrollState2 -> viewModel.onSaveScrollState(scrollState) }
        }
        MatchSquadScreen(
            state,
            onPlayerClick = onPlayerClick,
            onRetryClick = onRetryClick,
            onMatchSquadViewTypeClick = onMatchSquadViewTypeClick,
            onMatchSquadLineUpTeamClick = onMatchSquadLineUpTeamClick,
            onMatchSquadLineUpGroupClick = onMatchSquadLineUpGroupClick,
            onBottomSheetPlayerClick = onBottomSheetPlayerClick,
            onBottomDialogDismiss = onBottomDialogDismiss,
            onSaveScrollState = onSaveScrollState,
            onMatchSquadCoachClick = onMatchSquadCoachClick,
            onTopPlayersShowFullStats = onTopPlayersShowFullStats,
            onTopPlayersClick = onTopPlayersClick,
            onTopPlayersTeamSelect = onTopPlayersTeamSelect,
            onPopularLineupPlayerClick = onPopularLineupPlayerClick,
            onTeamSwitcherSelect = onTeamSwitcherSelect,
        )
    }

    /**
     * Runs before onCreateView, which is why the fragment is injected here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Looks up the feature dependencies registered by the application and injects this fragment
        val componentHolder = MatchSquadComponentHolder
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${SquadDependencies::class.java} $this"
            )
        val dependencyMap = (activity.applicationContext as? MapProvider)?.dependencies
        val provider = dependencyMap?.get(SquadDependencies::class.java)
        // A null at any step (application not a MapProvider, no entry for SquadDependencies, or
        // the provider returning null) ends here as IllegalStateException
        // naming the missing dependency type.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SquadDependencies::class.java} $activity"
            )
        // A provider value that is a ModuleInjector but not SquadDependencies fails this cast with
        // ClassCastException.
        componentHolder.init(dependencies as SquadDependencies)
        // init must come first, because the component is obtained from the holder only after it
        // has been given the dependencies.
        componentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears the holder before the fragment is destroyed, so the next attach starts again from
        // init with dependencies freshly looked up.
        MatchSquadComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        /**
         * The view model of the given fragment, for the callbacks built outside it.
         */
        internal fun viewModelOf(fragment: MatchSquadFragment): MatchSquadViewModel = fragment.viewModel

        /**
         * The match id goes into the arguments bundle instead of a constructor parameter, because
         * the framework restores the arguments when it recreates the fragment through its
         * no-argument constructor.
         */
        fun newInstance(matchId: String): MatchSquadFragment {
            return MatchSquadFragment().apply {
                arguments = bundleOf("arg_match_id" to matchId)
            }
        }
    }
}
