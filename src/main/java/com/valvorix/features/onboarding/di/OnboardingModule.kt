/*
 * Dagger module that builds the onboarding UI mapper from the app type holder and resource
 * manager, then hands that mapper to the screen state reducer.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.onboarding.presentation.mapper.OnboardingCommonUIMapper
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenStateReducer
import dagger.Module
import dagger.Provides

@Module
class OnboardingModule {

    @Provides
    fun provideOnboardingCommonUIMapper(
        appTypeHolder: AppTypeHolder,
        resourceManager: ResourceManager,
    ) = OnboardingCommonUIMapper(appTypeHolder, resourceManager)

    /**
     * Neither binding is scoped, so each request for the reducer creates a new reducer with a new
     * mapper.
     */
    @Provides
    fun provideOnboardingStateFactory(
        onboardingCommonUIMapper: OnboardingCommonUIMapper,
    ) = OnboardingScreenStateReducer(onboardingCommonUIMapper)

}
