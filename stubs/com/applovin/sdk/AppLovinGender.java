/*
 * Stand-in, not library code: AppLovin SDK user gender for targeting.
 */
package com.applovin.sdk;

public enum AppLovinGender {
    MALE, FEMALE
}
