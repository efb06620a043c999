/*
 * Helpers shared by the tag tests: opening a tag through the feature's navigator, tapping a tab
 * and reading its page, and collecting the texts of one view subtree. Calls go openTag first, then
 * page for each tab; page depends on AppRun's click, settle and shown.
 */
package com.valvorix.features.tags

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.feature_chat.settle
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import org.talnotix.arsenal.AppRun

/** Opens a tag through the app's navigator, as the app's links and lists do. */
internal fun AppRun.openTag(id: String) {
    // TagIdModel is built with its default type.
    dependencies(TagsMainDependencies::class.java).getNavigator().showTagScreen(TagIdModel(id), null)
    // idle runs the tag's loading before the caller reads the screen.
    idle()
}

/** Taps the tab and returns the texts of the page it shows (its Compose rows laid out as a frame would). */
internal fun <T : Fragment> AppRun.page(tab: String, type: Class<T>): List<String> {
    click(tab)
    settle()
    // On a miss the error lists the resumed fragments' class names, to show what the tab led to
    // instead.
    val page = shown(type) ?: error("$tab shows ${fragments().map { it.javaClass.simpleName }}")
    return texts(page.requireView())
}

/**
 * Unlike AppRun.texts, a hidden view drops its whole subtree, and a shown TextView's text is kept
 * even when empty. The walk is depth-first with children in index order.
 */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // getAllSemanticsNodes is given false, the unmerged tree, so each text node is returned as its
    // own entry.
    view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
