/*
 * Shows a tag's news feed in a RecyclerView and wires up paging, ads, reactions, poll votes and
 * error screens. onCreate sets up the views and subscribes to three TagViewModel streams: first
 * page, next page and vote result. It then starts loading. Each stream's handler changes the
 * shared tagAdapter list, nextPageKey and the refresh, progress and zero-view state. TagAdapter's
 * handler objects get this activity and call back into its internal methods, such as openNews,
 * openLink and scrollTrackIds. Reaction callbacks update adapter items in place, and collected
 * scroll ids are sent as one analytics event on stop or before feedback opens.
 */
package etalon.sports.ru.tags

import ads.AdItem
import ads.AdPlaceholder
import ads.AdsInterval
import ads.AdsSettings
import analytics.AnalyticsScreen
import analytics.ErrorCategory
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import banner.NewsAdapter
import base.BaseActivity
import base.Router
import browser.MessageHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import errors.ErrorHandler
import errors.StyledToast
import etalon.sports.ru.ObjectType
import etalon.sports.ru.content.enums.TagTypeEnum
import etalon.sports.ru.content.model.LabelModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.extension.safeLet
import etalon.sports.ru.tags.databinding.ActivityTagBinding
import feed.FeedEntry
import feed.VoteOption
import feedback.FeedbackDialog
import feeditems.NewsItem
import feeditems.PollBlock
import newsfeed.NewsFeedItem
import notifications.NotificationMenuProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import poll.PollViewHolder
import pollmodule.MainNotificationItem
import rate.AppPreferences
import rate.EventDispatchingScreen
import rateaction.RateDialog
import rateaction.ScreenAction
import ratetype.RateType
import reactionanalytics.ReactionEvents
import reactionmodule.ReactionsModule
import reactionmodule.ReactionsUiModule
import reactions.ReactionListener
import reactions.ReactionsManager
import reactiontype.SocialAction
import reactiontype.UserReaction
import reactmodel.ReactType
import resource.NextPageKeyState
import resource.Resource
import resource.Status
import scope.AppScope
import source.FeedSource
import tagfeed.R
import tagfeed.TagAdapter
import viewmodel.TagViewModel
import zero.ZeroViewHolder
import palette.R as PaletteR

