/*
 * Renders one post card for a feed: a cover image, an optional blog row, the title, an optional
 * description, and a footer with the time, an optional label, the comment counter, the vote rating
 * and an overflow menu. PostsFeedItemView holds no state and passes every user action to caller
 * callbacks keyed by the post id. PostMenu keeps a remembered flag that opens PostDropDownMenu.
 * That menu picks its items from selfPost and currentUserBlogModerator and keeps a second flag for
 * the complaint-reason menu. Every item clears the open flag before it acts.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuAddLikes
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuDelete
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuEdit
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuPermanentBan
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuReport
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuSubtractLikes
import com.valvorix.common.common_ui.presentation.compose.common.DropDownMenuTemporaryBan
import com.valvorix.common.common_ui.presentation.compose.common.ComplainsDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundByType
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.BlogInfo
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import compose.AppTheme
import compose.AppTypography

/**
 * Builds the whole card; a tap anywhere on it outside the blog row, comments view and menu button
 * calls onPostClick with model.id, while those inner targets fire their own callbacks.
 */
@Composable
fun PostsFeedItemView(
    model: PostFeedItemUIModel,
    onPostClick: (id: String) -> Unit,
    onPostCommentsClick: (id: String) -> Unit,
    onPostEditClick: (id: String) -> Unit,
    onPostDeleteClick: (id: String) -> Unit,
    onPostReportClick: (id: String, reason: String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (id: String) -> Unit,
) {
    // One value drives both the background and the ripple so the ripple follows the same rounded
    // shape as the card.
    val backgroundType = BackgroundMainType.ROUNDED
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundByType(backgroundType)
            .clickableWithRipple(
                type = backgroundType,
                onClick = { onPostClick.invoke(model.id) },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // model.image goes to Coil unchanged; the image keeps a fixed 193dp height whatever its
        // source size, and Crop fills that box by trimming overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.image).build(),
            modifier = Modifier
                .fillMaxWidth()
                .height(193.dp),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        verticalSpace(16.dp)
        // The blog row and the 8dp gap after it appear only when blogInfo is non-null, so cards
        // without a blog go straight from the 16dp gap to the title.
        model.blogInfo?.let { blogInfo ->
            PostFeedItemBlogView(
                model = blogInfo,
                onPostBlogClick = onPostBlogClick
            )
            verticalSpace(8.dp)
        }
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            text = model.title,
            style = AppTypography.headline,
            color = getColor(AppTheme.textPrimary)
        )
        // The spacer sits inside the check so an empty description leaves no stray 8dp gap under
        // the title.
        if (model.description.isNotEmpty()) {
            verticalSpace(8.dp)
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                text = model.description,
                style = AppTypography.body,
                color = getColor(AppTheme.textSecondary)
            )
        }
        Row(
            modifier = Modifier
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stacks the time above the optional accent label on the left side of the footer.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = model.time,
                    color = getColor(AppTheme.textSecondary),
                    style = AppTypography.caption
                )
                // Only a non-empty label adds a second line, so the column height depends on this
                // field.
                if (model.specialLabel.isNotEmpty()) {
                    Text(
                        text = model.specialLabel,
                        color = getColor(AppTheme.accent),
                        style = AppTypography.body
                    )
                }
            }
            // The weighted spacer takes all free width in the Row, pushing the comment counter,
            // rating and menu button to the right edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // Tapping the counter reports the post id through onPostCommentsClick rather than
            // onPostClick.
            ContentCommentsView(
                commentsCount = model.commentsCount,
                onCommentsClick = { onPostCommentsClick.invoke(model.id) },
                hasComments = model.hasComments
            )
            ContentVoteRatingView(voteRatingModel = model.voteRatingModel)
            PostMenu(
                model = model,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
            )
        }
    }
}

/**
 * Draws the 32dp menu button and hosts the dropdown anchored beneath it; the Column gives the
 * DropdownMenu an anchor at the button's position.
 */
