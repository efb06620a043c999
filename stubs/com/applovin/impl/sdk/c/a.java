/*
 * Stand-in, not library code: AppLovin SDK internal group of property keys; the adapter's helper reads the
 * constant aLe to have the key classes loaded.
 */
package com.applovin.impl.sdk.c;

public enum a {
    aLe
}
