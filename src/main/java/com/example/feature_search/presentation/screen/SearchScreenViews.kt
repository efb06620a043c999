/*
 * Draws the search screen in Jetpack Compose from a SearchScreenState and a LazyListState that the
 * caller passes in; it keeps no state of its own. SearchScreen stacks an app bar, a search field
 * and a content area, and Content picks an error, loading, empty or list view from the state's
 * error and loading fields. The list mixes section titles with tag rows, and each row loads its
 * logo with Coil, using a placeholder chosen by tag category. Every user action leaves through a
 * callback, so the caller owns searching, retrying and navigation.
 */
package com.example.feature_search.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.RequestCanceledException
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.LoadingView
import com.valvorix.common.common_ui.presentation.compose.common.SearchField
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getRes
import compose.AppTheme
import compose.AppTypography

/**
 * Three layers share one 56dp Box: an optional back arrow at the start, a title centred on the
 * Box, and a full-width Row that pushes the two icons to the end.
 */
@Composable
private fun AppBar(
    openProfile: Function0<Unit>,
    openProfileNotifications: Function0<Unit>,
    unreadDiscussions: Boolean,
    onBackClick: Function0<Unit>,
    showBack: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The title is centred on the Box, not placed after the arrow, so showing or hiding the
        // arrow does not move it.
        if (showBack) {
            Image(
                painter = painterResource(R.drawable.arrow_back),
                contentDescription = "",
                modifier = Modifier.clickableItem(onClick = onBackClick).padding(16.dp),
                alignment = Alignment.CenterStart
            )
        }
        Text(
            text = stringResource(StringsR.string.search),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(getRes(AppTheme.textPrimary())),
            style = AppTypography.appBarTitle()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the unread notifications drawable only when unreadDiscussions is true;
            // otherwise it shows the plain one.
            Image(
                painter = painterResource(
                    if (unreadDiscussions) R.drawable.notifications_unread else R.drawable.notifications
                ),
                contentDescription = "",
                modifier = Modifier.clickableItem(onClick = openProfileNotifications).size(48.dp),
                contentScale = ContentScale.Inside
            )
            Image(
                painter = painterResource(R.drawable.profile),
                contentDescription = "",
                modifier = Modifier.clickableItem(onClick = openProfile).size(48.dp),
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * The order of the checks matters. Any error except the two excluded types wins even over loading.
 * Loading wins over an empty result, so error = EmptyServerDataException with loading = true shows
 * LoadingView. A RequestCanceledException with loading = false falls through to TagsList and shows
 * whatever data the state still holds.
 */
@Composable
private fun Content(
    state: SearchScreenState = SearchScreenState(),
    listState: LazyListState = LazyListState(),
    onRetryClick: Function0<Unit>,
    onTagClick: Function1<TagSearchUIModel, Unit>
) {
    // Empty results and cancelled requests are not shown as errors
    if (state.error != null && state.error !is EmptyServerDataException && state.error !is RequestCanceledException) {
        ErrorView(onRetryClick = onRetryClick)
    } else if (state.loading) {
        LoadingView()
    } else if (state.error is EmptyServerDataException) {
        // Reached only when loading is false and the error is an EmptyServerDataException.
        EmptyData()
    } else {
        // Covers no error, and a cancelled request that is no longer loading.
        TagsList(listState, state, onTagClick)
    }
}

@Composable
private fun EmptyData() {
    Column(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringsR.string.not_found),
            modifier = Modifier.padding(top = 16.dp),
            color = colorResource(getRes(AppTheme.textPrimary())),
            style = AppTypography.body()
        )
    }
}

/**
 * Every parameter has a default, so the screen can be composed with no arguments. It then shows an
 * empty list and callbacks that do nothing.
 */
@Composable
fun SearchScreen(
    text: String = "",
    showBack: Boolean = false,
    state: SearchScreenState = SearchScreenState(),
    listState: LazyListState = LazyListState(),
    onSearch: Function1<String, Unit> = {},
    onTagClick: Function1<TagSearchUIModel, Unit> = {},
    onRetryClick: Function0<Unit> = {},
    onProfileCLick: Function0<Unit> = {},
    onNotificationsClick: Function0<Unit> = {},
    onBackClick: Function0<Unit> = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(onProfileCLick, onNotificationsClick, state.unreadDiscussions, onBackClick, showBack)
        // The field shows text, but the fourth argument is true only when state.searchValue is
        // non-empty. Because the two come from different sources, they can disagree.
        SearchField(
            Modifier.padding(horizontal = 8.dp),
            text,
            stringResource(StringsR.string.search),
            state.searchValue.length > 0,
            { pattern -> onSearch(pattern) }
        )
        Content(state, listState, onRetryClick, onTagClick)
    }
}

