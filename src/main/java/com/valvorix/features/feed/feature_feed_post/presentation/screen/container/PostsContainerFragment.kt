/*
 * Shows three tabbed post feeds in a ViewPager2 under a toolbar for switching sport, going back,
 * profile, notifications and search. The arguments set by create are read lazily and handed
 * unchanged to every child PostsFeedFragment. Dagger injection runs in onAttach through the
 * application's MapProvider, and the component holder is reset in onDestroy. After the view is
 * created, the view model's state and side effects are observed for the lifetime of the view. Side
 * effects toggle a sports bottom sheet, forward a chosen sport to the child feeds and swap the
 * notification icon.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.ContainerCallbacks
import com.valvorix.common.common_models.domain.FeedContentListener
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feed.feature_feed_core.presentation.createSportsDialog
import com.valvorix.features.feed.feature_feed_post.di.FeedPostsComponentHolder
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedDependencies
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feature_feed_posts.R.layout
import com.valvorix.features.feed.feature_feed_posts.databinding.PostsFeedBinding
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class PostsContainerFragment : Fragment(layout.layoutPostsFeed), FeedContentListener,
    Dismissible,
    ContainerCallbacks {

    /**
     * Wrapped in Lazy so the counter is only resolved when onResume first calls get().
     */
    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * viewModels resolves lazily, so the view model must not be touched before onAttach has
     * injected the factory.
     */
    private val viewModel: PostsContainerViewModel by viewModels { viewModelFactory.get() }

    private val viewBinding: PostsFeedBinding by viewBinding(PostsFeedBinding::bind)

    private var tabLayoutMediator: TabLayoutMediator? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var snackbar: Snackbar? = null

    /**
     * requireArguments throws if the fragment was not built with arguments; create always sets a
     * bundle, so a missing key just yields null.
     */
    private val startSportId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(EXTRA_SPORT_ID)
    }

    private val postsTagId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(EXTRA_POSTS_TAG_ID)
    }

    private val tagObjectId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(EXTRA_TAG_OBJECT_ID)
    }

    /**
     * Defaults to true when the key is absent, so the sport picker is shown unless switching is
     * explicitly disabled.
     */
    private val canSwitchSport: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(EXTRA_CAN_SWITCH_SPORT, true)
    }

    /**
     * The order here must match positions 0, 1 and 2 in createFragment, and its size sets both the
     * page count and the offscreen limit.
     */
    private val titles by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            getString(string.feed_posts_title_popular),
            getString(string.feed_posts_title_new),
            getString(string.feed_posts_title_all)
        )
    }

    /**
     * Clearing the field after dismissing makes the next SportsUpdated build a new dialog instead
     * of toggling a stale one.
     */
    private fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    private fun initViewPager() {
        viewBinding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun createFragment(position: Int): Fragment {
                // With three titles only positions 0 to 2 occur, so the null branch is never taken
                // by this adapter.
                val filter = when (position) {
                    0 -> PostsFeedFilter.POPULAR
                    1 -> PostsFeedFilter.NEW
                    2 -> PostsFeedFilter.EDITORIAL
                    else -> null
                }
                return PostsFeedFragment.create(
                    postsType = filter,
                    sportType = startSportId,
                    newsTag = postsTagId,
                    tagObjectId = tagObjectId
                )
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }
        // A limit equal to the page count keeps all three feeds alive as children, so
        // onSportSelected can reach each of them through childFragmentManager.
        viewBinding.pager.offscreenPageLimit = titles.size
    }

    private fun initTabs() {
        // The mediator is kept so onDestroyView can detach it from the tab layout and pager.
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.pager
        ) { tab, position ->
            tab.text = titles[position]
        }.also(TabLayoutMediator::attach)
    }

    private fun initToolbar() = with(viewBinding) {
        // Exactly one of the two texts is visible: the sport picker when switching is allowed,
        // otherwise the back text.
        firstText.setViewVisibility(canSwitchSport)
        secondText.setViewVisibility(!canSwitchSport)
        firstText.onSingleClick { viewModel.onSportClick() }
        secondText.onSingleClick { viewModel.onBackClick() }
        firstImage.onSingleClick { viewModel.onProfileClick() }
        secondImage.onSingleClick { viewModel.onNotificationsClick() }
        thirdImage.onSingleClick { viewModel.onSearchClick() }
    }

    /**
     * The sport name is blanked while loading or on error; a null sport becomes an empty string
     * and is then shown as the all-sports label.
     */
    internal fun PostsContainerScreenState.renderSportName() = with(viewBinding) {
        firstText.text = selectedSport?.name.orEmpty()
            .resolveName(loading || hasError)
    }

    internal fun handleSideEffect(sideEffect: PostsContainerSideEffect) {
        when (sideEffect) {

            is PostsContainerSideEffect.SportsUpdated -> {
                // A local copy is taken so the nullable var can be smart-cast for the isShowing
                // check.
                val bottomSheetDialog = bottomSheetDialog
                // SportsUpdated works as a toggle: a dialog that is showing is closed, otherwise a
                // new one is built from the received sports and shown.
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing) {
                    dismissBottomSheet()
                } else {
                    val dialog = createSportsDialog(
                        sports = sideEffect.sports,
                        selectedSportId = sideEffect.selectedSport.id,
                        changeSelectedSport = PostsContainerFragmentSideEffectClosure(viewModel)
                    )
                    dialog.show()
                    this.bottomSheetDialog = dialog
                }
            }

            is PostsContainerSideEffect.SportSelected -> {
                onSportSelected(sideEffect.selectedSport)
            }

            is PostsContainerSideEffect.LoadingChanged -> {
                updateNotificationIcon(sideEffect.loading)
            }
        }
    }

    /**
     * A loading value of true selects the unread icon and false selects the read icon.
     */
    private fun updateNotificationIcon(loading: Boolean) = with(viewBinding) {
        secondImage.setVectorDrawable(
            if (loading) {
                R.drawable.ic_notification_unread
            } else {
                R.drawable.ic_notification_read
            }
        )
    }

    /**
     * For example, "Tennis" with hideName false stays "Tennis", an empty name becomes the
     * all-sports string, and any name with hideName true becomes an empty string.
     */
    private fun String.resolveName(hideName: Boolean): String = when {
        hideName -> ""
        isEmpty() -> getString(string.general_all_sports)
        else -> this
    }

    /**
     * This always reports that it handled back: an open sports sheet is closed first, otherwise
     * the view model is told about the back press.
     */
    override fun canDismiss(): Boolean {
        if (bottomSheetDialog?.isShowing == true) {
            dismissBottomSheet()
        } else {
            viewModel.onBackClick()
        }
        return true
    }

    override fun refreshPosts() {
        viewModel.reloadPosts()
    }

    /**
     * Each child listener is updated before the view model receives the new sport id.
     */
    override fun onSportSelected(sportModel: Sport) {
        childFragmentManager.fragments
            .filterIsInstance<FeedContentListener>()
            .forEach { it.onSportSelected(sportModel) }
        viewModel.onSportChanged(sportModel.id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${PostsFeedDependencies::class.java} $this"
            )
        // A failed cast or a missing entry leaves provider null, which leads to the
        // IllegalStateException below.
        val mapProvider = activity.applicationContext as? MapProvider
        val provider = mapProvider?.dependencies?.get(PostsFeedDependencies::class.java)
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${PostsFeedDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent is called, and injection has to
        // finish before viewModel is first read.
        FeedPostsComponentHolder.init(dependencies as PostsFeedDependencies)
        FeedPostsComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Resetting here means the component is rebuilt by the next onAttach.
        FeedPostsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the mediator and clearing the adapter drops the pager's links to this view
        // before it is destroyed.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewBinding.pager.adapter = null
        bottomSheetDialog?.dismiss()
        snackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        // launchWhenResumed keeps the block suspended whenever the fragment drops below RESUMED,
        // and a new coroutine is launched on every resume.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().observeScreens()
        }
        viewModel.onScreenResume()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            // The background is set on the root view before the pager, tabs and toolbar are set
            // up.
            setBackgroundResource(R.color.colorLowerC)
        }
        initViewPager()
        initTabs()
        initToolbar()
        // Tying observation to viewLifecycleOwner stops state and side effect delivery when the
        // view is destroyed, even though the fragment itself lives on.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = PostsContainerFragmentOnViewCreatedClosure(this),
            sideEffect = PostsContainerFragmentOnViewCreatedClosure2(this)
        )
    }

    companion object {
        /**
         * These keys are written by create and read by the lazy argument properties above.
         */
        private const val EXTRA_SPORT_ID: String = "arg_sport_id"
        private const val EXTRA_CAN_SWITCH_SPORT: String = "arg_can_switch_sport"
        private const val EXTRA_TAG_OBJECT_ID: String = "arg_tag_object_id"
        private const val EXTRA_POSTS_TAG_ID: String = "arg_posts_tag_id"

        fun create(
            postsTagId: String? = null,
            tagObjectId: String? = null,
            startSportId: String? = null,
            canSwitchSport: Boolean = true
        ) = PostsContainerFragment().apply {
            // bundleOf stores null strings as null entries, so getString returns null for any
            // identifier that was left out.
            arguments = bundleOf(
                EXTRA_SPORT_ID to startSportId,
                EXTRA_CAN_SWITCH_SPORT to canSwitchSport,
                EXTRA_TAG_OBJECT_ID to tagObjectId,
                EXTRA_POSTS_TAG_ID to postsTagId
            )
        }
    }
}
