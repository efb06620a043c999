/*
 * Dagger factory that turns the mapper from its provider into an OnboardingScreenStateReducer
 * through OnboardingModule.provideOnboardingStateFactory.
 */
package com.valvorix.features.onboarding.di;

import com.valvorix.features.onboarding.presentation.mapper.OnboardingCommonUIMapper;
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenStateReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingStateFactory implements Factory {
    private final Provider mapperProvider;
    private final OnboardingModule module;

    public OnboardingStateFactory(OnboardingModule onboardingModule, Provider mapperProvider) {
        this.module = onboardingModule;
        this.mapperProvider = mapperProvider;
    }

    public static OnboardingStateFactory create(OnboardingModule onboardingModule, Provider mapperProvider) {
        return new OnboardingStateFactory(onboardingModule, mapperProvider);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static OnboardingScreenStateReducer provideState(OnboardingModule onboardingModule, OnboardingCommonUIMapper onboardingCommonUIMapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(onboardingModule.provideOnboardingStateFactory(onboardingCommonUIMapper));
    }

    /**
     * Requests a mapper on every call, so each reducer is built from whatever the mapper provider
     * yields at that moment.
     */
    @Override
    public OnboardingScreenStateReducer get() {
        return provideState(this.module, (OnboardingCommonUIMapper) this.mapperProvider.get());
    }
}
