/*
 * Hosts the tag search screen as Compose UI inside a fragment, passing user actions to
 * SearchViewModel and reacting to its side effects. onAttach builds the feature component from the
 * application's dependency map and injects the factory before viewModel is first read.
 * onCreateView then renders SearchScreen from the view model's state. Side effects reuse the list
 * state and coroutine scope that composition stores in fields. The component holder is reset when
 * the fragment is destroyed.
 */
package com.example.feature_search.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.example.feature_search.di.SearchComponentDependencies
import com.example.feature_search.di.SearchComponentHolder
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.view_model.SearchViewModel
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class SearchFragment : Fragment(), Dismissible {

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The factory is only resolved on the first read of viewModel, so injection in onAttach must
     * already have run by then.
     */
    private val viewModel by viewModels<SearchViewModel> { factoryCreator.get() }

    /**
     * Both fields are assigned during composition and stay null until setContent first runs, so a
     * ScrollToTop arriving earlier is dropped by the safe calls.
     */
    private var listState: LazyListState? = null
    private var scope: CoroutineScope? = null
    /**
     * A plain field, not Compose state, so writing it does not by itself cause recomposition;
     * SearchScreen reads it as its text whenever it recomposes.
     */
    private var searchQuery = ""

    /**
     * Falls back to false when the fragment has no arguments, so the back button is hidden unless
     * createFragment passed true.
     */
    private val isInStack
        get() = arguments?.getBoolean(BUNDLE_IS_IN_STACK_KEY) ?: false

    /**
     * Always reports the fragment as dismissible and hands back navigation to the view model
     * instead of letting the caller pop it.
     */
    override fun canDismiss(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${SearchComponentDependencies::class.java} $this"
        )
        // Dependencies are looked up in the map exposed by the application
        val dependencies = ((activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(SearchComponentDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SearchComponentDependencies::class.java} $activity"
            )
        // The cast throws ClassCastException if the registered injector does not implement
        // SearchComponentDependencies.
        SearchComponentHolder.init(dependencies as SearchComponentDependencies)
        SearchComponentHolder
            .getComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            listState = rememberLazyListState()
            scope = rememberCoroutineScope()
            val screenState = viewModel.collectAsState()
            val openTag = { model: TagSearchUIModel -> viewModel.openTag(model) }
            val reloadData: () -> Unit = { viewModel.reloadData() }
            val openProfile: () -> Unit = { viewModel.openProfile() }
            val openProfileNotifications: () -> Unit = { viewModel.openProfileNotifications() }
            val goBack: () -> Unit = { viewModel.goBack() }
            val onSearch: (String) -> Unit = { pattern ->
                searchQuery = pattern
                viewModel.searchTag(pattern)
            }
            SearchScreen(
                text = searchQuery,
                showBack = isInStack,
                state = screenState.value,
                listState = listState.identity(),
                onSearch = onSearch,
                onTagClick = openTag,
                onRetryClick = reloadData,
                onProfileCLick = openProfile,
                onNotificationsClick = openProfileNotifications,
                onBackClick = goBack,
            )
        }
    }.also {
        // Side effects are tied to the view lifecycle, so they are not delivered once the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::sideEffect)
    }

    private fun sideEffect(sideEffect: SearchSideEffect) {
        when (sideEffect) {
            SearchSideEffect.ScrollToTop -> {
                // scrollToItem suspends, so it runs in the scope remembered by the composition;
                // index 0 is the first list item.
                scope?.launch {
                    listState?.scrollToItem(0)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the holder makes the next onAttach initialise it again from the current
        // dependencies.
        SearchComponentHolder.reset()
        super.onDestroy()
    }

    override fun onPause() {
        requireActivity().hideKeyboard()
        super.onPause()
    }

    /**
     * Runs on every resume, so coming back to this screen reports it as shown again and refreshes
     * the unread discussions count.
     */
    override fun onResume() {
        viewModel.searchScreenShown()
        viewModel.loadUnreadDiscussionsCount()
        super.onResume()
    }

    companion object {
        private const val BUNDLE_IS_IN_STACK_KEY = "in_stack"

        fun createFragment(isInStack: Boolean): Fragment = SearchFragment().apply {
            // Storing the flag in arguments keeps it when the system recreates the fragment, which
            // an ordinary field would lose.
            arguments = bundleOf(BUNDLE_IS_IN_STACK_KEY to isInStack)
        }
    }
}
