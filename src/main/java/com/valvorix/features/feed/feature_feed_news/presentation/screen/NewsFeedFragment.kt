/*
 * Builds the news feed screen and routes user actions to its view model, rendering the state and
 * one-off effects that the view model emits. On attach, the dependencies object is taken from the
 * application's provider map, a component is built from it and the fields are injected; onDestroy
 * resets that component. The adapter's callbacks all forward to view model methods. Each state
 * update sets the title, pull-to-refresh, paging and adapter items, and shows or hides the update
 * indicator. The arguments written by create are read back lazily once the fragment needs them.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_core.presentation.createSportsDialog
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_news.di.ComponentHolder
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_news.presentation.adapter.NewsFeedAdapter
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorView
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Binding, paging listener, bottom sheet dialog and sports selector flag are used here but not
 * declared in this class; this class supplies the news view model, adapter and rendering.
 */
class NewsFeedFragment : BaseFeedFragment() {

    @Inject
    lateinit var viewModelFactory: NewsFeedViewModel.Factory

    /**
     * The Lazy wrappers defer creating the ads delegate factory until initRecycler, and the
     * screens counter until the first resume.
     */
    @Inject
    lateinit var adsDelegatesProvider: @JvmSuppressWildcards Lazy<AdsDelegateFactory>

    @Inject
    lateinit var updateIndicatorUIController: UpdateIndicatorView

    @Inject
    lateinit var screensCounter: @JvmSuppressWildcards Lazy<ScreensCounter>

    /**
     * The factory is read only on first access to viewModel, which happens after onAttach has
     * injected it.
     */
    private val viewModel: NewsFeedViewModel by viewModels { viewModelFactory }

