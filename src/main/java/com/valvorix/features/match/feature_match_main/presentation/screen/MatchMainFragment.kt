/*
 * Builds a match screen from a header child fragment, a ViewPager2 of tab pages with a TabLayout,
 * a progress bar and an error retry button, all driven by a view model observed through Orbit's
 * observe. onAttach finds dependencies in the application's MapProvider, initializes the feature
 * component holder and injects this fragment; onDestroy resets that holder. Each state renders the
 * header and the pages (both once), the progress bar and the error view. Side effects switch the
 * notification icon or jump to a tab, and a jump records the tab that was left in tabHistory.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_main.R
import com.valvorix.features.match.feature_match_main.databinding.FragmentMatchMainBinding
import com.valvorix.features.match.feature_match_main.di.FeatureMatchMainComponentHolder
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_main.presentation.screen.model.MatchPageModel
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainAction
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModel
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

class MatchMainFragment : Fragment(
    R.layout.fragment_match_main_new,
), Dismissible {

    private val viewBinding by viewBinding(FragmentMatchMainBinding::bind)
    /**
     * The factory is a lateinit set by injection in onAttach, and the lazy delegate reads it on
     * first access, so viewModel must not be touched before onAttach has run.
     */
    private val viewModel by viewModels<MatchMainViewModel> { viewModelFactory }

    /**
     * An empty list means the pager is not built yet; applyPages fills it only while it is empty,
     * and onDestroyView empties it so a recreated view builds its pager again.
     */
    private var pages = listOf<MatchPageModel>()
    /**
     * Holds the tab shown before each programmatic jump; a page selection registered after the
     * jump clears it.
     */
    private var tabHistory: Deque<MatchTab> = LinkedList()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Becomes true in onDestroyView; while it is true, applyPages skips selecting the start tab
     * from arguments.
     */
    private var viewDestroyed = false

    @Inject
    lateinit var viewModelFactory: MatchMainViewModelFactory

    @Inject
    lateinit var matchMainPagesProvider: MatchMainPagesProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity here means the fragment has no host to resolve dependencies from, so
        // attaching fails at once.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchMainDependencies::class.java} $this",
            )
        // The application context must be a MapProvider whose map has an entry for
        // MatchMainDependencies; a missing link anywhere in the chain gives IllegalStateException,
        // while a non-null value that is not a ModuleInjector fails the cast instead.
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchMainDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchMainDependencies::class.java} $hostActivity",
            )
        // The holder must be initialized before requireComponent is called on the next line.
        FeatureMatchMainComponentHolder
            .initialize(dependencies as MatchMainDependencies)
        FeatureMatchMainComponentHolder.requireComponent().inject(this)
    }

    override fun onDestroy() {
        // The holder is reset as the fragment goes away, so the next attach initializes it again
        // with fresh dependencies.
        FeatureMatchMainComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pages = listOf()
        viewDestroyed = true
    }

    override fun onResume() {
        // Tells the view model about the resume before the framework's own onResume handling.
        viewModel.onScreenResumed()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupClickListeners()
        // Bound to viewLifecycleOwner, so state and effects reach this fragment only while its
        // view exists.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::processEffect,
        )
    }

    /**
     * Dismissal is always allowed; back handling is left to the view model.
     */
    override fun canDismiss(): Boolean {
        viewModel.onBackClick()
        return true
    }

    private fun setupAppBar() {
        // Latest app bar offset, written by the offset listener and read by the layout listener,
        // so both compute the same bottom padding.
        var mOffset = 0
        with(viewBinding) {
            appBar.addOnOffsetChangedListener { appBarLayout, offset ->
                mOffset = offset
                // Bottom padding is totalScrollRange plus the offset, which is zero or negative;
                // with a range of 200 and an offset of -50 the padding is 150, and fully collapsed
                // it is 0.
                contentLayout.setPadding(
                    contentLayout.paddingLeft,
                    contentLayout.paddingTop,
                    contentLayout.paddingRight,
                    appBarLayout.totalScrollRange + offset,
                )
            }
            appBar.setExpanded(true)
            // After any layout change of the pages container, the padding is re-applied with the
            // last known offset, posted so it runs after the current layout pass.
            pagesContainer.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                pagesContainer.post {
                    // The posted block may run after the view is destroyed, and the bindings must
                    // not be touched then.
                    if (view == null) return@post
                    contentLayout.setPadding(
                        contentLayout.paddingLeft,
                        contentLayout.paddingTop,
                        contentLayout.paddingRight,
                        appBar.totalScrollRange + mOffset,
                    )
                    contentLayout.requestLayout()
                }
            }
        }
    }

    private fun renderState(state: MatchMainScreenState) {
        showHeader(state)
        applyPages(state)
        viewBinding.progressBar.isVisible = state.loadState == LoadUIStateType.LOADING
        showError(state.loadState == LoadUIStateType.ERROR)
    }

    private fun selectPage(tab: MatchTab) {
        // indexOfFirst gives -1 when no page has this tab, and the selection is then skipped.
        val page = pages.indexOfFirst { it.tab == tab }
        if (page != -1) {
            viewBinding.viewPager.setCurrentItem(page)
        }
    }

    private fun setupClickListeners() {
        viewBinding.titleText.setOnClickListener {
            viewModel.onBackClick()
        }
        viewBinding.shareButton.setOnClickListener {
            viewModel.onSecondButtonClick()
        }
        viewBinding.backButton.setOnClickListener {
            viewModel.onThirdButtonClick()
        }
    }

    private fun showError(show: Boolean) {
        // Inflation happens only when the error container is visible and an error is shown; a
        // false value clears anything inflated earlier.
        if (viewBinding.errorContainer.isVisible && show) {
            FabLinearBinding
                .inflate(
                    LayoutInflater.from(viewBinding.errorContainer.context),
                    viewBinding.errorContainer,
                    true,
                )
                .apply {
                    fabButton.setOnClickListener {
                        viewModel.onRetryClick()
                    }
                }
        } else if (!show) {
            viewBinding.errorContainer.removeAllViews()
        }
    }

    /**
     * Each effect type maps to one UI action; the three tab effects are compared against their
     * single instances.
     */
    internal fun processEffect(effect: MatchMainAction) {
        when (effect) {
            is MatchMainAction.VisibilityChanged -> updateNotificationIcon(effect.visible)
            MatchMainAction.OpenStatisticsTab.INSTANCE -> selectTab(MatchTab.STATISTICS)
            MatchMainAction.OpenTableTab.INSTANCE -> selectTab(MatchTab.TABLE)
            MatchMainAction.OpenBroadcastTab.INSTANCE -> selectTab(MatchTab.BROADCAST)
        }
    }

    /**
     * backButton carries the notification toggle icon: the on drawable when visible is true, the
     * off drawable otherwise.
     */
    private fun updateNotificationIcon(visible: Boolean) {
        viewBinding.backButton.setVectorDrawable(
            if (visible) {
                CommonR.drawable.ic_notification_on
            } else {
                CommonR.drawable.ic_notification_off
            },
        )
    }

    private fun showHeader(state: MatchMainScreenState) {
        // The tag lookup keeps repeated state renders from adding a second header, and no header
        // is added until the state has a non-empty matchId.
        if (childFragmentManager.findFragmentByTag(MATCH_HEADER_TAG) == null && state.matchId.isNotEmpty()) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.pagesContainer,
                    MatchHeaderFragment.newInstance(state.matchId),
                    MATCH_HEADER_TAG,
                )
                .commit()
        }
    }

    private fun applyPages(state: MatchMainScreenState) {
        // Pages are built only once per view, from the first state that has any; later page lists
        // are ignored until the view is recreated.
        if (pages.isEmpty() && state.pages.isNotEmpty()) {
            pages = matchMainPagesProvider.getPages(state.matchId, state.pages)
            setupPager()
            setupTabLayout()
            if (!viewDestroyed) {
                selectPage(getStartTab())
            }
        }
    }

    private fun setupPager() {
        val viewPager = viewBinding.viewPager
        // The adapter reads pages at call time, so it sees the list that applyPages assigned just
        // before.
        viewPager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return pages[position].fragmentProvider()
                }

                override fun getItemCount(): Int = pages.size
            }
        // The limit equals the page count so that every page stays alive; pages is non-empty here,
        // so the limit is at least 1.
        viewPager.offscreenPageLimit = pages.size
    }

    private fun setupTabLayout() {
        viewBinding.apply {
            // attach populates the tabs from the adapter, titling each tab with its page's title.
            tabLayoutMediator =
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                ) { tab, position ->
                    tab.text = pages[position].title
                }.apply { attach() }
        }
    }

    private fun selectTab(tabToNavigate: MatchTab) {
        // getOrNull returns null when the current index has no page, and then nothing is recorded.
        pages.getOrNull(viewBinding.viewPager.currentItem)?.tab?.let {
            tabHistory.addLast(it)
            clearStackOnFirstPageChangeWithDelay()
        }
        selectPage(tabToNavigate)
    }

    private fun clearStackOnFirstPageChangeWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The callback is registered 300 ms later, so the history is cleared by a later page
            // selection and not by the jump that selectPage starts just after this launch.
            delay(300L)
            viewBinding.viewPager.registerOnPageChangeCallback(
                object : OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        tabHistory.clear()
                        // Removal is posted as a new coroutine instead of being done here, while
                        // the pager is still dispatching to its callbacks.
                        scheduleUnregisterOnPageChangeCallback(this)
                    }
                },
            )
        }
    }

    private fun scheduleUnregisterOnPageChangeCallback(callback: OnPageChangeCallback) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.viewPager.unregisterOnPageChangeCallback(callback)
        }
    }

    /**
     * A missing argument falls back to MAIN; a stored name that matches no MatchTab makes valueOf
     * throw.
     */
    private fun getStartTab(): MatchTab =
        arguments?.getString(ARG_START_TAB)?.let {
            MatchTab.valueOf(it)
        } ?: MatchTab.MAIN

    companion object Factory {

        private const val ARG_START_TAB = "arg_start_tab"
        private const val ARG_MATCH_ID = "arg_match_id"

        private const val MATCH_HEADER_TAG = "match_header_tag"

        fun newInstance(
            matchId: String,
            startTab: MatchTab,
        ) = MatchMainFragment().apply {
            arguments =
                Bundle().apply {
                    // Stores the enum name, which getStartTab turns back into a tab with valueOf.
                    putString(ARG_START_TAB, startTab.name)
                    putString(ARG_MATCH_ID, matchId)
                }
        }
    }
}
