/*
 * Draws a chat feed screen in Jetpack Compose: a fixed top bar with search and notification icons
 * sits above a content area. The content area shows an error view, a shimmer loader, an empty
 * placeholder or a lazy list of chats, picked from ChatFeedScreenState in that order. Every user
 * action leaves through the callbacks given to ChatFeedScreen and passed down, and nothing here
 * holds state beyond the remembered list and pull-refresh state. Pull-to-refresh wraps the content
 * area with refreshing fixed to false, so its indicator only follows the drag and never stays up
 * while data loads. Each chat row takes its corner shape from its BackgroundType, so rows next to
 * each other join into one card.
 */
package com.valvorix.feature_chat_feed.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.EmptyData
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.customClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmerEffect
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.getRes
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedMessageUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import compose.AppTheme
import compose.AppTypography

/**
 * Stacks the top bar over the content. listState falls back to a remembered state, so a caller
 * that passes its own can keep or control the scroll position across recompositions of this
 * screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChatFeedScreen(
	state: ChatFeedScreenState,
	listState: LazyListState = rememberLazyListState(),
	onSearchClick: () -> Unit,
	onNotificationsClick: () -> Unit,
	onChatClick: (id: String) -> Unit,
	onRetryClick: () -> Unit,
	onRefresh: () -> Unit,
) {
	Column(modifier = Modifier.fillMaxSize()) {
		TopBar(
			onSearchClick = onSearchClick,
			onNotificationsClick = onNotificationsClick,
			unreadDiscussions = state.unreadDiscussions,
		)
		// Content fills whatever height the Column has left after the 56dp top bar.
		Content(
			state = state,
			onChatClick = onChatClick,
			onRetryClick = onRetryClick,
			onRefresh = onRefresh,
			listState = listState,
		)
	}
}

/**
 * The title is centred by the Box on its own, while the Row pushes the two 48dp icons to the far
 * ends with SpaceBetween. The title therefore stays in the middle whatever the icons are, and it
 * can overlap them if it is long. unreadDiscussions only swaps the notification drawable.
 */
