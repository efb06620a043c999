/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

public abstract class AnalyticsStubComponent {}
