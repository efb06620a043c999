/*
 * Shows a user's profile comments as a Compose screen inside a Fragment and routes the screen's
 * callbacks to ProfileCommentsViewModel. In onAttach, the fragment takes ProfileDependencies from
 * the application's provider map, initialises FeatureProfileComponentHolder and injects the
 * view-model factory. onCreateView collects the view-model's Orbit state and renders
 * ProfileCommentsScreen. onResume reports the screen as shown, and onDestroy resets the shared
 * component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose.ProfileCommentsScreen
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModel
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class ProfileCommentsFragment : Fragment() {

    /**
     * The factory is read only on first access to viewModel, so that access must come after
     * onAttach has injected viewModelFactory, or the lateinit read throws.
     */
    private val viewModel: ProfileCommentsViewModel by viewModels { viewModelFactory.get() }
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * Created on the first composition and then reused, so a recreated view keeps the same scroll
     * position while this fragment instance lives.
     */
    private var listState: LazyListState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        if (listState == null) {
            listState = rememberLazyListState()
        }
        val screenState by viewModel.collectAsState()
        // Remembered so that recompositions pass the same lambda instances; reloadData serves both
        // refresh and retry, and loadMore serves both scroll end and paging retry.
        val reloadData = remember<() -> Unit> { { viewModel.reloadData() } }
        val loadMore = remember<() -> Unit> { { viewModel.loadMore() } }
        val onCommentClick = remember<(ProfileCommentParentObjectUIModel) -> Unit> {
            { parentObject -> viewModel.onCommentClick(parentObject) }
        }
        val onParentContentTitleClick = remember<(ProfileCommentParentObjectUIModel) -> Unit> {
            { parentObject -> viewModel.onParentContentTitleClick(parentObject) }
        }
        ProfileCommentsScreen(
            state = screenState,
            listState = listState.identity(),
            onRefresh = reloadData,
            onRetryClick = reloadData,
            onParentContentTitleClick = onParentContentTitleClick,
            onCommentClick = onCommentClick,
            onScrollEnd = loadMore,
            onRetryLoadMore = loadMore,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the fragment has no host activity.
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this")
        // The application exposes a map of dependency providers keyed by dependency class
        val dependenciesProvider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
        // A missing MapProvider application and a missing map entry both end in this throw through
        // the null-safe chain.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity")
        // Must run before getComponent so that the component is built from these dependencies.
        FeatureProfileComponentHolder.init(dependencies = dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileComments(this)
    }

    override fun onDestroy() {
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on the first
        // display.
        viewModel.screenShown()
    }

    companion object {
        /**
         * Stores the user id under "arg_profile_user_id" in the fragment arguments.
         */
        fun newInstance(userId: String) = ProfileCommentsFragment().apply {
            arguments = bundleOf(
                "arg_profile_user_id" to userId,
            )
        }
    }
}
