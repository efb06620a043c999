/*
 * Hosts the match home screen as a Fragment that renders the Compose MatchScreen from
 * MatchViewModel state. onAttach pulls the feature dependencies from the application, initialises
 * MatchHomeComponentHolder and injects the view-model factory and the snackbar controller, and
 * onDestroy resets that holder. onCreateView reads the view-model state and the snackbar state and
 * passes them, with remembered callbacks, to MatchScreen. onViewCreated subscribes to side
 * effects, which onSideEffect turns into snackbar messages. Injection has to finish before
 * viewModel or composeSnackbarUIController is read, and the lifecycle runs onAttach before
 * onCreateView, which gives that order.
 */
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
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchHomeFragment : Fragment() {

    /**
     * The view model is created lazily on first access through the injected factory. Reading it
     * before onAttach has injected factoryCreator hits an uninitialised lateinit property and
     * throws.
     */
    internal val viewModel: MatchViewModel by viewModels { factoryCreator.get() }

    companion object {
        /**
         * Puts the match id into the fragment arguments under the key arg_match_id, so the id is
         * kept when the system recreates the fragment from its arguments.
         */
        fun newInstance(matchId: String): MatchHomeFragment = MatchHomeFragment().apply {
            arguments = bundleOf(
                "arg_match_id" to matchId
            )
        }
    }

    /**
     * dagger.Lazy defers creating the factory until the viewModels delegate first calls get, and
     * later get calls return that same instance.
     */
    @Inject lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * Its state is read during composition, and its showMessage is called from showSnackbar.
     */
    @Inject lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * Turns each of the three effects matched here into a snackbar message. ShowReportSent,
     * ShowReportError and ShowUnknownError each pick their own string resource.
     */
    internal fun onSideEffect(effect: MatchHomeEffect) {
        when (effect) {
            MatchHomeEffect.ShowReportSent -> showSnackbar(R.string.report_sent_message)
            MatchHomeEffect.ShowReportError -> showSnackbar(R.string.report_error_message)
            MatchHomeEffect.ShowUnknownError -> showSnackbar(R.string.common_error_message)
        }
    }

    /**
     * Resolves the resource id to text, which needs an attached context, and passes the view
     * lifecycle owner rather than the fragment. viewLifecycleOwner throws when there is no view,
     * so this must only run while the view exists.
     */
    private fun showSnackbar(text: Int) {
        composeSnackbarUIController.showMessage(getString(text), this.viewLifecycleOwner)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the application through a map keyed by the dependencies class
        val hostActivity: Context = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${FeatureMatchHomeDependencies::class.java} $this"
            )
        // If the application context does not implement MapProvider, or its map has no entry for
        // FeatureMatchHomeDependencies, this chain yields null and the IllegalStateException below
        // is thrown.
        val dependencyProvider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(FeatureMatchHomeDependencies::class.java)
        // The map entry's get result is cast to a nullable ModuleInjector, so a null result also
        // reaches the elvis and throws.
        val dependencies = dependencyProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${FeatureMatchHomeDependencies::class.java} $hostActivity"
            )
        // The holder is initialised with these dependencies before get is called on it. inject
        // then fills factoryCreator and composeSnackbarUIController.
        MatchHomeComponentHolder.init(dependencies as FeatureMatchHomeDependencies)
        MatchHomeComponentHolder.get().inject(this)
    }

    override fun onDestroy() {
        // Pairs with the init call in onAttach and runs before super.onDestroy.
        MatchHomeComponentHolder.reset()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // The content is recomposed whenever a state it reads changes. Both the view-model state
        // and the snackbar state are read at the top of the block.
        return createComposeView {
            val bottomNotificationState = composeSnackbarUIController.getState()
            // Reading value inside composition subscribes this content to the view model's state
            // flow, so each new state recomposes MatchScreen with it.
            val state = viewModel.collectAsState().value

            // Each callback is remembered once, so recompositions pass the same instances to
            // MatchScreen instead of new ones on every state update.
            val onTagClick = remember { MatchHomeFragmentOnCreateViewOnTagClickClosure1x1x1(this) }
            val onTeamClick = remember { MatchHomeFragmentOnCreateViewOnTeamClickClosure1x1x1(this) }
            val onMatchClick = remember { MatchHomeFragmentOnCreateViewOnMatchClickClosure1x1x1(this) }
            val onPlayerClick = remember { MatchHomeFragmentOnCreateViewOnPlayerClickClosure1x1x1(this) }
            val onShowMoreStatisticsClick = remember { MatchHomeFragmentOnCreateViewOnShowMoreStatisticsClickClosure1x1x1(this) }
            val onMatchEventSelected = remember { MatchHomeFragmentOnCreateViewOnMatchEventSelectedClosure1x1x1(this) }
            // Most handlers are closure objects built around the fragment. This one,
            // onFullTableClick and onBottomDialogDismiss are instead plain lambdas that call the
            // view model directly.
            val onInfoWidgetTeamSelected = remember { { id: String -> viewModel.onInfoWidgetTeamSelected(id) } }
            val onInformationWidgetItemClick = remember { MatchHomeFragmentOnCreateViewOnInformationWidgetItemClickClosure1x1x1(this) }
            val onFullTableClick = remember { { viewModel.onFullTableClick() } }
            val onSquadViewTypeClick = remember { MatchHomeFragmentOnCreateViewOnSquadViewTypeClickClosure1x1x1(this) }
            val onSquadLineUpTeamClick = remember { MatchHomeFragmentOnCreateViewOnSquadLineUpTeamClickClosure1x1x1(this) }
            val onSquadLineUpGroupClick = remember { MatchHomeFragmentOnCreateViewOnSquadLineUpGroupClickClosure1x1x1(this) }
            val onRetryClick = remember { MatchHomeFragmentOnCreateViewOnRetryClickClosure1x1x1(this) }
            val onShowAllBroadcastClick = remember { MatchHomeFragmentOnCreateViewOnShowAllBroadcastClickClosure1x1x1(this) }
            val onSquadPlayerClick = remember { MatchHomeFragmentOnCreateViewOnSquadPlayerClickClosure1x1x1(this) }
            val onSquadCoachClick = remember { MatchHomeFragmentOnCreateViewOnSquadCoachClickClosure1x1x1(this) }
            val onBottomDialogDismiss = remember { { viewModel.onBottomDialogDismiss() } }
            val onPostClick = remember { MatchHomeFragmentOnCreateViewOnPostClickClosure1x1x1(this) }
            val onPostCommentsClick = remember { MatchHomeFragmentOnCreateViewOnPostCommentsClickClosure1x1x1(this) }
            val onPostEditClick = remember { MatchHomeFragmentOnCreateViewOnPostEditClickClosure1x1x1(this) }
            val onPostDeleteClick = remember { MatchHomeFragmentOnCreateViewOnPostDeleteClickClosure1x1x1(this) }
            val onPostReportClick = remember { MatchHomeFragmentOnCreateViewOnPostReportClickClosure1x1x1(this) }
            val onPostAdminMenuClick = remember { MatchHomeFragmentOnCreateViewOnPostAdminMenuClickClosure1x1x1(this) }
            val onPostBlogClick = remember { MatchHomeFragmentOnCreateViewOnPostBlogClickClosure1x1x1(this) }
            val onNewsClick = remember { MatchHomeFragmentOnCreateViewOnNewsClickClosure1x1x1(this) }
            val onNewsCommentsClick = remember { MatchHomeFragmentOnCreateViewOnNewsCommentsClickClosure1x1x1(this) }
            val onTeamMoreContentClick = remember { MatchHomeFragmentOnCreateViewOnTeamMoreContentClickClosure1x1x1(this) }
            val onSaveScrollState = remember { MatchHomeFragmentOnCreateViewOnSaveScrollStateClosure1x1x1(this) }

            // Two callbacks go to parameters with different names: onSquadLineUpGroupClick is
            // passed as onSquadGroupHeaderClick, and onSquadLineUpTeamClick as onSquadTeamClick.
            MatchScreen(
                state = state,
                // The controller's state is read-only in its type; the snackbar only reads it.
                bottomNotificationState = bottomNotificationState.identity(),
                onTeamClick = onTeamClick,
                onMatchClick = onMatchClick,
                onShowMoreStatisticsClick = onShowMoreStatisticsClick,
                onMatchEventSelected = onMatchEventSelected,
                onPlayerClick = onPlayerClick,
                onTagClick = onTagClick,
                onInfoWidgetTeamSelected = onInfoWidgetTeamSelected,
                onInformationWidgetItemClick = onInformationWidgetItemClick,
                onFullTableClick = onFullTableClick,
                onRetryClick = onRetryClick,
                onSaveScrollState = onSaveScrollState,
                onSquadViewTypeClick = onSquadViewTypeClick,
                onSquadGroupHeaderClick = onSquadLineUpGroupClick,
                onSquadTeamClick = onSquadLineUpTeamClick,
                onShowAllBroadcastClick = onShowAllBroadcastClick,
                onSquadPlayerClick = onSquadPlayerClick,
                onSquadCoachClick = onSquadCoachClick,
                onBottomDialogDismiss = onBottomDialogDismiss,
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are collected against the view lifecycle, so collection stops when the view
        // is destroyed and onSideEffect only runs while showSnackbar can reach viewLifecycleOwner.
        // The handler object is built with this fragment.
        viewModel.observe(
            lifecycleOwner = this.viewLifecycleOwner,
            sideEffect = MatchHomeFragmentOnViewCreatedClosure(this),
        )
    }
}
