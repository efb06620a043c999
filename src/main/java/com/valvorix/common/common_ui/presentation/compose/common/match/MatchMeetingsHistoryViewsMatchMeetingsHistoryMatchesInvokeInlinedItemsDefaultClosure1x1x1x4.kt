/*
 * Composes one match card for a lazy list. The list and the click callback are fixed at
 * construction, and each call receives the index to draw. At that index it reads the match and
 * builds a 160dp clickable card. The card shows both team logos, an optional penalty-score badge,
 * a score row for each team and the date. A tap forwards the match id to onMatchClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsMatchUIModel
import compose.AppColors
import compose.AppTypography

class MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x4(
    private val items: List<MatchMeetingsMatchUIModel>,
    private val onMatchClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within 0 until items.size, or this lookup throws.
        val matchData = items[index]
        // Keyed on both the callback and the match, so the same lambda is reused across
        // recompositions and rebuilt only when either changes. The id is read from the remembered
        // match when the click happens.
        val onClick = remember(onMatchClick, matchData) { { onMatchClick(matchData.id) } }
        // Padding is applied after background and clickableItem, so the 16dp inset lies inside the
        // coloured, clickable area rather than around it. Background and clip share the same 8dp
        // rounded shape.
        Column(
            modifier = Modifier.width(160.dp).background(
                AppColors.cardBackground.getColor(),
                RoundedCornerShape(8.dp)
            ).clip(RoundedCornerShape(8.dp)).clickableItem(
                    onClick = onClick
                ).padding(16.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The request size is 32dp converted with dpToPx, matching the 32dp slot the image
                // is drawn in. The placeholder drawable shows until the logo loads.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(matchData.homeTeam.logo).placeholder(R.drawable.team_logo_placeholder).size(
                        Size(
                            dpToPx(32.dp),
                            dpToPx(32.dp)
                        )
                    ).build(),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).clip(RoundedCornerShape(2.dp)),
                    contentScale = ContentScale.Crop,
                )
                // The away logo uses the same request settings and sits directly after the home
                // logo, with no gap between them.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(matchData.awayTeam.logo).placeholder(R.drawable.team_logo_placeholder).size(
                        Size(
                            dpToPx(32.dp),
                            dpToPx(32.dp)
                        )
                    ).build(),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).clip(RoundedCornerShape(2.dp)),
                    contentScale = ContentScale.Crop,
                )
                // The weight spacer takes the Row's leftover width and pushes the badge to the
                // right edge. The card's content width is 160 - 2*16 = 128dp, and the logos take
                // 64dp, leaving 64dp for the spacer and badge.
                Spacer(Modifier.weight(1f))
                // An empty penaltyScore draws no badge, so the Row then holds only the logos and
                // the spacer.
                if (matchData.penaltyScore.isNotEmpty()) {
                    // The tint is accent at 10% alpha behind accent-coloured text. Padding comes
                    // after background, so the 2dp horizontal inset is tinted too.
                    Box(
                        modifier = Modifier.background(
                                AppColors.accent.getColor().copy(alpha = 0.1f),
                                RoundedCornerShape(4.dp)
                            ).padding(horizontal = 2.dp),
                    ) {
                        Text(
                            text = matchData.penaltyScore,
                            color = AppColors.accent.getColor(),
                            textAlign = TextAlign.Center,
                            style = AppTypography.caption,
                        )
                    }
                }
            }
            // The home team's row comes first with an 8dp gap below the logos, and the away row
            // follows 4dp lower.
            MatchMeetingHistoryMatchScore(
                Modifier.padding(top = 8.dp),
                matchData.homeTeam,
            )
            MatchMeetingHistoryMatchScore(
                Modifier.padding(top = 4.dp),
                matchData.awayTeam,
            )
            // The date string is shown as given, 24dp below the away row.
            Text(
                text = matchData.date,
                modifier = Modifier.padding(
                    top = 24.dp
                ),
                color = AppColors.textSecondary.getColor(),
                style = AppTypography.caption,
            )
        }
    }
}
