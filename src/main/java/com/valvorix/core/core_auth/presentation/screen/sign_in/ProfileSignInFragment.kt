/*
 * Shows a sign-in screen: it injects its dependencies on attach, sends email and password edits
 * and button clicks to a ProfileSignInViewModel, and draws the model's state and side effects.
 * Text changes and clicks go into the view model, and its states come back through render. Render
 * sets the submit button, the error styling and the loading view. Google results come back through
 * onActivityResult, matched by the request code given to bindActivity. Facebook uses a suspending
 * signIn call. The "arg_inner_mode" and "arg_required_auth" arguments set by newInstance are read
 * by the fragment and, through creation extras, by the view model factory.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboardFromView
import com.valvorix.common.common_ui.presentation.extensions.setEnabledWithAlpha
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements Dismissible so the host can ask, through canDismiss, whether a back or dismiss
 * gesture may close this screen.
 */
internal class ProfileSignInFragment : Fragment(R.layout.fragment_profile_sign_in), Dismissible {

    /**
     * Wrapped in Lazy, so the factory is resolved only when viewModels first asks for it, after
     * onAttach has run injection.
     */
    @Inject lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * Created on first access. The factory lambda runs at that point, so any use before onAttach's
     * injection would find factoryCreator uninitialized.
     */
    private val viewModel by viewModels<ProfileSignInViewModel> { factoryCreator.get() }
    private val viewBinding by viewBinding(FragmentProfileSignInBinding::bind)

    @Inject lateinit var googleAuthServices: Lazy<GoogleAuthHandler>
    @Inject lateinit var facebookAuthServices: Lazy<FacebookAuthenticator>

    /**
     * Called for every state the view model emits, so each call sets all three parts of the UI
     * from the state alone.
     */
    private fun render(state: ProfileSignInScreenState) {
        viewBinding.apply {
            submitButton.setEnabledWithAlpha(state.signInEnabled)
            applyError(state.signInError)
            applyLoading(state.loading)
        }
    }

    /**
     * Loading and form are exclusive: with loading true the progress bar shows and the scroll view
     * with the inputs is hidden, and the reverse when false.
     */
    private fun applyLoading(loading: Boolean) {
        viewBinding.apply {
            progressBar.setViewVisibility(loading)
            scrollView.setViewVisibility(!loading)
        }
    }

    /**
     * Example: with error true, both inputs get bg_input_error and errorText is shown. With false,
     * both get bg_input and errorText is hidden.
     */
    private fun applyError(error: Boolean) {
        val (backgroundId, errorVisibility) = if (error) {
            CommonR.drawable.bg_input_error to true
        } else {
            CommonR.drawable.bg_input to false
        }
        viewBinding.apply {
            emailInput.setBackgroundResource(backgroundId)
            passwordInput.setBackgroundResource(backgroundId)
            errorText.setViewVisibility(errorVisibility)
        }
    }

    /**
     * Only SignInAction is handled here, by hiding the keyboard. Every other action is ignored by
     * this fragment.
     */
    private fun sideEffect(action: ProfileScreenActions) {
        when (action) {
            ProfileScreenActions.SignInAction -> viewBinding.root.hideKeyboardFromView()
            else -> Unit
        }
    }

    private fun initViews() {
        // A missing argument reads as false, so without newInstance the screen behaves as
        // non-inner and shows the divider and title.
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        viewBinding.apply {
            dividerView.setViewVisibility(!isInnerMode)
            titleText.setViewVisibility(!isInnerMode)
            // Tapping the title is treated as back navigation.
            titleText.setOnClickListener(::onBackClick)
        }
    }

