/*
 * Ads Dagger component kept as one process-wide instance: create builds it once under a lock and
 * returns that same instance on every later call, whatever dependencies are passed.
 */
package com.valvorix.core.core_ads.di

import dagger.Component

@Component(
  dependencies = [AdsDependencies::class],
)
abstract class AdsComponent : AdsCoreApi {

  companion object {
    @Volatile private var instance: AdsComponent? = null

    fun create(dependencies: AdsDependencies): AdsCoreApi {
      return instance ?: synchronized(AdsComponent::class.java) {
        instance ?: DaggerAdsComponent.builder().adsDependencies(dependencies).build().also {
          instance = it
        }
      }
    }
  }
}
