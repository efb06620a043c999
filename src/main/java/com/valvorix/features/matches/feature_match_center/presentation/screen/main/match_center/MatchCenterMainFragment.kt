/*
 * Hosts a three-page match screen (all matches, live matches, tournaments) in a ViewPager2 with
 * linked tabs, configured by arguments that newInstance packs into a bundle. onAttach runs first:
 * it pulls the module dependencies from the application, initialises MatchCenterComponentHolder
 * and injects the fields, so the lazily built view model can be created later in onViewCreated.
 * onViewCreated subscribes to the view model's state and side effects, then builds the back
 * button, pager, tabs, visibility and click handlers in that order. A parent drives the screen
 * through the MatchCenterListener callbacks, which switch pages or forward a chosen date, and
 * through canDismiss for back handling.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.extension.capitalize
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.matches.feature_match_center.R
import com.valvorix.features.matches.feature_match_center.databinding.FragmentMatchCenterBinding
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model.MatchCenterMainViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class MatchCenterMainFragment :
    Fragment(R.layout.fragment_match_center_main),
    MatchCenterListener,
    Dismissible {

    private val viewBinding: FragmentMatchCenterBinding by viewBinding(FragmentMatchCenterBinding::bind)
    /**
     * Kept so it can be detached in onDestroyView; it is null whenever no view exists.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var calendarDialog: CalendarDialog

    /**
     * The factory is read only on first access, which happens in onViewCreated, after onAttach has
     * injected viewModelFactory.
     */
    private val viewModel: MatchCenterMainViewModel by viewModels { viewModelFactory.get() }
    /**
     * With no arguments these three flags fall back to the same defaults newInstance uses: no back
     * button, top bar shown, search hidden.
     */
    private val canGoBack: Boolean by lazy { arguments?.getBoolean(ARG_CAN_GO_BACK) ?: false }
    private val showTopBar: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_TOP_BAR) ?: true }
    private val showSearch: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_SEARCH) ?: false }
    /**
     * The list size sets both the page count and the offscreen limit. Index 1 is the live tab
     * whose icon updateLiveTabBadge changes. getString needs an attached context, so the first
     * read must happen while the fragment is attached.
     */
    private val titles: List<String> by lazy {
        listOf(
            getString(StringsR.string.all_matches),
            getString(StringsR.string.live).lowercase().capitalize(),
            getString(StringsR.string.tournaments)
        )
    }

    companion object Factory {
        private const val ARG_LIVE_MATCHES = "arg_live_matches"
        private const val ARG_MATCHES_FOR_DATE = "arg_matches_for_date"
        private const val ARG_CAN_GO_BACK = "arg_can_go_back"
        private const val ARG_SHOW_TOP_BAR = "arg_show_top_bar"
        private const val ARG_SHOW_SEARCH = "arg_show_search"
        fun newInstance(
            showLiveMatches: Boolean = false, datePickerMillis: Long? = null, canGoBack: Boolean = false,
            showTopBar: Boolean = true, showSearch: Boolean = false,
        ): MatchCenterMainFragment = MatchCenterMainFragment().apply {
            arguments = bundleOf(
                ARG_LIVE_MATCHES to showLiveMatches,
                ARG_MATCHES_FOR_DATE to (datePickerMillis ?: System.currentTimeMillis()),
                ARG_CAN_GO_BACK to canGoBack,
                ARG_SHOW_TOP_BAR to showTopBar,
                ARG_SHOW_SEARCH to showSearch
            )
        }
    }

    override fun onAttach(context: Context) {
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this"
        )
        // The application exposes the module dependencies through a map of providers
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $hostActivity"
            )
        // Injection happens before super.onAttach, so the injected fields are already set by the
        // time any later lifecycle callback runs.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().injectMatchCenterMain(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. State only
        // drives the live badge; effects go to sideEffect.
        viewModel.observe(
            viewLifecycleOwner,
            state = { updateLiveTabBadge(it.showLiveIndicator) },
            sideEffect = ::sideEffect
        )

        initViews()
    }

    private fun initViews() {
        setupBackButton()
        setupViewPager()
        setupTabLayout()
        updateVisibility()
        setClickListeners()
    }

    private fun setupBackButton() {
        viewBinding.previousIcon.isVisible = canGoBack
        viewBinding.previousIcon.setOnClickListener {
            viewModel.goBack()
        }
    }

    private fun setupViewPager() {
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Page 0 reads the date stored by newInstance; requireArguments throws if the fragment
            // was built without a bundle. Every position other than 0 and 1 becomes the
            // tournaments page.
            override fun createFragment(position: Int): Fragment = when {
                position == 0 -> AllMatchesFragment.newInstance(requireArguments().getLong(ARG_MATCHES_FOR_DATE))
                position == 1 -> LiveMatchesFragment.newInstance()
                else -> TournamentsMainFragment.create()
            }

            override fun getItemCount(): Int = titles.size
        }
        // A limit equal to the page count keeps all three pages alive once created, instead of
        // recreating them when swiping.
        viewBinding.viewPager.offscreenPageLimit = titles.size
    }

    private fun setupTabLayout() {
        tabLayoutMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.apply { attach() }
    }

    private fun updateVisibility() {
        viewBinding.headerLayout.isVisible = showTopBar
        viewBinding.filterIcon.isVisible = showSearch
        val showLive = requireArguments().getBoolean(ARG_LIVE_MATCHES)
        // For example, newInstance(showLiveMatches = true) opens on page 1; otherwise the pager
        // stays on page 0. The tabs are already attached, so the selected tab follows.
        if (showLive) viewBinding.viewPager.currentItem = 1
    }

    private fun setClickListeners() {
        viewBinding.shareIcon.onSingleClick {
            viewModel.openProfile()
        }
        viewBinding.nextIcon.onSingleClick {
            viewModel.openProfileNotifications()
        }

        viewBinding.filterIcon.onSingleClick {
            viewModel.onSearchClick()
        }
    }

    /**
     * Only NotificationToggled is handled; any other effect is ignored here.
     */
    private fun sideEffect(effect: MatchCenterMainActions) {
        if (effect is MatchCenterMainActions.NotificationToggled) {
            updateNotificationIcon(effect.refreshing)
        }
    }

    private fun updateLiveTabBadge(visible: Boolean) {
        with(viewBinding.tabLayout) {
            // The safe call skips the update if tab 1 does not exist yet.
            if (visible) getTabAt(1)?.setIcon(CommonR.drawable.live_indicator) else getTabAt(1)?.icon = null
        }
    }

    private fun updateNotificationIcon(enabled: Boolean) =
        viewBinding.nextIcon.setVectorDrawable(
            if (enabled) CommonR.drawable.notification_on else CommonR.drawable.notification_off
        )

    /**
     * The pager moves to the all-matches page before the date goes to the view model, so the page
     * that shows the date is the one on screen.
     */
    override fun openDate(date: Long) {
        viewBinding.viewPager.currentItem = 0
        viewModel.notifyDateSelected(date)
    }

    /**
     * True means the fragment handled back itself by asking the view model to go back; false
     * leaves dismissal to the caller.
     */
    override fun canDismiss(): Boolean =
        if (canGoBack) {
            viewModel.goBack()
            true
        } else false

    override fun openLive() {
        viewBinding.viewPager.currentItem = 1
    }

    override fun onDestroy() {
        // Clears the shared component when the fragment is destroyed; a later onAttach initialises
        // it again.
        MatchCenterComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the mediator and dropping the adapter before super.onDestroyView releases the
        // pager's links to tabs and child fragments while the binding is still readable.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewBinding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUnreadDiscussionsCount()
        // launchWhenResumed suspends the block whenever the fragment leaves the resumed state.
        lifecycleScope.launchWhenResumed { screensCounter.get().observeScreens(false) }
    }

}
