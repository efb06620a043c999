/*
 * Supplies the subscription screen's text mapper and reducer. The mapper is built from
 * ResourceManager and AppTypeHolder and is then handed to SubscriptionStateReducer. Neither
 * binding is scoped, so every request builds new objects.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import dagger.Module
import dagger.Provides

@Module
class SubscriptionProvidersModule {

    /**
     * Unscoped, so each reducer gets its own mapper instance.
     */
    @Provides
    fun provideSubscriptionProductsMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): SubscriptionTextMapper {
        // Named arguments keep the two injected inputs matched to the mapper's parameters.
        return SubscriptionTextMapper(
            resourceManager = resourceManager,
            appTypeHolder = appTypeHolder,
        )
    }

    /**
     * The reducer formats subscription text through the mapper, which depends on resources and app
     * type.
     */
    @Provides
    fun provideSubscriptionProductsState(subscriptionProductsUIMapper: SubscriptionTextMapper): SubscriptionStateReducer {
        // The mapper from provideSubscriptionProductsMapper goes in under the parameter name
        // premiumSubscriptionSettingsUIMapper.
        return SubscriptionStateReducer(premiumSubscriptionSettingsUIMapper = subscriptionProductsUIMapper)
    }
}
