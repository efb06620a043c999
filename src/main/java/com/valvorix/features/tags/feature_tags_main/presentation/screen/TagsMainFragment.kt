/*
 * Hosts the tag screen: onAttach injects it from a dependency map held by the application context,
 * and a nested factory builds the view model from the fragment arguments. Each state from the view
 * model is drawn as a loader, an inflated empty state, or a ViewPager2 of tab pages with a
 * TabLayout and a header child fragment. Side effects either share text or switch to a tab, and
 * the tab being left is recorded in tabStack so back and dismiss can return there before falling
 * back to the view model. Companion factories write the argument bundle that the ViewModelFactory
 * and the header getters read back. Injection in onAttach must finish before the viewModel
 * delegate is first used, because that delegate reads the lateinit factory.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.getIntOrNull
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setStatusBarColor
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.features.tag.feature_tags_main.R as TagsR
import com.valvorix.features.tags.feature_tags_main.di.TagsMainComponentHolder
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.ext.putTagIdModel
import com.valvorix.features.tags.feature_tags_main.presentation.ext.readTagIdModel
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.TagsMainViewControl
import com.valvorix.module_injector.ModuleInjector
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.tag.feature_tags_main.databinding.FragmentTagsMainBinding
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements Dismissible through canDismiss, which sends back presses through the tab history
 * before asking the view model to go back.
 */
class TagsMainFragment : Fragment(TagsR.layout.fragment_tags_main), Dismissible {

    /**
     * The binding is valid only between onViewCreated and onDestroyView, so every view access
     * below must stay in that window.
     */
    private val viewBinding: FragmentTagsMainBinding by viewBinding(FragmentTagsMainBinding::bind)

    /**
     * Kept so onDestroyView can detach it, and replaced each time a loaded state is drawn.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Pages for the latest loaded state; the pager adapter, the tab titles, showTab and
     * getCurrentTab all look pages up in it by position.
     */
    private var tabs: List<TagPageUIModel> = emptyList()

    /**
     * Stays null until showEmptyState inflates the stub for the first time, and is cleared again
     * in onDestroyView.
     */
    private var emptyStateBinding: FabLinearBinding?= null

    @Inject
    lateinit var tagsMainPagesProvider: TagsMainPagesProvider

    @Inject
    lateinit var tagsHeaderScreenProvider: TagHeaderFragmentFactory

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the controller is created only once a header fragment is attached.
     */
    @Inject
    lateinit var appBarScrollViewController: Lazy<TagsMainViewControl>

    /**
     * The delegate creates the view model on first access, from onViewCreated, through
     * viewModelFactory, which receives the fragment arguments as creation extras.
     */
    private val viewModel: TagsMainViewModel by viewModels { viewModelFactory }

    // История посещенных табов
    internal var tabStack: Deque<TagsTab> = LinkedList()

