/*
 * Shows a football team's screen as a pager with two tabs, line-up and transfers, under a toolbar
 * whose notification icon and buttons talk to a view model. onAttach builds the feature's
 * dependency component from the application's provider map and injects the view model factory.
 * onViewCreated then wires the pager, the tabs and the clicks, and only after that starts
 * observing state. A tab the user selects goes to the view model as a tab type, and each rendered
 * state moves the pager to the state's selected tab. Both pages get the tag id and stat object id
 * that newInstance stored in the arguments.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setOnTabSelectedListener
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.clubs.club_app_team.R
import com.valvorix.features.clubs.club_app_team.databinding.FragmentClubAppTeamBinding
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamComponentHolder
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModel
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ClubAppTeamFragment : Fragment(R.layout.fragment_club_app_team) {

    /**
     * Set by inject in onAttach, so the lazy viewModel below must not be read before the fragment
     * is attached.
     */
    @Inject
    lateinit var viewModelFactory: ClubAppTeamViewModelFactory

    private val viewBinding by viewBinding { fragment: ClubAppTeamFragment ->
        FragmentClubAppTeamBinding.bind(fragment.requireView())
    }

    private val viewModel: ClubAppTeamViewModel by viewModels { viewModelFactory }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private lateinit var pagerAdapter: FragmentStateAdapter

    /**
     * Empty string when there are no arguments or the key is absent, so pages are still built but
     * receive an empty id.
     */
    private val statObjectId: String
        get() = arguments?.getString(ARG_STAT_OBJECT_ID).orEmpty()

    private val tagId: String
        get() = arguments?.getString(ARG_TAG_ID).orEmpty()

    /**
     * The list order fixes each tab's position, and the adapter, mediator, tab listener and
     * selectTab all index into it. getString needs an attached context, so first access must come
     * after onAttach; NONE assumes access from the main thread only.
     */
    private val pages by lazy(LazyThreadSafetyMode.NONE) {
        // Each page holds a factory lambda rather than a fragment, so the adapter creates a new
        // fragment whenever it asks for one.
        listOf(
            ScreenPageUIModel(
                title = getString(string.team_line_up),
                type = ClubAppTeamTabType.LINE_UP,
                fragment = {
                    SquadFragment.newInstance(
                        tagId = tagId,
                        tagObjectId = statObjectId,
                        tagCategory = TagCategory.FOOTBALL_TEAM,
                        showHeaderBanner = true
                    )
                }
            ),
            ScreenPageUIModel(
                title = getString(string.team_transfers),
                type = ClubAppTeamTabType.TRANSFERS,
                fragment = {
                    TagTeamTransfersFragment.newInstance(
                        tagId = tagId,
                        statObjectId = statObjectId,
                        showHeaderBanner = true
                    )
                }
            )
        )
    }

    /**
     * The injection must finish before super-dependent lifecycle steps read viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ClubAppTeamComponentHolder.run {
            // With no host activity there is no application context to look up dependencies, so
            // this fails fast.
            val hostActivity = activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${ClubAppTeamDependencies::class.java} ${this@ClubAppTeamFragment}"
            )
            // The application exposes a map of dependency providers keyed by dependencies class
            val provider = (hostActivity.applicationContext as? MapProvider)
                ?.dependencies?.get(ClubAppTeamDependencies::class.java)
            // Null when the application is not a MapProvider or has no entry for this dependencies
            // class, and that case throws.
            val dependencies = provider?.get() as ModuleInjector?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${ClubAppTeamDependencies::class.java} $hostActivity"
                )
            // init must run before getComponent so the component is built from these dependencies;
            // the cast fails if the registered injector is not ClubAppTeamDependencies.
            init(dependencies as ClubAppTeamDependencies)
            getComponent().inject(this@ClubAppTeamFragment)
        }
    }

    override fun onDestroy() {
        // Clears the shared component, so the next attach rebuilds it from fresh dependencies.
        ClubAppTeamComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The mediator holds the old view's tab layout and pager; setupTabs creates a new one when
        // the view is recreated.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupTabs()
        setupClicks()
        viewModel.observe(viewLifecycleOwner, state = ::renderState)
    }

    private fun setupPager() {
        // Uses childFragmentManager and the fragment's lifecycle, so page fragments are owned by
        // this fragment and restored with it.
        pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].fragment()
        }
        viewBinding.pager.adapter = pagerAdapter
        // With two pages this keeps both alive, so switching tabs does not recreate either page.
        viewBinding.pager.offscreenPageLimit = pages.size
    }

    private fun setupTabs() {
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.pager,
        ) { tab, position -> tab.text = pages[position].title }
            .also { it.attach() }
        // Turns the tab index into its tab type, because the view model tracks types, not
        // positions.
        viewBinding.tabLayout.setOnTabSelectedListener { index ->
            val type = pages[index].type
            viewModel.onTabSelected(type)
        }
    }

    private fun setupClicks() {
        with(viewBinding) {
            logo.onSingleClick { viewModel.onNotificationsClick() }
            shareButton.onSingleClick { viewModel.onSearchClick() }
        }
    }

    private fun setNotificationIcon(hasUnread: Boolean) {
        // For example, state with unreadDiscussions true shows ic_notifications_unread; false
        // shows ic_notifications.
        val icon = if (hasUnread) drawable.ic_notifications_unread else drawable.ic_notifications
        viewBinding.logo.setVectorDrawable(icon)
    }

    private fun renderState(state: ClubAppTeamState) {
        setNotificationIcon(state.unreadDiscussions)
        selectTab(state.selectedTab)
    }

    private fun selectTab(type: ClubAppTeamTabType) {
        // indexOfFirst gives -1 for a type not in pages, and that state is ignored.
        val position = pages.indexOfFirst { it.type == type }
        // The position check skips setCurrentItem when the pager is already there, so re-rendering
        // the same state leaves it unmoved; false switches pages without animation.
        if (position != -1 && viewBinding.pager.currentItem != position) {
            viewBinding.pager.setCurrentItem(position, false)
        }
    }

    companion object Factory {
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"
        private const val ARG_TAG_ID = "arg_tag_id"

        /**
         * Both ids go into the arguments Bundle so they survive recreation, and the getters above
         * read them back.
         */
        fun newInstance(tagId: String, statObjectId: String): ClubAppTeamFragment {
            return ClubAppTeamFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    putString(ARG_STAT_OBJECT_ID, statObjectId)
                }
            }
        }
    }
}
