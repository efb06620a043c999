/*
 * Drives the profile settings screen. It injects its dependencies on attach, binds click listeners
 * to view-model calls, writes each screen state into switches, labels and visibility, and maps
 * each SettingsAction to a dialog, a snackbar or store navigation. renderState and
 * handleEffectState are the internal entry points for state and actions. On Android 13 and later,
 * notification rows go through a runtime permission check: each click stores pendingAction before
 * the request, so the launcher's result callback can run it later. currentDialog and
 * notificationPermissionLauncher belong to the current view and are released in onDestroyView.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.databinding.TripleTextBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.getAppName
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.checkNotificationsAvailableInSystem
import com.valvorix.common.common_ui.presentation.extensions.domain.createDefaultDialog
import com.valvorix.common.common_ui.presentation.extensions.domain.createCheckboxDialog
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.app_mode.AppModeListener
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.DescriptionSpanFormatter
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements Dismissible so a host can ask whether this screen may close; the answer is always
 * yes, after the view model has been told to go back.
 */
class ProfileSettingsFragment : Fragment(R.layout.fragment_profile_settings), Dismissible {
    /**
     * Wrapped in dagger Lazy, so the factory is only built when viewModel is first read, which
     * must happen after onAttach has run injection.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var hiddenSettingRequestUIController: HiddenSettingRequestUIController

    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    /**
     * viewModels resolves lazily, so reading this before onAttach fails because viewModelFactory
     * is not yet initialized.
     */
    internal val viewModel: ProfileSettingsViewModel by viewModels {
        viewModelFactory.get()
    }

    private val binding by viewBinding(FragmentProfileSettingsBinding::bind)

    /**
     * Shared by showDialog and showSocialNotificationDescription; each dismisses the previous
     * dialog before replacing it, so at most one of them is tracked at a time.
     */
    private var currentDialog: Dialog? = null

