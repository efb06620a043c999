/*
 * Hosts the onboarding flow as a Compose screen inside a Fragment, connecting the view model's
 * state and side effects to a pager, the notification permission prompt, Google and Facebook
 * sign-in and paywall actions. onAttach builds the onboarding dependency graph from the
 * application's MapProvider and injects the fragment; onDestroy tears it down again. The
 * composition stores its coroutine scope and pager state in fields, so side effects and click
 * handlers can scroll pages or start sign-in coroutines. Settled pages, permission results and
 * paywall actions are reported back to the view model.
 */
package com.valvorix.features.onboarding.presentation.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.adapty.ui.AdaptyUI
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.features.onboarding.di.OnboardingComponentHolder
import com.valvorix.features.onboarding.di.OnboardingDependencies
import com.valvorix.features.onboarding.presentation.screen.compose.OnboardingScreen
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.collectSideEffect

class OnboardingFragment : Fragment(), Dismissible {

    /**
     * Lazy defers creating the factory until the view model is first read, which must happen after
     * inject in onAttach.
     */
    @Inject lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>
    @Inject lateinit var googleAuthServices: GoogleAuthHandler
    @Inject lateinit var facebookAuthServices: FacebookAuthenticator
    /**
     * Reading this before onAttach fails, because factoryCreator is a lateinit field that is still
     * unset.
     */
    internal val viewModel: OnboardingViewModel by viewModels {
        factoryCreator.get()
    }
    /**
     * A new launcher is registered for each view and unregistered in onDestroyView.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Set during composition; while it is null, scrolls and sign-in launches do nothing.
     */
    private var scope: CoroutineScope? = null
    private var pagerState: PagerState? = null

    override fun canDismiss(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without a host activity this throws, so injection cannot run.
        val hostActivity = activity ?: throw NullPointerException("Can not find live activity component dependencies for ${OnboardingDependencies::class.java} $this")
        // The application context must implement MapProvider; the dependencies are looked up by
        // the OnboardingDependencies class key.
        val provider = (hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(OnboardingDependencies::class.java)
        // If the application does not implement MapProvider or has no entry for the key, this
        // throws IllegalStateException.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${OnboardingDependencies::class.java} $hostActivity")
        OnboardingComponentHolder.init(dependencies as OnboardingDependencies)
        // Injection must come before attach, because googleAuthServices is a lateinit field filled
        // here.
        OnboardingComponentHolder.getComponent().inject(this)
        googleAuthServices.attach(this)
    }

    override fun onDestroy() {
        facebookAuthServices.destroy()
        googleAuthServices.destroy()
        // Resetting the holder lets the next onAttach call init again with fresh dependencies.
        OnboardingComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        viewModel.onScreenInFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated, which runs before the fragment is started, as
        // registerForActivityResult requires.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> -> onPermissionResult(permissions) }
        viewModel.collectSideEffect(viewLifecycleOwner) { sideEffect: OnboardingSideEffect ->
            onSideEffect(
                sideEffect
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView? {
        return createComposeView {
            val state by viewModel.collectAsState()
            // rememberCoroutineScope returns the same scope on every recomposition and cancels it
            // when the composition leaves.
            scope = rememberCoroutineScope()
            // initialPage is read only when the state is first created; pageCount reads the latest
            // page list on each call.
            val pagerState = rememberPagerState(
                initialPage = state.selectedPageIndex,
                pageCount = { state.pages.size }
            )
            // settledPage changes only when scrolling stops, so a jump from page 0 to page 2
            // reports 2 once and skips page 1.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.settledPage }
                    .collect { viewModel.onPageSelected(it) }
            }
            this.pagerState = pagerState
            OnboardingScreen(
                state = state,
                pagerState = pagerState,
                onAuthorizeClick = viewModel::onAuthorizeClick,
                onSkipPageClick = viewModel::skipPage,
                onPushEnableClick = this::requestNotificationPermission,
                onGoogleAuthClick = this::startGoogleAuth,
                onFacebookAuthClick = this::startFacebookAuth,
                onSubscriptionPurchaseSuccess = viewModel::onSubscriptionPurchaseSuccess,
                onPaywallActionPerform = this::handlePaywallAction
            )
        }
    }

    internal fun handlePaywallAction(action: AdaptyUI.Action) {
        when (action) {
            // Closing the paywall is handled the same way as skipping the page.
            AdaptyUI.Action.Close -> viewModel.skipPage()
            is AdaptyUI.Action.OpenUrl -> viewModel.onOpenUrl(action.url)
            else -> { /* Ignore other actions */ }
        }
    }

    internal fun onSideEffect(sideEffect: OnboardingSideEffect) {
        when (sideEffect) {
            is OnboardingSideEffect.ScrollToPosition -> {
                // Runs in the composition's scope because animateScrollToPage is a suspend
                // function.
                scope?.launch {
                    pagerState?.animateScrollToPage(sideEffect.index)
                }
            }
            // Shows the error text from the common strings resources.
            OnboardingSideEffect.ShowAuthError.INSTANCE -> {
                showSnackbar(getString(R.string.auth_error))
            }
        }
    }

    private fun showSnackbar(message: String) {
        // requireView throws if there is no view; side effects are collected only with the view
        // lifecycle owner.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    internal fun startFacebookAuth() {
        scope?.launch {
            // signIn suspends until the flow returns, and its token goes to the view model as it
            // is.
            val token = facebookAuthServices.signIn(this@OnboardingFragment)
            viewModel.facebookAuth(token)
        }
    }

    internal fun startGoogleAuth() {
        scope?.launch {
            val token = googleAuthServices.requestSignIn()
            viewModel.googleAuth(token)
        }
    }

    // Asks for the notification permission on Android 13+ when it is not granted yet
    internal fun requestNotificationPermission() {
        // On versions below 13, or when the permission is already granted, no prompt is shown and
        // the view model is told right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            viewModel.onPushEnableClick()
        }
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Reports whenever the key is present, so a result of false (denied) still calls
        // onPushEnableClick.
        if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            viewModel.onPushEnableClick()
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): OnboardingFragment = OnboardingFragment()
    }
}
