/*
 * Dagger component for onboarding: create builds it through the generated
 * DaggerOnboardingComponent from OnboardingDependencies, and inject fills an OnboardingFragment's
 * fields.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment

abstract class OnboardingComponent {

    abstract fun inject(fragment: OnboardingFragment)

    companion object {
        fun create(onboardingDependencies: OnboardingDependencies): OnboardingComponent {
            return DaggerOnboardingComponent.builder()
                .setDependencies(onboardingDependencies)
                .build()
        }
    }

}
