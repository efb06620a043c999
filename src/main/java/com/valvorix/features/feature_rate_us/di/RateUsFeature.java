/*
 * Abstract class with no members, adding no behavior or bindings here.
 */
package com.valvorix.features.feature_rate_us.di;

public abstract class RateUsFeature {
}
