package com.valvorix.features.matches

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
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import java.time.LocalDate
import java.time.ZoneId
import org.talnotix.arsenal.AppRun

/**
 * Test helper for the match screens: the sample match days (stubs/apiserver/data/stat.json holds
 * matches on 13, 14 and 15 Dec 2026, so a test asks the match center for those days, as an app link
 * with a date does, instead of today) and what one fragment (one pager page) shows.
 */
object MatchRun {
    val sampleDay: LocalDate = LocalDate.of(2026, 12, 14)

    fun openMatchCenter(run: AppRun, day: LocalDate = sampleDay) {
        run.dependencies(MatchCenterDependencies::class.java).provideNavigation()
            .showMatchCenter(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        run.idle()
    }

    /** The texts of the views and Compose nodes under [fragment]'s view, in order. */
    fun texts(fragment: Fragment): List<String> = views(fragment.requireView()).flatMap { view ->
        when {
            view is TextView && view.isShown && !view.text.isNullOrEmpty() -> listOf(view.text.toString())
            view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false).flatMap(::nodeTexts)
            else -> emptyList()
        }
    }

    /** What [fragment] shows once it shows [text] (the screen loads over the network; a few more idles at most). */
    fun textsWith(run: AppRun, text: String, fragment: () -> Fragment): List<String> {
        repeat(4) { if (runCatching { texts(fragment()) }.getOrNull()?.contains(text) == true) return texts(fragment()); run.idle() }
        return texts(fragment())
    }

    /**
     * Taps the first button of the swipe menu behind the match row showing [team] (the favourite
     * star): the menu's buttons, which hold no text, come right before their row.
     */
    fun clickFavorite(fragment: Fragment, team: String, run: AppRun) {
        val nodes = views(fragment.requireView()).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        var first = nodes.indexOfFirst { node -> nodeTexts(node).any { team in it } }
        while (first > 0 && nodeTexts(nodes[first - 1]).isEmpty()) first--
        nodes[first].config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /** Taps the first clickable Compose node after the one showing [text] (a button without text). */
    fun clickAfter(fragment: Fragment, text: String, run: AppRun) {
        val nodes = views(fragment.requireView()).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        nodes.drop(nodes.indexOfFirst { node -> nodeTexts(node).any { text in it } })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