    private fun initListeners() {
        viewBinding.apply {
            emailInput.addTextChangedListener(object : TextWatcherListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.emailChanged(text.toString().trim())
                }
            })
            passwordInput.addTextChangedListener(object : TextWatcherListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.passwordChanged(text.toString().trim())
                }
            })
            // Despite its name, onInnerBackClick starts Facebook sign-in. footerText starts Google
            // sign-in, subtitleText opens sign-up and captionText goes home.
            actionText.setOnClickListener(::onInnerBackClick)
            footerText.setOnClickListener(::onGoogleSignInClick)
            subtitleText.setOnClickListener(::onPrimaryButtonClick)
            captionText.setOnClickListener(::onSecondaryButtonClick)
            submitButton.setOnClickListener(::onAuthButtonClick)
        }
    }

    /**
     * In inner mode this returns false and leaves back handling alone. Otherwise it passes back to
     * the view model and returns true.
     */
    override fun canDismiss(): Boolean {
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        if (!isInnerMode) {
            viewModel.onBackPressed()
        }
        return !isInnerMode
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook handler sees every result first, whatever the request code, before the
        // Google code is checked.
        facebookAuthServices.get().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The code matches the one passed to bindActivity. A RESULT_CANCELED result is passed
            // as the cancel flag next to the parsed Google result, and the call waits until the
            // fragment is at least started.
            123456776 -> lifecycleScope.launchWhenStarted {
                viewModel.googleAuth(
                    googleAuthServices.get().handleSignInResult(data),
                    resultCode == Activity.RESULT_CANCELED
                )
            }
        }
    }

    /**
     * Injection must finish before super.onAttach. This throws if there is no activity, if the
     * application context is not a MapProvider, or if it has no CoreAuthDependencies entry.
     */
    override fun onAttach(context: Context) {
        // Dependencies are looked up in the provider map exposed by the application
        val currentActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${CoreAuthDependencies::class.java} $this"
        )
        val dependenciesProvider = (currentActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(CoreAuthDependencies::class.java)
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CoreAuthDependencies::class.java} $currentActivity"
            )
        AuthComponent.init(
            dependencies = dependencies as CoreAuthDependencies
        ).injectSignInFragment(fragment = this)
        // Reuses the component that init just built and injects this fragment into it.
        AuthComponent.getInstance().injectSignInFragment(fragment = this)
        super.onAttach(context)
    }

    /**
     * Calling get() here creates a handler that was never used, just to destroy it.
     */
    override fun onDestroy() {
        facebookAuthServices.get().destroy()
        googleAuthServices.get().destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(CommonR.color.screen_background)
        initListeners()
        initViews()
        // Reported on every view creation, including when the view is recreated while the fragment
        // stays alive.
        viewModel.signScreenShown()
        // Bound to viewLifecycleOwner, so state and side effects stop arriving once the view is
        // destroyed.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    private fun onGoogleSignInClick(view: View) {
        // The activity is held weakly so the handler does not keep it alive. The request code is
        // the one checked in onActivityResult.
        googleAuthServices.get().bindActivity(activity = WeakReference(requireActivity()), requestCode = 123456776)
    }

    private fun onPrimaryButtonClick(view: View) {
        viewModel.goToSignUp()
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.goToHome()
    }

    private fun onAuthButtonClick(view: View) {
        viewModel.startAuthBuLoginPass()
    }

    private fun onBackClick(view: View) {
        viewModel.onBackPressed()
    }

    private fun onInnerBackClick(view: View) {
        // signIn suspends until Facebook returns, and its result goes straight to facebookAuth.
        // The launch waits until the fragment is at least created.
        lifecycleScope.launchWhenCreated {
            viewModel.facebookAuth(facebookAuthServices.get().signIn(this@ProfileSignInFragment))
        }
    }

    companion object {

        /**
         * The only place these argument keys are written. The fragment and the factory read them
         * back by the same strings.
         */
        fun newInstance(innerMode: Boolean, authRequired: Boolean) = ProfileSignInFragment().apply {
            arguments = bundleOf(
                "arg_inner_mode" to innerMode,
                "arg_required_auth" to authRequired
            )
        }
    }

    internal class ViewModelFactory(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthInputValidator>,
        private val stateReducer: Provider<SignInPresenter>,
        private val appNavigator: Provider<NavigationApi>,
        private val analyticsInteractor: Provider<AuthAnalyticsTracker>,
        private val profileTabNavigation: Provider<NavigationActions>
    ) : ViewModelProvider.Factory {

        /**
         * Any other model class fails the require with IllegalArgumentException. Without
         * DEFAULT_ARGS_KEY both flags default to false. The first positional argument is the
         * auth-required flag, and each Provider is read once per creation.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            require(modelClass == ProfileSignInViewModel::class.java)
            return ProfileSignInViewModel(
                extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_required_auth") ?: false,
                isTabMode = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_inner_mode") ?: false,
                authInteractor = authInteractor.get(),
                authValidatorInteractor = authValidatorInteractor.get(),
                stateReducer = stateReducer.get(),
                profileTabNavigation = profileTabNavigation.get(),
                analyticsInteractor = analyticsInteractor.get(),
                appNavigator = appNavigator.get()
            ) as T
        }
    }
}
