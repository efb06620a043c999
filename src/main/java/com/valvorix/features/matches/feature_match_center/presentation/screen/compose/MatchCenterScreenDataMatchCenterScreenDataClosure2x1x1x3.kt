/*
 * Draws one row of a match center lazy list, chosen by index. The row's model is read from
 * renderItems.items, and its runtime type picks which composable to call, with the callbacks and
 * screenKey this object was built with passed through. The class implements the composable
 * function type (LazyItemScope, Int) -> Unit, so it can be used wherever item content for an index
 * is expected. When enableAnimateItemPlacement is true, each row's Modifier gets a placement
 * animation from the LazyItemScope; when false, it stays a plain Modifier. showAnimRequested is
 * shared by every invocation and decides whether a teaser shows the swipe hint.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.match_center.AdMatchTeaserView
import com.valvorix.common.common_ui.presentation.compose.common.match_center.MatchShortTeaserItemView
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterBannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.core.core_ads.presentation.compose.match_center.MatchCenterBannerAdView
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoriteHeaderUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoritePromoUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.RenderItems
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds everything a row needs, so one instance can serve every index of the list.
 * showAnimRequested is shared with the caller and changed here: null or false means no teaser has
 * been drawn yet, and true means the hint has already been used.
 */
internal class MatchCenterScreenDataMatchCenterScreenDataClosure2x1x1x3(
    private val renderItems: RenderItems,
    private val enableAnimateItemPlacement: Boolean,
    private val onMatchClick: (String) -> Unit,
    private val showSwipeItemAnimation: Boolean,
    private val showAnimRequested: AtomicReference<Boolean?>,
    private val onSwipeItemAnimationEnd: () -> Unit,
    private val onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    private val onSubscribeClick: (String) -> Unit,
    private val onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val screenKey: String,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * thisItems is the scope of the row being composed and it is that row's index. The index must
     * be valid for renderItems.items.
     */
    @Composable
    override fun invoke(
        thisItems: LazyItemScope,
        it: Int,
    ) {
        // Branches are checked from top to bottom and the first matching type wins. A model of any
        // other type falls through to else, so that row draws nothing and takes no space.
        when (val item = renderItems.items[it]) {
            is MatchShortTeaserUIModel -> {
                // Worked example for showSwipeAnim: with showSwipeItemAnimation true and the flag
                // still null, the first teaser gets true && true, which is true. The set below
                // then makes the flag true, so every later teaser, and any recomposition of this
                // same teaser, gets false. If showSwipeItemAnimation is false, no teaser gets the
                // hint.
                MatchShortTeaserItemView(
                    modifier =
                        Modifier
                            .optional(
                                enableAnimateItemPlacement,
                                { AnimatedItemModifier1(thisItems).animatedItemModifier(this) },
                            ),
                    matchShortUiModel = item,
                    showSwipeAnim = showSwipeItemAnimation && showAnimRequested.get() != true,
                    onFavoriteClick = onFavoriteClick,
                    onSwipeAnimationEnd = onSwipeItemAnimationEnd,
                    onItemSwipeClick = onMatchClick,
                    onHeaderSubscribeClick = onSubscribeClick,
                    onHeaderAddToCalendarClick = onAddToCalendarClick,
                )
                // The swipe hint is shown on the first rendered teaser only
                showAnimRequested.set(true)
            }

            is MatchCenterTournamentUIModel ->
                MatchScreenTournamentHeaderView(
                    modifier =
                        Modifier
                            .optional(
                                enableAnimateItemPlacement,
                                { AnimatedItemModifier2(thisItems).animatedItemModifier(this) },
                            ),
                    model = item,
                    onTagClick = onTagClick,
                )

            is MatchCenterFavoriteHeaderUIModel ->
                MatchCenterFavoriteHeaderView(
                    modifier =
                        Modifier.optional(
                            enableAnimateItemPlacement,
                            { AnimatedItemModifier3(thisItems).animatedItemModifier(this) },
                        ),
                )

            is MatchCenterFavoritePromoUIModel ->
                MatchCenterFavoritePromoView(
                    modifier =
                        Modifier.optional(
                            enableAnimateItemPlacement,
                            { AnimatedItemModifier4(thisItems).animatedItemModifier(this) },
                        ),
                )

            is AdMatchTeaserUIModel ->
                AdMatchTeaserView(
                    modifier =
                        Modifier
                            .optional(
                                enableAnimateItemPlacement,
                                { AnimatedItemModifier5(thisItems).animatedItemModifier(this) },
                            ),
                    model = item,
                )

            is OffsetItem ->
                verticalSpace(
                    item.sizeDp.dp,
                    Modifier.optional(enableAnimateItemPlacement) {
                        // with(thisItems) brings the LazyItemScope into scope, because
                        // animateItemPlacement is a Modifier extension declared on that scope and
                        // cannot be called outside it.
                        with(thisItems) { animateItemPlacement() }
                    },
                )

            is MatchCenterBannerAdUIModel ->
                MatchCenterBannerAdView(
                    modifier =
                        Modifier.optional(enableAnimateItemPlacement) {
                            // The banner ad view gets only the model's adUnitId and id, plus
                            // screenKey, not the model itself.
                            with(thisItems) { animateItemPlacement() }
                        },
                    adUnitId = item.adUnitId,
                    itemId = item.id,
                    screenKey = screenKey,
                )

            is AdsHeaderBannerUIModel ->
                AdHeaderBanner(
                    modifier =
                        Modifier.optional(enableAnimateItemPlacement) {
                            // Unlike the banner above, the header ad receives the whole model
                            // rather than selected fields.
                            with(thisItems) { animateItemPlacement() }
                        },
                    screenKey = screenKey,
                    ad = item,
                )

            else ->
                Unit
        }
    }
}
