/*
 * Shows the subscription paywall as a Compose screen inside a fragment. On attach it fetches
 * SubscriptionDependencies from the application's MapProvider, initializes
 * SubscriptionComponentHolder and injects the view model factory. onDestroy resets the holder
 * again. The UI collects the view model's state and routes retry, back, purchase-success and
 * paywall actions into the view model.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.feature_subscriptions.di.SubscriptionComponentHolder
import com.valvorix.features.feature_subscriptions.di.SubscriptionDependencies
import com.valvorix.features.feature_subscriptions.presentation.compose.SubscriptionScreen
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModel
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import org.orbitmvi.orbit.compose.collectAsState
import javax.inject.Inject

class SubscriptionFragment : Fragment(), Dismissible {

    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory

    /**
     * The delegate is lazy, so it must not be read before injection in onAttach, or the lateinit
     * factory throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SubscriptionViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies are provided by the application through a class-keyed map of providers
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${SubscriptionDependencies::class.java} $this",
        )
        // A safe cast yields null when the application is not a MapProvider, and that null ends in
        // the exception below.
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(SubscriptionDependencies::class.java)
        // A missing provider or a null result reaches the elvis and raises IllegalStateException,
        // while a result that is not a ModuleInjector throws ClassCastException.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SubscriptionDependencies::class.java} $activity",
            )

        // init must run before getComponent, and the cast throws if the injector does not
        // implement SubscriptionDependencies.
        SubscriptionComponentHolder.init(dependencies as SubscriptionDependencies)
        SubscriptionComponentHolder.getComponent().inject(screen = this)
    }

    override fun onDestroy() {
        // This pairs with init in onAttach, so the next attach builds a new component.
        SubscriptionComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * Dismissal is always allowed, and the back handling is left to the view model.
     */
    override fun canDismiss(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            val state by viewModel.collectAsState()
            // remember keeps the same lambda instances across recompositions, so
            // SubscriptionScreen receives stable callbacks.
            val onRetryClick = remember<() -> Unit> { { viewModel.loadSubscriptionProducts() } }
            val onBackClick = remember<() -> Unit> { { viewModel.onBackClick() } }
            // The trailing Unit fixes the lambda type to (String) -> Unit whatever the view model
            // call returns.
            val onSubscriptionPurchaseSuccess = remember {
                { profileId: String -> viewModel.onSubscriptionPurchaseSuccess(profileId); Unit }
            }
            val onPaywallActionPerform = remember {
                { action: AdaptyUI.Action -> onPaywallActionPerform(action) }
            }
            SubscriptionScreen(
                state = state,
                onRetryClick = onRetryClick,
                onBackClick = onBackClick,
                onSubscriptionPurchaseSuccess = onSubscriptionPurchaseSuccess,
                onPaywallActionPerform = onPaywallActionPerform,
            )
        }

    private fun onPaywallActionPerform(action: AdaptyUI.Action) {
        // Only Close and OpenUrl lead to a call; any other action passes through with no effect.
        when {
            action == AdaptyUI.Action.Close -> viewModel.onBackClick()
            action is AdaptyUI.Action.OpenUrl -> viewModel.onOpenUrl(action.url)
        }
    }

    companion object {
        fun newInstance(openFromLink: Boolean): SubscriptionFragment =
            SubscriptionFragment().apply {
                // The flag is stored in the fragment arguments, which survive recreation.
                arguments = bundleOf("arg_open_from_link" to openFromLink)
            }
    }
}
