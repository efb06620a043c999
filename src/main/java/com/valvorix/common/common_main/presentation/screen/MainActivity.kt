/*
 * Hosts the app's single main screen and connects its view model, navigation, ads, permissions,
 * language and incoming links. onCreate injects dependencies, installs the splash screen, then
 * routes the launch intent to app-link, push deep-link or start-screen handling. The view model
 * drives the screen through two streams: state goes to render() for ads, and one-off
 * MainScreenEvent values go to handleScreenEvent(). The Cicerone navigator is attached only
 * between onResumeFragments and onPause. A single permission launcher is shared by the
 * notification and location requests and is released in onDestroy.
 */
package com.valvorix.common.common_main.presentation.screen

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.ActivityMainBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.WebViewLanguageReset
import com.valvorix.common.common_main.presentation.dialog.createChangeLanguageDialog
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogLauncher
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_main.presentation.update.UpdatePresenter
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.domain.createConfirmDialog
import com.valvorix.common.common_ui.presentation.extensions.domain.createInfoDialog
import com.valvorix.common.common_ui.presentation.extensions.getAppName
import com.valvorix.common.common_ui.presentation.extensions.restartWithExtra
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.NavigationListener
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem
import com.valvorix.common.common_utils.app_mode.AppModeListener
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.extension.orFalse
import com.valvorix.common.common_utils.language.LanguageManager2
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost
import com.valvorix.core.core_ads.presentation.control.AdsViewHost
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

class MainActivity : AppCompatActivity(R.layout.activity_main), AppModeListener {

    /**
     * Resolved lazily on first access, so the injected factory must already be set; onCreate
     * injects before anything touches the view model.
     */
    private val viewModel: MainActivityViewModel by viewModels { factory.get() }

    @Inject
    lateinit var factory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var interstitialAdManager: dagger.Lazy<InterstitialAdManager>

    @Inject
    lateinit var casInitialController: AdsActivityListener

    @Inject
    lateinit var networkMonitorUIController: dagger.Lazy<NetworkMonitorUIController>

    @Inject
    lateinit var languageSwitcher: LanguageManager2

    @Inject
    lateinit var appLinksHandler: dagger.Lazy<AppLinkHandler>

    @Inject
    lateinit var userFeedbackUIController: dagger.Lazy<FeedbackDialogLauncher>

    @Inject
    lateinit var adsCatfishViewController: AdsViewHost

    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector

    @Inject
    lateinit var appUpdateViewController: UpdatePresenter

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    @Inject
    lateinit var requestGdprViewController: AdsInterstitialHost

