/*
 * Hosts the match broadcast screen as a Compose view inside a fragment. On attach it finds this
 * module's dependencies in the application's dependency map, sets up the component holder and
 * injects the view model factory. The view model is built lazily from that factory, so it can only
 * be used after onAttach has run. The composable renders the view model's state and sends each
 * user action back to it: retry, sort choice, switcher choice and scroll position. onDestroy
 * releases the component holder that onAttach set up.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastComponentHolder
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastModuleDependencies
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.MatchBroadcastScreen
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModel
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class MatchBroadcastFragment : Fragment() {

    /**
     * Resolved only when the view model is first read, which happens after injection in onAttach.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: MatchBroadcastViewModel by viewModels { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that is not attached to an activity has no context to search, so it fails at
        // once.
        val hostActivity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${MatchBroadcastModuleDependencies::class.java} $this"
        )
        // Look up the module dependencies provided by the application
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchBroadcastModuleDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${MatchBroadcastModuleDependencies::class.java} $hostActivity"
            )
        // The holder must be set up before getComponent is called, and a stored injector of the
        // wrong type fails this cast.
        MatchBroadcastComponentHolder.init(dependencies as MatchBroadcastModuleDependencies)
        // Fills factoryCreator, so it must run before anything reads viewModel.
        MatchBroadcastComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Each new state from the view model causes this content to recompose.
        val state by viewModel.collectAsState()
        // remember keeps the same lambda instances across recompositions instead of building new
        // callbacks each time.
        val onRetryClick = remember { { viewModel.onRetryClick() } }
        // The sort selector reports the chosen item; anything else is ignored.
        val onSortItemSelected = remember {
            { selected: Any? -> (selected as? SelectorItemUIModel)?.let(viewModel::onSortItemSelected) ?: Unit }
        }
        val onBroadcastSwitcherTypeSelected = remember {
            { type: BroadcastSwitcherType -> viewModel.onBroadcastSwitcherTypeSelected(type) }
        }
        val onSaveScrollState = remember {
            { scrollState: ScrollStateUIModel -> viewModel.saveScrollState(scrollState) }
        }

        MatchBroadcastScreen(
            state = state,
            onSaveScrollState = onSaveScrollState,
            onRetryClick = onRetryClick,
            onSortItemSelected = onSortItemSelected,
            onBroadcastSwitcherTypeSelected = onBroadcastSwitcherTypeSelected
        )
    }

    override fun onDestroy() {
        // Paired with init in onAttach, so each attach starts with a freshly set-up holder.
        MatchBroadcastComponentHolder.release()
        super.onDestroy()
    }

    companion object {
        fun newInstance(matchId: String): MatchBroadcastFragment {
            return MatchBroadcastFragment().apply {
                // Arguments are kept when the fragment is recreated, so the match id outlives
                // configuration changes.
                arguments = bundleOf(
                    "arg_match_id" to matchId
                )
            }
        }
    }
}
