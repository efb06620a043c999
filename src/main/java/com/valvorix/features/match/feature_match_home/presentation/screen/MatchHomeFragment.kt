package com.valvorix.features.match.feature_match_home.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies
import com.valvorix.features.match.feature_match_home.di.MatchHomeComponentHolder
import com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreen
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchViewModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchHomeFragment : Fragment() {

    /**
     * The factory is injected in onAttach, so the view model must not be touched before then.
     * dagger.Lazy also delays building the factory until the view model is first read.
     */
    private val viewModel: MatchViewModel by viewModels { factoryCreator.get() }

    companion object {
        /**
         * The match id goes into the arguments bundle, which the fragment framework restores after
         * recreation, unlike constructor parameters.
         */
        fun create(matchId: String): MatchHomeFragment = MatchHomeFragment().apply {
            arguments = bundleOf(
                "arg_match_id" to matchId
            )
        }
    }

    @Inject lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    @Inject lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * Only report and unknown-error effects produce a snackbar. All other effects are ignored on
     * this screen.
     */
    private fun showStateMessage(effect: MatchHomeEffect) {
        when (effect) {
            MatchHomeEffect.ShowReportSent -> showSnackbar(R.string.report_sent_message)
            MatchHomeEffect.ShowReportError -> showSnackbar(R.string.report_error_message)
            MatchHomeEffect.ShowUnknownError -> showSnackbar(R.string.common_error_message)
            else -> Unit
        }
    }

    /**
     * The snackbar is tied to the view lifecycle, so it follows the same bounds as side-effect
     * collection.
     */
    private fun showSnackbar(text: Int) {
        composeSnackbarUIController.showMessage(getString(text), this.viewLifecycleOwner)
    }

    /**
     * Injection happens here, after super.onAttach, so that factoryCreator and
     * composeSnackbarUIController are set before onCreateView or onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the application through a map keyed by the dependencies class
        val hostActivity: Context = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${FeatureMatchHomeDependencies::class.java} $this"
            )
        // If the application context is not a MapProvider, or it has no entry for
        // FeatureMatchHomeDependencies, this is null and the IllegalStateException below is
        // thrown.
        val dependencyProvider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(FeatureMatchHomeDependencies::class.java) as? Provider<*>
        val dependencies = dependencyProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${FeatureMatchHomeDependencies::class.java} $hostActivity"
            )
        // The component holder must be initialised before its component can inject this fragment.
        // The cast throws ClassCastException if the provided injector is not a
        // FeatureMatchHomeDependencies.
        MatchHomeComponentHolder.init(dependencies as FeatureMatchHomeDependencies)
        MatchHomeComponentHolder.component.inject(this)
    }

    /**
     * The shared component is cleared when this fragment is destroyed. Any later attach
     * initialises it again in onAttach.
     */
    override fun onDestroy() {
        MatchHomeComponentHolder.reset()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return createComposeView {
            val composeSnackbarState = composeSnackbarUIController.state
            val state = viewModel.collectAsState().value

            // Each `viewModel::x` reference is a new object. Remembering them keeps the same
            // callback instances across recompositions, so MatchScreen does not see changed
            // parameters on every state update.
            val onTagClick = remember { viewModel::onTagClick }
            val onTeamClick = remember { viewModel::onTeamClick }
            val onMatchClick = remember { viewModel::onMatchClick }
            val onPlayerClick = remember { viewModel::onPlayerClick }
            val onShowMoreStatisticsClick = remember { { viewModel.onShowMoreStatisticsClick() } }
            val onMatchEventSelected = remember { viewModel::onMatchEventSelected }
            val onInfoWidgetTeamSelected = remember { { id: String -> viewModel.onInfoWidgetTeamSelected(id) } }
            val onInformationWidgetItemClick = remember { viewModel::onInformationWidgetItemClick }
            val onFullTableClick = remember { { viewModel.onFullTableClick() } }
            val onSquadViewTypeClick = remember { viewModel::onSquadViewTypeClick }
            val onSquadLineUpTeamClick = remember { viewModel::onSquadLineUpTeamClick }
            val onSquadLineUpGroupClick = remember { viewModel::onSquadLineUpGroupClick }
            val onRetryClick = remember { { viewModel.onRetryClick() } }
            val onShowAllBroadcastClick = remember { { viewModel.onShowAllBroadcastClick() } }
            val onSquadPlayerClick = remember { viewModel::onSquadPlayerClick }
            val onSquadCoachClick = remember { viewModel::onSquadCoachClick }
            val onBottomDialogDismiss = remember { { viewModel.onBottomDialogDismiss() } }
            val onPostClick = remember { viewModel::onPostClick }
            val onPostCommentsClick = remember { viewModel::onPostCommentsClick }
            val onPostEditClick = remember { viewModel::onPostEditClick }
            val onPostDeleteClick = remember { viewModel::onPostDeleteClick }
            val onPostReportClick = remember { viewModel::onPostReportClick }
            val onPostAdminMenuClick = remember { viewModel::onPostAdminMenuClick }
            val onPostBlogClick = remember { viewModel::onPostBlogClick }
            val onNewsClick = remember { viewModel::onNewsClick }
            val onNewsCommentsClick = remember { viewModel::onNewsCommentsClick }
            val onTeamMoreContentClick = remember { viewModel::onTeamMoreContentClick }
            val onSaveScrollState = remember { viewModel::onSaveScrollState }

            MatchScreen(
                state = state,
                composeSnackbarState = composeSnackbarState.identity(),
                onTeamClick = onTeamClick,
                onMatchClick = onMatchClick,
                onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                onMatchEventSelected = onMatchEventSelected,
                onPlayerClick = onPlayerClick,
                onTagClick = onTagClick,
                onInformationWidgetTeamSelected = onInfoWidgetTeamSelected,
                onInformationWidgetItemClick = onInformationWidgetItemClick,
                onFullTableClick = onFullTableClick,
                onRetryClick = onRetryClick,
                onSaveScrollState = onSaveScrollState,
                onSquadViewTypeClick = onSquadViewTypeClick,
                onSquadLineUpGroupClick = onSquadLineUpGroupClick,
                onSquadLineUpTeamClick = onSquadLineUpTeamClick,
                onShowAllBroadcastClick = onShowAllBroadcastClick,
                onSquadPlayerClick = onSquadPlayerClick,
                onSquadCoachClick = onSquadCoachClick,
                onDismissBottomDialogClick = onBottomDialogDismiss,
                onPostClick = onPostClick,
                onPostCommentsClick = onPostCommentsClick,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
                onPostBlogClick = onPostBlogClick,
                onNewsClick = onNewsClick,
                onNewsCommentsClick = onNewsCommentsClick,
                onTeamMoreContentClick = onTeamMoreContentClick,
            )
        }
    }

    /**
     * Side effects are collected only while the view lifecycle is active. They stop when the view
     * is destroyed, even if the fragment itself is retained.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local suspend function is declared so it can be passed by reference as the suspend
        // sideEffect handler.
        suspend fun handleSideEffect(effect: MatchHomeEffect) = showStateMessage(effect)
        viewModel.observe(
            lifecycleOwner = this.viewLifecycleOwner,
            sideEffect = ::handleSideEffect,
        )
    }
}
