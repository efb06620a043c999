/*
 * Decides which screen to open after launch. It keeps the system splash up while the view model's
 * state is loading, may start the token update service, and then picks a destination from the
 * launch intent's extras through the injected router. The view model gets the screen size and
 * language, and each state it emits goes to render. Analytics records the time spent on the splash
 * whenever the screen pauses.
 */
package etalon.sports.ru.splash.presentation.screen

import analytics.AnalyticsSettingsKey
import analytics.TokenErrorType
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import base.BaseActivity
import base.Router
import etalon.sports.ru.ObjectType
import etalon.sports.ru.extension.initDateFormat
import etalon.sports.ru.notification.UpdateTokenService
import java.text.SimpleDateFormat
import java.util.Locale
import layout.LayoutIds
import org.jetbrains.anko.startService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.viewmodel.observe
import splash.SplashScreenState
import splash.SplashViewModel
import tracking.createTracker

class SplashActivity : BaseActivity() {

    override fun getLayoutResId() = LayoutIds.activity_splash

    private val viewModel: SplashViewModel by viewModel { parametersOf(getScreenSize(), getLanguage()) }

    /**
     * Set when the activity instance is constructed, so each pause reports the time since
     * construction, not since the previous resume.
     */
    private val startTime = System.currentTimeMillis()

    private val trackers = listOf(createTracker())

    private val router: Router by inject()

    /**
     * Extras are read lazily without synchronization, which relies on main-thread access. Missing
     * ids become empty strings so callers can test isNotEmpty.
     */
    private val openMatchId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("open-match-id") ?: "" }
    private val openNewsId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("open-news-id") ?: "" }
    private val objectType: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("object-type") }
    private val objectClass: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("object_class") }
    private val objectId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("object_id") ?: "" }
    private val commentId: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("comment_id") }
    private val threadId: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("threadId") }

    /**
     * The splash condition polls this flag, so it must stay true while loading; render sets it to
     * false just before starting the destination.
     */
    private var startAllowed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system splash stays visible until the next screen is started.
        installSplashScreen().setKeepOnScreenCondition { isStartAllowed() }
        super.onCreate(savedInstanceState)
        // The formatter takes the app language's locale before any state is rendered.
        initDateFormat(SimpleDateFormat("", Locale(getLanguage())))
        viewModel.observe(this, state = ::render)
    }

    override fun getTrackers() = trackers

    /**
     * Height comes first, so a 1080-wide, 2340-tall display gives "2340x1080".
     */
    private fun getScreenSize() = "${resources.displayMetrics.heightPixels}x${resources.displayMetrics.widthPixels}"

    override fun onPause() {
        super.onPause()
        trackEvent(TokenErrorType.TIME_ON_SPLASH.toEvent(System.currentTimeMillis() - startTime))
    }

    private fun isStartAllowed(): Boolean = startAllowed

    /**
     * Loading states return early and keep the splash up. A state that needs a token update starts
     * the service and then still navigates, like every other non-loading state.
     */
    private fun render(state: SplashScreenState) {
        when {
            state.isLoading() -> return
            state.shouldUpdateToken() -> startService<UpdateTokenService>()
        }

        startAllowed = false

        startActivity(createNavigationIntent(state.shouldLoadMain()))
    }

    override val analyticsParams: Map<String, Any>
        get() = AnalyticsSettingsKey.SPLASH.toMap()

    override fun trackEvent(params: Map<String, Any>) {
        // Every event carries the SPLASH settings map as the second argument.
        getAnalyticsTracker().track(params, analyticsParams)
    }

    private fun createNavigationIntent(shouldLoadMain: Boolean): Intent {
        // Order matters: the main flag wins over every push extra, and news beats match. Only
        // comment_like or comment_reply events with a non-empty object_id reach the object screen;
        // everything else opens main.
        return when {
            shouldLoadMain -> router.getStartIntent(router.getMainIntent())

            intent.hasExtra("open-news-id") && openNewsId.isNotEmpty() -> router.getNewsIntent(openNewsId, true)
            intent.hasExtra("open-match-id") && openMatchId.isNotEmpty() -> router.getMatchIntent(
                openMatchId,
                true,
                body = intent.getStringExtra("body").orEmpty()
            )

            isChatOrCommentEvent() && isCommentEvent() && objectId.isNotEmpty() -> buildObjectIntent(objectId)
            else -> router.getMainIntent()
        }
    }

    private val isCommentEvent: () -> Boolean = { objectType == "comment_like" || objectType == "comment_reply" }

    private val isChatOrCommentEvent: () -> Boolean =
        { objectType == "chat_like" || objectType == "chat_reply" || objectType == "comment_like" || objectType == "comment_reply" }

    private fun buildObjectIntent(id: String): Intent {
        // objectClass must match an ObjectType constant name exactly. A null class becomes an
        // empty string, which valueOf rejects, so it maps to UNKNOWN, as does any unknown name.
        val type = try {
            ObjectType.valueOf(objectClass.orEmpty())
        } catch (e: Throwable) {
            ObjectType.UNKNOWN
        }
        // Shadows the property of the same name. Only comment_reply opens comments, so
        // comment_like arrives with isComments false.
        val isCommentEvent = objectType == "comment_reply"

        return router.getObjectIntent(
            type = type,
            id = id,
            threadId = threadId,
            commentId = commentId,
            isComments = isCommentEvent,
            isChat = true,
            objectType = objectType
        )
    }

    companion object
}
