/*
 * Opens the post editor through the post feature's navigation and finds the only WebView anywhere
 * in the editor fragment's view tree. It checks the address that view last loaded. It then calls
 * the page's JavaScript bridge the way the page itself would, with a JSON status saying the post
 * was published. After that, the editor fragment must no longer be shown.
 */
package com.valvorix.feature_post_editor

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.content.startContentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The post editor is the portal's web page: the app opens it at the club's editor address (the club
 * tag's hru from the API) and leaves it when the page reports the post published.
 */
@RunWith(RobolectricTestRunner::class)
class PostEditorTest {

    @Test
    fun editorOpensTheClubsEditorPageAndClosesWhenThePagePublishes() = startContentApp(signedIn = true).let { run ->
        run.dependencies(PostDependencies::class.java).getNavigation().showPostEditorScreen("")
        // The editor page and its fragment need several idle rounds to be created and to start
        // loading before the WebView can be searched for.
        run.idle(40)
        // Flattens a view and all its descendants depth first, parent before children, so a
        // WebView nested at any depth is found.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() fails if the editor holds no WebView or more than one; shadowOf gives access to
        // the last loaded address and the registered bridges.
        val page = shadowOf(views(run.shown(PostEditorFragment::class.java)!!.requireView()).filterIsInstance<WebView>().single())
        assertEquals("https://portal.example/en/clubs/arsenal/blogs/create-post-mobile/", page.lastLoadedUrl)

        // The bridge is fetched by the name it was registered under, and its method is called by
        // reflection with the JSON a page would send. getMethod throws if no public method takes a
        // single String.
        val bridge = page.getJavascriptInterface("Android")
        bridge.javaClass.getMethod("postPublishStatus", String::class.java)
            .invoke(bridge, """{"isOK":true,"postStatus":"PUBLISHED","articleID":"p9"}""")
        run.idle(20)
        // Null means the published status closed the editor.
        assertNull(run.shown(PostEditorFragment::class.java))
    }
}