    /**
     * Nullable because it only exists between registerPermissionLauncher in onViewCreated and
     * unregister in onDestroyView.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the action of the last notification row clicked; each click overwrites it, and only
     * the permission launcher's result callback invokes it.
     */
    private var pendingAction: (() -> Unit)? = null

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle state to be recreated.
         */
        fun newInstance(): ProfileSettingsFragment = ProfileSettingsFragment()
    }

    /**
     * Injection must happen here, before onViewCreated or any viewModel access, because every
     * lateinit field below is filled by injectProfileSettings.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that is not attached to an activity cannot reach the application context, so
        // this fails fast with a NullPointerException.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
            )
        // The cast is a safe cast; an application that is not a MapProvider, or a missing
        // entry, falls through to the IllegalStateException below.
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
            )
        // The component holder is initialised from the application-provided dependencies first;
        // getComponent on the next line depends on that order.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileSettings(this)
    }

    /**
     * The component is reset only when the fragment itself is destroyed, not when its view is, so
     * it survives view recreation on the back stack.
     */
    override fun onDestroy() {
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * The dialog is dismissed so it does not outlive the view that showed it. The launcher is
     * unregistered because a new one is registered on the next onViewCreated.
     */
    override fun onDestroyView() {
        currentDialog?.dismiss()
        currentDialog = null
        notificationPermissionLauncher?.unregister()
        notificationPermissionLauncher = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from system settings or another screen reports the
        // screen as shown again.
        viewModel.profileSettingsScreenShown()
    }

    override fun canDismiss(): Boolean {
        viewModel.back()
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ResourcesR.color.background_primary)
        // Order matters: the launcher must be registered before setListeners, because the
        // notification rows call requestNotificationPermission, which launches it.
        updateDarkModeVisibility()
        registerPermissionLauncher()
        setListeners()
        initHiddenSettingsListener()
        // orbit's observe is tied to viewLifecycleOwner, so collection stops when the view is
        // destroyed and restarts with a new view.
        viewModel.observe(
            viewLifecycleOwner,
            ProfileSettingsFragmentOnViewCreatedClosure(this),
            ProfileSettingsFragmentOnViewCreatedClosure2(this),
        )
    }

    private fun setListeners() {
        binding.apply {
            arrowImage.setOnClickListener { viewModel.back() }
            actionButton.setOnClickListener { viewModel.rateApp() }
            sectionSix.setOnClickListener { viewModel.logout() }
            // Sections three, four and five follow the same pattern. Each stores a view-model
            // action in pendingAction for the asynchronous permission result, and passes a
            // separate callback for the cases where permission is already available.
            sectionFour.setOnClickListener {
                pendingAction = ProfileSettingsFragmentSetListenersClosure1x4x1(viewModel)
                requestNotificationPermission(ProfileSettingsFragmentSetListenersClosure1x4x2(this@ProfileSettingsFragment))
            }
            sectionThree.setOnClickListener {
                pendingAction = ProfileSettingsFragmentSetListenersClosure1x5x1(viewModel)
                requestNotificationPermission(ProfileSettingsFragmentSetListenersClosure1x5x2(this@ProfileSettingsFragment))
            }
            sectionFive.setOnClickListener {
                pendingAction = ProfileSettingsFragmentSetListenersClosure1x6x1(viewModel)
                requestNotificationPermission(ProfileSettingsFragmentSetListenersClosure1x6x2(this@ProfileSettingsFragment))
            }
            // If uiMode reports UI_MODE_NIGHT_UNDEFINED, neither branch matches and the click does
            // nothing. Both branches require the host activity to implement AppModeListener,
            // otherwise the cast throws ClassCastException.
            sectionOne.setOnClickListener {
                // Switches to the opposite of the currently applied night mode
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        viewModel.setDarkMode(true)
                        (requireActivity() as AppModeListener).setAppMode(true)
                    }

                    Configuration.UI_MODE_NIGHT_YES -> {
                        viewModel.setDarkMode(false)
                        (requireActivity() as AppModeListener).setAppMode(false)
                    }
                }
            }
            valueFour.setOnClickListener { viewModel.newsNotifications() }
            valueFive.setOnClickListener { viewModel.onSettingsDismissed() }
            valueOne.setOnClickListener { showAppInfoDialog() }
            sectionTwo.setOnClickListener { viewModel.showSelectLanguage() }
            // onSingleClick is used here instead of setOnClickListener, which is meant to keep
            // rapid taps from stacking several delete-account dialogs.
            settingsRow.onSingleClick {
                showDeleteAccountDialog()
            }
        }

        // A second observation of the same view model, with another pair of handlers. It is also
        // bound to viewLifecycleOwner, so both subscriptions end together with the view.
        viewModel.observe(
            viewLifecycleOwner,
            ProfileSettingsFragmentSetListenersClosure2(this),
            ProfileSettingsFragmentSetListenersClosure3(this),
        )
    }

    /**
     * Before API 33 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so onGranted runs
     * at once. Example: on API 34 after one denial, the rationale check is true and a settings
     * dialog is shown. No request is launched and neither onGranted nor pendingAction runs.
     */
    private fun requestNotificationPermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onGranted()
            return
        }

        val isGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED

        if (isGranted) {
            onGranted()
            return
        }

        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            showPermissionRationale()
            return
        }

        // The system result goes to the launcher callback, which runs pendingAction rather than
        // onGranted. If the launcher is null, the safe call skips the request silently.
        notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun registerPermissionLauncher() {
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            if (granted) {
                // A refusal leaves pendingAction in place, so nothing runs until a later click
                // grants permission or replaces the action.
                pendingAction?.invoke()
            }
        }
    }

    /**
     * Each state is applied in full: every call below overwrites its views, so the order only
     * matters where two steps touch the same view, and none here do.
     */
    internal fun renderState(newState: ProfileSettingsScreenState) {
        renderSubscription(newState)
        renderDeleteAccount(newState)
        renderLanguage(newState.appLanguage)
        bindToggleStates(newState.settings)
    }

    /**
     * The switches only reflect state. Toggling goes through the section click listeners and comes
     * back as a new state.
     */
    private fun bindToggleStates(state: ProfileSettings) {
        binding.switchOne.setChecked(state.matchNotificationsEnabled)
        binding.switchTwo.setChecked(state.newsNotificationsEnabled)
        binding.switchThree.setChecked(state.socialNotificationsEnabled)
        binding.switchFour.setChecked(state.darkModeEnabled)
    }

    /**
     * A null language hides the language row, its divider and the title, and leaves the previous
     * texts in place. The when covers every LanguageValue, so adding an enum entry fails
     * compilation until a name is mapped here.
     */
    private fun renderLanguage(language: LanguageValue?) {
        binding.sectionTwo.isVisible = language != null
        binding.footerDivider.isVisible = language != null
        binding.titleText.isVisible = language != null
        language?.run {
            // valueThree shows the raw languageCode, while valueTwo shows the localized language
            // name.
            binding.valueThree.text = languageCode
            binding.valueTwo.text = when (this) {
                LanguageValue.BE -> getString(StringsR.string.language_belarusian)
                LanguageValue.RU -> getString(StringsR.string.language_russian)
                LanguageValue.UK -> getString(StringsR.string.language_ukrainian)
                LanguageValue.EN -> getString(StringsR.string.language_english)
                LanguageValue.DE -> getString(StringsR.string.language_german)
                LanguageValue.ES -> getString(StringsR.string.language_spanish)
                LanguageValue.FR -> getString(StringsR.string.language_french)
                LanguageValue.IT -> getString(StringsR.string.language_italian)
                LanguageValue.AR -> getString(StringsR.string.language_arabic)
            }
        }
    }

    private fun renderDeleteAccount(state: ProfileSettingsScreenState) {
        binding.settingsRow.isVisible = state.showAccountDelete
        binding.bottomDivider.isVisible = state.showAccountDelete
    }

    private fun renderSubscription(state: ProfileSettingsScreenState) {
        // An empty description skips the span formatter and clears nameText with an empty string.
        val description = if (state.subscriptionDescription.isNotEmpty()) {
            DescriptionSpanFormatter.buildDescription(
                requireContext(),
                state.subscriptionDescription,
            )
        } else {
            ""
        }

        binding.labelTwo.setViewVisibility(state.showSubscriptionSettings)
        binding.spacer.setViewVisibility(state.showSubscriptionSettings)
        // The listener is set again on every render; this is harmless because it always opens the
        // same subscriptions page.
        binding.labelTwo
            .setOnClickListener { GooglePlayUtil.openSubscriptions(requireContext()) }

        // Only BANNER shows infoRow and only MENU shows valueSix; any other variant hides both.
        binding.infoRow.setViewVisibility(state.subscriptionVariantType == SubscriptionSettingsVariantType.BANNER)
        binding.valueSix.setViewVisibility(state.subscriptionVariantType == SubscriptionSettingsVariantType.MENU)

        // The same title is written to both the banner and the menu views, so whichever variant is
        // visible shows it.
        binding.labelOne.text = state.subscriptionTitle
        binding.emailText.text = state.subscriptionTitle
        binding.nameText.text = description
    }

    /**
     * Checked once per view creation. When the detector reports dark mode, the manual toggle is
     * hidden, and the divider mirrors whatever visibility sectionOne ends up with.
     */
    private fun updateDarkModeVisibility() {
        binding.sectionOne.setViewVisibility(!forcedIncompatibleDarkModeDetector.isDarkMode())
        binding.topDivider.setViewVisibility(binding.sectionOne.isVisible)
    }

    private fun openAppStore() {
        GooglePlayUtil.openGooglePlay(requireActivity())
    }

    private fun showDialog() {
        currentDialog?.dismiss()
        // checkNotificationsAvailableInSystem may return null; then nothing is shown and
        // currentDialog becomes null.
        currentDialog = requireContext().checkNotificationsAvailableInSystem()?.apply {
            show()
        }
    }

    /**
     * The controller receives the view lifecycle so its listener on valueSeven ends with the view.
     */
    private fun initHiddenSettingsListener() {
        hiddenSettingRequestUIController.attach(
            binding.valueSeven,
            viewLifecycleOwner,
            ProfileSettingsFragmentInitHiddenSettingsListenerClosure(viewModel),
        )
    }

    /**
     * The dialog inflates TripleTextBinding and sets no buttons. It is not stored in
     * currentDialog, so onDestroyView does not dismiss it.
     */
    private fun showAppInfoDialog() {
        val viewBinding = TripleTextBinding.inflate(LayoutInflater.from(requireContext()))
        AlertDialog
            .Builder(requireContext())
            .setView(viewBinding.root)
            .create()
            .show()
    }

    /**
     * Only a positive answer calls deleteAccount; cancel or dismissing the dialog leaves the
     * account untouched.
     */
    internal fun showDeleteAccountDialog() {
        requireContext()
            .createDefaultDialog(
                getString(StringsR.string.delete_account_dialog_title),
                getString(StringsR.string.delete_account_dialog_message),
                getString(StringsR.string.delete_account_dialog_confirm),
                getString(StringsR.string.cancel),
                positiveAnswerListener = {
                    viewModel.deleteAccount()
                },
                cancelable = true,
            )
            .show()
    }

    private fun showMessageSnackbar() {
        Snackbar.make(binding.root, StringsR.string.settings_snackbar_message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Anchored to the activity's decor view rather than binding.root, so it can appear even if
     * this fragment's view is being replaced.
     */
    private fun showDecorViewSnackbar() {
        Snackbar.make(
            requireActivity().window.decorView,
            StringsR.string.settings_activity_snackbar_message,
            Snackbar.LENGTH_LONG,
        ).show()
    }

    /**
     * The title format fills its placeholder with the app name. The positive button opens this
     * app's system details page, using a package: URI built from the activity package name,
     * because after a rationale the permission is not requested again from here.
     */
    private fun showPermissionRationale() {
        requireContext()
            .createDefaultDialog(
                getString(StringsR.string.notifications_permission_dialog_title).format(requireContext().getAppName()),
                getString(StringsR.string.notifications_permission_dialog_message),
                getString(StringsR.string.notifications_permission_dialog_settings),
                getString(StringsR.string.notifications_permission_dialog_cancel),
                positiveAnswerListener = {
                    startActivity(
                        Intent()
                            .setData(
                                Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null,
                                ),
                            )
                            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
                    )
                },
                cancelable = true,
            )
            .show()
    }

    private fun showSocialNotificationDescription() {
        currentDialog?.dismiss()
        // createCheckboxDialog may return null, in which case nothing is shown and currentDialog
        // is cleared.
        currentDialog = requireContext().createCheckboxDialog(
            getString(StringsR.string.social_notifications_description_title),
            getString(StringsR.string.social_notifications_description_message),
            ProfileSettingsFragmentShowSocialNotificationDescriptionClosure(viewModel),
        )?.apply {
            show()
        }
    }

    /**
     * Back and Retry are matched with is and the last two by equality; each of the five
     * SettingsAction cases maps to exactly one UI effect.
     */
    internal fun handleEffectState(state: SettingsAction) {
        when (state) {
            is SettingsAction.Open -> showSocialNotificationDescription()
            is SettingsAction.Back -> showDialog()
            is SettingsAction.Retry -> openAppStore()
            SettingsAction.Dismiss -> showDecorViewSnackbar()
            SettingsAction.Refresh -> showMessageSnackbar()
        }
    }
}
