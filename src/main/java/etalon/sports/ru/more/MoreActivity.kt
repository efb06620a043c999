/*
 * Builds the settings screen. onCreate wires the bound views to navigation intents, browser tabs,
 * a cache-clearing dialog, a support email and hidden tap counters kept in preferences. An auth
 * presenter, a logout presenter and a session tracker each get the activity as a parameter and
 * call back into it through the AuthView, LogoutView and SessionTrackerView overrides. Any screen
 * started through activityLauncher that returns RESULT_OK triggers two steps: databases named with
 * "news" are deleted, and 300 ms later the app is relaunched in a fresh task and the process is
 * ended. Logging out runs the Google and Facebook sign-out work on Dispatchers.Default and leaves
 * the screen once both report true.
 */
package etalon.sports.ru.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import auth.AuthPresenter
import auth.AuthView
import base.BaseActivity
import base.Router
import browser.CustomTabsHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import documents.legal
import documents.payment
import documents.privacy
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.more.databinding.ActivityMoreBinding
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import events.AnalyticsSettingsKey
import events.TokenErrorType
import image.AvatarImageStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.LogoutPresenter
import logout.LogoutView
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import session.SessionTracker
import session.SessionTrackerView
import settings.agreement
import settings.push_enable
import toast.ToastFactory
import version.VersionTextFormatter

