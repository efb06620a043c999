/*
 * Shared helpers that let the match tests drive screens built from both classic views and Compose.
 * They open the match center on a chosen day through its navigation dependency. They read a
 * fragment's texts from its view tree and semantics nodes, and tap clickable Compose nodes located
 * relative to a text. They also read an AllMatchesFragment's state through reflection. Every tap
 * ends with run.idle(), so callers see the result settled.
 */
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
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import java.time.LocalDate
import java.time.ZoneId
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.shadows.ShadowDialog
import org.talnotix.arsenal.AppRun

/**
 * Test helper for the match screens: the sample match days (stubs/apiserver/data/stat.json holds
 * matches on 13, 14 and 15 Dec 2026, so a test asks the match center for those days, as an app link
 * with a date does, instead of today) and what one fragment (one pager page) shows.
 */
object MatchRun {
    /**
     * 14 Dec 2026, a Monday, holding both a live match and one still to come.
     */
    val sampleDay: LocalDate = LocalDate.of(2026, 12, 14)

    fun openMatchCenter(run: AppRun, day: LocalDate = sampleDay) {
        run.dependencies(MatchCenterDependencies::class.java).provideNavigation()
            .showMatchCenter(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        run.idle()
    }

    /** The match list's screen state, as its view model holds it. */
    fun allMatchesState(list: AllMatchesFragment): AllMatchesScreenState {
        // The fragment keeps its view model behind a lazy delegate. Kotlin stores that delegate in
        // a private field named after the property with a $delegate suffix, which is read here by
        // reflection.
        val model = list.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(list) as Lazy<*>
        // Orbit's ContainerHost exposes the container, whose stateFlow holds the current state.
        // The cast assumes that the screen's state type is AllMatchesScreenState.
        return (model.value as ContainerHost<*, *>).container.stateFlow.value as AllMatchesScreenState
    }

    /** The texts of the views and Compose nodes under [fragment]'s view, in order. */
    fun texts(fragment: Fragment): List<String> = views(fragment.requireView()).flatMap { view ->
        when {
            // isShown drops views that are hidden directly or through a parent, and empty texts
            // are skipped.
            view is TextView && view.isShown && !view.text.isNullOrEmpty() -> listOf(view.text.toString())
            // The unmerged tree (false) lists each text node of a composed row separately, so a
            // row gives one entry per text.
            view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false).flatMap(::nodeTexts)
            else -> emptyList()
        }
    }

    /**
     * What [fragment] shows once it shows [text] (the screen loads over the network; a few more idles
     * at most). Robolectric draws no frames, so its Compose roots are measured and laid out after
     * each idle as a draw would, which composes the lazy lists' rows.
     */
    fun textsWith(run: AppRun, text: String, fragment: () -> Fragment): List<String> {
        repeat(8) {
            // runCatching covers a fragment that is not added yet or has no view: a failed lookup
            // counts as not showing the text.
            if (runCatching { texts(fragment()) }.getOrNull()?.contains(text) == true) return texts(fragment())
            run.idle()
            // Laying out after the idle composes rows that the previous pass had not reached,
            // ready for the next check.
            runCatching { views(fragment().requireView()).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() } }
        }
        // After eight rounds the texts are returned anyway, without the guard. A missing fragment
        // throws here; otherwise the caller's assertion prints what was shown.
        return texts(fragment())
    }

    /**
     * Taps the first button of the swipe menu behind the match row showing [team] (the favourite
     * star): the menu's buttons, which hold no text, come right before their row.
     */
    fun clickFavorite(fragment: Fragment, team: String, run: AppRun) = clickMenuButton(fragment, team, 0, run)

    /** Taps button [index] of that swipe menu: 0 the favourite star, 1 the notifications bell, 2 the device calendar. */
    fun clickMenuButton(fragment: Fragment, team: String, index: Int, run: AppRun) {
        // Merged nodes (true) carry a row's texts and its click action on one node, and only
        // clickable nodes are kept.
        val nodes = views(fragment.requireView()).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The index of the team's row among the clickable nodes. It is -1 when no row shows the
        // team.
        var first = nodes.indexOfFirst { node -> nodeTexts(node).any { team in it } }
        // Steps back over the text-less nodes before the row to the menu's first button, and index
        // counts from there. For example, with star, bell and calendar at 4, 5 and 6 and the row
        // at 7, first ends at 4, and index 2 taps node 6.
        while (first > 0 && nodeTexts(nodes[first - 1]).isEmpty()) first--
        nodes[first + index].config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /**
     * Taps the first clickable Compose node from the one showing [text] on (a button without text;
     * with no [text], the screen's first), or the one [skip] clickable nodes further.
     */
    fun clickAfter(fragment: Fragment, text: String?, run: AppRun, skip: Int = 0) {
        val nodes = views(fragment.requireView()).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        // The drop happens before the clickable filter, so the node showing the text counts as the
        // first candidate if it is clickable itself, and skip counts from there. If no node shows
        // the text, indexOfFirst gives -1 and drop throws.
        nodes.drop(if (text == null) 0 else nodes.indexOfFirst { node -> nodeTexts(node).any { text in it } })
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[skip]
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /** Taps the view or Compose node showing exactly [text] in the latest dialog (a confirm dialog, a bottom sheet). */
    fun clickInDialog(text: String, run: AppRun) {
        // The latest dialog that Robolectric has recorded. Its decor view holds both classic views
        // and Compose content.
        val views = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // An exact match on the text, unlike clickAfter's contains match.
        val view = views.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        // A matching TextView is often not clickable itself, so the walk climbs its parents to the
        // first clickable one. first throws if there is none.
        if (view != null) generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        else views.filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in nodeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.idle()
    }

    /**
     * A node's Text property is a list of annotated strings, and a node without that property
     * gives an empty list.
     */
    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Depth-first with each parent before its children, so texts come out in view-tree order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
