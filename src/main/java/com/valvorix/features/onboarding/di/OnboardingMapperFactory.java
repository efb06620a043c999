/*
 * Dagger factory that produces OnboardingCommonUIMapper by delegating to OnboardingModule, passing
 * an AppTypeHolder and a ResourceManager drawn from two providers. The component creates it
 * through create() and asks it for a mapper whenever the state factory needs one.
 */
package com.valvorix.features.onboarding.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.onboarding.presentation.mapper.OnboardingCommonUIMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingMapperFactory implements Factory {
    private final Provider appTypeHolderProvider;
    private final OnboardingModule module;
    private final Provider resourceManagerProvider;

    public OnboardingMapperFactory(OnboardingModule onboardingModule, Provider appTypeHolderProvider, Provider resourceManagerProvider) {
        this.module = onboardingModule;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static OnboardingMapperFactory create(OnboardingModule onboardingModule, Provider appTypeHolderProvider, Provider resourceManagerProvider) {
        return new OnboardingMapperFactory(onboardingModule, appTypeHolderProvider, resourceManagerProvider);
    }

    /**
     * Usable without a factory instance; throws NullPointerException if the module method returns
     * null.
     */
    public static OnboardingCommonUIMapper provideMapper(OnboardingModule onboardingModule, AppTypeHolder appTypeHolder, ResourceManager resourceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(onboardingModule.provideOnboardingCommonUIMapper(appTypeHolder, resourceManager));
    }

    /**
     * Pulls both inputs again on every call and casts them because the providers are raw; a
     * provider of the wrong type would throw ClassCastException here.
     */
    @Override
    public OnboardingCommonUIMapper get() {
        return provideMapper(this.module, (AppTypeHolder) this.appTypeHolderProvider.get(), (ResourceManager) this.resourceManagerProvider.get());
    }
}
