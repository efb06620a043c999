/*
 * Shows a page in a WebView inside the profile feature and sends the user to the home screen on a
 * title click or a dismiss. onAttach finds the feature's dependencies through the application,
 * initializes the feature component holder and injects this fragment, and onDestroy resets that
 * holder. After injection, onViewCreated gets RulesViewModel through the injected factory and
 * shows its load state as content or progress visibility. It also loads into the WebView the URL
 * from the model's LoadUrl side effect, or the URL already in its state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentRulesBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.rules.state.RulesState
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_resources.R as ResourcesR

class RulesFragment : Fragment(R.layout.fragment_rules),
    Dismissible {

    companion object {
        fun newInstance(): RulesFragment =
            RulesFragment()
    }

    /**
     * Bound to the fragment's view, so it may only be read while the view exists. renderState and
     * sideEffects stay within that window because they are observed with viewLifecycleOwner.
     */
    private val viewBinding: FragmentRulesBinding by viewBinding(FragmentRulesBinding::bind)

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    /**
     * The factory is taken from the Lazy only when state is first read, in onViewCreated, which is
     * after onAttach has injected viewModelFactory. Reading state earlier would hit an
     * uninitialized lateinit property.
     */
    private val state by viewModels<RulesViewModel> {
        viewModelFactory.get()
    }

    @Inject
    lateinit var appNavigator: NavigationApi
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Looks up the feature dependencies registered by the application
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // The application context must implement MapProvider and hold a Provider registered under
        // the ProfileDependencies class. If the cast, the map entry or the provided value is null,
        // an IllegalStateException stops the attach.
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        // The holder must be initialized before getComponent on the next line, which injects
        // viewModelFactory and appNavigator.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectRules(this)
    }

    /**
     * Clears the holder's component when this fragment is destroyed, and each later onAttach
     * initializes it again.
     */
    override fun onDestroy() {
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColorRes(ResourcesR.color.background)
        // Runs before any loadUrl in this method or in sideEffects, so the settings are in place
        // for the first page.
        setupWebView()
        // A view created again (after a rotation or a return to this screen) loads the page that
        // the view model already handed off, as the one-shot effect is not sent again.
        state.container.stateFlow.value.url?.let(viewBinding.web::loadUrl)
        viewBinding.title.setOnClickListener { onBackClick(it) }
        // Observation follows viewLifecycleOwner, so rendering and side effects stop when the view
        // is destroyed and start again for a recreated view.
        state.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::sideEffects
        )
    }

    /**
     * Navigates home and then reports true, the same navigation that a click on the title
     * performs.
     */
    override fun canDismiss(): Boolean {
        appNavigator.showHomeScreen()
        return true
    }

    private fun onBackClick(view: View) {
        appNavigator.showHomeScreen()
    }

    /**
     * NONE shows the content, LOADING shows only the progress indicator, and ERROR hides both. Any
     * other value leaves the views as they were.
     */
    private fun renderState(state: RulesState) {
        when (state.loadUIStateType) {
            LoadUIStateType.NONE -> {
                viewBinding.content.visibility = View.VISIBLE
                viewBinding.progress.visibility = View.GONE
            }

            LoadUIStateType.LOADING -> {
                viewBinding.content.visibility = View.GONE
                viewBinding.progress.visibility = View.VISIBLE
            }

            LoadUIStateType.ERROR -> {
                viewBinding.content.visibility = View.GONE
                viewBinding.progress.visibility = View.GONE
            }
            else -> {}
        }
    }


    /**
     * JavaScript is enabled for the page loaded from the view model (its LoadUrl side effect, or its
     * state for a view created again).
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        viewBinding.web.settings.javaScriptEnabled = true

    }

    private fun sideEffects(sideEffect: RulesSideEffect) {
        when (sideEffect) {
            is RulesSideEffect.LoadUrl -> viewBinding.web.loadUrl(sideEffect.url)
        }
    }
}
