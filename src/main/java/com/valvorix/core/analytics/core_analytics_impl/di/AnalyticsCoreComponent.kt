/*
 * Analytics Dagger component kept as one shared instance: create builds it from the first
 * dependencies it gets, and later calls return that instance and ignore their argument.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import dagger.Component

@Component(
  dependencies = [AnalyticsDependencies::class],
)
abstract class AnalyticsCoreComponent : AnalyticsFeatureApi {

  internal companion object {
    @Volatile private var instance: AnalyticsCoreComponent? = null

    fun create(analyticsCoreDependencies: AnalyticsDependencies): AnalyticsFeatureApi {
      return instance
        ?: synchronized(AnalyticsCoreComponent::class.java) {
          // The second null check inside the lock stops two threads that both saw null from
          // building two components.
          instance
            ?: DaggerAnalyticsComponent.builder()
              .analyticsDependencies(analyticsCoreDependencies)
              .build()
              .also { instance = it }
        }
    }
  }
}
