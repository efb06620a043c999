/*
 * Dagger bindings that build the analytics tracker as an AnalyticsImpl fanning calls out to a
 * Snowplow reporter and a Firebase reporter.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import android.app.Application
import android.content.Context
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsImpl
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

  /**
   * Reporters are listed Snowplow first, then Firebase. With no scope annotation, Dagger runs this
   * on each request and builds fresh adapters each time.
   */
  @Provides
  fun provideAnalyticsTracker(
    appScopeProvider: CoroutineScopes,
    snowplowAnalyticsAdapter: SnowplowAnalyticsAdapter,
    firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter
  ): AnalyticsTracker = AnalyticsImpl(
    appScope = appScopeProvider,
    analyticsReporters = listOf(
      snowplowAnalyticsAdapter,
      firebaseAnalyticsAdapter
    )
  )

  @Provides fun provideFirebaseAnalyticsAdapter(
    application: Context
  ): FirebaseAnalyticsAdapter = FirebaseAnalyticsAdapter(application)

  /**
   * The injected Context must be the Application itself, or the cast below throws
   * ClassCastException. Each call constructs an adapter, whose constructor creates the Snowplow
   * tracker again.
   */
  @Provides fun provideSnowplowAnalyticsAdapter(
    application: Context,
    userId: () -> String,
    pushToken: () -> String,
    local: () -> String
  ): SnowplowAnalyticsAdapter = SnowplowAnalyticsAdapter(
    userId = userId,
    pushToken = pushToken,
    local = local,
    app = application as Application,
  )
}
