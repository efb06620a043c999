/*
 * Drives Compose screens under Robolectric as a user would, through semantics nodes. Compose roots
 * are gathered from every window, including pop-up menus, by reading WindowManagerGlobal's views
 * through reflection. settle idles the looper and then measures and lays out those roots, since no
 * frames are drawn. Nodes are picked by text, by action or by screen position.
 * withoutInfiniteAnimations must be called before launch, and settle must follow each action
 * before texts are read. serverAnswer posts GraphQL to the local server the run holds, so a test
 * can act or check as another client.
 */
package com.valvorix.feature_chat

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.talnotix.arsenal.AppRun

/*
 * Test helpers for the chat and search screens (Compose screens driven as a user does).
 */

/** A run whose stored user is [id] (as sign-in stores it), for a user the API stand-in's sign-in does not answer (a moderator). */
fun signedInRun(id: String, name: String): AppRun =
    AppRun().also { run -> runBlocking { run.settings().userRepository.saveUser(id, name, "", "token-$id") } }

/**
 * Holds infinite frame loops, as Compose's own test rule does: a pop-up (a message menu) polls its
 * anchor's place on screen every frame, which keeps Robolectric's looper busy for ever. Call before
 * launch, so the window's recomposer is built with this policy.
 */
@OptIn(InternalComposeUiApi::class)
fun AppRun.withoutInfiniteAnimations(): AppRun = apply {
    // The factory is global: every window recomposer built after this call gets
    // NoInfiniteAnimations.
    WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
}

/**
 * Any infinite operation suspends until cancelled instead of running its block, so frame loops
 * never start and idle can finish.
 */
private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
}

/** The Compose roots of every window: the activity's and the pop-ups (menus) Compose opens. */
private fun roots(): List<RootForTest> {
    // Flattens a view tree depth first, each parent before its children.
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    val global = Class.forName("android.view.WindowManagerGlobal")
    // mViews is the list of root views of every window the process holds: the activity's and each
    // pop-up's.
    val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    // Hidden windows are dropped, so the root of a dismissed menu no longer counts.
    return windows.filterIsInstance<View>().filter { it.isShown }.flatMap { views(it) }.filterIsInstance<RootForTest>()
}

/** Lets the app run; Robolectric draws no frames, so Compose roots are measured and laid out here as a draw would. */
fun AppRun.settle(times: Int = 3, steps: Int = 15) = repeat(times) {
    idle(steps)
    // With the defaults, a settle is three rounds of fifteen idle steps, 45 in all, with a layout
    // pass after each round.
    roots().forEach { it.measureAndLayoutForTest() }
}

/**
 * The unmerged tree keeps each text as its own node with its own bounds, which messageControls and
 * sendButton rely on.
 */
private fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

/**
 * The Text property is a list of annotated strings; a node without text gives an empty list.
 */
private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun SemanticsNode.click() {
    // Throws if the node has no OnClick action, or if the action carries no lambda.
    config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the screen's text field. */
fun AppRun.type(text: String) {
    // Uses the first node that accepts SetText and throws if the screen has none.
    nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}

/** The icon buttons (no text) at the end of the chat row showing [message], top to bottom: menu, reply. */
fun AppRun.messageControls(message: String): List<SemanticsNode> {
    val nodes = nodes()
    // The first node whose text equals the message exactly; a partial match does not count.
    val text = nodes.first { n -> n.texts().any { it == message } }.boundsInRoot
    // Clickable nodes with no text: avatars, badges and icon buttons.
    val icons = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() }
    // the row starts at its avatar (the clickable icon at the row's start, level with its top)
    val rowTop = icons.filter { it.boundsInRoot.left < text.left && it.boundsInRoot.top <= text.top }.maxOf { it.boundsInRoot.top }
    // Icons right of the text's start, from the row's top down to the text's bottom.
    val row = icons.filter { it.boundsInRoot.left > text.left && it.boundsInRoot.top >= rowTop && it.boundsInRoot.top < text.bottom }
    // the controls column is the row's last (a subscriber's badge beside the name is clickable too)
    return row.filter { it.boundsInRoot.left == row.maxOf { r -> r.boundsInRoot.left } }.sortedBy { it.boundsInRoot.top }
}

/** The send icon at the end of the input field, if the screen offers one. */
fun sendButton(): SemanticsNode? {
    val nodes = nodes()
    // The text field's bounds place the send icon.
    val field = nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }.boundsInRoot
    // A clickable, textless node starting at or past the field's right edge, with one pixel of
    // slack, and overlapping it vertically; null when the screen shows none, as with an empty
    // input.
    return nodes.firstOrNull {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() &&
            it.boundsInRoot.left >= field.right - 1 && it.boundsInRoot.top < field.bottom && it.boundsInRoot.bottom > field.top
    }
}

/** Scrolls the screen's list to item [index] (in a chat, the last one is the top, where older messages load). */
fun AppRun.scrollTo(index: Int) {
    // Uses the first node that can scroll to an index, the screen's list.
    nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    settle()
}

/** The open chat's view model (its state tells the rendered list's size). */
fun AppRun.chatViewModel(): ChatViewModel {
    // The last ChatFragment is taken, so with several chats opened it is the newest.
    val fragment = fragments().last { it.javaClass.simpleName == "ChatFragment" }
    // The factory creates nothing, so this only works once the fragment has already made its view
    // model.
    return ViewModelProvider(fragment.viewModelStore, object : ViewModelProvider.Factory {})[ChatViewModel::class.java]
}

/** Taps the Compose node (in any window, pop-ups included) whose text is [text], then settles ([times], [steps]). */
fun AppRun.tap(text: String, times: Int = 3, steps: Int = 15) {
    // The merged tree is searched here, so a clickable node whose text sits in a child counts as
    // showing that text.
    val node = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == text } }
        ?: error("nothing shows \"$text\": ${shownTexts()}")
    node.click()
    // The caller's times and steps let a tap settle briefly when a short-lived message must still
    // be seen.
    settle(times, steps)
}

/** The texts of every window, pop-ups included. */
fun shownTexts(): List<String> = nodes().flatMap { it.texts() + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text) }

/** The answer of the API stand-in to [query], as another client sees it. */
fun AppRun.serverAnswer(query: String): String {
    // The local server's GraphQL endpoint, on the port the run's server listens on.
    val connection = URL("http://localhost:${server.port()}/graphql").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    // Gson builds the body {"query": ...}, so quotes inside the query are escaped.
    connection.outputStream.use { it.write(com.google.gson.JsonObject().apply { addProperty("query", query) }.toString().toByteArray()) }
    // The whole answer is read as one string; an error status makes inputStream throw.
    return connection.inputStream.use { String(it.readBytes()) }
}
