/*
 * Harness behind the Robolectric tests. AppRun launches the launcher activity, advances the main
 * looper, finds resumed fragments, gathers texts from views and Compose semantics, and clicks by
 * text; top-level functions reach the settings component and edit the server's data copy as JSON.
 * The first AppRun in a JVM builds the shared server and restarts the app on its address, and
 * later instances reuse both through the companion. Call launch before anything that reads the
 * window, since activity is set only there.
 */
package org.talnotix.arsenal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent2
import com.valvorix.common.common_bl.user.di.UserComponent
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.SettingsCoreComponent
import com.valvorix.core.core_network.di.NetworkComponentHolder
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreComponent
import com.valvorix.core.core_ads.di.AdsComponent
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: runs the app as its launcher starts it (Robolectric has created the manifest's
 * Application, org.talnotix.arsenal.App), against the API server stand-in (stubs/apiserver) on this
 * machine, which the app reaches through its own API address setting.
 *
 * The app's network component is process-wide (NetworkComponentHolder) and builds its client once,
 * with the address it reads then; App.onCreate builds it, before a test can set the address. So the
 * first run in a test JVM sets the address and starts the app again as a new process would
 * ([restart]), as a device picks up a changed API address on its next start. One server, on a copy
 * of stubs/apiserver/data, serves the whole test JVM. The other component holders are process-wide
 * too, so each test class runs in its own JVM (pom.xml) and starts the app once. [data] edits that
 * copy before the server reads it (in the JVM's first run).
 */
class AppRun(data: (File) -> Unit = {}) {
    // The Application object Robolectric created; restart reruns onCreate on this same instance.
    val app = RuntimeEnvironment.getApplication()
    // Set by launch; fragments, texts and click read it, so calling them earlier throws.
    lateinit var activity: FragmentActivity
    /** The API server stand-in this run's app talks to (e.g. `server.failNext("NewsFeedQuery")`). */
    val server: ApiServer get() = sharedServer

    // The companion flag makes this run once per JVM; later instances skip it, and their data
    // argument is never applied.
    init {
        if (!addressSet) {
            // The data is copied, overwriting, into a fresh temporary directory, and data edits
            // only that copy. The port is read back from the server, not chosen here.
            sharedServer = ApiServer(0, Files.createTempDirectory("api-data").toFile().also { File("stubs/apiserver/data").copyRecursively(it, true); data(it) })
            // The address is stored before restart, so the App.onCreate that restart runs reads
            // it.
            runBlocking { settings().networkSettingsRepository.setApiUrl("http://localhost:${sharedServer.port()}/graphql") }
            restart()
            // The flag is set only after restart returns, so a failing setup is tried again by the
            // next AppRun.
            addressSet = true
        }
    }

    /**
     * Starts the app again as a new process would, on the API address stored now: drops every
     * process-wide holder that App.onCreate builds on the network client (the network component; the
     * user component, which holds it; the subscriptions and ads components, which hold the user
     * component), then runs App.onCreate, which builds them again. The settings component stays: it
     * holds no network, and its DataStore file can be opened only once in a process.
     */
    fun restart() {
        // Each class must declare a static field named instance. Setting it to null with a null
        // receiver clears the static value, and a class without the field throws
        // NoSuchFieldException.
        listOf(NetworkComponentHolder::class.java, UserComponent::class.java, SubscriptionsComponent2::class.java,
            SubscriptionsCoreComponent::class.java, AdsComponent::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // Reruns App.onCreate on the existing Application, which rebuilds the cleared holders.
        app.onCreate()
    }

    private companion object {
        /**
         * Set in the first init, then read by every later run through server.
         */
        lateinit var sharedServer: ApiServer
        var addressSet = false
    }

    /** The app's own settings component (App builds it first; the dependencies here are used only if not). */
    fun settings(): CoreSettingsApi = appSettings()

    /**
     * Starts the manifest's launcher activity and lets the start screen come up. With
     * [onboardingShown] the app starts as on any later start: onboarding was shown before.
     */
    fun launch(onboardingShown: Boolean = false): AppRun {
        // The flag is written before the activity is built, so the start screen reads the intended
        // value.
        runBlocking { settings().mainSettingsRepository.setOnboardingShownFlag(onboardingShown) }
        // If the package manager gives no launch intent, a main/launcher intent limited to the
        // app's package is built instead.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, launch)
        activity = controller.get() as FragmentActivity
        // setup moves the activity through create, start, resume and visible, attaching its
        // fragments.
        controller.setup()
        // idle lets the start screen's loading finish before launch returns.
        idle()
        return this
    }

    /** Lets the main looper's clock and the worker threads (network, database) run. */
    fun idle(steps: Int = 15) = repeat(steps) {
        // idleFor runs only main-looper tasks due within the advanced time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The sleep gives real worker threads wall-clock time, which the looper clock does not
        // advance.
        Thread.sleep(60)
    }

    /** A feature's dependencies as the app hands them to its screens (MapProvider). */
    @Suppress("UNCHECKED_CAST")
    fun <T> dependencies(type: Class<T>): T = (app as MapProvider).dependencies.getValue(type).get() as T

    /** The resumed fragments of the window, nested ones included. */
    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.filter { it.isResumed }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    // Fragments are listed depth-first, parents before their children, so the last match is the
    // deepest or latest resumed one; null when none is resumed.
    fun <T : Fragment> shown(type: Class<T>): T? = fragments().filterIsInstance(type).lastOrNull()

    /** Every text the window shows: views' texts and Compose text nodes. */
    fun texts(): List<String> = mutableListOf<String>().also { out ->
        views(activity.window.decorView).forEach { view ->
            if (view is TextView && view.isShown && !view.text.isNullOrEmpty()) out += view.text.toString()
            // Compose text is added for every root found in the walk, with no isShown check,
            // unlike TextViews, which must be shown and non-empty.
            if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(false).forEach { node ->
                out += nodeTexts(node)
            }
        }
    }

    /** Clicks the first view or Compose node whose text contains [text], then lets the app run. */
    fun click(text: String) {
        // The views are listed depth-first, parent before children, so the first match is the
        // earliest in that order.
        val views = views(activity.window.decorView)
        // contains, not equality: "Mon" also matches any longer text that holds it.
        val view = views.firstOrNull { it is TextView && it.isShown && it.text?.contains(text) == true }
        if (view != null) {
            var target: View? = view
            // Climbs to the nearest clickable ancestor, since a row often takes the click rather
            // than its label. If none is clickable, the label itself is clicked.
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: view).performClick()
        } else {
            // The merged tree (true) is used here, so a clickable node carries the texts of its
            // children.
            val node = views.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodeTexts(n).any { text in it } }
                ?: error("nothing shows \"$text\": ${texts()}")
            // Invokes the node's click action directly, with no touch event.
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // idle runs whatever the click started before click returns.
        idle()
    }

    // Joins a node's plain texts and its editable text, if any.
    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    // Preorder walk: the view itself, then each child's subtree in index order.
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

}

/** The app's settings component, also before a run starts the app (App builds it first; the dependencies here are used only if not). */
fun appSettings(): CoreSettingsApi = SettingsCoreComponent.getComponent(object : CoreSettingsDependencies {
    // This scope is used only when the settings component is not built yet; it then serves both
    // the app and IO scopes on the IO dispatcher.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override fun getCoroutineDispatchers(): CoroutineScopes = object : CoroutineScopes {
        override fun getAppScope() = scope
        override fun getIoScope() = scope
    }
    override fun getContext(): Context = RuntimeEnvironment.getApplication()
    // Throws if the settings store ever asks for it.
    override fun getLanguageManager(): LanguageSettings = error("not read by the settings store")
})

/** Edits file [name].json of a run's data copy (AppRun's data argument) as JSON. */
fun File.editJson(name: String, edit: (JsonObject) -> Unit) =
    File(this, "$name.json").run { writeText(JsonParser.parseString(readText()).asJsonObject.also(edit).toString()) }

/**
 * An edit of a run's data copy (AppRun's data argument): the teams' seasons (stat.json's
 * teamSeasonsFixtures) end a year after the day the run happens. A team's matches tab offers its
 * calendar (the coming matches) only while the season's end lies ahead of the device clock.
 */
fun seasonsRunToday(data: File) = data.editJson("stat") { json ->
    json.getAsJsonObject("football").getAsJsonArray("stat_team").mapNotNull { it.asJsonObject.getAsJsonArray("teamSeasonsFixtures") }
        .flatten().flatMap { it.asJsonObject.getAsJsonArray("seasons") }
        .forEach { it.asJsonObject.addProperty("endDate", "${LocalDate.now().plusYears(1)}T00:00:00Z") }
}
