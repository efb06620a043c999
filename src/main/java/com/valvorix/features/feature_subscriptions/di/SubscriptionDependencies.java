/*
 * Seven values the subscription component pulls from outside: navigation, four subscription
 * interactors, a resource manager and the app type holder. The component calls these getters
 * lazily, once per provider get rather than at build, and throws if any returns null. The resource
 * manager and app type holder feed only the text mapper, while the other five go to the view model
 * factory.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface SubscriptionDependencies extends ModuleInjector {

    NavigationApi getNavigator();

    SubscriptionPurchasedInteractor getSubscriptionRepository();

    GetUserActiveSubscriptionPeriodsInteractor getSubscriptionAction();

    GetSubscriptionViewConfigurationInteractor getSubscriptionStatus();

    ResourceManager getResourceManager();

    AppTypeHolder getAppTypeHolder();

    GetSubscriptionPaywallInteractor getSubscriptionUseCase();
}
