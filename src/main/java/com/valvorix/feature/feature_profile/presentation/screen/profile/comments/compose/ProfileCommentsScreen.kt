/*
 * Renders a user's profile comment feed from a ProfileCommentsScreenState, choosing one of
 * loading, error, empty or list content inside a pull-to-refresh container. The list is a mixed
 * sequence of header, comment, pagination-loading and pagination-error items, each drawn by its
 * own private composable. Paging is driven by composition: when the trailing loading item appears,
 * onScrollEnd fires, and the caller is expected to append results or swap in an error item whose
 * button calls onRetryLoadMore. Taps on a comment card or its parent title hand the comment's
 * parent object back to the caller.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.customClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme
import compose.AppTypography
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsErrorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsHeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentsLoadingUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState

/**
 * Stateless screen: every user action is passed up through the callbacks, and the state is read
 * only to pick what to draw.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ProfileCommentsScreen(
    state: ProfileCommentsScreenState,
    listState: LazyListState = LazyListState(),
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onParentContentTitleClick: (ProfileCommentParentObjectUIModel) -> Unit,
    onCommentClick: (ProfileCommentParentObjectUIModel) -> Unit,
    onRetryLoadMore: () -> Unit,
    onScrollEnd: () -> Unit,
) {
    // Passing a constant false means the indicator is never held in the refreshing position by
    // this screen; it springs back once released, and progress is shown only by the branches
    // below.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh,
    )

    Box(
        modifier = Modifier
            .background(AppTheme.background.getColor())
            .pullRefresh(pullRefreshState),
    ) {
        // Branch order sets precedence: with loading true and error non-null at once, only
        // LoadingView is shown, and error beats an empty list.
        when {
            state.loading -> LoadingView()
            state.error != null -> {
                ErrorData(
                    modifier = Modifier.fillMaxSize(),
                    retryListener = onRetryClick,
                )
            }
            // Emptiness is judged on the whole render list, so a list holding only a header item
            // still goes to the LazyColumn branch.
            state.renderItems.comments.isEmpty() -> {
                EmptyData(
                    iconRes = R.drawable.m0,
                    stringRes = StringsR.string.O2,
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                ) {
                    // Keys come from itemId, so ids must be unique across all item kinds;
                    // LazyColumn rejects duplicate keys at runtime. Stable keys also keep per-item
                    // state, such as the LaunchedEffect below, attached to the same item across
                    // updates.
                    items(
                        items = state.renderItems.comments,
                        key = { it.itemId },
                    ) { item ->
                        when (item) {
                            is ProfileCommentsHeaderUIModel -> ProfileCommentsHeader(title = item.title)
                            is ProfileCommentUIModel -> UserComment(
                                comment = item,
                                onParentContentTitleClick = onParentContentTitleClick,
                                onCommentClick = onCommentClick,
                            )
                            is ProfileCommentsLoadingUIModel -> {
                                ProfileCommentsPaginationLoading()
                                // Keyed on Unit, the effect runs once each time this item enters
                                // composition, not on every recomposition. Scrolling it off screen
                                // and back, or replacing it with a new loading item, triggers
                                // another load.
                                LaunchedEffect(Unit) { onScrollEnd.invoke() }
                            }
                            is ProfileCommentsErrorUIModel ->
                                ProfileCommentsPaginationError(onRetryLoadMore = onRetryLoadMore)
                        }
                    }
                }
            }
        }

        // Drawn after the content so it sits on top, aligned to the top center of the Box.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = AppTheme.progressIndicator.getColor(),
        )
    }
}

/**
 * Section title inside the list; the 16dp bottom padding separates it from the first card below.
 */
@Composable
private fun ProfileCommentsHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(bottom = 16.dp),
        color = AppTheme.textPrimary.getColor(),
        style = AppTypography.title,
    )
}

/**
 * The outer full-width Box only centers the 56dp round retry button horizontally within the list
 * row.
 */
@Composable
private fun ProfileCommentsPaginationError(
    onRetryLoadMore: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Clip comes before background and the click modifier, so the accent fill and anything
        // they draw stay inside the circle.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AppTheme.accent.getColor(), CircleShape)
                .customClickable { onRetryLoadMore.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.K),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = AppTheme.icon.getColor(),
            )
        }
    }
}

/**
 * A fixed 56dp row with 12dp padding on every side leaves a 32dp square (56 - 2 * 12) for the
 * spinner, keeping the row height steady while it shows.
 */
@Composable
private fun ProfileCommentsPaginationLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = AppTheme.progressIndicator.getColor(),
            strokeWidth = 3.dp,
        )
    }
}

/**
 * One comment card; tapping anywhere on it reports comment.parentObject, not the comment itself,
 * so both callbacks receive the same parent model.
 */