@Composable
fun PostMenu(
    model: PostFeedItemUIModel,
    onPostEditClick: (id: String) -> Unit,
    onPostDeleteClick: (id: String) -> Unit,
    onPostReportClick: (id: String, reason: String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The open flag lives here and is shared by reference: the button sets it to true and
        // PostDropDownMenu sets it back to false on dismiss or on any item.
        val showMenu = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(
                    color = getColor(AppTheme.backgroundSecondary),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableWithRipple(
                    shape = RoundedCornerShape(8.dp),
                    onClick = { showMenu.value = true }
                )
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_menu),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // A post without an author passes an empty string as postAuthorId; only the two ban items
        // use that value.
        PostDropDownMenu(
            expanded = showMenu,
            selfPost = model.selfPost,
            currentUserBlogModerator = model.currentUserBlogModerator,
            postAuthorId = model.author?.id ?: "",
            postId = model.id,
            onEditClick = onPostEditClick,
            onDeleteClick = onPostDeleteClick,
            onReportClick = onPostReportClick,
            onAdminMenuClick = onPostAdminMenuClick,
        )
    }
}

/**
 * Chooses items by role. Another user's post, non-moderator: Report only. Own post, non-moderator:
 * Edit and Delete. Own post, moderator: add likes, subtract likes, Edit, Delete. Another user's
 * post, moderator: all seven items.
 */
@Composable
fun PostDropDownMenu(
    expanded: MutableState<Boolean>,
    selfPost: Boolean,
    currentUserBlogModerator: Boolean,
    postAuthorId: String,
    postId: String,
    onEditClick: (id: String) -> Unit,
    onDeleteClick: (id: String) -> Unit,
    onReportClick: (id: String, reason: String) -> Unit,
    onAdminMenuClick: (AdminActionModel) -> Unit,
) {
    // Remembered here, not in PostMenu, so the complaint menu's state belongs to this composable
    // and persists while the main menu closes.
    val showComplainsDropDownMenu = remember { mutableStateOf(false) }
    // The negative y offset lifts the popup 50dp upward from its default position below the
    // anchor.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(getColor(AppTheme.backgroundPrimary)),
        offset = DpOffset(0.dp, (-50).dp)
    ) {
        // Users cannot report their own posts; choosing Report closes this menu and opens the
        // complaint-reason menu instead of calling onReportClick directly.
        if (!selfPost) {
            DropDownMenuReport(
                onClick = {
                    expanded.value = false
                    showComplainsDropDownMenu.value = true
                }
            )
        }
        // Like adjustments target the post, so they carry postId.
        if (currentUserBlogModerator) {
            DropDownMenuAddLikes(
                onClick = {
                    expanded.value = false
                    onAdminMenuClick(AdminActionModel(AdminActionType.ADD_LIKES, postId))
                }
            )
            DropDownMenuSubtractLikes(
                onClick = {
                    expanded.value = false
                    onAdminMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES, postId))
                }
            )
        }
        // Bans target the author, so they carry postAuthorId, and they are hidden on the user's
        // own post even for moderators.
        if (currentUserBlogModerator && !selfPost) {
            DropDownMenuTemporaryBan(
                onClick = {
                    expanded.value = false
                    onAdminMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, postAuthorId))
                }
            )
            DropDownMenuPermanentBan(
                onClick = {
                    expanded.value = false
                    onAdminMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN, postAuthorId))
                }
            )
        }
        // Edit and Delete appear for the author or for a moderator, and both pass postId to the
        // caller.
        if (currentUserBlogModerator || selfPost) {
            DropDownMenuEdit(
                onClick = {
                    expanded.value = false
                    onEditClick(postId)
                }
            )
            DropDownMenuDelete(
                onClick = {
                    expanded.value = false
                    onDeleteClick(postId)
                }
            )
        }
    }
    // Placed outside DropdownMenu so it stays composed after the main menu's content goes away;
    // the selected reason string arrives as it and is sent with postId.
    ComplainsDropDownMenu(
        expanded = showComplainsDropDownMenu,
        onClick = { onReportClick(postId, it) }
    )
}

/**
 * Shows the blog's icon and title in one tappable row that calls onPostBlogClick with the blog id.
 */
@Composable
fun PostFeedItemBlogView(
    model: BlogInfo,
    onPostBlogClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickableWithRipple(
                shape = RoundedCornerShape(8.dp),
                onClick = { onPostBlogClick.invoke(model.id) }
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request size is the 32dp display size converted to pixels, so Coil decodes the icon
        // at the size it is shown rather than at full resolution.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(model.icon)
                .size(Size(dpToPx(32.dp), dpToPx(32.dp))).build(),
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // Long blog titles wrap to at most two lines and are clipped beyond that.
        Text(
            text = model.title,
            style = AppTypography.body,
            color = getColor(AppTheme.textPrimary),
            maxLines = 2
        )
    }
}