@Composable
private fun TopBar(
	onSearchClick: () -> Unit,
	onNotificationsClick: () -> Unit,
	unreadDiscussions: Boolean,
) {
	Box(
		modifier = Modifier
			.height(56.dp)
			.fillMaxWidth()
			.background(getColor(AppTheme.surface)),
		contentAlignment = Alignment.CenterStart,
	) {
		Text(
			modifier = Modifier.align(Alignment.Center),
			text = stringResource(StringsR.string.chat_feed_title),
			style = AppTypography.toolbarText,
			color = colorResource(id = getRes(AppTheme.primaryText)),
		)
		Row(
			modifier = Modifier.fillMaxWidth(),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.SpaceBetween,
		) {
			Image(
				modifier = Modifier
					.customClickable(onClick = onSearchClick)
					.size(48.dp),
				painter = painterResource(id = R.drawable.ic_search),
				contentDescription = "",
				contentScale = ContentScale.Crop,
			)
			Image(
				modifier = Modifier
					.customClickable(onClick = onNotificationsClick)
					.size(48.dp),
				painter = painterResource(id = if (unreadDiscussions) R.drawable.ic_notifications_unread else R.drawable.ic_notifications),
				contentDescription = "",
				contentScale = ContentScale.Crop,
			)
		}
	}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Content(
	state: ChatFeedScreenState,
	onChatClick: (id: String) -> Unit,
	onRetryClick: () -> Unit,
	onRefresh: () -> Unit,
	listState: LazyListState,
) {
	
	// With refreshing fixed to false, onRefresh fires when the user releases past the threshold,
	// and the indicator then springs back at once. Loading feedback comes from state.loading
	// swapping in ChatFeedLoader, not from this indicator.
	val pullRefreshState = rememberPullRefreshState(
		refreshing = false,
		onRefresh = onRefresh,
	)
	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(colorResource(id = R.color.screen_background))
			.pullRefresh(pullRefreshState),
	) {
		// The branches are checked in order, so error beats loading and loading beats empty. For
		// example, error = true with loading = true shows ErrorData. The empty check looks only at
		// renderItems.items, so a feed with an ad header model but no items shows EmptyData and no
		// banner.
		when {
			
			state.error -> ErrorData(retryListener = onRetryClick)
			
			state.loading -> ChatFeedLoader()
			
			state.renderItems.items.isEmpty() -> EmptyData(
				modifier = Modifier.align(Alignment.Center),
				iconRes = R.drawable.ic_empty_chats,
				stringRes = StringsR.string.chat_feed_empty,
			)
			
			else -> ChatFeed(
				renderItems = state.renderItems.items,
				adsHeaderBannerModel = state.adsHeaderBannerModel,
				pullRefreshState = pullRefreshState,
				listState = listState,
				onChatClick = onChatClick,
			)
		}
		
		// It is declared after the content, so it draws on top of whichever branch is showing,
		// pinned to the top centre.
		PullRefreshIndicator(
			refreshing = false,
			state = pullRefreshState,
			modifier = Modifier.align(Alignment.TopCenter),
			contentColor = getColor(AppTheme.accent),
		)
	}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChatFeed(
	renderItems: List<FeedItem>,
	adsHeaderBannerModel: AdsHeaderBannerUIModel?,
	pullRefreshState: PullRefreshState,
	listState: LazyListState,
	onChatClick: (id: String) -> Unit,
) {
	// The list takes the same pullRefreshState as the surrounding Box, so a drag from the list and
	// a drag from the Box drive one indicator.
	LazyColumn(
		modifier = Modifier
			.fillMaxSize()
			.pullRefresh(pullRefreshState),
		state = listState,
		contentPadding = PaddingValues(8.dp),
	) {
		// The banner slot exists only when the model is non-null. Its key, header.id, shares the
		// list's key space with the item ids below, so it must not equal any of them.
		adsHeaderBannerModel?.let { header ->
			item(key = header.id) {
				AdHeaderBanner(
					modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
					screenKey = "ChatFeed",
					ad = header,
				)
			}
		}
		// Keys come from item.id, so ids must be unique across renderItems. Items that are not
		// ChatFeedItemUIModel still take a slot and a key but draw nothing.
		itemsIndexed(
			items = renderItems,
			key = { _, item -> item.id },
		) { _, item ->
			if (item is ChatFeedItemUIModel) {
				Chat(onChatClick = onChatClick, chat = item)
			}
		}
	}
}

/**
 * A fixed 15 placeholder rows sit in one rounded surface, with the shimmer applied to the whole
 * block. It is a plain Column, not a lazy list, so it does not scroll, and rows past the screen
 * height are cut off.
 */
@Composable
private fun ChatFeedLoader() {
	Column(
		modifier = Modifier
			.background(
				color = getColor(AppTheme.surface),
				shape = RoundedCornerShape(12.dp),
			)
			.shimmerEffect(),
	) {
		repeat(15) {
			ChatFeedLoaderItem()
		}
	}
}

@Composable
private fun ChatFeedLoaderItem() {
	// Mirrors the layout of a real chat row: a 56dp circle, a title bar, then a line holding a
	// weighted bar and a short 40dp bar.
	Box {
		Row(
			modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Spacer(
				modifier = Modifier
					.size(56.dp)
					.background(getColor(AppTheme.placeholder), RoundedCornerShape(100)),
			)
			Column(modifier = Modifier.padding(start = 8.dp)) {
				Spacer(
					modifier = Modifier
						.padding(bottom = 4.dp)
						.width(200.dp)
						.height(20.dp)
						.background(getColor(AppTheme.placeholder), RoundedCornerShape(8.dp)),
				)
				Row {
					Spacer(
						modifier = Modifier
							.weight(1f)
							.padding(end = 4.dp)
							.width(200.dp)
							.height(20.dp)
							.background(getColor(AppTheme.placeholder), RoundedCornerShape(8.dp)),
					)
					Spacer(
						modifier = Modifier
							.padding(end = 4.dp)
							.width(40.dp)
							.height(20.dp)
							.background(getColor(AppTheme.placeholder), RoundedCornerShape(8.dp)),
					)
				}
			}
		}
	}
}

@Composable
private fun Chat(
	onChatClick: (id: String) -> Unit,
	chat: ChatFeedItemUIModel,
) {
	// Corners follow the row's place in its group. For example, three rows FIRST, MIDDLE, LAST
	// draw as one card rounded 12dp only at its four outer corners, and SINGLE rounds all four.
	val shape = when (chat.backgroundType) {
		BackgroundType.SINGLE -> RoundedCornerShape(12.dp)
		BackgroundType.FIRST -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
		BackgroundType.MIDDLE -> RoundedCornerShape(0.dp)
		BackgroundType.LAST -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
	}
	// The background takes the shape and clip comes before customClickable, so anything the click
	// modifier draws stays inside the same shape. The whole row reports chat.id on click.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.background(colorResource(id = R.color.chat_background), shape)
			.clip(shape)
			.customClickable { onChatClick(chat.id) },
	) {
		Row(
			modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
			verticalAlignment = Alignment.CenterVertically,
		) {
			ChatImage(chat.pinned)
			Column(modifier = Modifier.padding(start = 8.dp)) {
				ChatTitle(chat.title)
				// A null lastMessage leaves only the title, so the row is shorter.
				chat.lastMessage?.let { ChatMessage(it) }
			}
		}
	}
}

