/*
 * Hosts a club screen's bottom navigation, with one child fragment per tab in a shared container.
 * The fragment injects its dependencies on attach and builds the tab items from innerTab and
 * subTab. On first creation it adds every tab fragment at once: the current one is resumed, and
 * the others are hidden and capped at STARTED. Tab switches come from menu clicks, long-press
 * context menus, app links, dismiss requests and view model side effects. Each of these ends in
 * selectBottomTab plus showTab, and currentTabId tracks the visible tab across state saves.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.BottomNavigationBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.ClubAppTeamAppLink
import com.valvorix.common.common_main.navigation.app_links.ClubMatchesAppLink
import com.valvorix.common.common_main.navigation.app_links.ClubNewsFeedAppLink
import com.valvorix.common.common_main.navigation.app_links.ClubPostsFeedAppLink
import com.valvorix.common.common_main.navigation.app_links.NewsFeedAppLink
import com.valvorix.common.common_main.navigation.app_links.PostsFeedAppLink
import com.valvorix.common.common_main.navigation.app_links.SportsFeedAppLink
import com.valvorix.common.common_main.presentation.control.AppTypeControl
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.NavigationListener
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import kotlin.LazyThreadSafetyMode

/**
 * The host activity must expose an application context that provides the dependency map read in
 * injectDependencies, or attaching fails with an exception.
 */