class MoreActivity :
    BaseActivity(),
    AuthView,
    LogoutView,
    SessionTrackerView {
    /**
     * Empty by default; the support text leaves out the user id line while this is empty.
     */
    private val userId by preferences().stringPref("user_id", "")
    /**
     * Starts at 1 and only long taps on itemVisits increase it, so the toggle first fires on the
     * third long tap (2, 3, 4) and then on every fourth one after that (8, 12, ...).
     */
    private var disableCountAds by preferences().intPref("disable_count_ads", 1)
    private var isAdDisabled by preferences().booleanPref("is_ad_disabled", false)
    private val token by preferences().stringPref("push_token", "")
    private val deviceId by preferences().stringPref("device_id", "")
    /**
     * One counter shared by itemVisits and itemDeveloperMode taps. Starting from 1, the combined
     * ninth tap reaches 10 and hits the multiple-of-ten branch of whichever listener handled it.
     */
    private var developerMode by preferences().intPref("developer_mode", 1)
    private val navigator: Router by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinProviderG(this, null, null))

    /**
     * Built on first access. In the code shown, that happens only when logOutFromGoogle finds a
     * signed-in account.
     */
    private val googleClient: GoogleSignInClient by lazy {
        val googleSignInOptions =
            GoogleSignInOptions
                .Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN,
                ).requestEmail()
                .requestServerAuthCode("YOUR_SERVER_CLIENT_ID")
                .build()
        GoogleSignIn.getClient(this, googleSignInOptions)
    }

    /**
     * The activity itself is passed to the presenter as a parameter. The presenter is created on
     * first use, which is the loadUser call in onCreate.
     */
    private val authPresenter: AuthPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinProviderH(this, null) { parametersOf(this@MoreActivity) },
    )

    private val logoutPresenter: LogoutPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinProviderI(this, null) { parametersOf(this@MoreActivity) },
    )

    /**
     * Refreshed on every onResume and released in onDestroy.
     */
    private val tracker: SessionTracker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinProviderJ(this, null) { parametersOf(this@MoreActivity) },
    )

    private val viewBinding: ActivityMoreBinding by viewBinding(n1.a_2.c(), MoreViewBindingFactory(R.id.layoutMore))

    private val customTabs: CustomTabsHelper by lazy {
        CustomTabsHelper(this).also {
            it.setToolbarColor(ContextCompat.getColor(this, etalon.sports.ru.base.R.color.primary))
        }
    }

    /**
     * Main-looper handler that delays the restart. onDestroy removes restartRunnable so a pending
     * restart does not run after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var restartRunnable =
        Runnable {
            this.restartApp()
        }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Both the developer-settings screen and the language screen report back
     * here.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Removes only databases whose names contain "news"; all other databases are kept.
                deleteDatabasesContaining(this, "news")
                handler.postDelayed(restartRunnable, 300)
            }
        }

    /**
     * A string array because EXTRA_EMAIL expects an array of recipients.
     */
    private val supportEmail: Array<String>
        get() = arrayOf("support@app.example")

    private val supportSubject: String
        get() = getString(R.string.more_support_subject, getString(etalon.sports.ru.base.R.string.app_name))

    /**
     * Splitting "en" yields the single-element list ["en"], so its size is 1 and containerLang
     * stays hidden.
     */
    private val languages: List<String>
        get() = "en".split(",")

    /**
     * Called unconditionally in onCreate, so the about text never shows on this screen.
     */
    private fun hideAboutInfo() {
        viewBinding.run {
            txtAboutInfo.isVisible = false
        }
    }

    override fun koinModules(): List<Module> {
        return listOf(push_enable, agreement, payment, legal, privacy)
    }

    override fun layoutId(): Int {
        return R.layout.activity_more
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.run {
            topBar.setNavigationOnClickListener {
                onBackPressed()
            }

            itemAccount.setOnClickListener {
                startActivity(navigator.accountIntent())
            }

            txtTrendGames.setOnClickListener {
                startActivity(navigator.trendGamesIntent())
            }

            itemClear.setOnClickListener {
                showClearCacheDialog()
            }

            itemPrivacy.setOnClickListener {
                // Opens the page in a custom tab with the primary toolbar colour, then records a
                // click event and a screen view for the privacy page.
                customTabs.openUrl("https://app.example/en/privacy/")
                logEvent(TokenErrorType.TO_PRIVACY_POLICY.toEvent())
                analytics.sendScreen(AnalyticsSettingsKey.LEGAL_PRIVACY.toParams(), this@MoreActivity)
            }
            itemVisits.setOnClickListener {
                developerMode++
                // Every tenth tap opens the developer screen instead of the visits screen
                if (developerMode % 10 == 0) {
                    activityLauncher.launch(navigator.developerSettingsIntent())
                } else {
                    startActivity(navigator.visitsIntent())
                }
            }
            hideAboutInfo()

            // Visible only when more than one language is listed; with ["en"] the test is 1 > 1,
            // so the container is hidden.
            containerLang.isVisible = languages.size > 1
            containerLang.setOnClickListener {
                activityLauncher.launch(navigator.languageIntent())
            }
            txtVersion.text = VersionTextFormatter.format(this@MoreActivity, versionInfo())
            itemSupport.setOnClickListener {
                onSupportClick()
            }
            // Returning true consumes the long press, so the plain click listener on the same view
            // does not also fire.
            itemVisits.setOnLongClickListener {
                disableCountAds++
                // Every fourth long tap toggles the ads switch
                if (disableCountAds % 4 == 0) {
                    isAdDisabled = !isAdDisabled
                    // The toast text depends on the new value of isAdDisabled, so each toggle
                    // shows which state was just set.
                    ToastFactory
                        .create(
                            this@MoreActivity,
                            if (isAdDisabled) "\uD83D\uDE01" else "\uD83D\uDE21",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                true
            }
            // Shares developerMode with itemVisits. Here, reaching a multiple of ten only shows a
            // toast and logs an event instead of opening a screen.
            itemDeveloperMode.setOnClickListener {
                developerMode++
                if (developerMode % 10 == 0) {
                    ToastFactory
                        .create(
                            this@MoreActivity,
                            "\uD83D\uDE01",
                            Toast.LENGTH_SHORT,
                        ).show()
                    logEvent(TokenErrorType.DEVELOPER_MODE_ACTION.toEvent())
                }
            }
        }

        // Asks the auth presenter to load the current user; the view callbacks below update the
        // bound views.
        authPresenter.loadUser()
    }

    /**
     * A null model hides the edit row and its divider. A non-null model only loads the avatar and
     * does not make those views visible again.
     */
    override fun showUser(model: UserAuthorizedModel?) {
        viewBinding.run {
            if (model != null) {
                imgAvatarSettings.loadImage(model.avatar, AvatarImageStyle)
            } else {
                itemUserEdit.isVisible = false
                dividerBottomAvatar.isVisible = false
            }
        }
    }

    /**
     * The logout listener is attached only when this callback runs, so txtLogout does nothing
     * before then.
     */
    override fun initLogout() {
        viewBinding.run {
            txtLogout.setOnClickListener {
                logoutPresenter.logOut()
            }
        }
    }

    override fun screenParams() = AnalyticsSettingsKey.SETTINGS.toParams()

    /**
     * Every event from this screen is sent with the SETTINGS screen parameters.
     */
    override fun logEvent(event: Map<String, Any?>) {
        analytics.sendEvent(event, screenParams())
    }

    /**
     * Releases the tracker, detaches the logout presenter and cancels any pending restart before
     * the superclass teardown.
     */
    override fun onDestroy() {
        tracker.release()
        logoutPresenter.detachView()
        handler.removeCallbacks(restartRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateScreen()
        tracker.refresh()
    }

    override fun hideLogout() {
        viewBinding.txtLogout.isVisible = false
        viewBinding.dividerTop.isVisible = false
    }

    override fun showNetworkError() {
        ToastFactory
            .create(
                this@MoreActivity,
                getString(etalon.sports.ru.base.R.string.error_network),
                Toast.LENGTH_SHORT,
            ).show()
    }

    override fun onLogOut() {
        logEvent(TokenErrorType.SIGN_OUT.toEvent())
        // Launched on Main so that onBackPressed runs on the UI thread. The two withContext blocks
        // run one after the other, not in parallel.
        GlobalScope.launch(Dispatchers.Main) {
            val isLogOutFromGoogle =
                withContext(Dispatchers.Default, LogOutFromGoogleCheck(this@MoreActivity))

            val isLogOutFromFacebook =
                withContext(Dispatchers.Default) {
                    logOutFacebook()
                }

            // The screen closes only when both results are true. The logOutFacebook shown here
            // returns true in every case.
            if (isLogOutFromFacebook && isLogOutFromGoogle) {
                onBackPressed()
            }
        }
    }

    /**
     * Deletes the whole cache directory and then every database listed for this context, not only
     * those named with "news".
     */
    private fun clearCache() {
        cacheDir.deleteRecursively()
        deleteAllDatabases(this)
    }

    private fun deleteAllDatabases(context: Context) {
        context.databaseList().forEach { context.deleteDatabase(it) }
    }

    /**
     * Matching uses a case-sensitive contains on each database name.
     */
    private fun deleteDatabasesContaining(
        context: Context,
        substring: String,
    ) {
        context
            .databaseList()
            .filter { it.contains(substring) }
            .forEach { context.deleteDatabase(it) }
    }

    /**
     * Calls logOut only for a current, unexpired access token. It returns true whether or not a
     * logout happened.
     */
    internal fun logOutFacebook(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            LoginManager.getInstance().logOut()
        }
        return true
    }

    /**
     * Signs out only when a last signed-in account exists; this creates googleClient only in that
     * case. Returns true either way.
     */
    internal fun logOutFromGoogle(): Boolean {
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            googleClient.signOut()
        }
        return true
    }

    /**
     * The order of the chained calls sets the body layout: two empty lines, then the token, device
     * id, optional user id, app id, app version, device model and Android version.
     */
    private fun buildSupportText(): String {
        return StringBuilder()
            .newLines()
            .token()
            .deviceId()
            .userId()
            .appId()
            .appVersion()
            .deviceModel()
            .androidVersion()
            .toString()
    }

    private fun StringBuilder.androidVersion(): StringBuilder {
        append(getString(R.string.android_version, android.os.Build.VERSION.RELEASE))
        return this
    }

    private fun StringBuilder.deviceModel(): StringBuilder {
        append(getString(R.string.device_model, android.os.Build.MANUFACTURER, android.os.Build.MODEL))
        return this
    }

    private fun StringBuilder.appVersion(): StringBuilder {
        append(getString(R.string.app_version, "3.5.1"))
        return this
    }

    private fun StringBuilder.appId(): StringBuilder {
        append(getString(R.string.app_id, getString(etalon.sports.ru.base.R.string.app_id)))
        return this
    }

    private fun StringBuilder.userId(): StringBuilder {
        if (userId.isNotEmpty()) {
            append(getString(R.string.user_id, userId))
        }
        return this
    }

    private fun StringBuilder.deviceId(): StringBuilder {
        append(getString(R.string.more_support_device_id, deviceId))
        return this
    }

    private fun StringBuilder.token(): StringBuilder {
        append(getString(R.string.more_support_token, token))
        return this
    }

    /**
     * The two leading blank lines sit at the top of the body, above the diagnostic lines.
     */
    private fun StringBuilder.newLines(): StringBuilder {
        appendLine().appendLine()
        return this
    }

    /**
     * Ends the current process right after restartTask starts the launch intent.
     */
    private fun killProcess() {
        android.os.Process
            .killProcess(
                android.os.Process
                    .myPid(),
            )
        System.exit(10)
    }

    /**
     * If the package has no launch intent, nothing happens and the process keeps running.
     */
    private fun restartApp() {
        val intent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            restartTask(this, intent)
        }
    }

    private fun restartTask(
        activity: Activity,
        intent: Intent,
    ) {
        // NEW_TASK together with CLEAR_TASK starts the launcher activity in a fresh task with the
        // old activities removed.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED,
        )
        // When the intent names a component, it is given the MAIN action and LAUNCHER category,
        // the same as a launcher tap.
        if (intent.component != null) {
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // The activity finishes and starts the new intent before the process is killed, so the
        // system can still deliver the start request.
        activity.finish()
        activity.startActivity(intent)
        killProcess()
    }

    /**
     * Logs "show" when the dialog opens and "accept" or "cancel" depending on the button pressed.
     * Only the positive button clears the cache.
     */
    private fun showClearCacheDialog() {
        logEvent(TokenErrorType.CLEAR_CACHE.withAction("show"))
        AlertDialog
            .Builder(this)
            .setMessage(getString(R.string.clear_cache_body_text))
            .setPositiveButton(getString(R.string.clear_cache_ok_text)) { dialog, _ ->
                clearCache()
                logEvent(TokenErrorType.CLEAR_CACHE.withAction("accept"))
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.clear_cache_cancel_text)) { dialog, _ ->
                logEvent(TokenErrorType.CLEAR_CACHE.withAction("cancel"))
                dialog.dismiss()
            }.show()
    }

    /**
     * Records a support event and builds an email carrying the support address, a subject with the
     * app name and the diagnostic text.
     */
    private fun onSupportClick() {
        logEvent(TokenErrorType.SUPPORT.toEvent())
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.putExtra(Intent.EXTRA_EMAIL, supportEmail)
        intent.putExtra(Intent.EXTRA_SUBJECT, supportSubject)
        intent.putExtra(Intent.EXTRA_TEXT, buildSupportText())
        // ACTION_SENDTO with a mailto: URI limits the targets to email apps, and the chooser lets
        // the user pick one.
        intent.data = Uri.parse("mailto:")
        startActivity(Intent.createChooser(intent, getString(R.string.more_support_chooser_title)))
    }

    companion object
}