    private val viewBinding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)

    /**
     * Cicerone navigator that swaps fragments inside R.id.container; created once, on first
     * resume.
     */
    private val navigator by lazy { object : AppNavigator(this, R.id.container) {} }

    /**
     * Nullable so onDestroy can unregister and drop it; launches made after that are skipped by
     * the safe calls.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The order matters: injection must come before the view model is used, and the splash screen
     * has to be installed before super.onCreate. super.onCreate also inflates the layout passed to
     * the constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        setupSplashScreen()
        super.onCreate(savedInstanceState)
        selectStartScreen(savedInstanceState)
        initClarity()
        WebViewLanguageReset.resetWebViewAndLanguage(this, languageSwitcher)
        forcedIncompatibleDarkModeDetector.applyResources(resources)
        registerPermissionLauncher()
        viewModel.observe(
            lifecycleOwner = this,
            state = ::render,
            sideEffect = ::handleScreenEvent
        )
        // Only acts on an instance started by the language-change restart, which carries the
        // app_language extra.
        applyLanguageFromIntent()
        // Every attached fragment is reported to the view model; the coroutine runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            lifecycleScope.launch {
                viewModel.onFragmentAttached(fragment)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handlers run in order and the first that claims the intent stops the rest: link dialog
        // URI, then push payload, then app link.
        if (this.handleUriIntent(intent)) return
        if (this.handleDeepLinkIntent(intent)) return
        // immediately=false for intents that reach an already running activity; the third argument
        // is true only when a main fragment of either kind is currently added.
        appLinksHandler.get()?.handleIntent(
            intent,
            false,
            supportFragmentManager.fragments.find {
                (it is BaseFlagmanMainFragment || it is BaseClubMainFragment) && it.isAdded
            } != null,
            this,
            { appLink -> sendAppLinkToListener(appLink) },
            { link, params -> handleDynamicLinkAnalytics(link, params) }
        )
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Navigation commands are carried out only while the activity is resumed.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onStop() {
        super.onStop()
        viewModel.appCollapsed()
    }

    override fun onDestroy() {
        Logger.logDebug("Main Activity destroy")
        permissionLauncher?.unregister()
        permissionLauncher = null
        // get() on the Lazy builds the controller if it was never used, so reset runs on every
        // destroy.
        networkMonitorUIController.get().reset()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the top fragment is Dismissible and canDismiss() returns true, the press ends here
        // and the activity stays.
        getTopFragment()?.let { topFragment ->
            if (topFragment is Dismissible && topFragment.canDismiss()) {
                return
            }
        }
        viewModel.onExit()
        // As task root the activity finishes with its transition; otherwise the default back
        // behaviour applies.
        if (isTaskRoot) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun setAppMode(enabled: Boolean) {
        // Does nothing while the detector reports dark mode, so that case keeps its own theme and
        // the view model is not told.
        if (forcedIncompatibleDarkModeDetector.isDarkMode()) return
        when (enabled) {
            // setDefaultNightMode is process-wide and can recreate running AppCompat activities.
            true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            false -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        viewModel.changeAppColorTheme(enabled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards legacy results to profile screens only. If the last fragment's last child is a
        // ProfileContainerFragment, that child gets the result; otherwise the last fragment gets
        // it only when it is a profile container, sign-in or sign-up fragment. Any other fragment
        // gets nothing.
        supportFragmentManager.fragments.lastOrNull().let { topFragment ->
            val activeFragment =
                if (topFragment?.childFragmentManager?.fragments?.lastOrNull() is ProfileContainerFragment) {
                    topFragment.childFragmentManager.fragments.lastOrNull()
                } else {
                    when (topFragment) {
                        is ProfileContainerFragment -> topFragment
                        is ProfileSignInFragment -> topFragment
                        is ProfileSignUpFragment -> topFragment
                        else -> null
                    }
                }
            activeFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun injectDependencies() {
        // The application must implement MapProvider and register a CommonMainDependencies
        // provider; otherwise startup fails with IllegalStateException.
        val dependenciesProvider = (applicationContext as? MapProvider)?.dependencies
            ?.get(CommonMainDependencies::class.java)
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException("Can not find component dependencies for ${CommonMainDependencies::class.java} $this")
        CommonMainComponent.init(dependencies as CommonMainDependencies)
        CommonMainComponent.getComponent().injectMainActivity(this)
    }

    private fun selectStartScreen(savedInstanceState: Bundle?) {
        // immediately=true because this handles the launch intent during onCreate.
        val handled = appLinksHandler.get().handleIntent(
            intent = intent,
            immediately = true,
            context = this,
            onAppLink = { appLink -> sendAppLinkToListener(appLink) },
            onAnalytics = { link, params -> handleDynamicLinkAnalytics(link, params) }
        )

        // With no app link or push payload, the start screen is shown only on a fresh start; after
        // recreation the restored fragments remain, and the method returns without starting a
        // session.
        if (!handled && !this.handleDeepLinkIntent(intent)) {
            if (savedInstanceState == null) {
                viewModel.showStartScreen()
            }
            return
        }
        viewModel.startSessionDebounced()
    }

    private fun setupSplashScreen() {
        // Replaces the default splash exit with a 300 ms fade from alpha 1 to 0; the splash view
        // is removed only when the fade ends.
        installSplashScreen().setOnExitAnimationListener { splashScreen ->
            // Fade out the splash screen view before removing it
            val alphaAnim = ObjectAnimator.ofFloat(
                splashScreen.view,
                View.ALPHA,
                1f,
                0f
            )
            alphaAnim.duration = 300L
            alphaAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    splashScreen.remove()
                }
            })
            alphaAnim.start()
        }
    }

    private fun initClarity() {
        // CLUB apps use the club project id; every other app type group uses the flagman one.
        val clarityApiKey =
            if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) "CLARITY_PROJECT_ID_CLUB" else "CLARITY_PROJECT_ID_FLAGMAN"
        val config = ClarityConfig(
            projectId = clarityApiKey,
        )
        Clarity.initialize(applicationContext, config)
    }

    private fun showFeedbackComponent() {
        // The view model receives the feedback result and the opened notification through the two
        // callbacks.
        userFeedbackUIController.get().show(
            this,
            viewModel::sendUserFeedbackEvent,
            viewModel::onFeedbackComponentOpened
        )
    }

    private fun showChangeLocaleDialog(event: MainScreenEvent.ShowLanguageSelection) {
        // Only LanguageSettings entries are offered. The confirm dialog appears only when the
        // chosen code differs from the current default locale's language; a null choice also
        // counts as different, and then setLocale receives null.
        createChangeLanguageDialog(event.appLanguageModels.filterIsInstance<LanguageSettings>()) { value: LanguageValue? ->
            viewModel.changeLanguageDialogProceed()
            if (Locale.getDefault().language != value?.languageCode) {
                createConfirmDialog(
                    getString(StringsR.string.change_language_title),
                    getString(StringsR.string.change_language_message),
                    onPositive = {
                        viewModel.setLocale(value)
                    },
                    onNegative = {
                        viewModel.restartDialogNegative()
                    },
                    cancelable = true
                ).show()
                // Reported right after show() is called, not when the user answers.
                viewModel.restartDialogShown()
            }
        }.show()
    }

    private fun tryAppUpdate(latestVersionCode: Int) {
        appUpdateViewController.tryUpdate(
            latestVersionCode,
            this,
            viewModel::onTryingAppUpdate
        )
    }

    private fun requestGdpr() {
        // Runs after the interstitial host finishes: ad initialisation, the view model notice,
        // then location, in that order.
        requestGdprViewController.showInterstitial(this) {
            casInitialController.onActivityCreate(this)
            viewModel.onGdprRequested()
            // orFalse treats a null answer as not required.
            if (appTypeHolder.isLocationRequired().orFalse()) {
                requestLocationPermission()
            }
        }
    }

    private fun requestLocationPermission() {
        // Requests both location permissions when either one is missing. The shared launcher's
        // callback only reacts to results containing POST_NOTIFICATIONS, so this request's outcome
        // triggers nothing in this activity.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher?.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(this.viewBinding.root, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    private fun showDialogToProvidePermissionIfNeeded(
        ignoreNotificationPermission: Boolean,
        notificationPermissionRequested: Boolean,
    ) {
        // True only on API 33 or later, when the caller has not asked to ignore notifications and
        // the permission is still denied.
        val noPostNotificationPermissionRequestRequired = !ignoreNotificationPermission &&
            BuildInfo.isAtLeast(Build.VERSION_CODES.TIRAMISU) && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        // Also needs the permission never to have been requested, or the system to recommend a
        // rationale. Example: denied once with the rationale flag false gives false, so the
        // language dialog is shown instead.
        val noPostNotificationPermissionRequestRequiredAndShowRationale =
            noPostNotificationPermissionRequestRequired && (!notificationPermissionRequested || shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            ))

        if (noPostNotificationPermissionRequestRequired && noPostNotificationPermissionRequestRequiredAndShowRationale) {
            // The title resource is a format string filled with the app name.
            createInfoDialog(
                String.format(getString(StringsR.string.notifications_permission_title), getAppName()),
                getString(StringsR.string.notifications_permission_message),
                onPositive = {
                    permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                },
            ).show()
        } else {
            viewModel.showLanguageDialog()
        }
    }

    private fun registerPermissionLauncher() {
        // Registered in onCreate because activity result launchers must be registered before the
        // activity is started.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
                    // A missing result counts as denied; the language dialog follows either way,
                    // the same as the path where no rationale is needed.
                    viewModel.subscribeToNotifications(permissions[Manifest.permission.POST_NOTIFICATIONS] ?: false)
                    viewModel.showLanguageDialog()
                }
            }
    }

    private fun applyLanguageFromIntent() {
        if (intent.hasExtra("app_language")) {
            // The primary locale comes from the locales list on API 24 and later and from the
            // older single-locale field below that.
            val currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales.get(0)
            } else {
                resources.configuration.locale
            }
            viewModel.languageChanged(currentLocale.language)
        }
    }

    private fun handleUriIntent(data: Intent?): Boolean {
        // Shows the link dialog when the URI text contains the link_dialog_url_part resource
        // string; a null intent or URI returns false.
        val showDialog = data?.data?.let {
            it.toString().contains(getString(StringsR.string.link_dialog_url_part))
        } ?: false
        if (showDialog) {
            viewModel.onLinkDialogShown()
            createInfoDialog(
                getString(StringsR.string.link_dialog_title),
                getString(StringsR.string.link_dialog_message) + "\n" + getString(StringsR.string.link_dialog_hint),
                getString(StringsR.string.link_dialog_button),
            ).show()
        }
        return showDialog
    }

    private fun handleDeepLinkIntent(data: Intent?): Boolean {
        data?.let {
            Logger.logDebug(data.extras.toString())
            // The object-type value is matched case-insensitively: it is uppercased with
            // Locale.ROOT and compared to ContentType constant names, and a value with no match
            // gives null.
            val contentType = it.getStringExtra("object-type")?.let { type ->
                ContentType.values().firstOrNull { value -> value.name == type.uppercase(Locale.ROOT) }
            }
            // Needs both extras and a matching type; a missing thread_id is passed on as an empty
            // string.
            val isValid = it.hasExtra("object-type") && it.hasExtra("entity-id") && contentType != null
            if (isValid) {
                viewModel.showScreenFromPush(
                    contentType as ContentType,
                    it.getStringExtra("entity-id").orEmpty(),
                    it.getStringExtra("thread_id").orEmpty()
                )
            }
            return isValid
        }
        return false
    }

    private fun handleDynamicLinkAnalytics(link: String?, params: Bundle) {
        if (link != null) {
            viewModel.trackDeepLink(
                link,
                params.keySet().joinToString("") { key -> "$key=${params.get(key)};" }
            )
        }
    }

    /**
     * Called on each state emission. With no catfish ad the host gets an empty unit id, and the
     * close callback goes back to the view model.
     */
    private fun render(state: MainActivityState) {
        adsCatfishViewController.attachAd(
            this.viewBinding.mainScreenCatfishAd,
            state.catfishAd?.adUnitId.orEmpty(),
            viewModel::onCatfishAdClosed
        )
        interstitialAdManager.get().setAdEnabled(state.showFullscreenAd)
    }

    private fun handleScreenEvent(event: MainScreenEvent) {
        when (event) {
            is MainScreenEvent.AskUserSettingsRationale -> {
                showDialogToProvidePermissionIfNeeded(
                    ignoreNotificationPermission = event.ignoreNotificationPermission,
                    notificationPermissionRequested = event.isNotificationPermissionRequested
                )
            }

            is MainScreenEvent.ChangeLanguage -> {
                // The locale is stored before the restart, and the extra marks the new instance so
                // applyLanguageFromIntent reports the language.
                languageSwitcher.setLocale(event.language)
                restartWithExtra("app_language", event.language.language)
            }

            is MainScreenEvent.NotificationsToggled -> setAppMode(event.enabled)
            is MainScreenEvent.ShowAppOpenAd -> event.appOpenAd.ad.show(this)
            // This event opens the feedback component.
            MainScreenEvent.ShowCatfishAd -> showFeedbackComponent()
            is MainScreenEvent.OpenUrl -> openDeepLinkOrUrl(url = event.url)
            is MainScreenEvent.ShowLanguageSelection -> showChangeLocaleDialog(event)
            // This event runs the interstitial host flow in requestGdpr.
            MainScreenEvent.RequestReview -> requestGdpr()
            is MainScreenEvent.ShowOnboarding -> showSnackbar(getString(StringsR.string.main_snackbar_message))
            is MainScreenEvent.TryAppUpdate -> tryAppUpdate(event.latestVersionCode)
            // Attaches the network monitor UI to the bottom compose view; onDestroy resets it.
            MainScreenEvent.ShowNetworkMonitor ->
                networkMonitorUIController.get()?.init(viewBinding.mainScreenBottomComposeView)
        }
    }

    private fun openDeepLinkOrUrl(url: String) {
        val navigationAppLinks = appLinksHandler.get()
        // The app link handler gets the first try; the view model opens the URL only when the
        // handler does not claim it.
        val isDeepLink = navigationAppLinks.handleLink(
            link = url,
            immediately = false,
            context = this,
            onAppLink = { appLink -> sendAppLinkToListener(appLink) },
            onAnalytics = { link, params -> handleDynamicLinkAnalytics(link, params) }
        )
        if (!isDeepLink) viewModel.openUrl(url)
    }

    private fun sendAppLinkToListener(appLink: AppLinksItem) {
        // Sends the link to the first fragment that implements NavigationListener; with none, the
        // link is dropped.
        val info = supportFragmentManager.fragments.find {
            it is NavigationListener
        } as? NavigationListener
        info?.onAppLinkClick(appLink)
    }

    private fun getTopFragment(): Fragment? {
        // Returns the first resumed fragment in the manager's list, skipping the one tagged
        // SupportLifecycleFragmentImpl; null when none is resumed.
        return supportFragmentManager.fragments
            .firstOrNull { it.isResumed && it.tag != "SupportLifecycleFragmentImpl" }
    }

    companion object
}
