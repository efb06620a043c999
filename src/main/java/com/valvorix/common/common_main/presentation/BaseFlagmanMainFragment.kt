/*
 * Hosts a main screen with bottom navigation, where a subclass supplies the tab items; each item
 * pairs a child fragment with a BottomTabs type, an icon, a title and a menu id. On a first start
 * every child fragment is added to one container in a single transaction, and only the current tab
 * is shown and resumed. Later switches go through showTab, which matches each child's tag to the
 * tab id. currentTabPosition holds the selected tab id; it is saved to the instance state and
 * restored in onViewCreated before the children and the menu are set up. Menu taps, app links, the
 * view model's side effect and the public show methods all select tabs this way.
 */
package com.valvorix.common.common_main.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.BottomNavigationBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.app_links.MatchAppLink
import com.valvorix.common.common_main.navigation.app_links.NewsFeedAppLink
import com.valvorix.common.common_main.navigation.app_links.PostsFeedAppLink
import com.valvorix.common.common_main.navigation.app_links.SportsFeedAppLink
import com.valvorix.common.common_main.presentation.model.MainInnerScreenItem
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentViewModel
import com.valvorix.common.common_models.domain.FeedContentListener
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_resources.R.anim
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.NavigationListener
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterListener
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

abstract class BaseFlagmanMainFragment :
    Fragment(R.layout.fragment_main),
    NavigationListener,
    Dismissible {
    /**
     * Предоставляет зависимость, которая наследует [InterstitialAdManager]
     */
    @Inject
    lateinit var interstitialAdManager: Lazy<InterstitialAdManager>

    /**
     * Read only when viewModel is first touched, so injection in onAttach must have run before any
     * code uses viewModel.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    private val viewModel by viewModels<BaseMainFragmentViewModel> { viewModelFactory.get() }
    private val viewBinding by viewBinding(BottomNavigationBinding::bind)

    /**
     * Holds a BottomTabs id, not a list index; -1 means not decided yet, and onViewCreated
     * replaces it with the saved id or the MAIN id.
     */
    private var currentTabPosition = -1

    /**
     * Built once per fragment instance, so initFragments adds these same fragment objects each
     * time and the lookups below all search one fixed list.
     */
    private val initialItems by lazy(LazyThreadSafetyMode.NONE) {
        createInitialItems()
    }

    /**
     * Предоставляет все фрагменты для BottomNavigationLayout и необходимые параметры для них
     */
    protected abstract fun createInitialItems(): List<MainInnerScreenItem>

    /**
     * Menu entries carry item.id, which is separate from the tab id in item.type.id; returns null
     * when no item has that menu id.
     */
    private fun findTabByMenuItem(menuItem: BottomNavigationLayout.MenuItem): BottomTabs? {
        return initialItems.firstOrNull { it.id == menuItem.id }?.type
    }

    private fun findTabById(tabId: Int): BottomTabs? {
        return initialItems.firstOrNull { it.type.id == tabId }?.type
    }

    /**
     * If the subclass's list has no item for this tab, no menu entry is highlighted, but callers
     * still call showTab.
     */
    private fun updateBottomNavSelection(tabs: BottomTabs) {
        initialItems.firstOrNull { it.type == tabs }?.let { item ->
            viewBinding.bottomNavigation.setItemSelected(item.id)
        }
    }

    private fun initBottomNavigation() {
        with(viewBinding.bottomNavigation) {
            // Clearing first keeps repeated calls from adding duplicate entries.
            clearMenuItems()
            initialItems.forEach { item ->
                addMenuItem(
                    BottomNavigationLayout.MenuItem(
                        item.iconId,
                        item.title,
                        item.id
                    )
                )
            }
            // For any restored tab other than MAIN, the matching menu entry is highlighted; for
            // example, a restored NEWS id selects the news item's menu id. MAIN gets no selection
            // call here.
            if (currentTabPosition != BottomTabs.MAIN.id) {
                initialItems.firstOrNull { it.type.id == currentTabPosition }?.let { item ->
                    viewBinding.bottomNavigation.setItemSelected(item.id)
                }
            }
            // A reselect only notifies the view model; the visible tab does not change.
            setOnItemReselectedListener { menuItem ->
                findTabByMenuItem(menuItem)?.let { viewModel.onBottomTabReselected(it) }
            }
            setOnItemSelectedListener { menuItem ->
                findTabByMenuItem(menuItem)?.let { tab ->
                    viewModel.onBottomTabClicked(tab)
                    // The view model is told first. The tab switch happens only inside the
                    // callback given to the ad manager, so whether and when showTab runs depends
                    // on that manager.
                    interstitialAdManager.get().showInterstitialAd(requireActivity()) { showTab(tab) }
                }
            }
        }
    }

    private fun initFragments() {
        childFragmentManager
            .beginTransaction()
            .apply {
                // Each child is tagged with its tab id as a string (an id of 3 gives the tag "3"),
                // and showTab relies on this tag.
                initialItems.forEach { item ->
                    add(R.id.fragment_container, item.fragment, item.type.id.toString())

                    val isVisibleFragmentInitialization = item.type.id == currentTabPosition
                    if (isVisibleFragmentInitialization) {
                        // Only the current tab reaches RESUMED; the others are hidden and capped
                        // at STARTED. This keeps a single resumed child for
                        // getResumedChildFragment.
                        setMaxLifecycle(item.fragment, Lifecycle.State.RESUMED)
                    } else {
                        hide(item.fragment).setMaxLifecycle(item.fragment, Lifecycle.State.STARTED)
                    }
                }
            }.commit()
    }

    override fun onAttach(context: Context) {
        // The dependencies are looked up in the application's MapProvider under
        // CommonMainDependencies. If the entry is missing or its provider gives null, this throws
        // IllegalStateException; with no activity it throws NullPointerException.
        val component = getActivity()?.let {
            (it.applicationContext as? MapProvider)?.dependencies?.get(CommonMainDependencies::class.java)?.get() as ModuleInjector?
                ?: throw IllegalStateException("Can not find component dependencies for ${CommonMainDependencies::class.java} $it")
        }
            ?: throw NullPointerException("Can not find live activity component dependencies for ${CommonMainDependencies::class.java} $this")
        // The cast throws ClassCastException if the injector found is not CommonMainDependencies;
        // injection finishes before super.onAttach runs.
        CommonMainComponent.init(component as CommonMainDependencies)
        CommonMainComponent.getComponent().injectFlagmanMainFragment(this)
        super.onAttach(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_PAGER_POSITION, currentTabPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores only when the field is still -1, so an instance whose view is recreated keeps
        // its in-memory tab. If the saved value is -1, the code falls through to MAIN.
        if (currentTabPosition == -1 && savedInstanceState != null) {
            val savedPosition = savedInstanceState.getInt(KEY_CURRENT_PAGER_POSITION)
            if (savedPosition != -1) {
                currentTabPosition = savedPosition
            }
        }

        if (currentTabPosition == -1) {
            currentTabPosition = BottomTabs.MAIN.id
        }

        // Children are added only when there is no saved state and no child exists yet. Otherwise
        // the fragment manager already holds the tagged children, so only their visibility is
        // reapplied.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            initFragments()
        } else {
            findTabById(currentTabPosition)?.let { tab ->
                showTab(tab)
            }
        }
        // The menu is built after currentTabPosition is settled, so the restored highlight in
        // initBottomNavigation uses the final value.
        initBottomNavigation()
        // Side effects are collected only while the view lifecycle is active.
        viewModel.observe(
            viewLifecycleOwner,
            sideEffect = ::onSideEffect
        )
    }

    private fun showTab(tabs: BottomTabs) {
        // Set before the transaction so the tag comparison below uses the new id.
        currentTabPosition = tabs.id
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                anim.tab_enter,
                anim.tab_exit
            )
            // Walks every child fragment, not just initialItems, so any child whose tag differs
            // from the current id is hidden and capped at STARTED.
            childFragmentManager.fragments.forEach { fragment ->

                if (fragment.tag == currentTabPosition.toString()) {
                    show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }.commit()
    }

    private fun onSideEffect(sideEffect: BaseMainFragmentSideEffect) {
        when (sideEffect) {
            // ShowMatchesTab switches to the matches tab through onDismiss.
            BaseMainFragmentSideEffect.ShowMatchesTab -> onDismiss()
        }
    }

    override fun onAppLinkClick(mainScreenTab: AppLinksItem) {
        // MatchAppLink goes to openMatchesFor, and each feed link selects its tab and forwards its
        // sport.
        when (val item = mainScreenTab) {
            is MatchAppLink -> openMatchesFor(item.date, item.live)
            is SportsFeedAppLink -> showMainFeed(item.sport)
            is NewsFeedAppLink -> onEventSelected(item.sport)
            is PostsFeedAppLink -> showPosts(item.sport)
        }
    }

    /**
     * A null sport only switches to NEWS. Otherwise the sport goes to the first NewsFeedFragment
     * child, and only if that child implements FeedContentListener.
     */
    override fun onEventSelected(sport: Sport?) {
        val tabs = BottomTabs.NEWS
        updateBottomNavSelection(tabs)
        showTab(tabs)
        sport?.let { newSport ->
            childFragmentManager.fragments
                .find { it is NewsFeedFragment }
                ?.let { fragment ->
                    (fragment as? FeedContentListener)?.onSportSelected(newSport)
                }
        }
    }

    /**
     * Despite the name, this selects the MATCHES tab and highlights its menu entry.
     */
    override fun onDismiss() {
        val tabs = BottomTabs.MATCHES
        updateBottomNavSelection(tabs)
        showTab(tabs)
    }

    open fun showLiveMatches() {
        onDismiss()
        // Does nothing beyond the tab switch when no child implements MatchCenterListener.
        findMatchCenterFragment()?.openLive()
    }

    private fun findMatchCenterFragment() = childFragmentManager.fragments.find {
        it is MatchCenterListener
    } as? MatchCenterListener

    /**
     * The answer comes from the resumed child; it is false when no child is resumed or when that
     * child is not Dismissible.
     */
    override fun canDismiss(): Boolean {
        val fragment = getResumedChildFragment()
        return fragment is Dismissible && fragment.canDismiss()
    }

    private fun getResumedChildFragment(): Fragment? {
        // Other children are capped at STARTED, so once showTab's transaction has run this finds
        // the current tab's fragment.
        return childFragmentManager.fragments.find { it.isResumed }
    }

    open fun showPosts(sport: Sport?) {
        val tabs = BottomTabs.POSTS
        updateBottomNavSelection(tabs)
        showTab(tabs)
        // The sport goes to the first child that is either a PostsFeedFragment or a
        // PostsContainerFragment and that implements FeedContentListener.
        sport?.let { newSport ->
            childFragmentManager.fragments
                .find { it is PostsFeedFragment || it is PostsContainerFragment }
                ?.let { fragment ->
                    (fragment as? FeedContentListener)?.onSportSelected(newSport)
                }
        }
    }

    open fun showMainFeed(sport: Sport?) {
        val tabs = BottomTabs.MAIN
        updateBottomNavSelection(tabs)
        showTab(tabs)
        // As in showPosts, a null sport leaves the main feed's content unchanged.
        sport?.let { newSport ->
            childFragmentManager.fragments
                .find { it is MainFeedSportsFragment }
                ?.let { fragment ->
                    (fragment as? FeedContentListener)?.onSportSelected(newSport)
                }
        }
    }

    private fun openMatchesFor(date: Long?, live: Boolean) {
        // live takes precedence over date. For example, live=true with any date opens live
        // matches; live=false with date=null just shows the matches tab.
        when {
            live -> showLiveMatches()
            date != null -> showMatchesForDate(date = date)
            else -> onDismiss()
        }
    }

    open fun showMatchesForDate(date: Long) {
        onDismiss()
        // The tab is switched first, then the date is passed to the match center child if one
        // exists.
        findMatchCenterFragment()?.openDate(date)
    }

    companion object {
        /**
         * The same key is written in onSaveInstanceState and read in onViewCreated.
         */
        private const val KEY_CURRENT_PAGER_POSITION = "key_current_pager_position"
    }
}
