/*
 * Hosts the tag person statistics Compose screen inside a Fragment. On attach it pulls the feature
 * dependencies from the application, initialises StatisticsHolder and injects itself, so the
 * factory exists before the lazily created view model is first read. On destroy it resets the
 * holder. The Compose content collects the view model's state and forwards each user action back
 * to the view model through remembered callbacks. New instances carry the tag id and the tag
 * object id as arguments.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.tags.feature_tag_statistics.di.StatisticsHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose.TagPersonStatisticsScreen
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TagPersonStatisticsFragment : Fragment() {

    @Inject
    lateinit var componentProvider: dagger.Lazy<*>

    @Inject
    lateinit var viewModelFactory: PersonStatisticsViewModelFactory

    /**
     * The lazy delegate reads the factory only on first access, which must come after onAttach has
     * injected viewModelFactory; an earlier access would hit an uninitialised lateinit property
     * and throw.
     */
    private val viewModel by viewModels<PersonStatisticsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws NullPointerException when the fragment has no host activity, because the
        // application context is reached through that activity.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${TagStatisticsDependencies::class.java} $this"
        )
        // The application exposes providers of feature dependencies keyed by their class
        val dependencies = (
            ((hostActivity.applicationContext as? MapProvider)
                ?.dependencies
                ?.get(TagStatisticsDependencies::class.java))
                ?.get() as ModuleInjector?
            ) ?: throw IllegalStateException(
            "Can not find component dependencies for " +
                "${TagStatisticsDependencies::class.java} $hostActivity"
        )
        // A failed lookup step above (the application is not a MapProvider, there is no entry for
        // the class, or the provider returns null) ends in IllegalStateException, so at this point
        // the holder always receives real dependencies.
        StatisticsHolder.init(dependencies as TagStatisticsDependencies)
        // The component has to exist before injection, so init must run first; injection fills
        // viewModelFactory for the view model delegate.
        StatisticsHolder.getComponent().injectPersonStatistics(this)
    }

    override fun onDestroy() {
        // Clears the holder state that onAttach set up, before the superclass destroy runs; the
        // next attach initialises it again.
        StatisticsHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the background or from other screens, not
        // only on the first display.
        viewModel.screenShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // Recomposes each time the view model publishes a new state through its orbit container.
        val state by viewModel.collectAsState()
        // Each callback is remembered without keys, so the same lambda instance survives
        // recompositions and the screen's parameters stay stable when only the state changes.
        val onMatchClick: (String, Boolean) -> Unit = remember { { id: String, fromSheet: Boolean -> viewModel.onMatchClick(id, fromSheet) } }
        val onRetryClick: () -> Unit = remember { { viewModel.onRetryClick() } }
        val onBottomSheetMatchClick: (String) -> Unit = remember { { id: String -> viewModel.onBottomSheetMatchClick(id) } }
        val onBottomSheetDismiss: () -> Unit = remember { { viewModel.onBottomSheetDismiss() } }
        val onFilterItemSelect: (PersonStatisticsFilterItem) -> Unit = remember { { item: PersonStatisticsFilterItem -> viewModel.onFilterItemSelect(item) } }
        val onSaveScrollState: (ScrollState) -> Unit = remember { { scrollState: ScrollState -> viewModel.saveScrollState(scrollState) } }

        TagPersonStatisticsScreen(
            state = state,
            onMatchClick = onMatchClick,
            onBottomSheetDismiss = onBottomSheetDismiss,
            onRetryClick = onRetryClick,
            onBottomSheetMatchClick = onBottomSheetMatchClick,
            onSaveScrollState = onSaveScrollState,
            onFilterItemSelect = onFilterItemSelect
        )
    }

    companion object {
        /**
         * These argument keys are private, so newInstance is the only place in this class that
         * writes the tag id and the tag object id.
         */
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"

        /**
         * Fragments are recreated through the no-argument constructor, so values go into the
         * arguments Bundle, which the system restores after recreation.
         */
        fun newInstance(tagId: String, tagObjectId: String): TagPersonStatisticsFragment {
            return TagPersonStatisticsFragment().apply {
                arguments = Bundle().apply {
                    this.putString(ARG_TAG_ID, tagId)
                    this.putString(ARG_TAG_OBJECT_ID, tagObjectId)
                }
            }
        }
    }
}
