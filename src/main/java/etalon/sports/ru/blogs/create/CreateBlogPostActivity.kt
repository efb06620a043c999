/*
 * Hosts a web-based blog post editor in a WebView: it creates a new post when the intent carries
 * no post id and edits that post when it does. onCreate configures the WebView and registers an
 * HTTP error client, a JavaScript interface wired to the presenter, and a listener that drives the
 * progress bar. It then either restores saved WebView state or calls loadEditor. The view
 * callbacks (onEditorReady, showPrivacy, showError, onPostPublished, closeEditor) switch between
 * the loading, editor, privacy and error layouts, mostly through setLoading. While loading, a
 * main-thread ticker shows random hints, and canSaveDraft decides whether onPause asks the page to
 * save a draft.
 */
package etalon.sports.ru.blogs.create

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

import analytics.AnalyticsSettingsKey
import analytics.TokenErrorType

import etalon.sports.ru.api.error.StringException
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.logException
import etalon.sports.ru.other.ValvorixWebView

import base.BaseActivity
import base.Router

import blogeditor.CreateBlogPostPresenter
import blogeditor.CreateBlogPostView

import blogsdi.createPostModule

import jsbridge.BlogEditorJsInterface

import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

import settings.AppScope

import stateview.ErrorStateView

@SuppressLint("SetJavaScriptEnabled")
class CreateBlogPostActivity : BaseActivity(), CreateBlogPostView {

    companion object {
        /**
         * A string resource id, formatted with the base URL and team in createUrl and editUrl.
         */
        private val BLOGS_EDIT_URL = R.string.blogs_editor_url

        private const val ARG_BLOG_POST_ID = "arg_blog_post_id"
        private const val WYSIWYG_STATE_KEY = "wysiwyg_state"
        private const val DEFAULT_USER_TEAM = "arsenal"
        private const val TICK_MS = 1000L
        /**
         * With TICK_MS at 1000, a new hint appears every 10 ticks, so roughly every 10 seconds.
         */
        private const val TICKS_TO_CHANGE_HINT = 10
    }

    private val viewBinding by viewBinding(emptyVbCallback(), CreateBlogPostBindingFactory(R.id.container))

    /**
     * Sent as the X-Auth-Token header by addAuthHeader before each editor load.
     */
    private val sessionToken by getSettingsStore().string("session_token", "")
    private val team by getSettingsStore().string("team_endpoint", DEFAULT_USER_TEAM)
    /**
     * An empty id means a new post; a non-empty one selects editUrl and the edit analytics params.
     */
    private val postId by lazy { intent.getStringExtra(ARG_BLOG_POST_ID) ?: "" }

    private val connectivity by inject<AppScope>()
    private val router by inject<Router>()
    /**
     * The presenter receives this activity as its parameter, which makes the activity its view.
     */
    private val presenter by inject<CreateBlogPostPresenter> { parametersOf(this) }

    /**
     * Wraps the error layout; its first callback reruns loadEditor, which retries the whole load.
     */
    private val privacyView by lazy {
        ErrorStateView(viewBinding.ltError.root,
            this::loadEditor,
            {})
    }

    /**
     * A mutable copy, so showNextHint can remove each hint it shows and never repeat one.
     */
    private val hints by lazy {
        resources.getStringArray(R.array.blogs_create_hint_list).toMutableList()
    }
    /**
     * Cleared by closeEditor and onPostPublished, so onPause does not dispatch a save event after
     * the editor has finished.
     */
    private var canSaveDraft: Boolean = true

