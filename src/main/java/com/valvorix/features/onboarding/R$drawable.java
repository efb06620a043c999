/*
 * Static int resource identifiers for the two onboarding drawables listed below.
 */
package com.valvorix.features.onboarding;

public final class R$drawable {
    public static int onboardingBackground = 2131231541;
    public static int onboardingLogo = 2131231542;
}
