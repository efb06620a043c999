/*
 * Forwards the app's analytics calls to a Snowplow tracker. The constructor creates the tracker
 * once, with a global user-data context and an optional user id. Each track method later looks the
 * tracker up through Snowplow.defaultTracker and sends one event. The three lambdas are invoked
 * only during construction, so the context values and user id stay as they were then for the life
 * of the tracker. Every track method logs its payload first, and sends nothing if no default
 * tracker exists.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.app.Application
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsReporter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import java.util.UUID

/**
 * gson defaults to a plain instance and is used only to turn screens into JSON in trackScreen.
 */
class SnowplowAnalyticsAdapter(
    private val gson: Gson = Gson().newBuilder().create(),
    userId: () -> String,
    pushToken: () -> String,
    local: () -> String,
    app: Application
) : AnalyticsReporter {

  private companion object {
    /**
     * Passed to customPostPath, so this is the POST path used on the collector, not a subject
     * value.
     */
    private const val PROCESS_SNOWPLOW_SUBJECT = "tracker"
    private const val COLLECTOR_SNOWPLOW_URL = "https://analytics.collector.example"
    private const val TAG_DATA_CONTEXT = "user_data_tag"
    private const val SCHEMA_DATA_CONTEXT = "iglu:ru.sports/user_data"
  }

  init {
    // Stays null unless a non-empty user id is supplied, and null is passed as is to
    // createTracker.
    var subjectConfiguration: SubjectConfiguration? = null
    // This context is registered under TAG_DATA_CONTEXT and added to tracked events. It holds the
    // local and push_token strings read right here, so later changes to either are not picked up.
    val globalContextsConfiguration =
      GlobalContextsConfiguration(
          mapOf(
              Pair(
                  TAG_DATA_CONTEXT,
                  GlobalContext(
                      listOf(
                          SelfDescribingJson(
                              SCHEMA_DATA_CONTEXT,
                              mapOf(
                                  Pair("local", local()),
                                  Pair("push_token", pushToken()),
                              ),
                          )
                      )
                  ),
              )
          )
      )
    val userIdValue = userId()
    // Only a non-empty id sets a subject; for example "" leaves the tracker without a user id
    // while "42" sets it.
    if (userIdValue.isNotEmpty()) {
      subjectConfiguration = SubjectConfiguration().userId(userIdValue)
    }
    // The tracker name given here is fixed; the track calls below fetch the tracker through
    // Snowplow.defaultTracker rather than keeping a reference.
    Snowplow.createTracker(
        app,
        "snowplow tracker",
        NetworkConfiguration(COLLECTOR_SNOWPLOW_URL).apply { customPostPath(PROCESS_SNOWPLOW_SUBJECT) },
        TrackerConfiguration(app.packageName)
            .base64encoding(false)
            .screenViewAutotracking(false)
            .lifecycleAutotracking(false)
            .devicePlatform(DevicePlatform.Mobile)
            .sessionContext(true)
            .platformContext(true),
        EmitterConfiguration().bufferOption(BufferOption.HeavyGroup),
        subjectConfiguration,
        globalContextsConfiguration,
    )
  }

  override fun setSuperProperties(properties: AnalyticsProperties) {
  }

  override fun trackEvent(analyticsEvent: AnalyticsEvent) {
    // The fields are interpolated unescaped into the debug text, so a null label or value shows as
    // the word null.
    val message =
      "{\"category\":\"${analyticsEvent.category}\"," +
          "\"name\":\"${analyticsEvent.name}\"," +
          "\"label\":\"${analyticsEvent.label}\"," +
          "\"value\":\"${analyticsEvent.value}\"}"
    Logger.logDebug("Analytics event: $message")

    // If no default tracker exists, the event is logged but dropped.
    Snowplow.defaultTracker?.let { tracker ->
      val structured = Structured(analyticsEvent.category, analyticsEvent.name)
      // Label and value are set only when non-null, so an absent field is left off the Structured
      // event instead of being sent empty.
      analyticsEvent.label?.let { structured.label(it) }
      analyticsEvent.value?.let { structured.value(it) }
      tracker.track(structured)
    }
  }

  override fun trackScreen(analyticsScreen: AnalyticsScreen) {
    // The whole AnalyticsScreen object is serialized, and that JSON string is used as the screen
    // name below.
    val message = gson.toJson(analyticsScreen)
    Logger.logDebug("Analytics screen: $message")

    // A new random UUID is the screen id on each call, so tracking the same screen twice gives two
    // distinct ids.
    Snowplow.defaultTracker?.track(ScreenView(message, UUID.randomUUID()))
  }

  override fun setUserProperty(link: String, utmParams: String) {
    Logger.logDebug("Analytics deepLinks event link:$link utmParams:$utmParams}")

    // The link goes out as the deep link URL, with utmParams as its referrer.
    Snowplow.defaultTracker?.track(DeepLinkReceived(link).referrer(utmParams))
  }
}
