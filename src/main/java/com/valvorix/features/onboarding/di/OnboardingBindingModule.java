/*
 * Empty abstract class; declares no members and cannot be instantiated.
 */
package com.valvorix.features.onboarding.di;

public abstract class OnboardingBindingModule {
}