    // ------------------------   initializing   -------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = TagsMainComponentHolder
        // An attached fragment normally has an activity; the explicit throw gives a readable
        // message if it does not.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TagsMainDependencies::class.java} $this"
        )
        // The application context must implement MapProvider, and its map is keyed by the
        // dependencies interface class; any missing link leaves this chain null.
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TagsMainDependencies::class.java)
        // A null provider or null value falls into the elvis and throws IllegalStateException
        // instead of injecting partially.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsMainDependencies::class.java} $activity"
            )
        // init must run before getComponent, because the component is built from these
        // dependencies.
        componentHolder.init(dependencies as TagsMainDependencies)
        componentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Resetting here ties the component's lifetime to this fragment instance, from attach to
        // destroy.
        TagsMainComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching unhooks the TabLayout from the pager before the view is torn down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        emptyStateBinding=null
        // Dropping the adapter releases the FragmentStateAdapter that holds childFragmentManager
        // and the fragment lifecycle.
        viewBinding.vpContainer.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // мгновенные лоадеры
        viewBinding.header.root.setViewVisibility(true)

        // Runs on the fragment's lifecycle scope, suspending until STARTED; each view creation
        // launches one more such count.
        lifecycleScope.launchWhenStarted {
            screensCounter.get().screenShown()
        }

        // Reads the fragment arguments, so the header buttons reflect how the screen was created.
        updateHeaderVisibility()
        setClicks()
        // States go to dispatchState and one-off side effects go to handleNavigationEvent, both
        // tied to the view lifecycle.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::dispatchState, ::handleNavigationEvent)
    }

    private fun updateHeaderVisibility() {
        // For example, newInstanceInTabMode with isInTabMode true hides the back label and shows
        // search; the other factories leave tab mode off.
        viewBinding.tvBack.isVisible = !isInTabMode
        viewBinding.search.isVisible = isInTabMode
        viewBinding.profile.isVisible = shouldShowProfile
    }

    // -----------------------------   sub screens toggle   ------------------------------------------------------------------

    private fun showHeaderFragment(state: TagsMainState) {

        val pageSubTab = state.tagCategory
        val objectName = state.tagName
        val objectLogo = state.tagLogo
        val objectId = state.tagObjectId
        val tagIdModel = state.tagId


        // The provider may return null, and then no header is attached and the app bar styling
        // below is skipped as well.
        val headerFragment = tagsHeaderScreenProvider.createHeaderFragment(
            pageSubTab,
            objectName,
            objectLogo,
            objectId,
            tagIdModel
        ) ?: return

        attachHeaderFragment(headerFragment)
    }


    private fun attachHeaderFragment(headerFragment: Fragment) {

        // A fixed tag lets later loaded states find the header added earlier.
        val fragmentTag = "tags_header_tag"

        val existingFragment = childFragmentManager.findFragmentByTag(fragmentTag)

        // Only the first header is added, so on later states the new fragment is built but
        // dropped, and the existing header stays in place.
        if (existingFragment == null) {
            childFragmentManager.commit {
                add(TagsR.id.fragmentContainer, headerFragment, fragmentTag)
            }
        }

        viewBinding.appbar.setStatusBarColor(R.drawable.bg_tags_appbar)
        // The app bar and its background view are bound to the controller on every loaded state,
        // not only on the first add.
        val controller = appBarScrollViewController.get()
        controller.bind(
            viewBinding.appbar,
            viewBinding.toolbarBackground,
        )

    }

    // -----------------------------   display states   ----------------------------------------------------------------------

    internal fun dispatchState(state: TagsMainState) {
        // Order matters: a state that is both error and loading shows the empty state, and only a
        // state that is neither reaches the content.
        when {
            state.isError -> showEmptyState()
            state.isLoading -> showLoading()
            else -> showLoadedState(state)
        }
    }

    private fun showLoading() {
        // The instant header loader from onViewCreated is shown again while the content container
        // and pager stay hidden.
        viewBinding.header.root.setViewVisibility(true)
        viewBinding.contentContainer.setViewVisibility(false)
        setContentVisible(false)

        // Скрываем empty state, если он был показан
        emptyStateBinding?.root?.setViewVisibility(false)
    }

    private fun showEmptyState() {
        viewBinding.header.root.setViewVisibility(false)
        // A ViewStub has a parent only until it is inflated, because inflation replaces it in the
        // layout; later calls take the else branch and just show the kept binding.
        if (viewBinding.loadingStub.parent != null) {  // инфлейтим в первый раз
            emptyStateBinding = FabLinearBinding.bind(viewBinding.loadingStub.inflate())
            // The retry button asks the view model to load again, which should bring the screen
            // back through showLoading.
            emptyStateBinding?.fabButton?.setOnClickListener {
                viewModel.reloadData()
            }
        } else {
            emptyStateBinding?.root?.setViewVisibility(true)
        }
        setContentVisible(false)
    }

    private fun showLoadedState(state: TagsMainState) {
        viewBinding.header.root.setViewVisibility(false)
        viewBinding.contentContainer.setViewVisibility(true)

        // Content comes first so the pages exist by the time the header fragment is attached.
        showContent(state)
        showHeaderFragment(state)
    }

    private fun showContent(state: TagsMainState) {
        setContentVisible(true)

        emptyStateBinding?.root?.setViewVisibility(false)


        // Получаем табы и экраны
        tabs = tagsMainPagesProvider.pages(state)
        // A new adapter is set on every loaded state, so the pager rebuilds its pages from the
        // fresh tabs list.
        setupPager()
        setupTabLayout()

        // With no selected tab the pager keeps whatever item the new adapter starts on; when one
        // is given it jumps there without animation.
        val currentTab = state.selectedTab

        if (currentTab != null) {
            showTab(tab = currentTab, smoothScroll = false)
        }
    }

    private fun setContentVisible(isVisible: Boolean) {
        viewBinding.vpContainer.setViewVisibility(isVisible)
        viewBinding.vTabLayoutDivider.setViewVisibility(isVisible)
        viewBinding.tlTabs.setViewVisibility(isVisible)
    }

    // -----------------------------   view pager   --------------------------------------------------------------------------

    private fun setupPager() {
        viewBinding.vpContainer.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Both overrides read the tabs field when called, so they always use the latest list
            // rather than a copy.
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].fragmentProvider.invoke()
        }
        // Setting the limit to the page count keeps every tab page created and alive at once.
        viewBinding.vpContainer.offscreenPageLimit = tabs.size
    }

    private fun setupTabLayout() {
        // Tab titles come from tabs[position].title, so tab and pager positions line up one to
        // one.
        tabLayoutMediator = TabLayoutMediator(viewBinding.tlTabs, viewBinding.vpContainer) { tab, position ->
            tab.text = tabs[position].title
        }.apply {
            attach()
        }
    }

    // -----------------------------   send events to view model   -----------------------------------------------------------

    private fun setClicks() {
        viewBinding.tvBack.onSingleClick {
            // Back first returns to a recorded tab, and only with an empty history does it reach
            // the view model.
            if (!popPreviousTab()) {
                viewModel.onBackClick()
            }


        }

        viewBinding.profile.onSingleClick {
            viewModel.openProfile()
        }
        viewBinding.search.onSingleClick {
            viewModel.onSearchClick()
        }
        viewBinding.share.onSingleClick {
            shareCurrentTab()
        }
    }

    private fun shareCurrentTab() {
        // The current tab may be null when no pages are loaded, and the view model receives it as
        // it is.
        viewModel.onShareClick(getCurrentTab())
    }

    private fun shareText(text: String) {
        ShareHelper.share(requireContext(), text)
    }


    // ------------------------------------   navigation   -------------------------------------------------------------
    internal fun handleNavigationEvent(effect: TagsMainSideEffect) {
        // Sharing opens the system share sheet through ShareHelper; every open event maps to one
        // fixed TagsTab that is pushed.
        when (effect) {

            is TagsMainSideEffect.ShareLink -> shareText(effect.text)

            TagsMainSideEffect.OpenStatisticEvent -> pushTab(TagsTab.STATISTICS)
            TagsMainSideEffect.OpenSquadEvent -> pushTab(TagsTab.SQUAD)
            TagsMainSideEffect.OpenTableEvent -> pushTab(TagsTab.TABLE)
            TagsMainSideEffect.OpenCalendarEvent -> pushTab(TagsTab.CALENDAR)
            TagsMainSideEffect.OpenCareerEvent -> pushTab(TagsTab.CAREER)
            TagsMainSideEffect.OpenTransfersEvent -> pushTab(TagsTab.TRANSFERS)
        }
    }

    // -----------------------------   navigation   ---------------------------------------------------------------

    private fun pushTab(tab: TagsTab) {

        // The tab being left is recorded only if the pager has a current page; with no pages
        // nothing is stored but the switch is still attempted.
        val currentTab = getCurrentTab()
        currentTab?.let {
            tabStack.addLast(it)
            // Every push schedules another page change listener on the pager.
            clearStackOnFirstPageChangeWithDelay()
        }

        // Переключаемся на новый таб

        showTab(tab)

    }


    private fun popPreviousTab(): Boolean {
        if (tabStack.isNotEmpty()) {
            // Returns true once an entry is taken and shown, even if that tab is missing from the
            // current pages, so callers treat back as handled.
            val previousTab = tabStack.pop()


            showTab(previousTab)
            return true
        }
        return false
    }

    // Метод для очистки стека после изменения страницы пейджера
    private fun clearStackOnFirstPageChangeWithDelay() {
        // Registration waits 300 ms on the view lifecycle scope, so it is cancelled if the view is
        // destroyed during the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            viewBinding.vpContainer.registerOnPageChangeCallback(
                ClearStackOnPageChangeListener(this@TagsMainFragment)
            )
        }
    }

    // Метод для показа таба
    private fun showTab(tab: TagsTab, smoothScroll: Boolean = true) {
        // For example, with tabs [CALENDAR, STATISTICS], pushing STATISTICS gives index 1; a tab
        // not in the list gives -1 and the pager is left as it is.
        val index = tabs.indexOfFirst { it.tab == tab }
        if (index != -1) {
            viewBinding.vpContainer.setCurrentItem(index, smoothScroll)
        }
    }

    private fun getCurrentTab(): TagsTab? {
        // Maps the pager position back to its TagsTab, and returns null when the position is
        // outside tabs.
        val currentItem = viewBinding.vpContainer.currentItem
        val currentTag = tabs.getOrNull(currentItem)
        return currentTag?.tab
    }

    // ---------------------   DISMISSABLE    --------------------------------------------------

    override fun canDismiss(): Boolean {
        // Always returns true, so the host treats every dismiss request as handled here, whether
        // it popped a tab or forwarded back to the view model.
        if (!popPreviousTab()) {
            // Если в стеке нет предыдущих табов, выполняем стандартное поведение
            viewModel.onBackClick()
        }
        return true
    }

    // ------------------------------------------   получение аргументов     --------------------------------------------


    private val shouldShowProfile: Boolean
        get() = arguments?.getBoolean(KEY_SHOW_PROFILE, true) ?: true


    /**
     * Absent arguments or key mean false, so only newInstanceInTabMode can switch tab mode on.
     */
    private val isInTabMode: Boolean
        get() = arguments?.getBoolean(KEY_IS_IN_TAB_MODE) ?: false


    // ----------------------------------   delayed    ---------------------------------------------------------------------

    internal fun scheduleUnregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // Используем viewLifecycleOwner.lifecycleScope
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Launching on Dispatchers.Main runs the removal as a separate main-thread task rather
            // than inside the caller's current call.
            viewBinding.vpContainer.unregisterOnPageChangeCallback(callback)
        }
    }

    // ----------------------------------------------  fabrics    ---------------------------------------------------------

    class ViewModelFactory(
        private val tagsMainInteractor: Provider<TagsMainInteractor>,
        private val appNavigator: Provider<NavigationApi>,
        private val eventMediator: Provider<EventMediator>,
        private val userDataLocalSource: Provider<UserDataSource>,
        private val tabUIMapper: Provider<TagsTabMapper>,
        private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any other class fails with IllegalArgumentException, so this factory serves only
            // TagsMainViewModel.
            require(modelClass == TagsMainViewModel::class.java)

            // DEFAULT_ARGS_KEY carries the fragment arguments, so a fragment created without
            // arguments fails here.
            val createSavedStateBundle = extras[DEFAULT_ARGS_KEY]
                ?: throw IllegalArgumentException("provide tag id to show tag screen")

            // The tag id is required; every companion factory writes it through putTagIdModel.
            val tagIdModel = createSavedStateBundle.readTagIdModel()
                ?: throw IllegalArgumentException("provide tag id to show tag screen")

            // valueOf throws IllegalArgumentException for a name that matches no TagsTab constant,
            // so startTab must be an exact constant name.
            val startTab = createSavedStateBundle.getString(KEY_START_TAB)?.let { TagsTab.valueOf(it) }

            val pageSubTab = createSavedStateBundle.getString(KEY_PAGE_SUB_TAB)
            // An empty string is treated the same as an absent sub tab.
            val pageSubTabValue = if (pageSubTab.isNullOrEmpty()) null else pageSubTab

            val tournamentTour = createSavedStateBundle.getIntOrNull(KEY_TOURNAMENT_TOUR)

            val elementAnchorId = createSavedStateBundle.getString(KEY_ELEMENT_ANCHOR_ID)

            // The ordinal is trusted only when the stored type name matches TabMatchesTimeMode, as
            // newInstanceByTag writes it; a missing int defaults to -1 and takeIf turns that into
            // null.
            val matchesTabId = if (createSavedStateBundle.getString(KEY_MATCHES_TAB_MODE_ID_TYPE) == TabMatchesTimeMode::class.qualifiedName) {
                createSavedStateBundle.getInt(KEY_MATCHES_TAB_MODE_ID, -1).takeIf { it >= 0 }?.let { index ->
                    TabMatchesTimeMode.values()[index]
                }
            } else {
                null
            }


            // elementAnchorId is passed as shareTitle and tournamentTour as tabIndex.
            return TagsMainViewModel(
                tagId = tagIdModel,
                tab = startTab,
                initialTag = pageSubTabValue,
                tabIndex = tournamentTour,
                shareTitle = elementAnchorId,
                timeMode = matchesTabId,
                tagsMainInteractor = tagsMainInteractor.get(),
                userDataLocalSource = userDataLocalSource.get(),
                getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
                appNavigator = appNavigator.get(),
                eventMediator = eventMediator.get(),
                tabUIMapper = tabUIMapper.get()
            ) as T
        }
    }

    companion object {
        /**
         * Key names shared by the factories below and by the code that reads these arguments.
         */
        const val KEY_TAB_CATEGORY = "arg_tag_category"
        const val KEY_TAB_CATEGORY_TYPE = "arg_tag_category_type"
        const val KEY_TAB_TAG_OBJECT_NAME = "arg_tag_object_name"
        const val KEY_TAB_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        const val KEY_TAB_TAG_OBJECT_ID = "arg_tag_object_id"
        const val KEY_START_TAB = "arg_start_tab"
        const val KEY_PAGE_SUB_TAB = "arg_page_sub_tab"
        const val KEY_ELEMENT_ANCHOR_ID = "arg_element_anchor_id"
        const val KEY_TOURNAMENT_TOUR = "arg_tag_tournament_tour"
        const val KEY_MATCHES_TAB_MODE_ID = "arg_matches_tab_mode_id"
        const val KEY_MATCHES_TAB_MODE_ID_TYPE = "arg_matches_tab_mode_id_type"
        const val KEY_IS_IN_TAB_MODE = "arg_is_in_tab_mode"
        const val KEY_SHOW_PROFILE = "arg_show_profile"

        fun newInstanceByCategory(
            tagId: TagIdModel,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String
        ): TagsMainFragment {
            // Writes the category as its ordinal plus the class name and leaves out the start tab,
            // so the view model gets a null tab here.
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TAB_CATEGORY, tagCategory.ordinal)
                    putString(KEY_TAB_CATEGORY_TYPE, tagCategory::class.qualifiedName)
                    putTagIdModel(tagId)

                    putString(KEY_TAB_TAG_OBJECT_NAME, tagObjectName)
                    putString(KEY_TAB_TAG_OBJECT_LOGO, tagObjectLogo)
                    putString(KEY_TAB_TAG_OBJECT_ID, tagObjectId)

                }
            }
        }

        fun newInstanceByTag(
            tagId: TagIdModel,
            startTab: String? = null,
            pageSubTab: String? = null,
            tournamentTour: Int? = null,
            elementAnchorId: String? = null,
            matchesTabId: TabMatchesTimeMode? = null,
        ): TagsMainFragment {
            // Every optional value is written only when non-null, so the factory's null checks see
            // absent keys rather than stored nulls.
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    startTab?.let { putString(KEY_START_TAB, it) }
                    pageSubTab?.let { putString(KEY_PAGE_SUB_TAB, it) }

                    putTagIdModel(tagId)

                    tournamentTour?.let { putInt(KEY_TOURNAMENT_TOUR, it) }
                    elementAnchorId?.let { putString(KEY_ELEMENT_ANCHOR_ID, it) }
                    matchesTabId?.let {
                        // The ordinal is stored together with the type name, which the view model
                        // factory checks before indexing TabMatchesTimeMode.values().
                        putInt(KEY_MATCHES_TAB_MODE_ID, it.ordinal)
                        putString(KEY_MATCHES_TAB_MODE_ID_TYPE, it::class.qualifiedName)
                    }
                }
            }
        }

        fun newInstanceInTabMode(
            tagId: TagIdModel,
            startTab: String? = null,
            pageSubTab: String? = null,
            isInTabMode: Boolean = false,
            showProfile: Boolean = true,
            elementAnchorId: String? = null,
        ): TagsMainFragment {
            // Both booleans are always written, so the defaults set here override those in the
            // argument getters.
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    startTab?.let { putString(KEY_START_TAB, it) }

                    pageSubTab?.let { putString(KEY_PAGE_SUB_TAB, it) }

                    putBoolean(KEY_IS_IN_TAB_MODE, isInTabMode)

                    putTagIdModel(tagId)

                    putBoolean(KEY_SHOW_PROFILE, showProfile)
                    elementAnchorId?.let { putString(KEY_ELEMENT_ANCHOR_ID, it) }
                }
            }
        }

    }
}
