/*
 * Shows a list of app languages and routes each pick through SelectLanguageViewModel, whose orbit
 * state and side effects this fragment observes. Dependencies are injected in onAttach from the
 * application's provider map, and that has to happen before the view model is first read in
 * onViewCreated. Each state replaces the adapter's items. A dialog side effect asks the user to
 * confirm a restart, and confirming sends the language back to the view model. The restart side
 * effect stores the locale and restarts the activity. The shared component is released in
 * onDestroy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.presentation.adapter.LanguageAdapter
import com.valvorix.common.common_ui.presentation.extensions.domain.createDefaultDialog
import com.valvorix.common.common_ui.presentation.extensions.restartWithLocale
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.language.LanguageManager2
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentSelectLanguageBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenState
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class SelectLanguageFragment :
    Fragment(R.layout.fragment_select_language),
    Dismissible {
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and the view's
     * destruction.
     */
    private val binding: FragmentSelectLanguageBinding by viewBinding(FragmentSelectLanguageBinding::bind)

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languageSwitcher: LanguageManager2

    /**
     * Created lazily from the injected factory, so it must not be read before onAttach has
     * finished injection; otherwise the lateinit factory throws.
     */
    private val viewModel: SelectLanguageViewModel by viewModels {
        viewModelFactory.get()
    }

    private fun renderState(state: SelectLanguageScreenState) {
        state.applyState()
    }

    private fun SelectLanguageScreenState.applyState() {
        updateLanguageList()
    }

    private fun sideEffects(sideEffect: SelectLanguageSideEffect) {
        sideEffect.applySideEffect()
    }

    /**
     * The safe cast makes this a no-op if the list has no LanguageAdapter; onViewCreated sets the
     * adapter before observing, so states normally find it.
     */
    private fun SelectLanguageScreenState.updateLanguageList() {
        (binding.list.adapter as? LanguageAdapter)?.items = renderItems
    }

    /**
     * The locale is saved through languageSwitcher before the activity restarts, and the same
     * locale is passed to the restart under the "app_language" key.
     */
    private fun SelectLanguageSideEffect.RestartAppAndSetNewLocale.restartWithLocale() {
        val safeActivity = requireActivity()
        languageSwitcher.setLocale(locale)
        safeActivity.restartWithLocale("app_language", locale)
    }

    private fun bindListeners() {
        binding.icon.setOnClickListener {
            viewModel.back()
        }
    }

    /**
     * Confirming hands languageValue back to the view model, and dismissing with the negative
     * button reports that separately.
     */
    private fun SelectLanguageSideEffect.ShowResetApplicationDialog.showRestartDialog() {
        requireContext().createDefaultDialog(
            title = getString(com.valvorix.common.common_strings.R.string.restart_app_dialog_title),
            text = getString(com.valvorix.common.common_strings.R.string.restart_app_dialog_message),
            positiveAnswerListener = { viewModel.setLocale(languageValue) },
            negativeAnswerListener = { viewModel.restartDialogNegative() },
            cancelable = true
        ).show()
        // This is called right after show(), not when the dialog closes, so the view model learns
        // that the dialog is on screen.
        viewModel.restartDialogShown()
    }

    private fun SelectLanguageSideEffect.applySideEffect() {
        // Each SelectLanguageSideEffect subtype has its own branch, so a new subtype needs a
        // branch here.
        when (this) {
            is SelectLanguageSideEffect.RestartAppAndSetNewLocale -> {
                restartWithLocale()
            }

            is SelectLanguageSideEffect.ShowResetApplicationDialog -> {
                showRestartDialog()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection cannot proceed without a host activity, so a missing one fails at once.
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // Dependencies are looked up by interface in the application's provider map
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
        // This fails with IllegalStateException if the application is not a MapProvider or has no
        // entry for ProfileDependencies.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent(); the injection then fills
        // viewModelFactory and languageSwitcher.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectSelectLanguage(this)
    }

    override fun onDestroy() {
        // The shared profile component is reset when this fragment is destroyed.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColorRes(com.valvorix.common.common_resources.R.color.colorLowerC)
        bindListeners()
        binding.list.adapter = LanguageAdapter(
            languageSelected = { viewModel.changeLanguage(it as com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel) }
        )

        // The state and side effects are tied to viewLifecycleOwner, so callbacks stop once the
        // view is destroyed and binding is no longer valid.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::sideEffects
        )
    }

    /**
     * The back action is sent to the view model, and dismissal is always allowed.
     */
    override fun canDismiss(): Boolean {
        viewModel.back()
        return true
    }

    companion object {
        fun newInstance() = SelectLanguageFragment()
    }
}
