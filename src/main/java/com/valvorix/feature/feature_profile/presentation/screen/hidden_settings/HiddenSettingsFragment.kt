/*
 * Hosts a hidden settings screen whose switches, input field and buttons forward user input to an
 * Orbit-backed view model, and whose rendered state and one-off side effects come back through
 * `observe`. `onAttach` must first resolve the feature's dependencies and inject the view-model
 * factory, because the lazily created view model is first touched in `onViewCreated`. `onDestroy`
 * resets the shared component holder that `onAttach` initialised.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.restartApp
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentHiddenSettingsBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class HiddenSettingsFragment : Fragment(R.layout.fragment_hidden_settings), Dismissible {
    private val viewBinding by viewBinding(FragmentHiddenSettingsBinding::bind)

    /**
     * Held as `dagger.Lazy`, so the factory is only built when the view model is first created,
     * which happens after injection in `onAttach`.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: HiddenSettingsViewModel by viewModels { factoryCreator.get() }

    private fun showToast(
        @StringRes messageRes: Int,
    ) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Three actions only show a short toast; `DismissAction` restarts the whole app through the
     * host activity.
     */
    private fun onSideEffect(sideEffect: HiddenSettingsAction) {
        when (sideEffect) {
            HiddenSettingsAction.CloseAction -> showToast(string.close_message)
            HiddenSettingsAction.ConfirmAction -> showToast(string.confirm_message)
            HiddenSettingsAction.DismissAction -> requireActivity().restartApp()
            HiddenSettingsAction.RetryAction -> showToast(string.retry_message)
        }
    }

    /**
     * Each state field is copied onto its widget; `emailSwitch` follows `customUrlEnabled` and
     * `privacySwitch` follows `isNetworkMonitorEnabled`.
     */
    private fun renderState(state: HiddenSettingsState) {
        with(viewBinding) {
            emailSwitch.isChecked = state.customUrlEnabled
            inputField.setText(state.customBaseUrl)
            notificationsSwitch.isChecked = state.isAdEnabled
            privacySwitch.isChecked = state.isNetworkMonitorEnabled
        }
    }

    private fun setListeners() {
        with(viewBinding) {
            statusText.setOnClickListener { viewModel.goBack() }

            // Checking the switch shows `inputField` and `cancelButton`; unchecking hides both and
            // asks the view model to reset the environment.
            emailSwitch.setOnCheckedChangeListener { _, isChecked ->
                inputField.isVisible = isChecked
                cancelButton.isVisible = isChecked

                if (!isChecked) viewModel.resetEnvToDefault()
            }

            // The input is trimmed before sending, so "  abc  " becomes "abc"; `onSingleClick` is
            // used here rather than a plain listener.
            cancelButton.onSingleClick {
                viewModel.setCustomEnv(inputField.text.toString().trim())
            }

            confirmButton.setOnClickListener { viewModel.copyPushToken() }

            notificationsSwitch.setOnCheckedChangeListener { _, enabled ->
                viewModel.setAdEnabled(enabled)
            }

            privacySwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setNetworkMonitorChecked(isChecked)
            }
        }
    }

    /**
     * A missing activity throws `NullPointerException`. `IllegalStateException` is thrown if the
     * application is not a `MapProvider`, has no entry for `ProfileDependencies`, or its provider
     * yields null.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)

        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    ProfileDependencies::class.java + " " + this,
            )
        // Dependencies are looked up in the provider map exposed by the application
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    ProfileDependencies::class.java + " " + hostActivity,
            )
        // The entry is only known to be a `ModuleInjector`, so this cast throws
        // `ClassCastException` if it does not also implement `ProfileDependencies`.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent()
            .injectHiddenSettings(this)
    }

    override fun onDestroy() {
        // Runs before `super.onDestroy`, undoing the `init` done in `onAttach` for this fragment.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        // Listeners are set before observing, and binding to `viewLifecycleOwner` stops state and
        // side-effect delivery once the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::onSideEffect)
    }

    /**
     * Always reports that dismissal is allowed, after handing back navigation to the view model.
     */
    override fun canDismiss(): Boolean {
        viewModel.goBack()
        return true
    }

    companion object Factory {
        fun newInstance(): HiddenSettingsFragment = HiddenSettingsFragment()
    }
}
