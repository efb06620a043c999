/*
 * Stand-in, not library code: AppLovin SDK configuration handed to the init listener once the SDK started.
 */
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
