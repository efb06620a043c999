/*
 * Empty abstract class that declares nothing and cannot be instantiated itself.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

public abstract class AnalyticsStubModule {}
