/*
 * Renders one row of the tournament statistics list. For a given index it takes the FeedItem at
 * that position and wraps it in a box whose modifier is built by listItemModifier from the row
 * index and the last index of renderItems. It then picks a view by the item's runtime type.
 * Switcher, season drop-down and search field rows get the matching common view, wired to
 * onFilterSelected, onSeasonSelected and onStatSearch. Player and team rank cards both use
 * onPersonClick but each gets its own full-stats callback. Any other item type leaves the box
 * empty, and the whole body can be skipped based on the folded change flags.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.compose

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.CommonViewsKt
import com.valvorix.common.common_ui.presentation.compose.common.SelectorViewsKt
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatsViewsKt
import com.valvorix.common.common_ui.presentation.compose.extensions.ModifierExtensionsKt
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel

import kotlin.jvm.internal.Lambda

/**
 * Captures two lists and six callbacks. items is read by index for the row content, while
 * renderItems is used only for its lastIndex.
 */
internal class TagTournamentStatisticsScreenContentInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<FeedItem>,
    private val renderItems: List<Any>,
    private val onFilterSelected: (Any) -> Unit,
    private val onSeasonSelected: (Any) -> Unit,
    private val onStatSearch: (Any) -> Unit,
    private val onPersonClick: (Any) -> Unit,
    private val onShowFullPlayerStatsClicked: (Any) -> Unit,
    private val onShowFullTeamStatsClicked: (Any) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts from changed and gains a pair of bits for each parameter whose slot in
        // changed is still clear; which bit of the pair is set depends on a check against that
        // argument.
        var dirty: Int
        // When the bits under 0xe are clear, 4 or 2 is added depending on composer.S(itemScope);
        // otherwise changed is kept as it is.
        if (changed and 0xe == 0) {
            dirty = changed or (if (composer.S(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        // The same rule applies to index in the 0x70 bits, adding 32 or 16 depending on
        // composer.d(index).
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // 146 is 0x92, so the skip path needs bits 0x2, 0x10 and 0x80 set and bits 0x1, 0x8, 0x40
        // and 0x200 clear, plus composer.i() true. Example: changed = 0x80 with both checks false
        // gives dirty = 0x80 or 2 or 16 = 0x92, which takes this branch.
        if (dirty and 0x2db == 146 && composer.i()) {
            composer.K()
        } else {
            // The trace call carrying the itemsIndexed label runs only when ComposerKt.G() holds.
            // It is matched by ComposerKt.R() at the end under the same check.
            if (ComposerKt.G()) {
                ComposerKt.S(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)",
                )
            }
            // index must lie within items, because get throws IndexOutOfBoundsException for an
            // out-of-range position.
            val item: FeedItem = items.get(index)
            val basicModifier = Modifier
            // listItemModifier receives the row index together with renderItems.lastIndex, which
            // is -1 when renderItems is empty.
            val itemModifier = a.a(
                itemScope,
                ModifierExtensionsKt.listItemModifier(basicModifier, index, renderItems.lastIndex),
                null,
                1,
                null,
            )
            // Inlined Box: measure policy, layout node creation and its content
            composer.z(733328855)
            val measurePolicy = BoxKt.g(Alignment.Companion.n(), false, composer, 0)
            composer.z(-1323940314)
            val compositeKeyHash = ComposablesKt.a(composer, 0)
            val localMap = composer.p()
            val nodeCompanion = ComposeUiNode.Companion
            val nodeFactory = nodeCompanion.a()
            val skippableContent = LayoutKt.b(itemModifier)
            // ComposablesKt.c() is called when the value from composer.j() is not an Applier; the
            // node steps below run in either case.
            if (composer.j() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.F()
            // composer.f() decides whether nodeFactory is passed to J or q is called instead.
            if (composer.f()) {
                composer.J(nodeFactory)
            } else {
                composer.q()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, nodeCompanion.e())
            Updater.c(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The composite key hash is written through r and m only when updater.f() holds or
            // updater.A() differs from it, so an unchanged hash skips both calls.
            if (updater.f() || updater.A() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.m(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.z(2058660585)
            val boxScope = BoxScopeInstance.a
            // Row types are tested in this order. Each branch opens with its own z key and closes
            // with R, so every path makes four z calls and four R calls; a new branch should keep
            // that pairing.
            if (item is TournamentButtonsSwitcherUIModel) {
                composer.z(1693072132)
                val modifier = PaddingKt.k(
                    SizeKt.h(basicModifier, 0.0f, 1, null),
                    0.0f,
                    Dp.l(8.0f),
                    1,
                    null,
                )
                // The buttons come straight from the model, and onFilterSelected is passed through
                // without wrapping.
                CommonViewsKt.ButtonsSwitcher(
                    modifier,
                    item.buttons,
                    onFilterSelected,
                    0L,
                    0L,
                    0L,
                    0L,
                    composer,
                    70,
                    120,
                )
                composer.R()
            } else if (item is SeasonDropDownSelectorUIModel) {
                composer.z(1693072535)
                // 8 dp goes to three of the four padding arguments, the second stays 0 under mask
                // 2, and 40 dp is passed as the selector's size.
                val seasonSelectorPadding = 8.0f
                SelectorViewsKt.DropDownSelector(
                    SizeKt.i(
                        PaddingKt.m(
                            basicModifier,
                            Dp.l(seasonSelectorPadding),
                            0.0f,
                            Dp.l(seasonSelectorPadding),
                            Dp.l(seasonSelectorPadding),
                            2,
                            null,
                        ),
                        Dp.l(40.0f),
                    ),
                    item.selector,
                    onSeasonSelected,
                    composer,
                    6,
                    0,
                )
                composer.R()
            } else if (item is SearchFieldUIModel) {
                composer.z(1693072959)
                val modifier2 = PaddingKt.k(
                    PaddingKt.m(basicModifier, 0.0f, 0.0f, 0.0f, Dp.l(16.0f), 7, null),
                    Dp.l(8.0f),
                    0.0f,
                    2,
                    null,
                )
                // The fourth argument is true only when searchText has at least one character; for
                // example, a length of 3 gives true and a length of 0 gives false. The label text
                // is resolved from R.string.search.
                CommonViewsKt.SearchField(
                    modifier2,
                    item.searchText,
                    StringResources_androidKt.a(R.string.search, composer, 0),
                    item.searchText.length > 0,
                    onStatSearch,
                    composer,
                    6,
                    0,
                )
                composer.R()
            } else if (item is TopPlayersRankStatsUIModel) {
                composer.z(1693073520)
                // The bottom padding reuses the 8 dp horizontal value, so start, end and bottom
                // all match.
                val cardHorizontalPadding = 8.0f
                val cardBottomPadding = Dp.l(cardHorizontalPadding)
                RankStatsViewsKt.TopPlayersRankStats(
                    PaddingKt.m(
                        basicModifier,
                        Dp.l(cardHorizontalPadding),
                        0.0f,
                        Dp.l(cardHorizontalPadding),
                        cardBottomPadding,
                        2,
                        null,
                    ),
                    item,
                    onPersonClick,
                    onShowFullPlayerStatsClicked,
                    composer,
                    0,
                    0,
                )
                composer.R()
            } else if (item is TopTeamsRankStatsUIModel) {
                composer.z(1693074067)
                val cardHorizontalPadding = 8.0f
                val cardBottomPadding = Dp.l(cardHorizontalPadding)
                // Uses the same padding as the players card, but the last callback is
                // onShowFullTeamStatsClicked and the flag argument is
                // TopTeamsRankStatsUIModel.$stable shifted left by 3.
                RankStatsViewsKt.TopTeamsRankStats(
                    PaddingKt.m(
                        basicModifier,
                        Dp.l(cardHorizontalPadding),
                        0.0f,
                        Dp.l(cardHorizontalPadding),
                        cardBottomPadding,
                        2,
                        null,
                    ),
                    item,
                    onPersonClick,
                    onShowFullTeamStatsClicked,
                    composer,
                    TopTeamsRankStatsUIModel.`$stable` shl 3,
                    0,
                )
                composer.R()
            } else {
                // Any other item still gets its own z/R pair, but no view is emitted, leaving the
                // box empty.
                composer.z(1693074573)
                composer.R()
            }
            // These closing calls balance the three z calls made before the type check, with t
            // placed between them.
            composer.R()
            composer.t()
            composer.R()
            composer.R()
            if (ComposerKt.G()) {
                ComposerKt.R()
            }
        }
    }
}