    /**
     * These are read lazily without synchronisation, and requireArguments throws if the fragment
     * was created without an arguments bundle.
     */
    private val innerScreen: Boolean by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(ARG_INNER_SCREEN) }
    private val showNewsImages: Boolean by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(ARG_SHOW_NEWS_IMAGE) }

    override fun onAttach(context: Context) {
        // A fragment with no host activity fails here with a message naming the dependencies
        // interface.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${NewsFeedDependencies::class.java} $this",
            )
        // Dependencies are looked up in the application's provider map by the dependencies interface
        val dependenciesProvider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(NewsFeedDependencies::class.java)
        // A missing provider and a provider that returns null both end in IllegalStateException,
        // while a value that is not a ModuleInjector makes the cast throw ClassCastException.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${NewsFeedDependencies::class.java} $hostActivity",
            )
        // Injection runs before super.onAttach, so the injected fields are already set by the time
        // later lifecycle callbacks use them.
        ComponentHolder.init(dependencies as NewsFeedDependencies)
        ComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Tears down the component built in onAttach, and the next attach builds it again.
        ComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Observation is tied to the view lifecycle, so rendering stops after onDestroyView and
        // starts again with the next view.
        viewModel.observe(
            lifecycleOwner = this.viewLifecycleOwner,
            state = { state -> renderState(state) },
            sideEffect = { effect -> handleSideEffect(effect) },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator is hidden because it was shown on this view's root, which is going away.
        viewModel.onViewDestroyed()
        updateIndicatorUIController.hide()
    }

    private fun initRecycler() {
        viewBinding.recyclerView.apply {
            addOnScrollListener(loadMoreScrollListener)
            // A missing tag id argument becomes an empty string.
            val tagId = arguments?.getString(ARG_TAG_OBJECT_ID).orEmpty()
            adapter = NewsFeedAdapter(
                tagObjectId = tagId,
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openNewsListener = viewModel::openNews,
                retryClickListener = { viewModel.reloadData() },
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                openMorePostsClick = viewModel::openMorePostsClick,
                onPostClick = viewModel::openPost,
                onCommentsClick = viewModel::onCommentsClick,
                onPostRelationClick = viewModel::onPostRelationClick,
                onBestsPostWidgetShown = viewModel::onBestsPostWidgetShown,
                showComments = showNewsImages,
            )
            // Item animations are switched off because every state render replaces the adapter's
            // items.
            itemAnimator = null
        }
    }

    override fun onNotificationClick() {
        viewModel.openProfileNotifications()
    }

    override fun onSportSelectorClick() {
        viewModel.openSportsSelector()
    }

    override fun onRefresh() {
        // The base refresh handling runs first, then the view model reloads the data.
        super.onRefresh()
        viewModel.reloadData()
    }

    override val toolbarTextRes: Int
        get() = R.string.news

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun onProfileClick() {
        viewModel.openProfile()
    }

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    override fun onSportSelected(sportModel: Sport) {
        viewModel.onSportSelected(sportModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.newsFeedScreenShown()
        viewModel.loadUnreadDiscussionsCount()
        // The counter call waits until the fragment is resumed and passes innerScreen to say which
        // kind of screen was shown.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown(innerScreen)
        }
    }

    internal fun renderState(state: NewsScreenState) {
        // The title shows the selected sport's name, or an empty name when none is selected; the
        // loading flag is true only for a full load, not while a further page loads.
        if (withSportSelector) {
            binding?.titleText?.text =
                resolveName(state.selectedSport?.name.orEmpty(), state.loading && !state.loadingMore)
        }
        viewBinding.swipeRefreshLayout.setSwipeRefreshEnabled(state.refreshEnabled)
        // Paging is enabled only when nothing is loading, more pages exist and there is no error;
        // for example loading=false, hasMore=true, hasError=false enables it, and any single
        // change disables it.
        loadMoreScrollListener.enabled = !state.loading && state.hasMore && !state.hasError
        // If the adapter is missing or of another type, the items are left as they were.
        val adapter = viewBinding.recyclerView.adapter as? NewsFeedAdapter
        adapter?.updateItems(state.data)
        // The indicator gets the new-items count and a click callback into the view model, and it
        // is hidden on every render where the flag is false.
        if (state.showUpdateIndicator) {
            updateIndicatorUIController.show(
                viewBinding.root,
                state.indicatorNewItemsCount,
                viewModel::onUpdateIndicatorClick
            )
        } else {
            updateIndicatorUIController.hide()
        }
    }

    /**
     * Handles one-off effects from the view model, separate from the state render.
     */
    internal fun handleSideEffect(sideEffect: NewsScreenIntent) {
        when (sideEffect) {
            is NewsScreenIntent.SportSelected -> {
                // A second request while the dialog is open closes it
                val dialog = bottomSheetDialog
                // A second SportSelected effect while the dialog is open only closes the dialog
                // and does not reopen it.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                    bottomSheetDialog = null
                    return
                }
                val sportsDialog = createSportsDialog(
                    sports = sideEffect.sports,
                    selectedSportId = sideEffect.selectedSport.id,
                    changeSelectedSport = ::onSportSelected,
                )
                sportsDialog.show()
                // The dialog is kept so that the next SportSelected effect can find it and close
                // it.
                bottomSheetDialog = sportsDialog
            }

            NewsScreenIntent.Loading -> {
                // A Loading effect scrolls the list back to the first item.
                viewBinding.recyclerView.fastSmoothScrollToPosition(0)
            }

            NewsScreenIntent.Refresh -> showErrorSnackbar()
            is NewsScreenIntent.UnreadDiscussionsChanged -> updateNotificationIcon(
                sideEffect.unreadDiscussions
            )
        }
    }

    /**
     * These keys are shared between create and the lazy readers above.
     */
    companion object {

        private const val ARG_SPORT_TYPE = "arg_sport_type"
        private const val ARG_POSTS_TAG = "arg_posts_tag"
        private const val ARG_NEWS_TAG_CATEGORY = "arg_news_tag_category"
        private const val ARG_TAG_OBJECT_NAME = "arg_tag_object_name"
        private const val ARG_TAG_HRU = "arg_tag_hru"
        private const val ARG_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        private const val ARG_WITH_TOOLBAR = "arg_with_toolbar"
        private const val ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR = "arg_with_sports_selector_in_toolbar"
        private const val ARG_INNER_SCREEN = "arg_inner_screen"
        private const val ARG_SHOW_NEWS_IMAGE = "arg_show_news_image"

        /**
         * Every argument is written, even when it is null. The sports selector flag is stored as
         * withToolbar && withSportsSelector, so withToolbar=false with withSportsSelector=true
         * stores false.
         */
        fun create(
            sportType: String? = null,
            postsTag: String? = null,
            category: TagCategory? = null,
            tagHru: String? = null,
            tagObjectName: String? = null,
            tagObjectLogo: String? = null,
            tagObjectId: String? = null,
            withToolbar: Boolean = true,
            withSportsSelector: Boolean = true,
            innerScreen: Boolean = false,
            showNewsImage: Boolean = false,
        ): Fragment = NewsFeedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SPORT_TYPE, sportType)
                putString(ARG_POSTS_TAG, postsTag)
                // The category is stored as its ordinal, with its class's simple name under a key
                // derived from the category key; both are absent when category is null.
                category?.let { cat ->
                    putInt(ARG_NEWS_TAG_CATEGORY, cat.ordinal)
                    putString("${ARG_NEWS_TAG_CATEGORY}_type", cat::class.simpleName)
                }
                putString(ARG_TAG_OBJECT_NAME, tagObjectName)
                putString(ARG_TAG_HRU, tagHru)
                putString(ARG_TAG_OBJECT_LOGO, tagObjectLogo)
                putString(ARG_TAG_OBJECT_ID, tagObjectId)
                putBoolean(ARG_WITH_TOOLBAR, withToolbar)
                putBoolean(ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR, withToolbar && withSportsSelector)
                putBoolean(ARG_INNER_SCREEN, innerScreen)
                putBoolean(ARG_SHOW_NEWS_IMAGE, showNewsImage)
            }
        }
    }
}
