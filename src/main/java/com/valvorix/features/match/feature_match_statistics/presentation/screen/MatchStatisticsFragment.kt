/*
 * Hosts the match statistics screen as a Compose view inside a fragment. In onAttach it finds the
 * feature's dependencies through the application's dependency map, initializes
 * MatchStatisticsComponentHolder and injects the view model factory. The view model is created
 * from that factory on first use, in composition. Its state drives MatchStatisticsScreen, and user
 * actions are sent back to the view model. onDestroy resets the holder.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen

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
import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsComponentHolder
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies
import com.valvorix.features.match.feature_match_statistics.presentation.compose.MatchStatisticsScreen
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class MatchStatisticsFragment : Fragment() {

    /**
     * Filled by inject in onAttach. Lazy defers building the factory until the view model delegate
     * first asks for it.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The delegate resolves on first access, which happens during composition after onAttach has
     * injected factoryCreator. Reading viewModel before onAttach would fail on the uninitialized
     * lateinit field.
     */
    private val viewModel by viewModels<MatchStatisticsViewModel> {
        factoryCreator.get()
    }

    companion object {
        private const val ARG_MATCH_ID = "arg_match_id"

        /**
         * Puts matchId into the arguments bundle, which the fragment framework keeps when the
         * fragment is recreated.
         */
        fun newInstance(matchId: String): MatchStatisticsFragment {
            return MatchStatisticsFragment().apply {
                arguments = bundleOf(ARG_MATCH_ID to matchId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            // Collects the view model's Orbit state, so each new state value recomposes the
            // screen.
            val state by viewModel.collectAsState()
            // remember keeps each callback lambda across recompositions, so the screen gets the
            // same instances instead of new ones on every pass.
            val onTeamCLick = remember { { id: String -> viewModel.onTeamClick(id) } }
            val onMatchClick = remember { { id: String -> viewModel.onMatchClick(id) } }
            val onRetryClick = remember { { viewModel.onRetryClick() } }
            val onLastFiveMatchesTeamSelected =
                remember { { id: String -> viewModel.onLastFiveMatchesTeamSelected(id) } }
            val onLastFiveAllResultsClick = remember { { viewModel.onLastFiveAllResultsClick() } }
            val onSaveScrollState =
                remember { { scrollState: ScrollStateModel -> viewModel.saveScrollState(scrollState) } }
            MatchStatisticsScreen(
                state = state,
                onTeamClick = onTeamCLick,
                onMatchClick = onMatchClick,
                onRetryClick = onRetryClick,
                onLastFiveMatchesTeamSelected = onLastFiveMatchesTeamSelected,
                onLastFiveAllResultsClick = onLastFiveAllResultsClick,
                onSaveScrollState = onSaveScrollState
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up the feature dependencies registered in the application's dependency map
        val currentActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${MatchStatisticsDependencies::class.java} $this"
        )
        // The safe cast and safe calls turn a non-MapProvider application or a missing map entry
        // into a null provider.
        val provider = (currentActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchStatisticsDependencies::class.java)
        // A null provider or null result falls to the elvis and throws IllegalStateException. A
        // non-null value of another type fails the cast.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${MatchStatisticsDependencies::class.java} $currentActivity"
            )
        // init must run before getComponent. Because onAttach precedes onCreateView,
        // factoryCreator is set before composition reads viewModel.
        MatchStatisticsComponentHolder.init(dependencies as MatchStatisticsDependencies)
        MatchStatisticsComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Each new attach calls init again, so this reset balances the init done in onAttach.
        MatchStatisticsComponentHolder.reset()
        super.onDestroy()
    }
}
