/*
 * Signs in through AppRun's signedIn helper and checks that the profile tab shows the profile
 * fragment in place of the sign-in one. It then reads the app's OkHttpClient out of the network
 * component by reflection and sends one request to a local MockWebServer. The header on the
 * received request shows the token that sign-in stored.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_network.di.NetworkComponentHolder
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * Signing in by e-mail on the profile tab (against the API stand-in) turns the tab into the user's profile;
 * the app's requests then carry the session token that sign-in answered.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSignInTest {

    @Test
    fun signInShowsTheProfile() = AppRun().let { run ->
        run.signedIn()
        // The failure message is the screen's visible texts, so a failed check shows what was
        // actually on screen.
        assertNotNull(run.texts().toString(), run.shown(ProfileMainFragment::class.java))
        assertNull(run.shown(ProfileSignInFragment::class.java))
        // A static field, read with a null receiver: the network component built while the app
        // launched.
        val network = NetworkComponentHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        // The field is a Provider, so get() yields the client that the app's own requests go
        // through.
        val client = (network.javaClass.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(network) as javax.inject.Provider<*>).get() as OkHttpClient
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            // The response is closed at once; only the request the server recorded matters.
            client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
            // takeRequest answers the request as the server received it, with every header the
            // client put on it.
            assertEquals("sample-session-token", server.takeRequest().getHeader("X-Auth-Token"))
        }
    }
}
