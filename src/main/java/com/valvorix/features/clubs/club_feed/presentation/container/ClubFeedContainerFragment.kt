/*
 * Shows a club feed screen as a ViewPager2 of tab pages linked to a TabLayout, with a header child
 * fragment and two icon buttons above it. onAttach injects the fragment's dependencies, which must
 * happen before the lazily built page list or the view model is first used. onViewCreated wires
 * the pager, tabs, clicks and header, then subscribes to view model state. User actions (resume,
 * page changes, button taps) go to the view model, and each rendered state sets the notifications
 * icon and the selected page.
 */
package com.valvorix.features.clubs.club_feed.presentation.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.databinding.ClubFeedMainBinding
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedPageUIModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.container.state.ClubFeedContainerScreenState
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModel
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModelFactory
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject

class ClubFeedContainerFragment : Fragment((R.layout.fragment_club_feed_main)) {

    @Inject
    lateinit var viewModelFactory: ClubFeedContainerViewModelFactory
    /**
     * The factory lambda is read only when viewModel is first accessed, so viewModelFactory must
     * already be injected by onAttach.
     */
    private val viewModel: ClubFeedContainerViewModel by viewModels { viewModelFactory }
    private val viewBinding by viewBinding(ClubFeedMainBinding::bind)
    @Inject
    lateinit var appTypeHolder: AppTypeHolder
    @Inject
    lateinit var injector: dagger.Lazy<*>
    private var pagerAdapter: FragmentStateAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var contentBinding: FabLinearBinding? = null
    /**
     * Built on first access, which needs injected appTypeHolder and an attached context for
     * getString. List order fixes pager positions: outside beta MAIN is 0, POSTS is 1 and NEWS is
     * 2; in beta only MAIN and POSTS exist. Each fragment entry is a factory, so every
     * createFragment call builds a new instance, and a missing tag id argument becomes an empty
     * string.
     */
    private val pages: List<ClubFeedPageUIModel> by lazy(LazyThreadSafetyMode.NONE) {
        val basePages = listOf(
            ClubFeedPageUIModel(
                title = getString(StringsR.string.club_feed_tab_main),
                fragment = { ClubFeedMainFragment.newInstance(arguments?.getString(ARG_TAG_ID) ?: "") },
                tab = ClubFeedTabs.MAIN,
            ),
            ClubFeedPageUIModel(
                title = getString(StringsR.string.club_feed_tab_posts),
                fragment = { ClubFeedPostsFragment.newInstance(arguments?.getString(ARG_TAG_ID) ?: "") },
                tab = ClubFeedTabs.POSTS,
            ),
        )
        // Beta builds leave out the news page, so NEWS has no position there.
        val newsPage = if (appTypeHolder.isBeta()) {
            emptyList()
        } else {
            listOf(
                ClubFeedPageUIModel(
                    title = getString(StringsR.string.club_feed_tab_news),
                    fragment = { ClubFeedNewsFragment.create() },
                    tab = ClubFeedTabs.NEWS,
                ),
            )
        }
        basePages + newsPage
    }

    // Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is needed only to reach its application context, which holds the dependency
        // map.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this",
            )
        // Dependencies are looked up in the provider map exposed by the application
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ClubFeedDependencies::class.java)
        // A missing map, a missing entry or a null provider result all end here in
        // IllegalStateException.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $activity",
            )
        // The component holder must be initialised before getComponent is called. inject then
        // fills the @Inject fields used below.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(fragment = this)
    }

    override fun onDestroy() {
        // Resets the holder at fragment destruction, so the next onAttach initialises it again.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching unlinks the tabs from the pager of the view being destroyed. onViewCreated
        // attaches a new mediator for the next view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        contentBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Reported on every resume, not only the first display.
        viewModel.screenShown()
        super.onResume()
    }

    // Setup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupTabLayout()
        setupClickListeners()
        addHeaderFragment()
        // render runs only while the view lifecycle is active, so it never touches a destroyed
        // binding.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
    }

    private fun setupViewPager() {
        pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            // Positions map straight to pages, so the adapter's order always matches the tab
            // titles and selectTab's indices.
            override fun createFragment(position: Int): Fragment = pages[position].fragment()
        }
        viewBinding.viewPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Fires for swipes and for currentItem changes made in selectTab, so view
                        // model state and the pager stay in step.
                        viewModel.onTabSelected(pages[position].tab)
                    }
                },
            )
            // A limit equal to the page count keeps every page's fragment alive while the user
            // switches tabs.
            offscreenPageLimit = pages.size
        }
    }

    private fun setupTabLayout() {
        // Tab titles come from the same pages list by position, so tab i labels page i.
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
        ) { tab, position ->
            tab.text = pages[position].title
        }
        tabLayoutMediator?.attach()
    }

    private fun setupClickListeners() {
        // The logo button opens notifications and the share button opens search.
        viewBinding.logoImage.setOnClickListener { onFirstButtonClick(it) }
        viewBinding.shareImage.setOnClickListener { onSecondButtonClick(it) }
    }

    private fun onFirstButtonClick(view: View) {
        viewModel.onNotificationsClick()
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.onSearchClick()
    }

    /**
     * The notifications button doubles as the unread indicator. It shows the active icon only when
     * unreadDiscussions is true.
     */
    private fun updateNotificationsIcon(unreadDiscussions: Boolean) {
        viewBinding.logoImage.setVectorDrawable(
            if (unreadDiscussions) {
                ResourcesR.drawable.ic_notifications_active
            } else {
                ResourcesR.drawable.ic_notifications
            },
        )
    }

    private fun addHeaderFragment() {
        // After recreation the child fragment manager restores the header under this tag, so the
        // check prevents adding a second copy.
        if (childFragmentManager.findFragmentByTag(HEADER_FRAGMENT_TAG) == null) {
            val fragment = ClubFeedHeaderFragment.newInstance(
                arguments?.getString(ARG_TAG_OBJECT_ID) ?: "",
            )
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, HEADER_FRAGMENT_TAG)
                .commit()
        }
    }

    private fun render(state: ClubFeedContainerScreenState) {
        updateNotificationsIcon(unreadDiscussions = state.unreadDiscussions)
        // The notifications icon is updated before the tab is selected on each state.
        selectTab(state.selectedTab)
    }

    private fun selectTab(tabs: ClubFeedTabs) {
        // indexOfFirst returns -1 for a tab with no page, such as NEWS in beta, and that case is
        // ignored.
        val index = pages.indexOfFirst { it.tab == tabs }
        // Skips the assignment when the pager already shows the target page, for example after a
        // swipe that the view model echoes back.
        if ((index != -1) && (viewBinding.viewPager.currentItem != index)) {
            viewBinding.viewPager.currentItem = index
        }
    }

    companion object {

        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val HEADER_FRAGMENT_TAG = "club_feed_header_tag"

        /**
         * Both ids go into the arguments bundle, so they survive recreation. tagId goes to the
         * main and posts pages, and tagObjectId goes to the header.
         */
        fun newInstance(tagId: String, tagObjectId: String): ClubFeedContainerFragment {
            val fragment = ClubFeedContainerFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TAG_ID, tagId)
                putString(ARG_TAG_OBJECT_ID, tagObjectId)
            }
            return fragment
        }
    }
}