@Composable
private fun ChatImage(pinned: Boolean) {
	// RoundedCornerShape(100) means 100 percent, which turns the 56dp square into a circle behind
	// the icon. pinned picks the pinned drawable.
	Image(
		modifier = Modifier
			.size(56.dp)
			.background(getColor(AppTheme.placeholder), RoundedCornerShape(100)),
		painter = painterResource(id = if (pinned) R.drawable.ic_chat_pinned else R.drawable.ic_chat),
		contentDescription = "",
		contentScale = ContentScale.Crop,
	)
}

@Composable
private fun ChatTitle(title: String) {
	// Long titles wrap to at most two lines and then end in an ellipsis.
	Text(
		modifier = Modifier.padding(bottom = 4.dp),
		text = title,
		style = AppTypography.titleText,
		color = getColor(AppTheme.primaryText),
		maxLines = 2,
		overflow = TextOverflow.Ellipsis,
	)
}

/**
 * The time line and the author/text Row are emitted one after the other and stack inside the
 * Column of Chat.
 */
@Composable
private fun ChatMessage(message: ChatFeedMessageUIModel) {
	// An empty time hides the whole line, so no blank row takes vertical space.
	if (message.time.isNotEmpty()) {
		Text(
			text = message.time,
			style = AppTypography.bodyText,
			color = getColor(AppTheme.textSecondary),
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
		)
	}
	Row(
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.Start,
	) {
		// Unweighted siblings are measured first, so the message text and the dot take their width
		// before the author gets what is left. A long message can leave the author with little or
		// no room, and the author is then ellipsized.
		Text(
			modifier = Modifier
				.weight(1f)
				.padding(end = 4.dp),
			text = message.author,
			style = AppTypography.bodyText,
			color = getColor(AppTheme.primaryText),
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
		)
		Text(
			text = message.text,
			style = AppTypography.bodyText,
			color = getColor(AppTheme.secondaryText),
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
		)
		// The accent dot is drawn only while the message is unread.
		if (!message.read) {
			// A 100dp corner radius on an 8dp square yields a circle, and the padding keeps it off
			// the text and centred near the first line.
			Spacer(
				modifier = Modifier
					.padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
					.size(8.dp)
					.background(getColor(AppTheme.accent), RoundedCornerShape(100.dp)),
			)
		}
	}
}
