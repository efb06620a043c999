/*
 * Shows one news item with its comments. The id comes from the intent, and NewsViewModel loads the
 * entity. Each successful or cached result is flattened by showNews into one mixed item list for
 * NewsAdapter: photo, title, rating, blocks, ads, tags, author and comments. Lazily injected
 * presenters handle comments, reactions, complaints, ads, rating, premium, history and account,
 * and report back through the view interfaces, whose callbacks patch the adapter's list in place.
 * onCreate wires the views and observers, onEnterAnimationComplete initializes ads and schedules
 * the load, and onResume and onStop bracket the reading timer and its analytics. The fields news,
 * user, newsId, items and commentMode are shared by all of these.
 */
package etalon.sports.ru.news.post

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import account.AccountPresenter
import account.AccountView
import ads.AdsInserter
import ads.AdsPlacer
import ads.AdsPresenter
import ads.AdsView
import analytics.AnalyticsEvent
import analytics.AnalyticsSettingsKey
import analytics.ErrorReason
import auth.AuthManager
import authui.AuthChecks
import banner.BannerAdController
import base.BaseActivity
import base.Router
import basedi.baseModule
import browser.CustomTabsHelper
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import commentactions.CommentActions
import commentedit.EditCommentPanel
import commentinput.CommentInputMode
import commentlist.BaseCommentModel
import commentlist.CommentWithAnswersItem
import commentlist.CommentsFooterItem
import commentlist.CommentsHeaderItem
import commentlist.DeletedCommentModel
import commentlist.ReplyFooterItem
import commentsdi.commentActionsModule
import commentsdi.commentComplaintsModule
import commentsdi.commentsModule
import complaint.ComplaintPresenter
import complaint.ComplaintType
import complaint.ComplaintView
import complaint.R as ComplaintR
import complaintdi.complaintModule
import complaintdialog.ComplaintDialogs
import customads.CustomAd
import customads.CustomAdType
import etalon.sports.ru.ObjectType
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.comment.CommentPath
import etalon.sports.ru.comment.CommentsMvpView
import etalon.sports.ru.comment.CommentsPresenter
import etalon.sports.ru.comment.R as CommentR
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.content.AdSize
import etalon.sports.ru.content.R as RCT
import etalon.sports.ru.content.entity.NewsEntity
import etalon.sports.ru.content.entity.PollVoteEntity
import etalon.sports.ru.content.model.LabelModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.ui.poll.PollGroupView
import etalon.sports.ru.extension.copyToClipboard
import etalon.sports.ru.extension.formatBanDate
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.logException
import etalon.sports.ru.extension.showKeyboard
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.extension.trimmedText
import etalon.sports.ru.news.NewsViewModel
import etalon.sports.ru.news.R
import etalon.sports.ru.news.databinding.ActivityNewsBinding
import etalon.sports.ru.other.DisableScrollLayoutManager
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserBan
import history.ReadHistoryPresenter
import keyboard.KeyboardVisibility
import newsadapter.NewsAdapter
import newsdi.newsModule
import newsitems.BottomRateItem
import newsitems.HeaderBlocksItem
import newsitems.PollViewHolder
import newsitems.TagsItem
import newsitems.TitleItem
import newsitems.TopRateItem
import newsitems.VideoEmbedItem
import newsmodel.AdBlock
import newsmodel.AuthorItem
import newsmodel.NewsBlock
import newsmodel.NewsModel
import newsmodel.PollBlock
import newsmodel.TagTarget
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import poll.PollVotedEvent
import premium.PremiumPresenter
import premium.PremiumView
import rateapp.RateDialogs
import rateapp.ScreenAction
import rating.EventDispatchingScreen
import rating.RatePresenter
import ratingui.R as RatingR
import reactable.Reactable
import reaction.ReactionPresenter
import reaction.ReactionView
import reactiondi.reactionDataModule
import reactiondi.reactionModule
import reactionmodel.ReactionAction
import reactionmodel.UserReaction
import reactionui.ReactionMessages
import remoteconfig.RemoteConfig
import resource.Resource
import resource.Status
import roles.BanType
import roles.RoleType
import screen.ScreenUtils
import ui.ErrorHandler
import ui.Links
import ui.Toasts
import userdi.userBanModule
import userdi.userModule
import userdi.userRolesModule
import utils.EventBus
import utils.SimpleTextWatcher
import zero.ZeroViewHolder

/**
 * Implements every presenter's view interface, so each presenter created with parametersOf(this)
 * calls back into this activity directly, always after the activity itself has been constructed.
 */
