/*
 * Hosts a two-tab screen that swaps a child fragment between a club matches list (tab 1) and the
 * match center (tab 2). Dagger injection happens in onAttach and must finish before the lazily
 * created view model is first used in onViewCreated. The chosen tab lives in selectedTab and is
 * copied into the arguments bundle when the view is destroyed, so a recreated view reopens the
 * same tab. The view model's state only supplies the club button icon, while its side effects and
 * the button clicks both route through selectTab.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesContainerBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment.ScreenMode
import com.valvorix.features.clubs.club_matches.presentation.screen.container.state.ClubMatchesContainerState
import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModel
import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModelFactory
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ClubMatchesContainerFragment : Fragment(R.layout.fragment_club_matches_container) {

    @Inject
    lateinit var viewModelFactory: ClubMatchesContainerViewModelFactory

    /**
     * Holds 0 until the first selectTab call, 1 for club matches and 2 for match center; starting
     * at 0 makes sure the first selection differs and commits a child fragment.
     */
    private var selectedTab: Int = 0

    companion object Factory {

        private const val PARAM_SELECTED_TAB_ID = "selected_tab_id"

        fun newInstance(
            tagId: String,
            tagObjectId: String,
            screenMode: ScreenMode = ScreenMode.CALENDAR,
        ) = ClubMatchesContainerFragment().apply {
            arguments = Bundle().apply {
                // These keys, together with the two screen mode keys below, are read back in
                // createClubMatchesFragment when tab 1 is built.
                this.putString("arg_tag_id", tagId)
                this.putString("arg_tag_object_id", tagObjectId)
                // The enum is stored as its ordinal together with its type name
                this.putInt("screen_mode", screenMode.ordinal)
                // The stored type name is compared before the ordinal is used, so a bundle without
                // it falls back to RESULTS.
                this.putString("screen_mode_type", screenMode::class.qualifiedName)
            }
        }
    }

    private val viewModel by viewModels<ClubMatchesContainerViewModel> { viewModelFactory }

    private val viewBinding by viewBinding(FragmentClubMatchesContainerBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ClubMatchesComponentHolder
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubMatchesDependencies::class.java} $this"
        )
        // Resolution chain: the application context must be a MapProvider, its map must hold a
        // provider keyed by ClubMatchesDependencies, and that provider's value is cast; a miss at
        // any step throws IllegalStateException.
        val dependencies = (
            (activity.applicationContext as? MapProvider)
                ?.dependencies
                ?.get(ClubMatchesDependencies::class.java)
            )?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubMatchesDependencies::class.java} $activity"
            )
        component.init(dependencies as ClubMatchesDependencies)
        component.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears the shared component holder so the next attach initialises it again with fresh
        // dependencies.
        ClubMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stores the tab in the fragment's own arguments, which outlive this view, for
        // onViewCreated to read back.
        arguments?.putInt(PARAM_SELECTED_TAB_ID, selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so 0 is treated as "nothing saved" and the club
        // matches tab (1) is opened by default.
        selectTab(arguments?.getInt(PARAM_SELECTED_TAB_ID)?.takeIf { it != 0 } ?: 1)
        setClicks()
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::onSideEffect,
        )
    }

    private fun renderState(state: ClubMatchesContainerState) {
        // An empty icon URL leaves the button's current image in place instead of loading the
        // placeholder.
        if (state.teamIcon.isNotEmpty()) {
            viewBinding.clubButton.loadImageUrl(
                url = state.teamIcon,
                errorPlaceholder = CommonR.drawable.ic_club_placeholder,
            )
        }
    }

    private fun onSideEffect(sideEffect: ClubMatchesContainerSideEffect) {
        when (sideEffect) {
            // Side effects map onto the same tab numbers as the buttons, so code driving the view
            // model can switch tabs too.
            ClubMatchesContainerSideEffect.ShowClubMatchesSubTab -> selectTab(1)
            ClubMatchesContainerSideEffect.ShowMatchCenterSubTab -> selectTab(2)
        }
    }

    private fun setClicks() = with(viewBinding) {
        clubButton.onSingleClick {
            selectTab(1)
        }
        matchCenterButton.onSingleClick {
            selectTab(2)
        }
        notifications.onSingleClick {
            viewModel.onNotificationsClick()
        }
        search.onSingleClick {
            viewModel.onSearchClick()
        }
    }

    private fun selectTab(
        tab: Int,
    ) = with(viewBinding) {
        // Selection highlights are refreshed even when the tab is unchanged; only the fragment
        // replacement below is skipped.
        clubButton.isSelected = tab == 1
        matchCenterButton.isSelected = tab == 2
        if (selectedTab==tab) return@with
        selectedTab = tab
        childFragmentManager.beginTransaction()
            .setCustomAnimations(CommonR.anim.tab_enter, CommonR.anim.tab_exit)
            .replace(R.id.fragmentContainer, createTabFragment())
            .commit()
    }

    /**
     * Any value other than 1 builds the match center, so only 1 and 2 are meaningful here.
     */
    private fun createTabFragment(): Fragment = when (selectedTab) {
        1 -> createClubMatchesFragment()
        else -> createMatchCenterFragment()
    }

    private fun createClubMatchesFragment(): ClubMatchesFragment = ClubMatchesFragment.newInstance(
        tagId = arguments?.getString("arg_tag_id").orEmpty(),
        tagObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
        screenMode = arguments?.let { args ->
            if (args.getString("screen_mode_type") == ScreenMode::class.qualifiedName) {
                args.getInt("screen_mode", -1).takeIf { it >= 0 }?.let { ScreenMode.values()[it] }
                    ?: ScreenMode.RESULTS
            } else {
                null
            }
        } ?: ScreenMode.RESULTS,
    )

    private fun createMatchCenterFragment(): MatchCenterMainFragment =
        MatchCenterMainFragment.newInstance(showTopBar = false)
}
