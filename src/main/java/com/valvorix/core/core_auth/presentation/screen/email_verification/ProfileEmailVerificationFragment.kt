/*
 * Hosts the Compose email verification screen in a Fragment, passing the user email and an
 * inner-mode flag from its arguments and forwarding the screen's clicks to
 * ProfileEmailVerificationViewModel. onAttach injects the ViewModel factory through AuthComponent,
 * so nothing may touch viewModel before attach. The view lifecycle brackets the screen:
 * onViewCreated calls onScreenStarted and onDestroyView calls cancelAuthorizedStatus.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_auth.presentation.screen.email_verification.compose.ProfileEmailVerificationScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class ProfileEmailVerificationFragment :
    Fragment(),
    Dismissible {
    /**
     * Set by injectEmailVerificationFragment in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException. The dagger Lazy delays building the factory until
     * viewModel is first used.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    private val viewModel by viewModels<ProfileEmailVerificationViewModel> {
        factoryCreator.get()
    }

    /**
     * Returns true only when inner mode is off, and then also fires onBackClick. For example,
     * innerMode = true gives false and no back call. requireArguments throws when the fragment has
     * no arguments bundle.
     */
    override fun canDismiss(): Boolean =
        requireArguments().getBoolean(ARG_INNER_MODE).not().also {
            if (it) {
                viewModel.onBackClick()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        val state by viewModel.collectAsState()
        // remember keeps the same lambda instance across recompositions. The trailing Unit types
        // each lambda as () -> Unit whatever the ViewModel call returns.
        val onEmailVerificationSendClick = remember {
            {
                viewModel.onEmailVerificationSend()
                Unit
            }
        }
        val onLoginClick = remember {
            {
                viewModel.onLoginClick()
                Unit
            }
        }
        val onBackClick = remember {
            {
                viewModel.onBackClick()
                Unit
            }
        }
        // Read on each composition; with no arguments, email becomes empty and innerMode false.
        val email = arguments?.getString(ARG_USER_EMAIL).orEmpty()
        val innerMode = arguments?.getBoolean(ARG_INNER_MODE) ?: false

        ProfileEmailVerificationScreen(
            state = state,
            onEmailVerificationSend = onEmailVerificationSendClick,
            onLoginClick = onLoginClick,
            userEmail = email,
            onBackClick = onBackClick,
            innerMode = innerMode
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context is reached through the activity, so attaching without one fails
        // here with a NullPointerException.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CoreAuthDependencies::class.java} $this"
            )
        // Module dependencies are looked up in the provider map exposed by the application
        val componentHolder = activity.applicationContext as? MapProvider
        // A missing map entry or a null result both end in the
        // IllegalStateException below.
        val dependenciesProvider = componentHolder?.dependencies?.get(CoreAuthDependencies::class.java)
        // Any object under the key is accepted here; the cast on the next call fails with
        // ClassCastException if it is not a CoreAuthDependencies.
        val localComponentDeps = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CoreAuthDependencies::class.java} $activity"
            )
        AuthComponent.init(dependencies = localComponentDeps as CoreAuthDependencies)
        // Must follow init, since getInstance reads the component set up from these dependencies.
        AuthComponent.getInstance().injectEmailVerificationFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, such as moving to the back stack, while onViewCreated
        // restarts the screen when the view returns.
        viewModel.cancelAuthorizedStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onScreenStarted()
    }

    companion object {
        private const val ARG_USER_EMAIL = "arg_user_email"
        private const val ARG_INNER_MODE = "arg_inner_mode"
        private const val ARG_REQUIRED_AUTH = "arg_required_auth"

        /**
         * Packs all three flags into the arguments bundle, which the Fragment keeps across
         * recreation, unlike constructor parameters.
         */
        fun newInstance(
            innerMode: Boolean,
            email: String,
            requiredAuth: Boolean
        ): ProfileEmailVerificationFragment = ProfileEmailVerificationFragment().apply {
            arguments = bundleOf(
                ARG_INNER_MODE to innerMode,
                ARG_USER_EMAIL to email,
                ARG_REQUIRED_AUTH to requiredAuth
            )
        }
    }
}
