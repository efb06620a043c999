/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package com.valvorix.features.onboarding.di;

public abstract class OnboardingProvisionModule {
}
