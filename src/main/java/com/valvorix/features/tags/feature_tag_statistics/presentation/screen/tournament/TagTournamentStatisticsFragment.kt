/*
 * Hosts a Compose tournament statistics screen for a tag and routes its user actions to a view
 * model. onAttach looks up the feature's dependencies in the application's provider map, starts
 * StatisticsHolder and injects this fragment. The injected factory then builds the view model
 * lazily, so the view model must not be touched before onAttach has run. The Compose content
 * collects the view model state, wraps each view model action in a remembered lambda, and turns
 * loosely typed screen callbacks into typed calls. StatisticsHolder is reset in onDestroy, and
 * newInstance puts the tag ids into the fragment arguments.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose.TournamentStatisticsScreen
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagTournamentStatisticsFragment : Fragment() {

    @Inject
    lateinit var componentProvider: dagger.Lazy<*>

    /**
     * Set only by the injection in onAttach; the viewModels delegate reads it the first time
     * viewModel is accessed.
     */
    @Inject
    lateinit var tournamentViewModelFactory: TournamentStatisticsViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that has no host activity stops here with a NullPointerException, before any
        // dependency lookup.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${TagStatisticsDependencies::class.java} $this"
            )
        // Look up the feature dependencies in the application's provider map
        val mapProvider = hostActivity.applicationContext as? MapProvider
        // Yields null when the application is not a MapProvider or has no entry for
        // TagStatisticsDependencies.
        val dependenciesProvider =
            mapProvider?.dependencies?.get(TagStatisticsDependencies::class.java)
        // A missing provider or a null result from it becomes null after the nullable cast, and
        // the elvis operator then throws IllegalStateException.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${TagStatisticsDependencies::class.java} $hostActivity"
            )
        // StatisticsHolder must be initialised before getComponent, because the component it
        // returns is what fills tournamentViewModelFactory.
        StatisticsHolder.init(dependencies as TagStatisticsDependencies)
        StatisticsHolder.getComponent().injectTournamentStatistics(this)
    }

    /**
     * Lazy delegate: factoryProducer runs only on first access, which happens in the composition
     * or in onResume, both after onAttach.
     */
    private val viewModel: TournamentStatisticsViewModel by viewModels(
        factoryProducer = { tournamentViewModelFactory }
    )

    /**
     * Lives on the fragment rather than in the composition, so the first LazyListState created is
     * reused by later compositions and views for this fragment instance.
     */
    private var listState: LazyListState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // rememberLazyListState is called only while the field is still null, so later
        // compositions keep the stored state and its scroll position.
        if (listState == null) listState = rememberLazyListState()
        val state by viewModel.collectAsState()
        // remember with no keys keeps the same lambda instance across recompositions, so the
        // screen receives unchanged callback references.
        val openTag: (String) -> Unit = remember { { id: String -> viewModel.openTag(id) } }
        val reloadData: () -> Unit = remember { { viewModel.reloadData() } }
        val onRankStatsSearch: (String) -> Unit =
            remember { { pattern: String -> viewModel.onRankStatsSearch(pattern) } }
        val onButtonSelected: (Any) -> Unit =
            remember { { statType: Any -> viewModel.onButtonSelected(statType) } }
        val onSeasonSelected: (SelectorItemUIModel) -> Unit =
            remember { { selector: SelectorItemUIModel -> viewModel.onSeasonSelected(selector) } }
        val onShowFullPlayerStatsClicked: (PlayerStatAttribute) -> Unit =
            remember { { attribute: PlayerStatAttribute -> viewModel.onShowFullPlayerStatsClicked(attribute) } }
        val onShowFullTeamStatsClicked: (TeamStatAttribute) -> Unit =
            remember { { attribute: TeamStatAttribute -> viewModel.onShowFullTeamStatsClicked(attribute) } }
        val onBottomSheetDialogDismiss: () -> Unit =
            remember { { viewModel.onBottomSheetDialogDismiss() } }
        val onBottomSheetDialogStatSelect: (SelectorItemUIModel) -> Unit =
            remember { { item: SelectorItemUIModel -> viewModel.onBottomSheetDialogStatSelect(item) } }
        // Season and stat selector callbacks pass only SelectorItemUIModel values through and drop
        // anything else. Full-stats callbacks match the given string against each enum entry's
        // name. A string equal to an entry's name forwards that entry, and any other string is
        // ignored. onRetryClick and onRefresh both trigger reloadData.
        TournamentStatisticsScreen(
            state = state,
            listState = listState.identity(),
            onPersonClick = openTag,
            onSeasonSelected = { (it as? SelectorItemUIModel)?.let(onSeasonSelected) },
            onShowFullPlayerStatsClicked = { name -> PlayerStatAttribute.entries.find { it.name == name }?.let(onShowFullPlayerStatsClicked) },
            onShowFullTeamStatsClicked = { name -> TeamStatAttribute.entries.find { it.name == name }?.let(onShowFullTeamStatsClicked) },
            onFilterSelected = onButtonSelected,
            onStatSelectorClick = { (it as? SelectorItemUIModel)?.let(onBottomSheetDialogStatSelect) },
            onStatSearch = onRankStatsSearch,
            onBottomDialogDismiss = onBottomSheetDialogDismiss,
            onRetryClick = reloadData,
            onRefresh = reloadData
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it as shown again.
        viewModel.screenShown()
    }

    override fun onDestroy() {
        // The holder is cleared before super.onDestroy, so a later attach starts again with
        // StatisticsHolder.init.
        StatisticsHolder.reset()
        super.onDestroy()
    }

    companion object {
        fun newInstance(tagId: String, tagObjectId: String): TagTournamentStatisticsFragment {
            return TagTournamentStatisticsFragment().apply {
                // The ids are stored under the keys "arg_tag_id" and "arg_tag_object_id", and any
                // reader must use the same strings.
                arguments = Bundle().apply {
                    putString("arg_tag_id", tagId)
                    putString("arg_tag_object_id", tagObjectId)
                }
            }
        }
    }
}
