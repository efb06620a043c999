/*
 * Shows a password-reset screen: the user types an email, each trimmed edit and button tap goes to
 * an Orbit view model, and the screen redraws from its state. Dagger fills the lazily resolved
 * factory in onAttach, and the view model is built through that factory on first access. So
 * injection has to happen before anything reads viewModel. A SignUpAction side effect shows a
 * snackbar, and dismissing it routes back to sign-in.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R as CommonResR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboardFromView
import com.valvorix.common.common_ui.presentation.extensions.setEnabledWithAlpha
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.core.core_auth.R as CoreAuthR
import com.valvorix.core.core_auth.databinding.FragmentProfileResetPasswordBinding
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileResetPasswordFragment : Fragment(CoreAuthR.layout.fragment_profile_reset_password) {

    private val viewBinding: FragmentProfileResetPasswordBinding by viewBinding(FragmentProfileResetPasswordBinding::bind)

    /**
     * Created lazily on first access, which happens in onViewCreated after onAttach has injected
     * factoryCreator.
     */
    private val viewModel: ProfileResetPasswordViewModel by viewModels { factoryCreator.get() }

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factoryCreator is set before any lifecycle step
        // can read viewModel.
        AuthComponent.getInstance().injectResetPasswordFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(CommonResR.color.screen_background)
        setupListeners()
        setupBackButton()
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    /**
     * Picks the error or normal drawable for the email input and pairs it with a visibility flag
     * for the subtitle; for example, hasError true gives bg_input_error and passes true to
     * setViewVisibility.
     */
    private fun updatePasswordField(hasError: Boolean) {
        (if (hasError) {
            AppCompatResources.getDrawable(requireContext(), CommonResR.drawable.bg_input_error) to true
        } else {
            AppCompatResources.getDrawable(requireContext(), CommonResR.drawable.bg_input) to false
        })
            .apply {
                viewBinding.emailInput.background = first
                viewBinding.subtitleText.setViewVisibility(second)
            }
    }

    /**
     * SignInAction hides the keyboard, SignUpAction starts the snackbar, and every other action is
     * ignored.
     */
    private fun sideEffect(sideEffect: ProfileScreenActions) {
        when (sideEffect) {
            ProfileScreenActions.SignInAction -> viewBinding.root.hideKeyboardFromView()
            ProfileScreenActions.SignUpAction -> {
                showResetSnackbar()
            }
            else -> {
                // nop
            }
        }
    }

    private fun setupBackButton() {
        // requireArguments throws if no bundle was set; newInstance always supplies one. With
        // innerMode true, the divider and title both receive false.
        val viewInnerMode: Boolean = requireArguments().getBoolean(ARG_INNER_MODE)
        viewBinding.dividerView.setViewVisibility(!viewInnerMode)
        viewBinding.titleText.setViewVisibility(!viewInnerMode)
        viewBinding.titleText.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupListeners() {
        with(viewBinding) {
            emailInput.addTextChangedListener(object : TextWatcherListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.emailChanged(text.toString().trim())
                }
            })
            footerText.setOnClickListener {
                viewModel.goToSignIn()
            }
            submitButton.setOnClickListener {
                viewModel.resetPassword()
            }
        }
    }

    private fun render(state: ProfileResetPasswordScreenState) {
        with(state) {
            with(viewBinding) {
                // The button follows resetPasswordEnabled, and the error flag drives the email
                // field styling.
                submitButton.setEnabledWithAlpha(resetPasswordEnabled)
            }
            updatePasswordField(resetPasswordError)
        }
    }

    private fun showResetSnackbar() {
        Snackbar.make(viewBinding.root, StringsR.string.reset_password_message, Snackbar.LENGTH_SHORT)
            .addCallback(object : Snackbar.Callback() {
                // Runs on any dismissal event, timeout or swipe, so goToSignIn follows every shown
                // snackbar, just as the footer tap does.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.goToSignIn()
                }
            }).show()
    }

    companion object {

        private const val ARG_INNER_MODE = "arg_inner_mode"

        /**
         * Stores innerMode in the arguments bundle so that setupBackButton can read it after the
         * fragment is recreated.
         */
        fun newInstance(innerMode: Boolean): ProfileResetPasswordFragment {
            return ProfileResetPasswordFragment().apply {
                arguments = bundleOf(
                    ARG_INNER_MODE to innerMode
                )
            }
        }

    }
}