@Composable
private fun TagDivider() {
    Divider(
        modifier = Modifier.padding(top = 8.dp),
        color = colorResource(getRes(AppTheme.divider())),
        thickness = 1.dp
    )
}

/**
 * Each row shows the tag's logo, its name on one line, and a secondary line joined from subtitle
 * and sport. For example, subtitle "Cup" and sport "Hockey" give "Cup | Hockey". An empty subtitle
 * gives just "Hockey", with no separator.
 */
@Composable
private fun TagItem(tag: TagSearchUIModel, onTagClick: Function1<TagSearchUIModel, Unit>) {
    val description = buildAnnotatedString {
        if (tag.subtitle.length > 0) {
            append(tag.subtitle)
            append(" | ")
        }
        append(tag.sport)
    }
    // clickableItem comes before padding, so the padded margin is also clickable.
    // IntrinsicSize.Min sizes the row to the minimum intrinsic height of its tallest child.
    Row(
        modifier = Modifier.clickableItem(onClick = { onTagClick(tag) })
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request size is the same 32dp converted to pixels, so the logo is decoded at its
        // display size. The category placeholder shows while the logo loads.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(tag.logo)
                .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                .placeholder(placeholderRes(tag.tagCategory))
                .build(),
            contentDescription = "",
            modifier = Modifier.size(32.dp).clip(CircleShape).padding(4.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = tag.name,
                color = colorResource(getRes(AppTheme.textPrimary())),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.itemTitle()
            )
            // The description may wrap to two lines before it is ellipsized, while the name above
            // is cut after one.
            Text(
                text = description,
                color = colorResource(getRes(AppTheme.textSecondary())),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.itemSubtitle()
            )
        }
    }
}

/**
 * Section header drawn for title entries in the list. Its larger top padding separates groups of
 * tag rows.
 */
@Composable
private fun TagType(model: TagTypeTitleUIModel) {
    Text(
        text = model.title,
        color = colorResource(getRes(AppTheme.textPrimary())),
        style = AppTypography.sectionTitle(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
    )
}

@Composable
private fun TagsList(listState: LazyListState, state: SearchScreenState, onTagClick: Function1<TagSearchUIModel, Unit>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Entries are either titles or tags. The when has no else branch, so an entry of any other
        // type takes a list slot but draws nothing.
        val list = state.data.items
        // Rows are keyed by position, because two items may compare equal or share a hash code
        // and LazyColumn requires keys to be unique. A change to an item's fields keeps its row.
        items(list) { item ->
            when (item) {
                is TagTypeTitleUIModel -> TagType(item)
                is TagSearchUIModel -> {
                    TagItem(item, onTagClick)
                    // Every tag row is followed by a divider, and titles get none, so the last row
                    // of a section also ends with a divider before the next title.
                    TagDivider()
                }
            }
        }
    }
}

// Drawable used for a tag's image, chosen by the tag's category
private fun placeholderRes(category: TagCategory): Int = when (category) {
    // The football and non-football variants of each category share one placeholder. Because the
    // when has no else branch and is used as an expression, adding a TagCategory constant will not
    // compile until it is mapped here.
    TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> R.drawable.placeholder_team
    TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> R.drawable.placeholder_person
    TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> R.drawable.placeholder_tournament
    TagCategory.CUSTOM, TagCategory.ALL -> R.drawable.placeholder_tag
}