    /**
     * Remembers a pending privacy prompt so setLoading(false) reveals it only once loading has
     * ended.
     */
    private var privacyShown: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private var ticksCount = 0
    /**
     * ticksCount is never reset, including by stopTicker, so a restarted ticker keeps the old
     * cadence.
     */
    private val tick = object : Runnable {
        override fun run() {
            // The first run has ticksCount 0 and shows a hint at once; later hints appear at
            // counts 10, 20 and so on.
            if (ticksCount % TICKS_TO_CHANGE_HINT == 0) showNextHint()
            ticksCount++
            mainHandler.postDelayed(this, TICK_MS)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_post
    }

    override fun getScreenParams(): Map<String, Any> {
        return if (postId.isEmpty()) {
            AnalyticsSettingsKey.POST_EDITOR_CREATE.params()
        } else {
            AnalyticsSettingsKey.POST_EDITOR_EDIT.paramsFor(postId)
        }
    }

    override fun getModules(): List<Module> = listOf(createPostModule)

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Notifies the presenter before the WebView is configured or loaded.
        presenter.onViewCreated()

        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // When a saved WebView state exists, the page is restored from it after the settings,
        // clients and JS interface below are set up, instead of calling loadEditor.
        val wysiwygState = savedInstanceState?.getBundle(WYSIWYG_STATE_KEY)

        viewBinding.wvWysiwyg.settings.domStorageEnabled = true
        viewBinding.wvWysiwyg.settings.javaScriptEnabled = true
        // Together with the storage and cache clearing in loadEditor, this makes each load fetch
        // the editor fresh.
        viewBinding.wvWysiwyg.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        WebView.setWebContentsDebuggingEnabled(false)
        val layoutTransition = viewBinding.ltProgressWithHint.root.layoutTransition
        // Animates the hint layout when its children change size, such as when a hint of a
        // different length is shown.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The renderer priority stays bound to the app, and the flag waives it while the
            // WebView is not visible.
            viewBinding.wvWysiwyg.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        }
        viewBinding.wvWysiwyg.setWebViewClient(object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only failures from the editor host switch to the error state; HTTP errors from
                // other hosts are ignored.
                if (isEditorHost(request?.url?.toString())) {
                    val url = "HttpError: ${errorResponse?.statusCode}"
                    logException(StringException(url))
                    showError(url)
                }
            }
        })

        // The page reaches the presenter through a global JavaScript object named Android.
        viewBinding.wvWysiwyg.addJavascriptInterface(BlogEditorJsInterface(presenter), "Android")

        viewBinding.wvWysiwyg.setup(this, object : ValvorixWebView.Listener {
            override fun onError(errorCode: Int, description: String, failingUrl: String) {
                Log.e("AppError", "$errorCode$description$failingUrl")
                if (isEditorHost(failingUrl)) {
                    val url = "HttpError: $errorCode; $description; $failingUrl"
                    logException(StringException(url))
                    showError(url)
                }
            }

            override fun onProgress(progress: Int) {
                // A report of 100 is rolled back to 95 by animateProgress, so the bar only fills
                // completely in onEditorReady.
                viewBinding.ltProgressWithHint.pbWysiwyg.animateProgress(progress)
            }
        })
        // A restored page keeps its state; only a fresh start goes through loadEditor and its data
        // clearing.
        if (wysiwygState != null) {
            viewBinding.wvWysiwyg.restoreState(wysiwygState)
        } else {
            loadEditor()
        }
    }

    override fun closeEditor() {
        // Set before navigating back so onPause skips saveDraft; runOnUiThread lets this be called
        // from a non-UI thread.
        canSaveDraft = false
        runOnUiThread { onBackPressed() }
    }

    override fun showPrivacy() {
        // Only prepares the prompt; the privacy layout becomes visible when setLoading(false)
        // reads this flag.
        privacyShown = true
        viewBinding.incPrivacy.tvPrivacyText.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.incPrivacy.tvPrivacyLinks.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.incPrivacy.btnAccept.setOnClickListener {
            privacyShown = false
            viewBinding.incPrivacy.ltPrivacy.isVisible = false
            presenter.acceptPrivacy()
        }
    }

    override fun hidePrivacy() {
        viewBinding.incPrivacy.ltPrivacy.isVisible = false
    }

    override fun trackEvent(event: Map<String, Any>) {
        getAnalytics().track(event, getScreenParams())
    }

    override fun onResume() {
        super.onResume()
        viewBinding.wvWysiwyg.onResume()
        onScreenResumed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewBinding.wvWysiwyg.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val wysiwygState = Bundle()
        // The WebView's state goes into a nested bundle that onCreate reads back under the same
        // key.
        viewBinding.wvWysiwyg.saveState(wysiwygState)
        outState.putBundle(WYSIWYG_STATE_KEY, wysiwygState)
    }

    override fun onPause() {
        // The save event must be dispatched before the WebView is paused.
        if (canSaveDraft) {
            viewBinding.wvWysiwyg.saveDraft()
        }
        viewBinding.wvWysiwyg.onPause()
        super.onPause()
    }

    override fun onDraftSaved(postId: String) {
        trackEvent(TokenErrorType.POST_DRAFT.event(postId))
    }

    override fun onPostPublished(postId: String) {
        canSaveDraft = false
        trackEvent(TokenErrorType.POST_PUBLISH.event(postId))
        // Opens the published post and finishes this activity, so back navigation does not return
        // to the editor.
        startActivity(router.getPostIntent(postId))
        finish()
    }

    override fun onEditorReady() {
        trackEvent(TokenErrorType.TO_POST_EDITOR_CREATE.event("success"))
        // The empty script's callback runs once the page has processed it; only then is the bar
        // animated to a full 100 without rollback, and setLoading(false) reveals the editor.
        viewBinding.wvWysiwyg.evaluateEmptyScript {
            viewBinding.ltProgressWithHint.pbWysiwyg.animateProgress(100, false, endAction = {
                setLoading(false)
            })
        }
    }

    override fun showError(errorString: String) {
        trackEvent(TokenErrorType.TO_POST_EDITOR_CREATE.event(errorString))
        // Shows the error layout and hides every loading indicator and the WebView; the ticker is
        // stopped so hints no longer change.
        privacyView.show()

        viewBinding.ltProgressWithHint.root.isVisible = false
        viewBinding.pbCircle.isVisible = false
        viewBinding.wvWysiwyg.isInvisible = true
        stopTicker()
        viewBinding.toolbar.isVisible = true
    }

    override fun onDestroy() {
        // The WebView is released and the presenter detached before the ticker is stopped and the
        // superclass runs.
        viewBinding.wvWysiwyg.release()
        presenter.detach()
        stopTicker()
        super.onDestroy()
    }

    private fun setLoading(isLoading: Boolean) {
        // The progress-hint setting chooses between the hint layout with its ticker and a plain
        // circular spinner.
        if (connectivity.isProgressHintEnabled()) {
            if (isLoading) startTicker() else stopTicker()
            viewBinding.ltProgressWithHint.root.isVisible = isLoading
        } else viewBinding.pbCircle.isVisible = isLoading
        // isInvisible keeps the WebView's layout space while it is hidden.
        viewBinding.wvWysiwyg.isInvisible = isLoading
        privacyView.hide()
        // The toolbar is visible only while loading or on error; the loaded editor page appears
        // without it.
        viewBinding.toolbar.isVisible = isLoading
        // For example, with isLoading false and privacyShown true, the privacy layout becomes
        // visible; while loading it always stays hidden.
        val privacyUnleashed = !isLoading && privacyShown
        viewBinding.incPrivacy.ltPrivacy.isVisible = privacyUnleashed
    }

    private val addAuthHeader: ValvorixWebView.() -> Unit = {
        addHeader("X-Auth-Token",  sessionToken)
    }

    private val createUrl by lazy { getString(BLOGS_EDIT_URL, getBaseUrl(), team) }
    private val editUrl by lazy { getString(BLOGS_EDIT_URL, getBaseUrl(), team) + postId + "/" }

    private fun loadEditor() {
        setLoading(true)

        // Wipes all web storage, the cache and form data before every load, including retries from
        // the error view.
        WebStorage.getInstance().deleteAllData()
        viewBinding.wvWysiwyg.run {
            clearCache(true)
            clearFormData()
        }

        // The edit URL is the create URL followed by the post id and a trailing slash.
        val url = if (postId.isNotEmpty()) editUrl else createUrl
        viewBinding.wvWysiwyg.addAuthHeader()
        viewBinding.wvWysiwyg.loadUrl(url)
    }

    private fun startTicker() {
        mainHandler.post(tick)
    }

    private fun stopTicker() {
        mainHandler.removeCallbacks(tick)
    }

    private fun showNextHint() {
        if (hints.isNotEmpty()) {
            // Picks a random remaining hint and removes it; once the list is empty, the next call
            // stops the ticker.
            hints.random().also {
                viewBinding.ltProgressWithHint.tvHint.setText(it)
                hints.remove(it)
            }
        } else {
            stopTicker()
        }
    }

    private fun ProgressBar.animateProgress(
        progress: Int,
        doRollback: Boolean = true,
        endAction: (() -> Unit)? = null
    ) {
        // Stops a little short of the end while the page is still loading
        val sumProgress = if (progress == 100 && doRollback) progress.plus(-5) else progress
        ObjectAnimator.ofInt(this, "progress", sumProgress * 1000).apply {
            duration = 1250
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    // Removing the listeners ensures endAction runs at most once for this
                    // animator.
                    removeAllListeners()
                    endAction?.invoke()
                }
            })
            start()
        }
    }

    /**
     * Dispatches an androidSaveDraft event on the page's window; the script's result is ignored.
     */
    private val WebView.saveDraft: () -> Unit
        get() = {
            evaluateJavascript(
                """javascript:(function() {
                    window.dispatchEvent(new Event('androidSaveDraft',  {
                        bubbles: true,
                    }))
            })()"""
            ) {}
        }

    private fun WebView.evaluateEmptyScript(endAction: (() -> Unit)?) {
        evaluateJavascript("javascript:(function() {})()") { endAction?.invoke() }
    }

    private fun isEditorHost(url: String?): Boolean {
        // A null url becomes an empty string, which has no host, so the check returns false.
        return Uri.parse(url.orEmpty()).host == "sportsnews.example"
    }
}