abstract class BaseClubMainFragment :
    Fragment(R.layout.fragment_main),
    NavigationListener,
    Dismissible {
    /**
     * Wrapped in Lazy, so the manager is resolved only when a bottom item is selected, not during
     * injection.
     */
    @Inject
    lateinit var interstitialAdManager: Lazy<InterstitialAdManager>

    /**
     * Resolved on the first viewModel access, which happens after onAttach has injected this
     * field.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Read only through initialItems, so the first access to initialItems must come after
     * injection.
     */
    @Inject
    lateinit var initialItemsCreator: InitialItemsCreator

    /**
     * Shows the long-press menu for a tab and reports the chosen entry back through
     * handleTabEvent.
     */
    @Inject
    lateinit var bottomNavigationContextMenuController: AppTypeControl

    abstract val subTab: String
    abstract val innerTab: String

    private val viewModel by viewModels<BaseMainFragmentViewModel> { viewModelFactory.get() }
    private val viewBinding: BottomNavigationBinding by viewBinding(BottomNavigationBinding::bind)

    /**
     * Holds a BottomTabs id, not a menu item id; -1 means no tab chosen yet. It is written by
     * showTab and onViewCreated and saved in onSaveInstanceState.
     */
    protected var currentTabId = -1

    /**
     * Built once, with no synchronization, and reused by every lookup. Each item pairs a menu id
     * with a BottomTabs type and that tab's fragment, so lookups convert between the two ids
     * through this list.
     */
    private val initialItems by lazy(LazyThreadSafetyMode.NONE) {
        initialItemsCreator.createTabs(innerTab, subTab)
    }

    open fun openPostsTab(sport: Sport?) {
        val type = BottomTabs.POSTS
        selectBottomTab(type)
        showTab(type)
    }

    open fun openMainTab(sport: Sport?) {
        val type = BottomTabs.MAIN
        selectBottomTab(type)
        showTab(type)
    }

    override fun onEventSelected(sport: Sport?) {
        val type = BottomTabs.NEWS
        selectBottomTab(type)
        showTab(type)
    }

    /**
     * Only the shown tab is allowed to reach RESUMED, so the resumed child is the visible tab.
     * Dismissal is allowed only if that child is Dismissible and agrees.
     */
    override fun canDismiss(): Boolean {
        val fragment = getResumedChildFragment()
        return fragment is Dismissible && fragment.canDismiss()
    }

    /**
     * Dismissing switches the user to the matches tab. The ShowMatchesTab side effect also comes
     * through here.
     */
    override fun onDismiss() {
        val type = BottomTabs.MATCHES
        selectBottomTab(type)
        showTab(type)
    }

    /**
     * The feed links (Sports, News, Posts) switch tabs only. The club links also forward their
     * mode, tab type or feed tab to the view model after switching.
     */
    override fun onAppLinkClick(mainScreenTab: AppLinksItem) {
        when (mainScreenTab) {
            is SportsFeedAppLink -> openMainTab(sport = null)
            is NewsFeedAppLink -> onEventSelected(sport = null)
            is PostsFeedAppLink -> openPostsTab(sport = null)
            is ClubMatchesAppLink -> openMatchesLink(mainScreenTab)
            is ClubAppTeamAppLink -> openTeamLink(mainScreenTab)
            is ClubNewsFeedAppLink -> openNewsFeedTab()
            is ClubPostsFeedAppLink -> openPostsFeedTab()
        }
    }

    /**
     * Injection runs before super.onAttach so the fields are set before any later lifecycle step
     * reads them.
     */
    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    /**
     * The activity must be attached, otherwise a NullPointerException is thrown with the
     * dependencies class in the message.
     */
    private fun injectDependencies() {
        val component = CommonMainComponent
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${CommonMainDependencies::class.java} $this"
            )
        // Dependencies are looked up in the map exposed by the application
        val dependencies = ((activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(CommonMainDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${CommonMainDependencies::class.java} $activity"
            )
        // The map entry is cast to CommonMainDependencies; an entry of a different type fails here
        // with a ClassCastException.
        component.init(dependencies as CommonMainDependencies)
        component.getComponent().injectClubMainFragment(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the BottomTabs id of the visible tab; onViewCreated reads it back under the same
        // key.
        outState.putInt(SAVED_STATE_CURRENT_PAGE_POS, currentTabId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved -1 is treated as absent, so it falls through to the default below.
        val currentPagerPos =
            savedInstanceState?.getInt(SAVED_STATE_CURRENT_PAGE_POS)?.takeIf { it != -1 }
        // An in-memory id wins over the saved one, and MAIN is the last fallback. For example, a
        // fresh instance restoring a saved 3 gets 3; a saved -1 gives MAIN.id.
        currentTabId = if (currentTabId != -1) currentTabId else currentPagerPos ?: BottomTabs.MAIN.id
        // Children are created and inner-tab arguments applied only on a true first start. After
        // recreation the fragment manager already holds the tagged children, so they are just
        // shown again.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            setupChildFragments()
            applyInnerTabArguments()
        } else {
            findTabById(currentTabId)?.let { showTab(it) }
        }
        updateBottomNavigation()
        // Side effects are collected with the view's lifecycle, so they are not delivered while
        // the view is gone.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleViewModelEvent)
    }

    /**
     * Rebuilds the menu from scratch each time the view is created, which avoids duplicate items
     * on the recreated layout.
     */
    private fun updateBottomNavigation() {
        with(viewBinding.bottomNavigation) {
            clearMenuItems()
            initialItems.forEach { item ->
                addMenuItem(BottomNavigationLayout.MenuItem(item.iconId, item.title, item.id))
            }
            // Explicit selection is applied only when the restored tab is not MAIN.
            if (currentTabId != BottomTabs.MAIN.id) {
                initialItems.firstOrNull { it.type.id == currentTabId }?.run { setItemSelected(this.id) }
            }
            setBottomNavListeners()
        }
    }

    private fun setBottomNavListeners() {
        with(viewBinding.bottomNavigation) {
            // Reselecting the current item only notifies the view model; the tab is not switched
            // again.
            setOnItemReselectedListener { menuItem ->
                findTabByMenuItem(menuItem)?.let { viewModel.onBottomTabReselected(it) }
            }
            setOnItemSelectedListener { menuItem ->
                val tab = findTabByMenuItem(menuItem) ?: return@setOnItemSelectedListener
                // The view model hears about the click first. The switch itself happens only when
                // the ad manager invokes its callback.
                viewModel.onBottomTabClicked(tab)
                interstitialAdManager.get().showInterstitialAd(requireActivity()) { showTab(tab) }
            }
            // The long-pressed item is matched by menu id; an unknown id shows no menu.
            setOnItemLongClickListener { menuItem, anchor ->
                val item = initialItems.firstOrNull { initial ->
                    initial.id == menuItem.id
                } ?: return@setOnItemLongClickListener
                bottomNavigationContextMenuController.showContextMenu(
                    anchor,
                    item.type,
                    ::handleTabEvent
                )
            }
        }
    }

    /**
     * Each fragment is tagged with its BottomTabs id as a string, and showTab finds children by
     * that tag. Non-current tabs are hidden and capped at STARTED so that only one child is
     * resumed.
     */
    private fun setupChildFragments() {
        childFragmentManager.commit {
            initialItems.forEach { item ->
                add(R.id.main_container, item.fragment, item.type.id.toString())
                if (item.type.id == currentTabId) {
                    setMaxLifecycle(item.fragment, Lifecycle.State.RESUMED)
                } else {
                    hide(item.fragment).setMaxLifecycle(item.fragment, Lifecycle.State.STARTED)
                }
            }
        }
    }

    /**
     * The view model is told about every chosen entry. SETTINGS never switches tabs, any other
     * menu type opens the tab the menu belongs to, and tabs outside the five listed are ignored.
     */
    private fun handleTabEvent(item: BottomNavContextMenuItem) {
        viewModel.onContextMenuItemSelected(item)
        when (item.tab) {
            BottomTabs.MATCHES ->
                when (item.menuType) {
                    BottomNavContextMenuType.SETTINGS -> Unit
                    else -> {
                        selectBottomTab(item.tab)
                        showTab(item.tab)
                    }
                }

            BottomTabs.TEAM ->
                when (item.menuType) {
                    BottomNavContextMenuType.SETTINGS -> Unit
                    else -> {
                        selectBottomTab(item.tab)
                        showTab(item.tab)
                    }
                }

            BottomTabs.PROFILE ->
                when (item.menuType) {
                    BottomNavContextMenuType.SETTINGS -> Unit
                    else -> {
                        selectBottomTab(item.tab)
                        showTab(item.tab)
                    }
                }

            BottomTabs.CHATS ->
                when (item.menuType) {
                    BottomNavContextMenuType.SETTINGS -> Unit
                    else -> {
                        selectBottomTab(item.tab)
                        showTab(item.tab)
                    }
                }

            BottomTabs.MAIN ->
                when (item.menuType) {
                    BottomNavContextMenuType.SETTINGS -> Unit
                    else -> {
                        selectBottomTab(item.tab)
                        showTab(item.tab)
                    }
                }

            else -> Unit
        }
    }

    /**
     * Only ShowMatchesTab is acted on here; any other side effect is ignored.
     */
    private fun handleViewModelEvent(event: BaseMainFragmentSideEffect) {
        if (event == BaseMainFragmentSideEffect.ShowMatchesTab) {
            onDismiss()
        }
    }

    private fun applyInnerTabArguments() {
        // -1 means no pending inner tab. The value is reset to -1 at the end, so the arguments are
        // applied at most once per argument bundle.
        if (arguments?.getInt(KEY_INNER_TAB, -1) ?: -1 != -1) {
            // The inner tab type is stored next to its ordinal, so only the matching screen picks it up
            arguments?.let { args ->
                val mode = if (args.getString(KEY_INNER_TAB + KEY_SUFFIX) == ClubMatchesMode::class.simpleName) {
                    // The stored class name picks which enum the ordinal belongs to. For example,
                    // "ClubMatchesMode" with 1 gives ClubMatchesMode.values()[1]; a negative
                    // ordinal falls back to RESULTS.
                    args.getInt(KEY_INNER_TAB, -1).takeIf { it >= 0 }?.let { ClubMatchesMode.values()[it] }
                        ?: ClubMatchesMode.RESULTS
                } else {
                    null
                }
                mode?.let {
                    // Uses the overload with an extra 500L argument; app links call the same
                    // method without it.
                    viewModel.selectClubMatchesMode(it, 500L)
                }
            }
            arguments?.let { args ->
                val tabType = if (args.getString(KEY_INNER_TAB + KEY_SUFFIX) == ClubAppTeamTabType::class.simpleName) {
                    args.getInt(KEY_INNER_TAB, -1).takeIf { it >= 0 }?.let { ClubAppTeamTabType.values()[it] }
                        ?: ClubAppTeamTabType.LINE_UP
                } else {
                    null
                }
                tabType?.let {
                    // For the team tab, the optional SUB_TAB string written by createArguments is
                    // passed along with the tab type.
                    viewModel.selectTeamTab(it, arguments?.getString(SUB_TAB), 500L)
                }
            }
            arguments?.let { args ->
                val feedTab = if (args.getString(KEY_INNER_TAB + KEY_SUFFIX) == ClubFeedTabs::class.simpleName) {
                    args.getInt(KEY_INNER_TAB, -1).takeIf { it >= 0 }?.let { ClubFeedTabs.values()[it] }
                        ?: ClubFeedTabs.MAIN
                } else {
                    null
                }
                feedTab?.let {
                    viewModel.selectClubFeedMode(it, 500L)
                }
            }
            // Clears the pending marker in the same bundle, so a later onViewCreated does not
            // reapply it.
            arguments?.putInt(KEY_INNER_TAB, -1)
        }
    }

    /**
     * Maps the tab type to its menu id. If the tab is not in initialItems, nothing is selected.
     */
    private fun selectBottomTab(tab: BottomTabs) {
        initialItems.firstOrNull { it.type == tab }?.let { viewBinding.bottomNavigation.setItemSelected(it.id) }
    }

    /**
     * The commit runs over every child fragment, not just initialItems. The child whose tag
     * matches is shown and resumed, and all others are hidden and capped at STARTED.
     */
    private fun showTab(tab: BottomTabs) {
        currentTabId = tab.id
        childFragmentManager.commit {
            setCustomAnimations(ResourcesR.anim.enter_anim, ResourcesR.anim.exit_anim)
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment.tag == tab.id.toString()) {
                    show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }
    }

    private fun openMatchesLink(link: ClubMatchesAppLink) {
        val type = BottomTabs.MATCHES
        selectBottomTab(type)
        showTab(type)
        // Switches tabs first, then passes the mode from the link to the view model.
        viewModel.selectClubMatchesMode(link.clubMatchesMode)
    }

    private fun openTeamLink(link: ClubAppTeamAppLink) {
        val type = BottomTabs.TEAM
        selectBottomTab(type)
        showTab(type)
        // The link's tabArgument is passed through with the tab type.
        viewModel.selectTeamTab(
            link.clubAppTeamTabType,
            link.tabArgument
        )
    }

    /**
     * News and posts club links both land on the MAIN tab and differ only in the feed tab sent to
     * the view model.
     */
    private fun openNewsFeedTab() {
        val type = BottomTabs.MAIN
        selectBottomTab(type)
        showTab(type)
        viewModel.selectClubFeedMode(ClubFeedTabs.NEWS)
    }

    private fun openPostsFeedTab() {
        val type = BottomTabs.MAIN
        selectBottomTab(type)
        showTab(type)
        viewModel.selectClubFeedMode(ClubFeedTabs.POSTS)
    }

    /**
     * Converts a menu item id to its tab type; returns null for ids not built from initialItems.
     */
    private fun findTabByMenuItem(menuItem: BottomNavigationLayout.MenuItem): BottomTabs? {
        return initialItems.firstOrNull { it.id == menuItem.id }?.type
    }

    /**
     * Converts a BottomTabs id, such as the restored currentTabId, back to a tab type.
     */
    private fun findTabById(tabId: Int): BottomTabs? {
        return initialItems.firstOrNull { it.type.id == tabId }?.type
    }

    private fun getResumedChildFragment(): Fragment? {
        return childFragmentManager.fragments.firstOrNull { it.isResumed }
    }

    companion object {
        private const val SAVED_STATE_CURRENT_PAGE_POS = "key_current_pager_position"
        private const val KEY_INNER_TAB = "arg_inner_tab"
        private const val KEY_SUFFIX = "_type"
        private const val SUB_TAB = "sub_tab"
        private const val KEY_START_POSITION = "start_position"

        /**
         * Encodes an inner tab as its enum ordinal plus its simple class name under the suffixed
         * key, which applyInnerTabArguments decodes. For example, ClubFeedTabs with ordinal 2
         * stores 2 and "ClubFeedTabs". Any other innerTab type, including null, writes no
         * inner-tab keys.
         */
        fun createArguments(startPosition: Int?, innerTab: Any?): Bundle {
            val bundle = Bundle()
            when (innerTab) {
                is AppLinkRoute.ClubAppTeamTabLink -> {
                    val type = innerTab.clubAppTeamTabType
                    bundle.putInt(KEY_INNER_TAB, type.ordinal)
                    bundle.putString(KEY_INNER_TAB + KEY_SUFFIX, type::class.simpleName)
                    // Only the team tab link form carries the sub-tab string.
                    innerTab.tabArgument?.let { bundle.putString(SUB_TAB, it) }
                }

                is ClubAppTeamTabType -> {
                    bundle.putInt(KEY_INNER_TAB, innerTab.ordinal)
                    bundle.putString(KEY_INNER_TAB + KEY_SUFFIX, innerTab::class.simpleName)
                }

                is ClubMatchesMode -> {
                    bundle.putInt(KEY_INNER_TAB, innerTab.ordinal)
                    bundle.putString(KEY_INNER_TAB + KEY_SUFFIX, innerTab::class.simpleName)
                }

                is ClubFeedTabs -> {
                    bundle.putInt(KEY_INNER_TAB, innerTab.ordinal)
                    bundle.putString(KEY_INNER_TAB + KEY_SUFFIX, innerTab::class.simpleName)
                }
            }
            // A null startPosition is stored as -1.
            bundle.putInt(KEY_START_POSITION, startPosition ?: -1)
            return bundle
        }
    }
}
