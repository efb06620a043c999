/*
 * Builds the app's networking stack by hand, with one provider method for each object. Requests go
 * through a single OkHttpClient, whose interceptors are the header controller's interceptor, an
 * HTTP logger, the call interceptor and, when the inspection gate allows it, the Flipper
 * interceptor. That same client backs both the WebSocket engine and the Apollo client. One
 * NetworkFlipperPlugin instance should be passed to both the inspection config and the Flipper
 * interceptor so that they share the same plugin. Build the OkHttpClient first, then the engine,
 * then the message interceptor, which provideApolloClient initialises.
 */
package com.valvorix.core.core_network.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.apollographql.apollo.network.ws.SubscriptionWsProtocol
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_network.inspection.InspectionGate
import com.valvorix.core.core_network.inspection.NetworkInspectionConfig
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProviderImpl
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkClientModule {

    /**
     * The app type is read once here and passed in as a value. The other providers are passed as
     * lambdas, so their values are not fixed at this point.
     */
    fun provideHeaderInterceptorProvider(
        sessionToken: () -> String,
        antiDDOSHeaderProvider: () -> String,
        deviceIdProvider: () -> String,
        pushTokenProvider: () -> String,
        localeProvider: () -> String,
        context: Context,
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
        appTypeHolder: AppTypeHolder
    ): NetworkInterceptorController =
        HeaderInterceptorProviderImpl(
            context = context,
            sessionToken = sessionToken,
            antiDDOSHeaderProvider = antiDDOSHeaderProvider,
            deviceIdProvider = deviceIdProvider,
            pushTokenProvider = pushTokenProvider,
            localeProvider = localeProvider,
            eventMediator = eventMediator,
            dispatcherProvider = dispatcherProvider,
            appType = appTypeHolder.getAppType()
        )

    fun provideInspectorInitializer(
        context: Context,
        networkFlipperPlugin: NetworkFlipperPlugin
    ): InspectionGate = NetworkInspectionConfig(context, networkFlipperPlugin)

    fun provideNetworkCallInterceptor(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider
    ) =
        NetworkCallInterceptor(eventMediator, dispatcherProvider)

    fun provideNetworkFlipperPlugin(): NetworkFlipperPlugin = NetworkFlipperPlugin()

    fun provideWebSocketEngine(
        client: OkHttpClient
    ): OkHttpWebSocketEngine =
        OkHttpWebSocketEngine(client)

    fun provideApolloClient(
        client: OkHttpClient,
        okHttpWebSocketEngine: OkHttpWebSocketEngine,
        webSocketMessageInterceptor: WebSocketMessageInterceptor,
        endpointProvider: () -> String,
        defaultEndpointUrl: String,
    ): ApolloClient {
        // Falls back to the default URL only when the provider returns an empty string. For
        // example, "" gives defaultEndpointUrl, while any non-empty value is used as it is.
        val serverUrl = endpointProvider().takeIf { it.isNotEmpty() } ?: defaultEndpointUrl
        // Runs the interceptor's init on every call to this method, before the client is built.
        webSocketMessageInterceptor.init()
        // Subscriptions use SubscriptionWsProtocol with an empty connection payload, so the
        // connection-init message carries no extra fields.
        return ApolloClient.Builder()
            .serverUrl(serverUrl)
            .okHttpClient(client)
            .webSocketEngine(okHttpWebSocketEngine)
            .wsProtocol(
                SubscriptionWsProtocol.Factory(connectionPayload = { mapOf() })
            )
            // Reopen the web socket after a delay that grows with each attempt
            .webSocketReopenWhen { _, attempt ->
                delay(100 * attempt)
                // Returning true asks for a reopen on every failure, with no cap on attempts. The
                // wait is 100 ms times the attempt number, so attempt 3 waits 300 ms.
                true
            }
            .build()
    }

    fun provideInspectorInterceptor(
        networkFlipperPlugin: NetworkFlipperPlugin
    ): FlipperOkhttpInterceptor =
        FlipperOkhttpInterceptor(networkFlipperPlugin)

    fun provideOkHttpClient(
        headerInterceptorProvider: NetworkInterceptorController,
        inspectorInitializer: InspectionGate,
        inspectorInterceptor: FlipperOkhttpInterceptor,
        networkCallInterceptor: NetworkCallInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. Later interceptors,
        // such as the call interceptor, therefore see requests that already carry the headers
        // added by the controller's interceptor.
        val okHttpClientBuilder = OkHttpClient
            .Builder()
            .addInterceptor(headerInterceptorProvider.interceptor)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // At level NONE this interceptor logs nothing.
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .addInterceptor(networkCallInterceptor)

        // The Flipper interceptor is added last and only when the gate allows it. When it is
        // present it sees the fully decorated request.
        if (inspectorInitializer.isAllowed()) {
            okHttpClientBuilder.addInterceptor(inspectorInterceptor)
        }
        return okHttpClientBuilder.build()
    }

    fun provideWebSocketMessageInterceptor(
        webSocketEngine: OkHttpWebSocketEngine,
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider,
    ) = WebSocketMessageInterceptor(
        webSocketEngine = webSocketEngine,
        eventMediator = eventMediator,
        dispatcherProvider = dispatcherProvider
    )
}