@Composable
private fun UserComment(
    comment: ProfileCommentUIModel,
    onParentContentTitleClick: (ProfileCommentParentObjectUIModel) -> Unit,
    onCommentClick: (ProfileCommentParentObjectUIModel) -> Unit,
) {
    // Modifier order matters: the outer 4dp vertical padding stays outside the rounded clip and
    // click area as spacing between cards, while the final 8dp padding insets the content within
    // the card.
    Column(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .customClickable { onCommentClick.invoke(comment.parentObject) }
            .backgroundMain(BackgroundMainType.ROUNDED)
            .padding(8.dp),
    ) {
        val parentUIModelVisible = comment.showParentObjectTitle
        // The parent title line is optional, so the avatar row's 16dp top padding applies whether
        // or not it is present.
        if (parentUIModelVisible) {
            UserCommentParentObject(
                parentObject = comment.parentObject,
                onParentContentTitleClick = onParentContentTitleClick,
            )
        }
        Row(modifier = Modifier.padding(top = 16.dp)) {
            // The request size is the 32dp display size converted to pixels, so the image is
            // loaded at the size it is drawn rather than at full resolution.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(comment.userAvatar)
                    .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
                    .placeholder(R.drawable.d1)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            // The weight lets the name column take the remaining width, so long usernames and
            // dates are cut to one ellipsized line instead of pushing the row wider.
            Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                Text(
                    text = comment.username,
                    style = AppTypography.subtitle,
                    color = AppTheme.textPrimary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = comment.createdAt,
                    style = AppTypography.caption,
                    color = AppTheme.textSecondary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Only replies carry a parentComment; for a top-level comment nothing is drawn here.
        comment.parentComment?.let {
            ParentComment(it)
        }

        SelectionContainer {
            // A deleted comment shows a fixed string resource in place of its text. The 40dp start
            // padding equals the 32dp avatar plus the 8dp gap, lining the body up under the
            // username.
            Text(
                text = if (comment.deleted) stringResource(id = StringsR.string.t1) else comment.text,
                style = AppTypography.body,
                color = AppTheme.textPrimary.getColor(),
                modifier = Modifier.padding(start = 40.dp, top = 8.dp),
            )
        }
        // The weighted Spacer pushes the rating to the end of the row. When showRating is false
        // the row is empty but still adds its 8dp top padding.
        Row(
            modifier = Modifier.padding(start = 40.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            if (comment.showRating) {
                UserCommentRating(comment = comment)
            }
        }
    }
}

@Composable
private fun UserCommentParentObject(
    parentObject: ProfileCommentParentObjectUIModel,
    onParentContentTitleClick: (ProfileCommentParentObjectUIModel) -> Unit,
) {
    // Builds one line made of a type-dependent prefix in the primary color and the quoted title in
    // the accent color, e.g. prefix followed by "\"Some title\"".
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = AppTheme.textPrimary.getColor())) {
                // Used as an expression over the enum with no else branch, so adding a new
                // UserCommentParentObjectContentType value will not compile until it gets a prefix
                // here. Each prefix carries a trailing space before the quoted title.
                val prefix = when (parentObject.type) {
                    UserCommentParentObjectContentType.NEWS -> "${stringResource(id = StringsR.string.v1)} "
                    UserCommentParentObjectContentType.POST -> "${stringResource(id = StringsR.string.w1)} "
                }
                append(prefix)
            }

            withStyle(SpanStyle(color = AppTheme.accent.getColor())) {
                append("\"${parentObject.title}\"")
            }
        },
        style = AppTypography.label,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .customClickable { onParentContentTitleClick.invoke(parentObject) },
    )
}

/**
 * Shows the comment being replied to, indented 40dp to line up with the reply's body text.
 */
@Composable
private fun ParentComment(comment: ProfileCommentParentCommentUIModel) {
    // Four spans alternate the secondary and primary colors, and the parent author's username is
    // the last, highlighted part.
    val header = buildAnnotatedString {
        withStyle(SpanStyle(color = AppTheme.textSecondary.getColor())) {
            append(stringResource(id = StringsR.string.F8))
        }
        withStyle(SpanStyle(color = AppTheme.textPrimary.getColor())) {
            append(stringResource(id = StringsR.string.q1))
        }
        withStyle(SpanStyle(color = AppTheme.textSecondary.getColor())) {
            append(stringResource(id = StringsR.string.Oa))
        }
        withStyle(SpanStyle(color = AppTheme.textPrimary.getColor())) {
            append(comment.username)
        }
    }
    Column(
        modifier = Modifier
            .padding(start = 40.dp, top = 8.dp),
    ) {
        Text(
            text = header,
            style = AppTypography.body,
        )

        // Background is applied before the inner 8dp padding, so the rounded surface box surrounds
        // the text with an 8dp margin.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(AppTheme.surface.getColor(), RoundedCornerShape(8.dp)).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SelectionContainer {
                // Uses isDeleted, the parent model's own flag, to swap in the same deleted-text
                // resource the main comment uses.
                Text(
                    text = if (comment.isDeleted) stringResource(id = StringsR.string.t1) else comment.text,
                    style = AppTypography.body,
                    color = AppTheme.textPrimary.getColor(),
                )
            }
        }
    }
}

/**
 * Bordered badge made of optional icons followed by the rating text, which is shown as given with
 * no formatting here.
 */
@Composable
private fun UserCommentRating(comment: ProfileCommentUIModel) {
    Row(
        modifier = Modifier
            .border(Dp.Hairline, AppTheme.stroke.getColor(), RoundedCornerShape(8.dp))
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The plus and minus flags are checked independently, so either icon, both or neither can
        // appear before the number.
        if (comment.showRatingPlus) {
            Icon(
                painter = painterResource(id = R.drawable.g1),
                contentDescription = "",
                tint = AppTheme.icon.getColor(),
            )
        }
        if (comment.showRatingMinus) {
            Icon(
                painter = painterResource(id = R.drawable.R0),
                contentDescription = "",
                tint = AppTheme.icon.getColor(),
            )
        }
        Text(
            text = comment.rating,
            style = AppTypography.small,
            color = AppTheme.textPrimary.getColor(),
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }
}
