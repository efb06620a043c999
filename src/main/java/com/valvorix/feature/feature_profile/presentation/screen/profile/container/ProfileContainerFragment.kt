package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R.anim
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.common.common_ui.presentation.extensions.showSelectionMenu
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileContainerBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerAction
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerState
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileContainerFragment : Fragment(R.layout.fragment_profile_container), Dismissible {
    private val viewBinding: FragmentProfileContainerBinding by viewBinding(FragmentProfileContainerBinding::bind)
    private var reportPopup: PopupMenu? = null

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuthServices: Lazy<GoogleAuthHandler>

    private val viewModel: ProfileContainerViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Built lazily because requireActivity() and childFragmentManager need an attached fragment.
     * Screens are placed in R.id.container through the child manager, so they stack inside this
     * container rather than in the activity.
     */
    private val navigator: Navigator by lazy {
        return@lazy object : AppNavigator(requireActivity(), R.id.icons_fragment_container, childFragmentManager) {
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                // The same enter and exit animations are used for both forward and back
                // transitions.
                fragmentTransaction.apply { setCustomAnimations(anim.enter, anim.exit, anim.enter, anim.exit) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // The application exposes providers of module dependencies keyed by their class
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
        // The application context must be a MapProvider holding a Provider for
        // ProfileDependencies. Without one, attaching fails with IllegalStateException instead of
        // leaving injected fields uninitialised.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // The component has to be initialised before inject. Its lifetime follows this fragment,
        // because onDestroy resets it.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileContainer(this)
    }

    override fun onDestroy() {
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the popup reference so it does not outlive the view it was anchored to.
        reportPopup = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The navigator is bound only between onResume and onPause, so navigation commands never
        // reach a paused fragment.
        viewModel.unbindNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUnreadDiscussionsCount()
        // The unread count is reloaded on every resume, so the notification icon reflects changes
        // made on other screens.
        viewModel.bindNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. If the top child screen is email verification, the view
        // model resets it.
        checkEmailVerification()
        updateBackButton()
        setListeners()
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
        // Observation is attached before init, so whatever init emits reaches render and
        // sideEffect.
        viewModel.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the auth screen currently shown in this container
        childFragmentManager.fragments.find {
            (it is ProfileSignInFragment || it is ProfileSignUpFragment || it is ProfileResetPasswordFragment) && it.isAdded
        }?.onActivityResult(requestCode, resultCode, data)
    }

    private fun setListeners() {
        with(viewBinding) {
            firstIcon.setOnClickListener {
                viewModel.navigateToAuth()
            }
            secondIcon.setOnClickListener {
                viewModel.navigateToSettings()
            }
            thirdIcon.setOnClickListener {
                viewModel.navigateToHome()
            }
            fourthIcon.setOnClickListener {
                // Google sign-out happens before the view model logout, so both sessions end
                // together.
                googleAuthServices.get().signOut()
                viewModel.logout()
            }
            fifthIcon.setOnClickListener {
                // This is a two-step menu. Choosing from the report menu opens the reason
                // selection, and the selected reason is sent to report. reportPopup always points
                // at the menu currently shown.
                reportPopup = requireContext().showReportMenu(fifthIcon) {
                    viewModel.reportDialogShown()
                    reportPopup = requireContext().showSelectionMenu(fifthIcon) { reason ->
                        viewModel.report(reason)
                    }
                }
            }
        }
    }

    private fun checkEmailVerification() {
        if (childFragmentManager.fragments.lastOrNull() is ProfileEmailVerificationFragment) viewModel.resetIfEmailVerification()
    }

    private fun updateBackButton() {
        viewBinding.firstIcon.visibility = if (isInStack()) View.VISIBLE else View.GONE
    }

    private fun showComplaintStatus(action: ProfileContainerAction) {
        // Any side effect that is not a ReportComplaintAction with one of these three statuses,
        // including ReportFailedAction, shows the error text.
        val resText = when {
            action is ProfileContainerAction.ShowReportSuccessful && action.status == ComplaintStatus.OPEN -> string.complaint_status_open
            action is ProfileContainerAction.ShowReportSuccessful && action.status == ComplaintStatus.APPROVED -> string.complaint_status_approved
            action is ProfileContainerAction.ShowReportSuccessful && action.status == ComplaintStatus.DECLINED -> string.complaint_status_declined
            else -> string.complaint_status_error
        }
        Snackbar.make(viewBinding.root, getString(resText), Snackbar.LENGTH_SHORT).show()
    }

    private fun render(state: ProfileContainerState) {
        viewBinding.fourthIcon.setViewVisibility(state.logoutIcon)
        viewBinding.secondIcon.setViewVisibility(state.notificationsTab)
        viewBinding.thirdIcon.setViewVisibility(state.settingsIcon)
        viewBinding.fifthIcon.setViewVisibility(state.reportIcon)
    }

    private fun sideEffect(action: ProfileContainerAction) {
        when (action) {
            is ProfileContainerAction.UnreadDiscussionsAction -> updateNotificationIcon(action.visible)
            is ProfileContainerAction.ShowReportSuccessful -> showComplaintStatus(action)
            ProfileContainerAction.ReportFailedAction -> showComplaintStatus(action)
        }
    }

    private fun updateNotificationIcon(visible: Boolean) {
        viewBinding.secondIcon.setVectorDrawable(if (visible) drawable.ic_notification_unread else drawable.ic_notification)
    }

    /**
     * Missing arguments or a missing key count as not in the stack, which hides the back button.
     * newInstance defaults showBackButton to true.
     */
    private fun isInStack(): Boolean = arguments?.getBoolean(IN_STACK) ?: false

    /**
     * Dismissal is never refused. It first routes the view model to auth.
     */
    override fun canDismiss(): Boolean {
        viewModel.navigateToAuth()
        return true
    }

    companion object {
        private const val ARG_PROFILE_USER_ID = "arg_profile_user_id"
        private const val IN_STACK = "in_stack"

        fun newInstance(
            userId: String = "",
            showBackButton: Boolean = true,
        ) = ProfileContainerFragment().apply {
            arguments = Bundle()
            arguments?.putString(ARG_PROFILE_USER_ID, userId)
            arguments?.putBoolean(IN_STACK, showBackButton)
        }
    }
}