class NewsActivity : BaseActivity(),
    PremiumView,
    AccountView,
    ComplaintView,
    EventDispatchingScreen,
    ReactionView,
    CommentsMvpView,
    AdsView {

    companion object

    /**
     * Assigned only by the adapter's full-screen callback. onBackPressed reads it only while
     * scrolling is disabled, and only enterFullScreen disables scrolling, so it is set whenever
     * that path runs.
     */
    private lateinit var youtubePlayer: YouTubePlayerView

    internal lateinit var zeroViewHolder: ZeroViewHolder

    /**
     * Seeded from news.commentsCount in showNews and incremented in onCommentSent. While it is
     * zero, the send button stays visible even with the keyboard hidden and the input empty.
     */
    private var commentsCount = 0

    /**
     * Seconds counted by onTimerTick between onResume and onStop. It is reset on every resume and
     * sent as TIME_END on stop, so each visible stretch is reported on its own.
     */
    private var timeSpent = 0

    /**
     * True after the user closes the web player with the cross. While true, the scroll listener
     * only hides or shows the player instead of resizing it. Pull-to-refresh clears it.
     */
    private var isWebClosed = false

    /**
     * Set only when a comment is sent through the author-question callback. It routes send errors
     * and success to the NEWS_AUTHOR_ASK events and is cleared only by a successful send.
     */
    private var isAskError = false

    /**
     * Guards the NEWS_AUTHOR_ASK "show" event so it fires at most once per activity instance.
     */
    private var isAuthorAskShown = false

    /**
     * The last model given to showNews. The inline and comments ad callbacks attach their ad to it
     * and render it again.
     */
    private var news: NewsModel? = null

    /**
     * Null until onUserLoaded runs. It is used for the own-comment and moderator checks and is
     * passed into AuthorItem, ReplyFooterItem and the comments presenter.
     */
    private var user: UserAuthorizedModel? = null

    /**
     * Assigned in onCreate before anything reads it, from the "id" extra or else the path segment.
     * showNews later replaces it with the loaded model's id. Reading it earlier throws, because it
     * is lateinit.
     */
    private lateinit var newsId: String

    private val viewBinding: ActivityNewsBinding by viewBinding(
        emptyVbCallback(),
        NewsActivityViewBinder(R.id.ltRoot)
    )

    /**
     * Last segment of the intent's data URI. It is an empty string when the intent has no data or
     * the URI has no segments, and onCreate then closes the screen.
     */
    private val pathSegment: String by lazy { intent.data?.pathSegments?.lastOrNull() ?: "" }

    private val pushOpened: Boolean by lazy {
        intent.getBooleanExtra("push", false)
    }

    /**
     * Shared by the list and the full-screen logic. Its scroll-enabled flag doubles as the
     * full-screen marker that onBackPressed checks.
     */
    private val scrollLayoutManager: DisableScrollLayoutManager by lazy {
        DisableScrollLayoutManager(this)
    }

    /**
     * Banner controller bound to the content list. It is started in onCreate and onRestart and
     * stopped in onStop, and setupBannerAdUnit picks its ad unit from the loaded news.
     */
    private val contentAdapter: BannerAdController? by lazy {
        BannerAdController(viewBinding.rvContent, "content", remoteConfig, getAuthManager())
    }

    /**
     * Custom-tabs helper tinted with the accent colour. It is bound in onResume and unbound in
     * onStop, and it opens image links, ad links and the adapter's plain URL callback.
     */
    private val dividerDecoration: CustomTabsHelper by lazy {
        CustomTabsHelper(this).also {
            it.setToolbarColor(ContextCompat.getColor(this, BaseR.color.accent))
        }
    }

    /**
     * Edit panel filled by startEditComment. Its retry action holds a reference back to this
     * activity.
     */
    private val commentsDelegate: EditCommentPanel by lazy {
        EditCommentPanel(NewsActivityRetryAction(this))
    }

    /**
     * Moves from "" to "start" when a comment first scrolls into tracking and to "full" once the
     * last comment is reached. "full" makes the first scroll listener remove itself.
     */
    private var commentScrollPosition: String by NewsActivityFieldObserver("", this)

    /**
     * Chooses whether the send button posts a new comment or saves an edit. startEditComment
     * switches it to EDIT and resetCommentInput switches it back to WRITE.
     */
    private var commentMode = CommentInputMode.WRITE

    /**
     * Resolved through Koin on first access under a synchronized lazy. The presenters below pass
     * this activity as their view via parametersOf.
     */
    private val router: Router by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectW(this, null, null)
    )

    /**
     * Created through ViewModelLazy on first access and kept by the activity's ViewModel store, so
     * it survives configuration changes while the activity instance does not.
     */
    private val viewModel: NewsViewModel by ViewModelLazy(
        NewsViewModel::class,
        NewsActivityViewModelStoreProvider(this),
        NewsActivityViewModelProvider(this, null, null, this)
    )

    private val complaintPresenter: ComplaintPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectX(this, null) { parametersOf(this) }
    )

    private val ratingPresenter: RatePresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectY(this, null) { parametersOf(this) }
    )

    /**
     * The parameter lambda reads the lateinit newsId and the nullable user. If it runs before
     * onCreate assigns newsId, it throws, and a user loaded later is not part of these parameters.
     */
    private val commentsPresenter: CommentsPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectZ(this, null) { parametersOf(this, ObjectType.NEWS, newsId, user) }
    )

    private val premiumPresenter: PremiumPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectA(this, null) { parametersOf(this) }
    )

    private val accountPresenter: AccountPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectB(this, null) { parametersOf(this) }
    )

    private val historyPresenter: ReadHistoryPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectC(this, null, null)
    )

    private val reactionPresenter: ReactionPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectD(this, null) { parametersOf(this) }
    )

    private val adsPresenter: AdsPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectE(this, null) { parametersOf(this) }
    )

    /**
     * Source of the share domain, the comments ad position and both banner ad units used on this
     * screen.
     */
    private val remoteConfig: RemoteConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        NewsActivityLazyInjectV(this, null, null)
    )

    /**
     * Working list that showNews clears and rebuilds on every call before submitting it.
     * insertReply and addFirstComment instead copy adapter.currentItems and submit the copy.
     */
    private val items: MutableList<Any> = ArrayList()

    /**
     * 16 dp converted to pixels and truncated. At density 2.75 this is 44 px. It is the top margin
     * of the expanded player.
     */
    private val smallMargin: Int by lazy {
        (16 * resources.displayMetrics.density).toInt()
    }

    /**
     * 24 dp in pixels, 66 px at density 2.75. It is the top padding of the player in mini mode.
     */
    private val mediumMargin: Int by lazy {
        (24 * resources.displayMetrics.density).toInt()
    }

    /**
     * Half the full display width from the system resources. For example, 1080 px gives 540, and
     * miniPlayerHeight is then 540 × 0.6 = 324. No lazy synchronization is used, and it is read
     * only from main-thread callbacks here.
     */
    private val miniPlayerWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        Resources.getSystem().displayMetrics.widthPixels / 2
    }

    private val miniPlayerHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        (miniPlayerWidth * 0.6).toInt()
    }

    /**
     * Runs onTimerTick, which reposts this same runnable after one second. Removing it from the
     * handler in stopTimer therefore ends the chain.
     */
    private var timerRunnable = Runnable { onTimerTick() }

    /**
     * One callback per action inside the list, passed by position, so their order must match
     * NewsAdapter's constructor. Most callbacks send an analytics event and then navigate or hand
     * off to a presenter.
     */
    private val adapter = NewsAdapter(
        { url: String ->
            sendEvent(AnalyticsEvent.LINK.param(url))
            // The LINK event is sent before the link is opened, so it is tracked even if opening
            // fails.
            Links.open(this, url)
        },
        { tagId, tagTitle, tagType, extra ->
            sendEvent(AnalyticsEvent.TAG_CLICK.params(tagType.code, tagId))
            // A tag whose extra is a TagTarget with a profile opens that profile. Any other tag
            // opens the generic tag screen with id, title and type.
            if (extra is TagTarget && extra.hasProfile) {
                startActivity(router.tagProfile(extra.profileId, true))
            } else {
                startActivity(router.tag(tagId, tagTitle, tagType))
            }
        },
        { position: Int, player: YouTubePlayerView ->
            youtubePlayer = player
            // The player is kept so that onBackPressed can act on it when leaving full screen.
            enterFullScreen(position)
        },
        NewsActivityExitFullScreenRef(this),
        { child: ChildCommentModel ->
            openChildComment(child)
        },
        { comment: BaseCommentModel, openKeyboard: Boolean ->
            openCommentThread(comment, openKeyboard)
        },
        { commentPath: CommentPath ->
            CommentActions.trackOpen(this, commentPath)
            openComments()
        },
        { type: ComplaintType, newsId: String, commentId: String ->
            if (!AuthChecks.isAuthorized(getAuthManager())) {
                // Complaints need a signed-in user. Otherwise the auth prompt is shown and no
                // dialog opens.
                showAuth()
            } else {
                // The dialog's result goes to a sender bound to this complaint type, news id and
                // comment id.
                ComplaintDialogs.show(
                    this,
                    this,
                    type,
                    commentId,
                    NewsActivityMessageSender(this, type, newsId, commentId)
                )
            }
        },
        { typeAction: ReactionAction, type: ObjectType, objectId: String, userReaction: UserReaction, count: Int ->
            reactionPresenter.react(typeAction, type, objectId, userReaction, count)
        },
        { state: PlayerConstants.PlayerState ->
            when (state) {
                // Only play, pause and end are reported. Other player states, such as buffering,
                // are ignored.
                PlayerConstants.PlayerState.PLAYING -> sendEvent(AnalyticsEvent.VIDEO.param("play"))
                PlayerConstants.PlayerState.PAUSED -> sendEvent(AnalyticsEvent.VIDEO.param("pause"))
                PlayerConstants.PlayerState.ENDED -> sendEvent(AnalyticsEvent.VIDEO.param("ended"))
                else -> {}
            }
        },
        { pollId: String, optionId: String, optionName: String ->
            viewModel.vote(newsId, pollId, optionId)
            // The vote result is not handled here. It arrives through the voteData observer set up
            // in onCreate.
            sendEvent(AnalyticsEvent.POLL_VOTE.params(pollId, optionName))
        },
        { id: String, title: String?, text: String? ->
            sendEvent(AnalyticsEvent.SHARE_NEWS.param(id))
            // The share domain comes from remote config, so shared links follow the configured
            // host.
            ScreenUtils.share(this, title, text, remoteConfig.getShareDomain())
        },
        { authorId: String? ->
            startActivity(router.askAuthor(authorId ?: "", newsId))
        },
        { userId: String ->
            startActivity(router.userProfile(userId))
        },
        { link: String ->
            sendEvent(AnalyticsEvent.LINK_IMAGE.param(link))
            // Image links open in a custom tab rather than through Links.open like text links.
            dividerDecoration.openUrl(link)
        },
        { premiumPresenter.isPremium() },
        { userId: String ->
            startActivity(router.userComments(userId))
        },
        NewsActivityShowEditRef(this),
        NewsActivityDeleteCommentRef(this),
        NewsActivityCopyCommentRef(this),
        { commentId: String ->
            sendEvent(AnalyticsEvent.MESSAGE_OPEN_POPUP.param(commentId))
        },
        { commentId: String ->
            sendEvent(AnalyticsEvent.MESSAGE_CANCEL_POPUP.param(commentId))
        },
        { messageUserId: String ->
            messageUserId == user?.userId
        },
        {
            // True when any of the user's roles has the MODERATOR_COMMENT code. A null user or
            // role list gives false.
            user?.roles?.firstOrNull { it.code == RoleType.MODERATOR_COMMENT.code } != null
        },
        { url: String ->
            dividerDecoration.openUrl(url)
        },
        { text: String ->
            isAskError = true
            // Marks this send as an author question, so onCommentSendError and onCommentSent
            // report NEWS_AUTHOR_ASK events instead of the usual ones.
            commentsPresenter.sendComment(ObjectType.NEWS, newsId, text)
        },
        NewsActivityAnalyticsRef(this),
        {
            CommentActions.trackOpen(this, CommentPath.ICON)
            openComments()
        },
        { customAd: CustomAd ->
            if (customAd.type == CustomAdType.CLICKABLE_IMAGE) {
                // Clickable images report their title and other custom ads report their URL, with
                // null replaced by an empty string. Both then open the URL in a custom tab.
                sendEvent(AnalyticsEvent.BETTING_CLICK.params("click_image", customAd.title ?: ""))
            } else {
                sendEvent(AnalyticsEvent.BETTING_CLICK.params("pinned_comment", customAd.url ?: ""))
            }
            dividerDecoration.openUrl(customAd.url ?: "")
        },
        { customAd: CustomAd ->
            if (customAd.type == CustomAdType.CLICKABLE_IMAGE) {
                // The impression event mirrors the click event's split: image ads send their
                // title, other ads only the "pinned_comment" label.
                sendEvent(AnalyticsEvent.BETTING_CLICKABLE_IMAGE_SHOW.params("click_image", customAd.title ?: ""))
            } else {
                sendEvent(AnalyticsEvent.BETTING_SHOW.param("pinned_comment"))
            }
        }
    )

    /**
     * Main-looper handler for the one-second timer and the delayed first load. stopTimer removes
     * only the timer's callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Attached to every event through sendEvent, so newsId must already be assigned before any
     * event is sent.
     */
    override fun getScreenParams(): Map<String, Any> {
        return AnalyticsSettingsKey.CONTENT_NEWS.params(newsId)
    }

    /**
     * Koin modules for this screen, which provide the presenters, view model and data sources
     * injected above.
     */
    override fun getModules(): List<Module> {
        return listOf(
            newsModule,
            commentsModule,
            commentActionsModule,
            commentComplaintsModule,
            userModule,
            userBanModule,
            userRolesModule,
            reactionModule,
            reactionDataModule,
            complaintModule,
            baseModule
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_news

    /**
     * JavaScript is enabled in initWebView, called near the end of this method, for the embedded
     * video player.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The explicit extra wins. For a deep link whose last path segment is "abc", newsId
        // becomes "abc".
        newsId = intent.getStringExtra("id") ?: pathSegment
        // An id that is empty in both sources closes the screen through the back-press path.
        if (newsId.isEmpty()) {
            close()
        }
        if (pushOpened) {
            sendEvent(AnalyticsEvent.PUSH_OPEN.params("news", newsId))
        }

        with(viewBinding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }

            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this@NewsActivity, BaseR.color.accent))
            // Clearing isWebClosed lets the scroll listener resize the player again after the
            // refreshed content loads.
            swipeRefresh.setOnRefreshListener {
                isWebClosed = false
                sendEvent(AnalyticsEvent.PTR.build())
                viewModel.refresh(newsId)
            }

            rvContent.layoutManager = scrollLayoutManager
            rvContent.adapter = adapter
            // With no item animator, submitted list changes and notifyItemChanged calls apply
            // without animation.
            rvContent.itemAnimator = null

            // The send button starts disabled.
            imgSend.isEnabled = false
            imgSend.setOnClickListener {
                val text = editComment.trimmedText()
                // Only WRITE and EDIT send anything. Any other mode makes the click do nothing.
                when (commentMode) {
                    CommentInputMode.WRITE -> commentsPresenter.sendComment(ObjectType.NEWS, newsId, text)
                    CommentInputMode.EDIT -> commentsPresenter.editComment(ObjectType.NEWS, newsId, text)
                    else -> {}
                }
            }

            val textWatcher = SimpleTextWatcher()
            textWatcher.onTextChanged(NewsActivityTextWatcher(this))
            editComment.addTextChangedListener(textWatcher)

            // Feeds scroll-depth analytics. The itemCount check keeps trackScrollPosition from
            // indexing an empty list, and the listener removes itself once the comments have been
            // read to the end.
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (adapter.itemCount > 0) {
                        trackScrollPosition(scrollLayoutManager.d2())
                    }

                    if (isCommentsFullyViewed()) {
                        recyclerView.removeOnScrollListener(this)
                    }
                }
            })

            // Shrinks the embedded video to a mini player once the list leaves the top
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Remembers the current player size, so setWebExpanded runs only when `top`
                // crosses between zero and nonzero, not on every scroll event.
                private var isContentShow = true

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val top = (recyclerView.layoutManager as LinearLayoutManager).W1()

                    // Once the player has been closed, it is only shown while `top` is 0 and made
                    // invisible otherwise, keeping its space in the layout.
                    if (isWebClosed) {
                        ltWeb.visibility = if (top != 0) View.INVISIBLE else View.VISIBLE
                        web.visibility = if (top != 0) View.INVISIBLE else View.VISIBLE
                    } else if (top > 0 && isContentShow) {
                        isContentShow = false
                        setWebExpanded(false)
                    } else if (top == 0 && !isContentShow) {
                        isContentShow = true
                        setWebExpanded(true)
                    }
                }
            })

            // When the keyboard hides, focus leaves the input. With empty text, the send button
            // stays only if there are no comments yet. When the keyboard shows, the button is
            // always visible.
            KeyboardVisibility.observe(this@NewsActivity) { isVisible: Boolean ->
                if (!isVisible) {
                    editComment.clearFocus()
                    if (editComment.text.isEmpty()) {
                        imgSend.visibility = if (commentsCount == 0) View.VISIBLE else View.GONE
                    }
                } else {
                    imgSend.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }

            // Retry on the empty or error view reloads the news. The "notify us" action only sends
            // an analytics event.
            zeroViewHolder = ZeroViewHolder(
                ltZero.root,
                { viewModel.refresh(newsId) },
                { text: String -> sendEvent(AnalyticsEvent.ERROR_NOTIFY_US.param(text)) }
            )

            // LOADING shows the centre progress only if the pull-to-refresh spinner isn't already
            // showing. ERROR with cached data still renders that data without the full-screen
            // error. SUCCESS renders and then requests the banners.
            viewModel.newsData.observe(this@NewsActivity) { resource: Resource<*>? ->
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                            if (!swipeRefresh.isRefreshing) {
                                showProgress(true)
                                showError(resource, false)
                            }
                        }

                        Status.ERROR -> {
                            showProgress(false)
                            swipeRefresh.isRefreshing = false
                            if (resource.data != null) {
                                showError(resource, false)
                                // The resource data is cast to NewsEntity before mapping, so the
                                // observer assumes that type.
                                showNews(viewModel.mapNews(resource.data as NewsEntity))
                            } else {
                                showError(resource, true)
                            }
                        }

                        Status.SUCCESS -> {
                            showProgress(false)
                            swipeRefresh.isRefreshing = false
                            showError(resource, false)
                            if (resource.data != null) {
                                showNews(viewModel.mapNews(resource.data as NewsEntity))
                                // Both banners are requested after every successful render,
                                // including renders caused by refreshes.
                                adsPresenter.loadTopBanner()
                                adsPresenter.loadBottomBanner()
                            }
                        }

                        else -> showProgress(false)
                    }
                }
            }

            // On ERROR, if a PollViewHolder is obtained for the poll's position, its PollGroupView
            // is reset. A toast follows only when the error carries a message.
            viewModel.voteData.observe(this@NewsActivity) { resource: Resource<*> ->
                when (resource.status) {
                    Status.ERROR -> {
                        val position = findPollPosition().takeIf { it != -1 }
                        if (position != null) {
                            val viewHolder = rvContent.Y(position)
                            if (viewHolder != null && viewHolder is PollViewHolder) {
                                viewHolder.itemView.findViewById<PollGroupView>(RCT.id.pollGroup).reset()
                            }
                        }

                        // With no message, return@observe leaves the observer without a toast.
                        val message = resource.error?.message ?: return@observe

                        Toasts.makeText(this@NewsActivity, message, 0).show()
                    }

                    Status.SUCCESS -> {
                        // A SUCCESS without data is ignored.
                        val entity = resource.data as PollVoteEntity? ?: return@observe

                        val poll = viewModel.mapPoll(entity)
                        val position = findPollPosition().takeIf { it != -1 }
                        if (position != null) {
                            // The poll inside the adapter's current PollBlock is updated in place
                            // and only that position is rebound. The mapped poll is then posted on
                            // EventBus with the news id.
                            val contentList = (adapter.currentItems as List<Any>?).orEmpty()
                            (contentList[position] as PollBlock).poll?.setPoll(poll)
                            adapter.notifyItemChanged(position)
                        }

                        EventBus.post(PollVotedEvent(newsId, poll))
                    }

                    else -> {}
                }
            }
        }

        // The web view is prepared before any result can call showVideoEmbed.
        initWebView()

        // The banner controller starts here and again in onRestart, pairing with the stop in
        // onStop.
        contentAdapter?.start()
    }

    /**
     * Ads are initialized only after the enter animation. The supplier returns the advertising id,
     * or an empty string when the id is null or reading it throws, and the exception is logged,
     * not rethrown.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()

        val presenter = adsPresenter
        val appId = getString(BaseR.string.app_id)
        val appName = getString(BaseR.string.app_name)
        presenter.init(appName, appId) {
            var advertisingId = ""
            try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id
                if (id != null) {
                    advertisingId = id
                }
            } catch (e: Exception) {
                logException(e)
            }
            advertisingId
        }

        // The first load is posted 200 ms after the animation ends, so the first emission of
        // newsData follows it.
        handler.postDelayed({ viewModel.load(newsId) }, 200L)
    }

    /**
     * Each resume refreshes premium status, binds custom tabs and restarts the reading timer from
     * zero.
     */
    override fun onResume() {
        super.onResume()
        premiumPresenter.refresh()
        dividerDecoration.bind()
        startTimer()

        onScreenVisible()
    }

    override fun onRestart() {
        super.onRestart()
        contentAdapter?.start()
    }

    /**
     * The timer stops before TIME_END is sent, so the reported count is final. The paragraph
     * counts are read from the adapter's current list.
     */
    override fun onStop() {
        stopTimer()
        sendTimeEvent()
        sendParagraphEvent()

        contentAdapter?.stop()
        dividerDecoration.unbind()
        super.onStop()
    }

    /**
     * Every presenter is detached before the web view is destroyed. Reading a lazy presenter here
     * resolves it if it was never used.
     */
    override fun onDestroy() {
        accountPresenter.detachView()
        adsPresenter.detachView()

        commentsPresenter.detachView()
        complaintPresenter.detachView()
        historyPresenter.detachView()
        ratingPresenter.detachView()
        reactionPresenter.detachView()

        premiumPresenter.release()

        viewBinding.web.destroy()

        super.onDestroy()
    }

    /**
     * Stores the model and clears items first. Below STARTED it returns with items empty and the
     * adapter unchanged, while `news` keeps the model for a later ad callback. Otherwise it builds
     * the list in this order: label photo, title, top rate, header blocks, body blocks, inline ad,
     * tags, bottom rate, author, paragraph ads, comments with their header and footer, placed ads,
     * and the video embed at index 0.
     */
    private fun showNews(news: NewsModel?) {
        this.news = news
        items.clear()
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // History is recorded only when the adapter shows at most one item, which is the first
        // render of a non-empty model.
        if (adapter.itemCount <= 1 && news != null) {
            historyPresenter.addToHistory(news.id, ObjectType.NEWS)
        }
        if (news != null) {
            // The model's own id replaces the one from the intent or path.
            newsId = news.id
            setupBannerAdUnit(news)
            val list = items
            if (news.photo != null) {
                // The partner flag is set only when the news is marked partner and has a non-empty
                // partner name.
                val label = LabelModel(
                    news.isExclusive,
                    news.isLive,
                    news.isPartner && !news.partnerName.isNullOrEmpty(),
                    news.labelText
                )
                list.add(PhotoLabelModel(news.photo, label))
            }
            list.add(TitleItem(news.title, news.publishedAt))
            list.add(
                TopRateItem(
                    news.id,
                    ObjectType.NEWS,
                    news.rating,
                    news.title,
                    news.url,
                    news.userReaction,
                    news.commentsCount
                )
            )
            // Header blocks are left out when their first block is a poll.
            if (news.headerBlocks.isNotEmpty() && !isPollFirst(news)) {
                list.add(HeaderBlocksItem(news.headerBlocks))
            }
            list.addAll(news.blocks)
            val inlineAd = news.inlineAd
            if (inlineAd != null) {
                list.add(inlineAd)
            }
            if (news.tags.isNotEmpty()) {
                list.add(TagsItem(news.tags))
            }
            list.add(
                BottomRateItem(
                    news.id,
                    ObjectType.NEWS,
                    news.rating,
                    news.title,
                    news.url,
                    news.userReaction,
                    news.commentsCount
                )
            )
            val author = news.author
            if (author != null) {
                list.add(AuthorItem(author, news, user))
            }
            // Paragraph ads are inserted before any comment items are appended, so they fall
            // inside the article part.
            AdsInserter.insertParagraphAds(list, news.url)

            // The comments ad is inserted only at a position from 0 to size inclusive. With 3
            // comments, position 3 appends it after them, while 5 or -1 drops it.
            val adPosition = remoteConfig.getCommentsAdPosition()
            val comments = ArrayList<Any>()
            comments.addAll(news.comments)
            if (adPosition in 0..comments.size) {
                val commentsAd = news.commentsAd
                if (commentsAd != null) {
                    comments.add(adPosition, commentsAd)
                }
            }
            if (comments.isNotEmpty()) {
                list.add(CommentsHeaderItem())
                val commentList = comments.toList()
                // The last top-level comment hides its divider, unless its answersCount later sets
                // it again.
                if (commentList.last() is CommentModel) {
                    (commentList.last() as CommentModel).isDividerVisible = false
                }
                for (item in commentList) {
                    if (item is CommentModel) {
                        if (item.isDeleted) {
                            list.add(DeletedCommentModel())
                        } else {
                            list.add(item)
                        }
                        // A comment with 0 answers stands alone. A comment with 1 answer keeps its
                        // divider and gets its children plus a reply footer. A comment with more
                        // answers gets a summary item before its children and hides its divider.
                        when (item.answersCount) {
                            0 -> {}
                            1 -> {
                                item.apply { isDividerVisible = true }
                                addChildren(list, item)
                            }

                            else -> {
                                item.apply { isDividerVisible = false }
                                addCommentWithAnswers(list, item)
                            }
                        }
                        // Skips the generic add below, which is meant for non-comment entries such
                        // as the comments ad.
                        continue
                    }
                    list.add(item)
                }
                list.add(CommentsFooterItem())
            }

            // Placed ads are positioned over the whole built list, comments included.
            AdsPlacer.place(items, "post", 0, news.url)
            // The video embed becomes item 0 ahead of everything else, and its HTML is loaded into
            // the separate web view.
            val videoEmbed = adsPresenter.getVideoEmbed()
            if (videoEmbed != null) {
                items.add(0, VideoEmbedItem())
                showVideoEmbed(videoEmbed)
            }
            adapter.submitItems(items)
            commentsCount = news.commentsCount
            // A banned user keeps the send button state set by showBan. Otherwise the button shows
            // when there are no comments or the input has text.
            if (!accountPresenter.isBanned()) {
                viewBinding.imgSend.visibility =
                    if (commentsCount == 0 || viewBinding.editComment.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The retry action receives the failed text so the comment can be sent again.
     */
    private fun showCommentErrorSnackbar(text: String?, messageRes: Int) {
        showActionSnackbar(messageRes, BaseR.drawable.ic_error, BaseR.string.retry, NewsActivityReportAction(text, this))
    }

    private fun showCommentSentToast() {
        Toasts.makeRes(this, CommentR.string.comment_sent, 0).show()
    }

    /**
     * Runs on the main looper and reposts itself, so timeSpent grows by one each second until
     * stopTimer.
     */
    private fun onTimerTick() {
        timeSpent++
        handler.postDelayed(timerRunnable, 1000L)
    }

    /**
     * Reactions on types other than COMMENT and NEWS do not update the adapter.
     */
    private fun updateReaction(reactable: Reactable, userReaction: UserReaction, count: Int) {
        if (reactable.type == ObjectType.COMMENT) {
            adapter.updateCommentReaction(userReaction, reactable.id, count)
        } else if (reactable.type == ObjectType.NEWS) {
            adapter.updateNewsReaction(userReaction, count)
        }
    }

    /**
     * Undoes the optimistic change for a failed reaction. Comment reversals need the comment id,
     * and news reversals do not.
     */
    private fun revertReaction(type: ObjectType, objectId: String, userReaction: UserReaction) {
        if (type == ObjectType.NEWS) {
            adapter.revertNewsReaction(userReaction)
        } else if (type == ObjectType.COMMENT) {
            adapter.revertCommentReaction(userReaction, objectId)
        }
    }

    /**
     * Counts the NewsBlock items in the adapter's current list, which is the denominator of the
     * PARAGRAPH event.
     */
    private fun getParagraphsCount(): Int {
        val list = (adapter.currentItems as List<Any>?) ?: emptyList()
        return list.count { isParagraph(it) }
    }

    /**
     * Counts the NewsBlock items before maxViewedPosition (exclusive). With maxViewedPosition 10
     * and four blocks among items 0 to 9, the result is 4.
     */
    private fun getViewedParagraphsCount(): Int {
        val list = (adapter.currentItems as List<Any>?) ?: emptyList()
        return list.subList(0, adapter.maxViewedPosition).count { isParagraph(it) }
    }

    /**
     * JavaScript is on, and a plain WebViewClient keeps navigation inside the view. The cross
     * hides the player, marks it closed and restores the expanded layout, which also hides the
     * cross.
     */
    private fun initWebView() {
        with(viewBinding) {
            val webView = web
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = WebViewClient()
            webView.settings.javaScriptEnabled = true
            webView.visibility = View.VISIBLE
            imgCross.setOnClickListener {
                web.visibility = View.GONE
                ltWeb.visibility = View.GONE
                isWebClosed = true
                setWebExpanded(true)
            }
            // Consumes clicks so they do not reach the list below the video
            ltWeb.setOnClickListener { }
        }
    }

    /**
     * "full" is the only value that counts as fully viewed.
     */
    private fun isCommentsFullyViewed(): Boolean {
        return commentScrollPosition == "full"
    }

    private fun isParagraph(item: Any?): Boolean {
        return item is NewsBlock
    }

    private fun isPollFirst(news: NewsModel): Boolean {
        return news.headerBlocks.firstOrNull() is PollBlock
    }

    internal fun sendTopCommentsEvent(value: String) {
        sendEvent(AnalyticsEvent.TOP_COMMENTS.param(value))
    }

    /**
     * Hides the toolbar, locks scrolling and pins the item at `position` to the top with no offset
     * before hiding the system UI. The locked scroll is what onBackPressed reads as full screen.
     */
    private fun enterFullScreen(position: Int) {
        viewBinding.toolbar.visibility = View.GONE
        scrollLayoutManager.setScrollEnabled(false)
        scrollLayoutManager.scrollToPositionWithOffset(position, 0)
        ScreenUtils.hideSystemUi(this)
    }

    /**
     * Appends all children, then a reply footer. For a deleted parent, the footer gets a
     * DeletedCommentModel carrying the parent's id instead of the model.
     */
    private fun addChildren(list: MutableList<Any>, model: CommentModel, index: Int = list.size) {
        list.addAll(model.children)
        list.add(ReplyFooterItem(user, if (model.isDeleted) DeletedCommentModel(model.id) else model))
    }

    /**
     * Reverses enterFullScreen, except that scroll position is left where full screen put it.
     */
    internal fun exitFullScreen() {
        viewBinding.toolbar.visibility = View.VISIBLE
        scrollLayoutManager.setScrollEnabled(true)
        ScreenUtils.showSystemUi(this)
    }

    /**
     * Sends viewed and total paragraph counts, in that order.
     */
    private fun sendParagraphEvent() {
        sendEvent(AnalyticsEvent.PARAGRAPH.params(getViewedParagraphsCount(), getParagraphsCount()))
    }

    /**
     * The summary item, carrying answersCount, comes before the children. For a deleted comment it
     * gets a placeholder with that comment's id.
     */
    private fun addCommentWithAnswers(list: MutableList<Any>, model: CommentModel) {
        list.add(
            CommentWithAnswersItem(
                if (model.isDeleted) DeletedCommentModel(model.id) else model,
                model.answersCount
            )
        )
        addChildren(list, model)
    }

    /**
     * The first comment reached sets "start". Later, reaching the last comment's index sets
     * "full". For example, with comments at 20 to 29, position 20 sets "start" and position 29
     * sets "full". Reaching the last AuthorItem sends the author-ask event once.
     */
    private fun trackScrollPosition(position: Int) {
        // -1 is skipped so the list is never indexed with it.
        if (position == -1) {
            return
        }
        if ((adapter.currentItems as List<Any>?).orEmpty()[position] is CommentModel) {
            if (commentScrollPosition.isNotEmpty()) {
                val lastCommentPosition = (adapter.currentItems as List<Any>?).orEmpty().indexOfLast { it is CommentModel }
                if (position >= lastCommentPosition) {
                    commentScrollPosition = "full"
                }
                return
            }
            commentScrollPosition = "start"
        } else if ((adapter.currentItems as List<Any>?).orEmpty()[position] is AuthorItem && !isAuthorAskShown) {
            val lastAuthorPosition = (adapter.currentItems as List<Any>?).orEmpty().indexOfLast { it is AuthorItem }
            if (position >= lastAuthorPosition) {
                sendEvent(AnalyticsEvent.NEWS_AUTHOR_ASK.param("show"))
                isAuthorAskShown = true
            }
        }
    }

    /**
     * Works on a copy of the adapter list so the adapter receives a new list. The reply goes right
     * after its parent, and because the insert is after the parent, the second indexOf still finds
     * the parent at its original index, where it is replaced by a copy with hasNewReply set.
     */
    private fun insertReply(model: CommentModel, parent: CommentModel) {
        val list = ArrayList<Any>()
        list.addAll((adapter.currentItems as List<Any>?).orEmpty())
        val position = list.indexOf(parent) + 1
        list.add(position, model.apply { isDividerVisible = false })
        list[list.indexOf(parent)] = parent.copy(hasNewReply = true)
        adapter.submitItems(list)
        viewBinding.rvContent.j1(list.lastIndex)
    }

    /**
     * The keyboard is hidden first so the sign-in prompt isn't covered.
     */
    private fun showAuth() {
        hideKeyboard()
        AuthChecks.showAuthRequired(this, viewBinding.ltContainer, true)
    }

    /**
     * If a comments footer exists, the comment goes just before it. Otherwise a whole section of
     * header, comment and footer is appended at the end of the list.
     */
    private fun addFirstComment(model: CommentModel) {
        val list = ArrayList<Any>()
        list.addAll((adapter.currentItems as List<Any>?).orEmpty())
        val footerPosition = list.indexOfFirst { it is CommentsFooterItem }
        model.isDividerVisible = false
        if (footerPosition >= 0) {
            list.add(footerPosition, model)
        } else {
            list.add(CommentsHeaderItem())
            list.add(model)
            list.add(CommentsFooterItem())
        }
        adapter.submitItems(list)
        viewBinding.rvContent.j1(list.lastIndex)
    }

    /**
     * Running the runnable directly ticks at once, so the count starts at 1. A stop 2.5 seconds
     * after resume reports 3.
     */
    private fun startTimer() {
        timeSpent = 0
        timerRunnable.run()
    }

    /**
     * While sending, the progress replaces the send button (INVISIBLE keeps its space) and the
     * input is disabled.
     */
    private fun showSendProgress(show: Boolean) {
        with(viewBinding) {
            progressCreate.visibility = if (show) View.VISIBLE else View.GONE
            imgSend.visibility = if (show) View.INVISIBLE else View.VISIBLE
            editComment.isEnabled = !show
        }
    }

    /**
     * Goes through onBackPressed, so in full screen this exits full screen instead of finishing.
     */
    private fun close() {
        onBackPressed()
    }

    private fun stopTimer() {
        handler.removeCallbacks(timerRunnable)
    }

    /**
     * Expanded means full width, content height, a 16 dp top margin and top-centre gravity. Mini
     * means half screen width at a 0.6 ratio, 24 dp top padding and bottom-end gravity. The cross
     * is visible only in mini mode.
     */
    private fun setWebExpanded(expanded: Boolean) {
        val width: Int
        val height: Int
        val marginTop: Int
        val paddingTop: Int
        val gravity: Int

        if (expanded) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            marginTop = smallMargin
            paddingTop = 0
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        } else {
            width = miniPlayerWidth
            height = miniPlayerHeight
            paddingTop = mediumMargin
            marginTop = 0
            gravity = Gravity.END or Gravity.BOTTOM
        }

        // Scroll and click callbacks can arrive after destruction, so the views are left untouched
        // then.
        if (isDestroyed) return
        val container = viewBinding.ltWeb
        container.setPadding(container.paddingLeft, paddingTop, container.paddingRight, container.paddingBottom)

        // Animates the size and position change on the parent, which must be started before the
        // layout params change.
        TransitionManager.beginDelayedTransition(container.parent as ViewGroup)

        // The cast requires ltWeb's parent to be a FrameLayout.
        val params = container.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        params.setMargins(0, marginTop, 0, 0)
        params.gravity = gravity
        container.layoutParams = params

        viewBinding.imgCross.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    private fun sendTimeEvent() {
        sendEvent(AnalyticsEvent.TIME_END.param(timeSpent))
    }

    /**
     * Clears the edit state in both presenter and UI and returns to WRITE mode. A given model is
     * pushed into the adapter, which is how an edited comment shows its new text.
     */
    internal fun resetCommentInput(model: CommentModel? = null) {
        with(viewBinding) {
            commentsPresenter.setEditCommentId("")
            commentsPresenter.setEditCommentText("")
            ltEdit.root.visibility = View.GONE
            commentMode = CommentInputMode.WRITE
            editComment.text.clear()
            hideKeyboard()
            if (model != null) {
                adapter.updateComment(model)
            }
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, BaseR.drawable.ic_send))
        }
    }

    private fun openComments() {
        startActivity(router.comments(ObjectType.NEWS, newsId))
    }

    /**
     * openKeyboard is passed by name, so the other router parameters keep their defaults.
     */
    private fun openCommentThread(comment: BaseCommentModel, openKeyboard: Boolean) {
        startActivity(
            router.commentThread(
                comment.objectType,
                comment.objectId,
                comment.id,
                openKeyboard = openKeyboard
            )
        )
    }

    /**
     * Copies the comment's text and confirms inside ltContainer, after sending the MESSAGE_COPY
     * event.
     */
    internal fun copyComment(comment: BaseCommentModel) {
        sendEvent(AnalyticsEvent.MESSAGE_COPY.param(comment.id))
        copyToClipboard(comment.text, viewBinding.ltContainer)
    }

    /**
     * Opens the parent's thread with the child's id and two true flags.
     */
    private fun openChildComment(model: ChildCommentModel) {
        startActivity(
            router.commentThread(
                model.objectType,
                model.objectId,
                model.parentId,
                model.id,
                true,
                true
            )
        )
    }

    /**
     * Used by the retry action after a delete error. It asks for confirmation again before
     * deleting.
     */
    private fun confirmDelete(objectType: ObjectType, newsId: String, commentId: String) {
        CommentActions.confirmDelete(this, this, objectType, commentId) {
            commentsPresenter.deleteComment(objectType, newsId, commentId)
        }
    }

    /**
     * Deletes through the comment's own object type and object id, not necessarily this news.
     */
    internal fun confirmDeleteComment(comment: BaseCommentModel) {
        CommentActions.confirmDelete(this, this, comment.objectType, comment.id) {
            commentsPresenter.deleteComment(comment.objectType, comment.objectId, comment.id)
        }
    }

    /**
     * Uses only the first AdBlock: LARGE selects the large unit from remote config and any other
     * size the default unit. Without an AdBlock, the unit stays as it was.
     */
    private fun setupBannerAdUnit(news: NewsModel) {
        if (contentAdapter != null) {
            val adBlock = news.blocks.firstOrNull { it is AdBlock } as AdBlock?
            if (adBlock != null) {
                val adUnit: String = when {
                    adBlock.size == AdSize.LARGE -> remoteConfig.getLargeAdUnit()
                    else -> remoteConfig.getAdUnit()
                }
                contentAdapter?.setAdUnit(adUnit)
            }
        }
    }

    /**
     * -1 when the current list has no PollBlock. The vote observer treats -1 as no poll.
     */
    private fun findPollPosition(): Int {
        val list = (adapter.currentItems as List<Any>?) ?: emptyList()
        return list.indexOfFirst { it is PollBlock }
    }

    /**
     * Makes the player visible and loads the HTML with a base URL, so the embed's relative
     * resources resolve against it.
     */
    private fun showVideoEmbed(html: String) {
        with(viewBinding) {
            ltWeb.visibility = View.VISIBLE
            web.visibility = View.VISIBLE
            web.loadDataWithBaseURL("https://embed.dugout.com/v3.1", html, "text/html", "UTF-8", null)
        }
    }

    /**
     * The counterpart of resetCommentInput: it stores the edit id and text in the presenter, shows
     * the edit panel, fills the input with the cursor at the end and switches the icon to a check.
     */
    internal fun startEditComment(comment: BaseCommentModel) {
        with(viewBinding) {
            commentsPresenter.setEditCommentId(comment.id)
            commentsPresenter.setEditCommentText(comment.text)
            ltEdit.root.visibility = View.VISIBLE
            commentMode = CommentInputMode.EDIT
            commentsDelegate.bind(ltEdit.root, comment)
            editComment.apply {
                setText(comment.text)
                showKeyboard()
                setSelection(length())
            }
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, BaseR.drawable.ic_check))
        }
    }

    /**
     * With show true, the error is dispatched to ErrorHandler three times, each with a different
     * callback built from it. With false, only the empty or error view is hidden.
     */
    private fun showError(resource: Resource<*>, show: Boolean) {
        if (show) {
            resource.error?.let { error ->
                ErrorHandler.dispatch(error, NewsActivityZeroHolderErrorCallback(error, this))
            }
            resource.error?.let { error ->
                ErrorHandler.dispatch(error, NewsActivityErrorCallbackWithData(error, this, resource))
            }
            resource.error?.let { error ->
                ErrorHandler.dispatch(error, NewsActivityErrorCallbackAlt(error, this, resource))
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * An action defaults to none and a no-op click.
     */
    private fun showActionSnackbar(
        messageRes: Int,
        iconRes: Int,
        actionRes: Int? = null,
        action: () -> Unit = {}
    ) {
        viewBinding.ltContainer.showSnackbar(messageRes, iconRes, actionRes, action)
    }

    /**
     * Ignored while the adapter's list is non-null and empty. Otherwise the ad is stored on the
     * model and the whole list is rebuilt through showNews.
     */
    override fun onInlineAdLoaded(ad: CustomAd, position: Int) {
        val adapterList = adapter.currentItems as List<Any>?
        if (adapterList != null && adapterList.isEmpty()) return

        val current = news
        if (current != null) {
            current.setInlineAd(ad)
            showNews(current)
        }
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        showMessage(isError, getString(messageRes))
    }

    /**
     * Updates the adapter with the confirmed state. A news rating also counts toward the rate-app
     * prompt. The event labels comments "comment" and everything else "content".
     */
    override fun onReactionSuccess(
        typeAction: ReactionAction,
        react: Reactable,
        userReaction: UserReaction,
        type: ObjectType,
        count: Int
    ) {
        updateReaction(react, userReaction, count)

        if (typeAction == ReactionAction.RATE && type == ObjectType.NEWS) {
            ratingPresenter.trackAction(ScreenAction.NEWS)
        }

        sendEvent(ReactionMessages.event(typeAction, react, if (type == ObjectType.COMMENT) "comment" else "content"))
    }

    override fun showCommentProgress(isLoading: Boolean) {
        showSendProgress(isLoading)
    }

    /**
     * Shows the type-specific message, undoes the optimistic adapter change, then routes the error
     * to server, network or auth handling.
     */
    override fun onReactionError(
        messageId: String,
        userReaction: UserReaction,
        error: Throwable?,
        type: ObjectType
    ) {
        if (type == ObjectType.COMMENT) {
            ReactionMessages.showCommentError(this, userReaction, this, error)
        } else {
            ReactionMessages.showContentError(this, userReaction, this, error)
        }

        revertReaction(type, messageId, userReaction)

        ErrorHandler.handle(
            this,
            error,
            { text: String -> sendEvent(AnalyticsEvent.ERROR_SERVER.param(text)) },
            { sendEvent(AnalyticsEvent.ERROR_NETWORK.build()) },
            { showAuth() }
        )
    }

    override fun onComplaintSent() {
        showActionSnackbar(ComplaintR.string.complaint_sent, BaseR.drawable.ic_success)
    }

    /**
     * Looked up by id instead of through viewBinding.
     */
    fun showProgress(show: Boolean) {
        findViewById<View>(RCT.id.layoutProgress).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The analytics depend on whether the send was an author question. The snackbar's retry keeps
     * the failed text, and an unauthenticated error opens the sign-in prompt.
     */
    override fun onCommentSendError(isError: Boolean, error: Throwable?, text: String?, isReply: Boolean) {
        if (isError) {
            if (isAskError) {
                // An unauthenticated error is reported as "non_auth"; other errors report their
                // message or an empty string.
                val reason = if (error is UnauthenticatedErrorException) {
                    "non_auth"
                } else {
                    error?.message ?: ""
                }

                sendEvent(AnalyticsEvent.NEWS_AUTHOR_ASK_SEND_COMMENT_TRY.param(reason))
            } else {
                sendEvent(
                    AnalyticsEvent.MESSAGE_TRY.params(
                        if (isReply) "reply" else "simple",
                        ErrorReason.of(this, error)
                    )
                )
            }

            ErrorHandler.handle(
                this,
                error,
                { message: String ->
                    sendEvent(AnalyticsEvent.ERROR_SERVER.param(message))
                    showCommentErrorSnackbar(text, BaseR.string.error_server)
                },
                {
                    sendEvent(AnalyticsEvent.ERROR_NETWORK.build())
                    showCommentErrorSnackbar(text, BaseR.string.error_network)
                },
                { showAuth() }
            )
        }
    }

    /**
     * Same rule as onInlineAdLoaded: a non-null empty list means nothing to update yet.
     */
    override fun onCommentsAdLoaded(ad: CustomAd) {
        val adapterList = adapter.currentItems as List<Any>?
        if (adapterList != null && adapterList.isEmpty()) return

        val current = news
        if (current != null) {
            current.setCommentsAd(ad)
            showNews(current)
        }
    }

    /**
     * Every event carries the screen parameters, including the news id.
     */
    override fun sendEvent(event: Map<String, Any>) {
        getAnalytics().track(event, getScreenParams())
    }

    /**
     * Only AlreadyExistsErrorException gets its own snackbar. All other server errors go to the
     * base handling.
     */
    override fun onServerError(exception: ServerErrorException) {
        if (exception is AlreadyExistsErrorException) {
            viewBinding.ltRoot.showSnackbar(BaseR.string.error_already_exists, BaseR.drawable.ic_error)
        } else {
            super.onServerError(exception)
        }
    }

    /**
     * The deleted comment is swapped for a placeholder if the adapter still holds it.
     */
    override fun onCommentDeleted(model: CommentModel) {
        showActionSnackbar(CommentR.string.comment_deleted, BaseR.drawable.ic_success)

        val comment = adapter.findComment(model.id)
        if (comment != null) {
            adapter.replaceComment(DeletedCommentModel(), comment)
        }
    }

    /**
     * Each dialog marks its own "shown" flag on the rating presenter. Other actions show nothing.
     */
    override fun showRateDialog(type: ScreenAction) {
        when (type) {
            ScreenAction.NEWS -> RateDialogs.show(
                this,
                this,
                RatingR.string.rate_news_title,
                "news_like"
            ) { ratingPresenter.setNewsDialogShown(true) }

            ScreenAction.COMMENT -> RateDialogs.show(
                this,
                this,
                RatingR.string.rate_comment_title,
                "comment"
            ) { ratingPresenter.setCommentDialogShown(true) }

            else -> {}
        }
    }

    /**
     * Scrolling disabled means full screen, so back first acts on the remembered player and leaves
     * full screen rather than finishing.
     */
    override fun onBackPressed() {
        if (scrollLayoutManager.isScrollEnabled()) {
            super.onBackPressed()
        } else {
            youtubePlayer.k()

            exitFullScreen()
        }
    }

    /**
     * The edited model goes through resetCommentInput, which also returns the input to WRITE mode.
     */
    override fun onCommentEdited(model: CommentModel) {
        viewBinding.editComment.text.clear()
        resetCommentInput(model)

        sendEvent(AnalyticsEvent.MESSAGE_EDIT.param(model.id))
    }

    /**
     * After analytics and error routing, the retry asks for delete confirmation again with the
     * same ids.
     */
    override fun onCommentDeleteError(
        isError: Boolean,
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        error: Throwable?
    ) {
        if (isError) {
            sendEvent(AnalyticsEvent.MESSAGE_TRY.params("delete", ErrorReason.of(this, error)))

            ErrorHandler.handle(
                this,
                error,
                { text: String -> sendEvent(AnalyticsEvent.ERROR_SERVER.param(text)) },
                { sendEvent(AnalyticsEvent.ERROR_NETWORK.build()) },
                { showAuth() }
            )

            showActionSnackbar(BaseR.string.error_server, BaseR.drawable.ic_error, BaseR.string.retry) {
                confirmDelete(objectType, newsId, commentId)
            }
        }
    }

    /**
     * A null message shows nothing.
     */
    override fun showMessage(isError: Boolean, message: String?) {
        if (message != null) {
            Toasts.makeText(this, message, 0).show()
        }
    }

    /**
     * A ban shows the banned state and is recorded in the account presenter, which stops showNews
     * from showing the send button again. A null user gets the placeholder avatar.
     */
    override fun onUserLoaded(user: UserAuthorizedModel?) {
        this.user = user
        if (user != null) {
            viewBinding.imgAvatar.loadAvatar(user.avatarUrl, user.name)
            val ban = user.ban
            if (ban != null) {
                showBan(ban)
                accountPresenter.setBanned(true)
            }
        } else {
            viewBinding.imgAvatar.loadImage(placeholderRes = BaseR.drawable.ic_avatar_placeholder)
        }
    }

    /**
     * Only permanent and temporary bans change the input. All children of layoutComment except
     * tvBan are hidden. Only a temporary ban sets its text, to the formatted end date, which is
     * null when the ban has no end time.
     */
    fun showBan(ban: UserBan) {
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            with(viewBinding) {
                if (ban.type == BanType.TEMPORARY) {
                    tvBan.text = getString(
                        CommentR.string.user_banned_until,
                        ban.time?.until?.let { formatBanDate(it.toLong()) }
                    )
                }
                for (view in layoutComment.children) {
                    view.visibility = if (view.id == tvBan.id) View.VISIBLE else View.GONE
                }
                imgSend.visibility = View.GONE
            }
        }
    }

    /**
     * The retry resends the same complaint with the same type, ids and reason.
     */
    override fun onComplaintError(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        showActionSnackbar(BaseR.string.error_server, BaseR.drawable.ic_error, BaseR.string.retry) {
            complaintPresenter.sendComplaint(type, objectId, complaintId, reason)
        }
    }

    /**
     * Counts the comment, confirms it and clears the input. With a reply target in the adapter the
     * comment goes under that parent, otherwise into the comments section. An author-question send
     * also reports its success and resets isAskError.
     */
    override fun onCommentSent(model: CommentModel) {
        commentsCount++
        showCommentSentToast()

        viewBinding.editComment.text.clear()
        ratingPresenter.trackAction(ScreenAction.COMMENT)

        if (isAskError) {
            sendEvent(AnalyticsEvent.NEWS_AUTHOR_ASK_SEND_COMMENT.param(model.id))

            isAskError = false
        }

        val parent = adapter.replyTarget
        if (parent != null) {
            insertReply(model, parent)
        } else {
            addFirstComment(model)
        }

        sendEvent(AnalyticsEvent.MESSAGE.param("simple"))
    }
}
