/*
 * Runs a sign-up screen. It injects itself from the application's dependency map, builds its view
 * model through the nested factory, and forwards text edits and clicks to that view model. State
 * and side effects come back through render and sideEffect while the view exists. Facebook and
 * Google sign-in go through injected handlers, and their results return through onActivityResult.
 * Both the factory and the screen read the two boolean arguments set by newInstance, and the
 * inner-mode flag decides whether the back title shows and whether the screen dismisses itself.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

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
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboardFromView
import com.valvorix.common.common_ui.presentation.extensions.setEnabledWithAlpha
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_auth.R
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator
import com.valvorix.core.core_auth.databinding.FragmentProfileSignUpBinding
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

class ProfileSignUpFragment :
    Fragment(R.layout.fragment_profile_sign_up),
    Dismissible {

    private val viewBinding by viewBinding(FragmentProfileSignUpBinding::bind)

    /**
     * The factory is only fetched on first access of viewModel, so nothing may read viewModel
     * before onAttach has injected factoryCreator.
     */
    private val viewModel by viewModels<ProfileSignUpViewModel> { factoryCreator.get() }

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuthServices: Lazy<GoogleAuthHandler>

    @Inject
    lateinit var facebookAuthServices: Lazy<FacebookAuthenticator>

    override fun onAttach(context: Context) {
        // Resolve the module dependencies provided by the application and inject this fragment
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " +
                "${CoreAuthDependencies::class.java} $this"
        )
        // A missing entry in the application's dependency map ends in an
        // IllegalStateException rather than a half-injected fragment.
        val dependencies = (
            ((hostActivity.applicationContext as? MapProvider)
                ?.dependencies?.get(CoreAuthDependencies::class.java))
                ?.get() as ModuleInjector?
            ) ?: throw IllegalStateException(
            "Can not find component dependencies for ${CoreAuthDependencies::class.java} $hostActivity"
        )
        // init has to run before getInstance, because the component is built from the dependencies
        // resolved above; the cast fails with ClassCastException if the map entry is some other
        // ModuleInjector.
        AuthComponent.init(dependencies as CoreAuthDependencies)
        AuthComponent.getInstance().injectSignUpFragment(this)
        // Injection happens before super.onAttach, so every @Inject field is already set when any
        // later lifecycle callback reads it.
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Each handler's get() is called here even if no sign-in click used it, so both are
        // released when the fragment is destroyed.
        facebookAuthServices.get().destroy()
        googleAuthServices.get().destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, in addition to the call made once when the view
        // is built.
        viewModel.signScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(ResourcesR.color.screen_background)
        initListeners()
        setupBackButton()
        viewModel.signScreenShown()
        // Collection is tied to viewLifecycleOwner, so render and sideEffect stop with the view
        // and never touch a binding that is gone.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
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

            confirmInput.addTextChangedListener(object : TextWatcherListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.passwordRepeatChanged(text.toString().trim())
                }
            })

            // noteText starts Facebook sign-in and labelText starts Google sign-in; the three
            // lines after map to the sign-in screen, login-and-password auth and legal info
            // actions.
            noteText.setOnClickListener(::onFacebookSignInClick)
            labelText.setOnClickListener(::onGoogleSignInClick)

            linkText.setOnClickListener(::onSignUpClick)
            submitButton.setOnClickListener(::onLoginClick)
            subtitleText.setOnClickListener(::onForgotPasswordClick)
        }
    }

    private fun onFacebookSignInClick(view: View) {
        // launchWhenStarted holds the block while the fragment is below STARTED; whatever signIn
        // returns is passed straight to facebookAuth.
        lifecycleScope.launchWhenStarted {
            viewModel.facebookAuth(
                facebookAuthServices.get().signIn(this@ProfileSignUpFragment)
            )
        }
    }

    private fun onSignUpClick(view: View) {
        viewModel.openSignIn()
    }

    private fun onLoginClick(view: View) {
        viewModel.startAuthByLoginPass()
    }

    private fun onForgotPasswordClick(view: View) {
        viewModel.openLegalInfo()
    }

    /**
     * This only hands the activity to the Google handler with a request code; the sign-in result
     * arrives later through onActivityResult. The WeakReference keeps the handler from holding the
     * activity alive.
     */
    private fun onGoogleSignInClick(view: View) {
        // 123456776 is the request code matched in onActivityResult
        googleAuthServices.get().bindActivity(
            WeakReference(requireActivity()),
            123456776
        )
    }

    private fun onBackClick(view: View) {
        viewModel.goBack()
    }

    private fun setupBackButton() {
        // requireArguments throws if no arguments were set; newInstance always sets them, and a
        // missing key reads as false.
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        viewBinding.apply {
            dividerView.setViewVisibility(!isInnerMode)
            titleText.setViewVisibility(!isInnerMode)
            // The back click is wired in both modes, although in inner mode the title is hidden
            // and cannot be tapped.
            titleText.setOnClickListener(::onBackClick)
        }
    }

    private fun render(state: ProfileSignUpScreenState) {
        viewBinding.apply {
            // Only the submit button depends on signUpEnabled; the inputs stay editable whatever
            // the state.
            submitButton.setEnabledWithAlpha(state.signUpEnabled)
        }

        setLoading(state.loading)
    }

    private fun setLoading(loading: Boolean) {
        viewBinding.apply {
            // Exactly one of the progress bar and the scrolling form is visible at a time.
            progressBar.setViewVisibility(loading)
            scrollView.setViewVisibility(!loading)
        }
    }

    private fun sideEffect(action: ProfileScreenActions) {
        // Any action not listed here is ignored by this screen.
        when (action) {
            ProfileScreenActions.SignInAction -> viewBinding.root.hideKeyboardFromView()
            ProfileScreenActions.ResetPasswordAction -> {
                showSnackbar(getString(StringsR.string.reset_password_message))
            }
            ProfileScreenActions.VerifyEmailAction -> {
                showSnackbar(getString(StringsR.string.verify_email_message))
            }
            else -> {}
        }
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Outside inner mode the screen asks the view model to go back and reports true; in inner mode
     * it does nothing and reports false.
     */
    override fun canDismiss(): Boolean {
        val isInnerMode = requireArguments().getBoolean("arg_inner_mode")
        if (!isInnerMode) {
            viewModel.goBack()
        }
        return !isInnerMode
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result reaches the Facebook handler first, whatever its request code.
        facebookAuthServices.get().onActivityResult(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code passed to bindActivity leads to a Google result; a RESULT_CANCELED
        // result code is passed as the flag.
        if (requestCode == 123456776) {
            lifecycleScope.launchWhenStarted {
                viewModel.googleAuth(
                    googleAuthServices.get().handleSignInResult(data),
                    resultCode == Activity.RESULT_CANCELED
                )
            }
        }
    }

    class ViewModelFactory @Inject constructor(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthInputValidator>,
        private val stateReducer: Provider<ProfileSignUpReducer>,
        private val appNavigator: Provider<NavigationApi>,
        private val profileTabNavigation: Provider<NavigationActions>,
        private val analyticsInteractor: Provider<AuthAnalyticsTracker>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any other view model class fails here with IllegalArgumentException.
            require(modelClass == ProfileSignUpViewModel::class.java)

            // viewModels supplies the fragment arguments under DEFAULT_ARGS_KEY; with no arguments
            // both flags fall back to false.
            val requiredAuth =
                extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_required_auth") ?: false
            val isInnerMode =
                extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_inner_mode") ?: false
            // Each Provider is resolved once per create call. The cast to T holds because require
            // has already tied modelClass to this view model.
            return ProfileSignUpViewModel(
                requiredAuth,
                isInnerMode,
                profileTabNavigation = profileTabNavigation.get(),
                authInteractor = authInteractor.get(),
                authValidatorInteractor = authValidatorInteractor.get(),
                stateReducer = stateReducer.get(),
                appNavigator = appNavigator.get(),
                analyticsInteractor = analyticsInteractor.get()
            ) as T
        }
    }

    companion object {
        fun newInstance(
            isInnerMode: Boolean,
            requiredAuth: Boolean
        ) = ProfileSignUpFragment().apply {
            // These keys must match the strings read in setupBackButton, canDismiss and
            // ViewModelFactory.create.
            arguments = bundleOf(
                "arg_inner_mode" to isInnerMode,
                "arg_required_auth" to requiredAuth
            )
        }
    }
}