class TagActivity :
    BaseActivity(),
    EventDispatchingScreen,
    ReactionListener {

    /**
     * Binds to the view with id ltRoot.
     */
    internal val viewBinding: ActivityTagBinding by viewBinding(ActivityTagBinding::bind, R.id.ltRoot)

    private val router: Router by inject()

    internal val viewModel: TagViewModel by viewModel()

    internal val appPreferences: AppPreferences by inject { parametersOf(this) }

    internal val appScope: AppScope by inject()

    internal val tagId: String by lazy {
        intent.extras?.getString("arg_tag_id").orEmpty()
    }

    private val tagType: TagTypeEnum? by lazy {
        intent.extras?.getParcelable<TagTypeEnum>("arg_tag_type")
    }

    private val tagTitle: String by lazy {
        intent.extras?.getString("arg_tag_title").orEmpty()
    }

    internal val reactionsManager: ReactionsManager by inject { parametersOf(this) }

    /**
     * NewsAdapter is only used here to set the ad unit, load ads and pause; the RecyclerView's
     * adapter is tagAdapter.
     */
    private val adapter: NewsAdapter by lazy {
        NewsAdapter(
            recyclerView = viewBinding.rvNews,
            compositeDisposable = compositeDisposable,
            appScope = appScope,
            position = "tagfeed"
        )
    }

    override val paletteID: Int
        get() = R.layout.activity_tag

    override val notificationFeedItems: List<Module>
        get() = listOf(
            MainNotificationItem.module(),
            ReactionsUiModule.module(),
            ReactionsModule.module(),
            NotificationMenuProvider.module()
        )

    /**
     * Uses an empty value when the tag type extra is absent.
     */
    override val analyticParams: Map<String, Any>
        get() = AnalyticsScreen.FEED_TAG.params(tagType?.value.orEmpty(), tagId)

    /**
     * Each handler is constructed with this activity.
     */
    internal val tagAdapter: TagAdapter by lazy {
        TagAdapter(
            PendingActionHandler(this),
            LinkClickHandler(this),
            NewsHandler(this),
            CommentActionHandler(this),
            ReactionHandler(this),
            PollVoteHandler(this),
            ShareHandler(this),
            ScrollTrackHandler(this)
        )
    }

    /**
     * Assigned in onCreate, so any state handler that reaches updateZeroView must run after that.
     */
    internal lateinit var zeroViewHolder: ZeroViewHolder
    private var messageHelper: MessageHelper? = null
    /**
     * Taken from each successful page result and set to null on any page error.
     */
    internal var nextPageKey: NextPageKeyState? = null

    override fun analyticsEvent(event: Map<String, Any>) {
        debugDelegate.track(event, analyticParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            toolbar.title = tagTitle
            toolbar.setNavigationOnClickListener { onBackPressed() }

            layoutRefresh.setColorSchemeColors(
                ContextCompat.getColor(this@TagActivity, PaletteR.color.colorAccent)
            )
            // Pull-to-refresh reloads the first page; because the spinner is then already showing,
            // the LOADING branch skips the separate progress indicator.
            layoutRefresh.setOnRefreshListener {
                loadFirstPage()
            }

            messageHelper = MessageHelper(this@TagActivity).apply {
                setColor(ContextCompat.getColor(this@TagActivity, PaletteR.color.colorAccent))
            }
            // The first callback retries the first page; the second reports the user's text as a
            // notify-us analytics event.
            zeroViewHolder = ZeroViewHolder(
                zeroView.root,
                { loadFirstPage() },
                { text: String ->
                    analyticsEvent(ErrorCategory.ERROR_NOTIFY_US.withValue(text))
                }
            )

            rvNews.layoutManager = LinearLayoutManager(this@TagActivity)
            rvNews.adapter = tagAdapter

            val adUnit: String = appScope.adUnitId()
            adapter.setAdUnit(adUnit)

            // All three observers are registered before loadFirstPage is called at the end of
            // onCreate, so their handlers run only after zeroViewHolder and messageHelper exist.
            viewModel.firstPage().observe(this@TagActivity) { state ->
                handleFirstPage(this, state)
            }
            viewModel.nextPage().observe(this@TagActivity) { state ->
                handleNextPage(this, state)
            }
            viewModel.voteResult().observe(this@TagActivity) { state ->
                handlePaging(this, state)
            }
        }

        adapter.loadAds()
        loadFirstPage()
    }

    override fun onStart() {
        super.onStart()
        messageHelper?.bind()
    }

    override fun onStop() {
        messageHelper?.unbind()
        // Sends any scroll ids collected while visible before the screen stops.
        scrollTrackIds()
        super.onStop()
    }

    override fun onPause() {
        adapter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onDestroy() {
        appPreferences.release()
        reactionsManager.release()
        super.onDestroy()
    }

    override fun onRateRequested(type: ScreenAction) {
        // The requested action type is not used; every request shows the news-like rating dialog,
        // and its callback marks the dialog as shown.
        RateDialog.show(this, this, RateType.NEWS_LIKE, "news_like") {
            appPreferences.setShown(true)
        }
    }

    override fun onReactionSent(
        typeAction: SocialAction,
        react: ReactType,
        userReaction: UserReaction,
        type: ObjectType,
        position: Int
    ) {
        // Updates the item at the position reported by the reaction, then sends analytics for
        // every reaction type.
        tagAdapter.updateReaction(userReaction, react.objectId, position)
        when {
            // Only RATE actions on NEWS objects are passed to appPreferences.trackAction.
            typeAction == SocialAction.RATE && type == ObjectType.NEWS -> {
                appPreferences.trackAction(ScreenAction.NEWS)
            }
            else -> Unit
        }
        analyticsEvent(
            ReactionEvents.event(
                typeAction,
                react,
                "content"
            )
        )
    }

    override fun onReactionError(messageId: String, userReaction: UserReaction, error: Throwable?, type: ObjectType) {
        // Reverts the adapter's reaction state first, then shows the error. ErrorHandler receives
        // three callbacks: server error text, network error, and opening feedback.
        tagAdapter.revertReaction(userReaction, messageId)
        ReactionEvents.showError(this, userReaction, this, error)
        ErrorHandler.handleError(
            this,
            error,
            { text: String ->
                analyticsEvent(ErrorCategory.ERROR_SERVER.withValue(text))
            },
            {
                analyticsEvent(ErrorCategory.ERROR_NETWORK.toEvent())
            },
            {
                openFeedback()
            }
        )
    }

    internal fun loadFirstPage() {
        viewModel.load(tagId, FeedSource.TAG)
    }

    internal fun scrollTrackIds() {
        // Sends nothing when no ids are collected; clearing afterwards keeps the same ids from
        // being reported twice.
        if (tagAdapter.scrollIds.isNotEmpty()) {
            analyticsEvent(
                ErrorCategory.SCROLL_VIEW.withValue(tagAdapter.scrollIds)
            )
            tagAdapter.clearScrollIds()
        }
    }

    internal fun openFeedback() {
        // Flushes scroll ids first, so those seen before feedback opens are reported.
        scrollTrackIds()
        FeedbackDialog.show(this, viewBinding.ltRoot, true)
    }

    private fun handleFirstPage(binding: ActivityTagBinding, state: Resource<List<FeedEntry>>?) {
        // A null LiveData value is ignored.
        if (state == null) return

        when (state.status) {
            Status.SUCCESS -> {
                nextPageKey = state.nextPageKey
                binding.layoutRefresh.isRefreshing = false
                setLoading(false)
                // With isError false this hides the zero view; the loaded page then replaces the
                // whole list.
                updateZeroView(state, false)
                state.data?.let { setFirstPage(it) }
            }
            Status.ERROR -> {
                nextPageKey = null
                setLoading(false)
                // If the list is still empty, the error fills the zero view; otherwise items stay
                // on screen and the error goes through showError.
                if ((tagAdapter.items as List<*>?).orEmpty().isEmpty()) {
                    updateZeroView(state, true)
                } else {
                    showError(state)
                }
                binding.layoutRefresh.isRefreshing = false
            }
            Status.EMPTY -> {
                setLoading(false)
                updateZeroView(state, false)
                binding.layoutRefresh.isRefreshing = false
            }
            Status.LOADING -> {
                updateZeroView(state, false)
                // Shows progress only when the load was not started by pull-to-refresh.
                if (!binding.layoutRefresh.isRefreshing) {
                    setLoading(true)
                }
            }
            else -> Unit
        }
    }

    /**
     * Mirrors handleFirstPage, except that SUCCESS appends the page to the current list instead of
     * replacing it.
     */
    private fun handleNextPage(binding: ActivityTagBinding, state: Resource<List<FeedEntry>>?) {
        if (state == null) return

        when (state.status) {
            Status.SUCCESS -> {
                nextPageKey = state.nextPageKey
                binding.layoutRefresh.isRefreshing = false
                setLoading(false)
                updateZeroView(state, false)
                state.data?.let { appendItems(it) }
            }
            Status.ERROR -> {
                nextPageKey = null
                setLoading(false)
                if ((tagAdapter.items as List<*>?).orEmpty().isEmpty()) {
                    updateZeroView(state, true)
                } else {
                    showError(state)
                }
                binding.layoutRefresh.isRefreshing = false
            }
            Status.EMPTY -> {
                setLoading(false)
                updateZeroView(state, false)
                binding.layoutRefresh.isRefreshing = false
            }
            Status.LOADING -> {
                updateZeroView(state, false)
                if (!binding.layoutRefresh.isRefreshing) {
                    setLoading(true)
                }
            }
            else -> Unit
        }
    }

    private fun handlePaging(binding: ActivityTagBinding, state: Resource<VoteOption>) {
        when (state.status) {
            Status.SUCCESS -> {
                // Acts only when both the chosen option and the request params are present, the
                // params hold a String newsId, and that news is in the list.
                safeLet(state.data, state.params) { option, inputData ->
                    newsIdOf(inputData)?.let { newsId ->
                        newsPosition(newsId)?.let { position ->
                            val news = (tagAdapter.items as List<*>?).orEmpty()[position] as NewsItem
                            // Only the first PollBlock of the news gets the vote; the row is then
                            // rebound so it shows the new state.
                            val pollBlock = news.blocks.firstOrNull { it is PollBlock } as PollBlock?
                            pollBlock?.poll?.applyVote(viewModel.mapPollOption(option))
                            tagAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            Status.ERROR -> {
                state.params?.let { params ->
                    newsIdOf(params)?.let { newsId ->
                        newsPosition(newsId)?.let { position ->
                            // Y is the shrunk RecyclerView lookup of a view holder by position
                            val holder = binding.rvNews.Y(position)
                            // The holder is reset only when it is a PollViewHolder.
                            if (holder is PollViewHolder) {
                                holder.resetVote()
                            }
                        }
                    }
                }
                state.error?.message?.let { message ->
                    StyledToast.makeText(this, message, 0).show()
                }
            }
            else -> Unit
        }
    }

    private fun appendItems(entries: List<FeedEntry>) {
        // Copies the current list and appends the mapped page; appended pages get no ad items
        // inserted.
        val items = (tagAdapter.items as List<Any>?).orEmpty().toMutableList()
        items.addAll(viewModel.mapItems(entries))
        tagAdapter.setItems(items)
    }

    // Inserts an ad item between news items, starting after the last ad placeholder
    private fun setFirstPage(entries: List<FeedEntry>) {
        val feedItems = viewModel.mapItems(entries).toMutableList()
        val adsInterval = AdsInterval.from(appScope.adsConfig())
        tagAdapter.setItems(
            if (AdsSettings.isAdsEnabled() && !AdsSettings.isPremium()) {
                // newsIndex starts at the last AdPlaceholder's index, or 0 when there is none. It
                // then serves as both a lower bound on the list index and a count of news items
                // passed to intervalAt.
                var newsIndex = feedItems.indexOfLast { it is AdPlaceholder }.takeIf { it != -1 } ?: 0
                val withAds = ArrayList<Any>()
                var newsSinceAd = 0
                // Example where intervalAt always returns 3 and the list is six news items: N0 to
                // N2 raise newsSinceAd to 3. At N3 an AdItem is added before it and the count
                // restarts, so the result is N0 N1 N2 Ad N3 N4 N5.
                for (index in 0 until feedItems.size) {
                    if (feedItems[index] is NewsFeedItem && index >= newsIndex) {
                        if (newsSinceAd == adsInterval.intervalAt(newsIndex)) {
                            withAds.add(AdItem())
                            newsSinceAd = 0
                        }
                        newsIndex++
                        newsSinceAd++
                    }
                    withAds.add(feedItems[index])
                }
                withAds
            } else {
                // When ads are disabled or the user is premium, the mapped items are used as they
                // are.
                feedItems.toList()
            }
        )
    }

    private fun updateZeroView(state: Resource<out Any>, isError: Boolean) {
        // A null error does nothing. Otherwise the same error goes to ErrorHandler.dispatch twice:
        // once with a retry callback and once with a reload callback that also gets the state.
        if (isError) {
            state.error?.let { error ->
                ErrorHandler.dispatch(error, ErrorRetryCallback(error, this))
            }
            state.error?.let { error ->
                ErrorHandler.dispatch(error, ErrorReloadCallback(error, this, state))
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Uses the adapter's own loading indicator when items exist, and the full-screen progress
        // view when the list is empty or null.
        val tagAdapterItems = tagAdapter.items as List<*>?
        if (tagAdapterItems != null && tagAdapterItems.isNotEmpty()) {
            tagAdapter.setLoading(isLoading)
        } else {
            viewBinding.progress.isVisible = isLoading
        }
    }

    private fun showError(state: Resource<out Any>) {
        // Passes the same three callbacks as onReactionError: server error text, network error,
        // and opening feedback.
        ErrorHandler.handleState(
            this,
            state,
            { text: String ->
                analyticsEvent(ErrorCategory.ERROR_SERVER.withValue(text))
            },
            {
                analyticsEvent(ErrorCategory.ERROR_NETWORK.toEvent())
            },
            {
                openFeedback()
            }
        )
    }

    internal fun newsIdOf(params: Map<Any, Any>): String? {
        // Returns null when newsId is missing or is not a String.
        return params["newsId"] as? String
    }

    private fun indexOfNews(newsId: String): Int {
        return (tagAdapter.items as List<*>?).orEmpty().indexOfFirst { item ->
            item is NewsItem && item.id == newsId
        }
    }

    internal fun newsPosition(newsId: String): Int? {
        // Turns indexOfFirst's -1 into null, so callers can chain with let.
        return indexOfNews(newsId).takeIf { it != -1 }
    }

    internal fun openLink(link: String?) {
        // A null link is ignored, and nothing opens before messageHelper is created in onCreate.
        if (link != null) {
            messageHelper?.openUrl(link)
        }
    }

    internal fun openNews(news: NewsItem) {
        val intent = router.newsIntent(news.id, photoLabelModel(news))
        startActivity(intent)
    }

    internal fun openComment(type: ObjectType, id: String?) {
        val intent = router.commentsIntent(type, id)
        startActivity(intent)
    }

    private fun photoLabelModel(news: NewsItem): PhotoLabelModel {
        val photoModel = news.photo
        val videoUrl: CharSequence? = news.videoUrl
        // The video label is set only when the flag is on and the URL is non-null and non-empty;
        // for example, hasVideo true with an empty URL gives false.
        val hasVideo = news.hasVideo && videoUrl != null && videoUrl.length != 0
        val labelModel = LabelModel(
            news.isOnline,
            news.isExclusive,
            hasVideo,
            news.labelText
        )
        return PhotoLabelModel(photoModel, labelModel)
    }

    companion object
}
