/*
 * Builds ChatViewModel instances for the Android ViewModel machinery. A ViewModelProvider calls
 * create with the requested class and the CreationExtras. create reads four values from the
 * default arguments bundle, takes values from the injected providers and passes them all to the
 * ChatViewModel constructor. The factory holds no state for any one chat; whatever is specific to
 * a chat arrives through the extras of each create call.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2
import com.valvorix.common.common_bl.chats.domen.ChatsSettings
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatStateReducer
import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder
import javax.inject.Provider

/**
 * Builds ChatViewModel from navigation arguments plus injected Providers. Each dependency is
 * resolved with get() only at creation time, not when the factory is built.
 */
class ChatViewModelFactory(
	private val appNavigator: Provider<NavigationApi>,
	private val eventMediator: Provider<Any>,
	private val chatStateReducer: Provider<ChatStateReducer>,
	private val getChatRoomInteractor: Provider<ChatsSubscription>,
	private val getChatMessagesInteractor: Provider<ChatMessagesUseCase>,
	private val sendChatMessageInteractor: Provider<ChatsReadRepository>,
	private val getNewChatMessagesFlowInteractor: Provider<ChatsMessagesRepository>,
	private val deleteChatMessageInteractor: Provider<ChatsRepository2>,
	private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
	private val setChatMessageReadStatusInteractor: Provider<ChatsSettings>,
	private val getNativeBannerAdInteractor: Provider<GetAdsFrequencyUseCase>,
	private val getAABannerAdInteractor: Provider<GetAdsBlockUseCase>,
	private val complaintsInteractor: Provider<ComplaintsInteractor>,
	private val temporaryBanUserInteractor: Provider<ReportUseCase>,
	private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
	private val chatMessageHelper: Provider<MessageIndexFinder>,
	private val chatAnalyticsTracker: Provider<ChatAnalytics>,
) : ViewModelProvider.Factory {
	/**
	 * Runs on each request for a new view model. Two requests with different argument bundles
	 * therefore yield view models for different chats from the same factory.
	 */
	override fun <T : ViewModel> create(
		modelClass: Class<T>,
		extras: CreationExtras,
	): T {
		// Any other class fails here with IllegalArgumentException. That check is what makes the
		// unchecked cast to T at the end hold.
		require(modelClass == ChatViewModel::class.java)
		// The arguments bundle may be absent. Each value below then falls back to its default.
		val args = extras[DEFAULT_ARGS_KEY]
		// getBoolean already returns false for a missing key, so the elvis only covers a null
		// bundle.
		val showTopBar = args?.getBoolean("ARG_SHOW_TOP_BAR") ?: false
		// Example: a bundle holding only ARG_SHOW_TOP_BAR=true gives showTopBar true and
		// showBannerAd false.
		val showBannerAd = args?.getBoolean("ARG_SHOW_BANNER_ADS") ?: false
		// getString returns null for a missing key, so this covers both a missing key and a
		// missing bundle. Key strings must match the caller's exactly, including their mixed
		// casing.
		val chatId = args?.getString("arg_chat_id") ?: ""
		// Example: with arg_chat_id set to "c1" and arg_match_id absent, chatId is "c1" and
		// matchId falls back to the empty-string default, which ChatViewModel receives as
		// argEntityId.
		val matchId = args?.getString("arg_match_id") ?: ""

		// Kotlin evaluates named arguments in the order written, so the providers are asked in
		// this order, starting with chatStateReducer. If one get() throws, the later ones are not
		// called and no view model is built.
		return ChatViewModel(
			showTopBar = showTopBar,
			isAdmin = showBannerAd,
			argChatId = chatId,
			argEntityId = matchId,
			chatStateReducer = chatStateReducer.get(),
			navigator = appNavigator.get(),
			getChatRoomInteractor = getChatRoomInteractor.get(),
			getChatMessagesInteractor = getChatMessagesInteractor.get(),
			sendChatMessageInteractor = sendChatMessageInteractor.get(),
			getNewChatMessagesFlowInteractor = getNewChatMessagesFlowInteractor.get(),
			deleteChatMessageInteractor = deleteChatMessageInteractor.get(),
			getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
			setChatMessageReadStatusInteractor = setChatMessageReadStatusInteractor.get(),
			getNativeBannerAdInteractor = getNativeBannerAdInteractor.get(),
			getAABannerAdInteractor = getAABannerAdInteractor.get(),
			complaintsInteractor = complaintsInteractor.get(),
			chatMessageHelper = chatMessageHelper.get(),
			temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
			permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
			chatAnalyticsTracker = chatAnalyticsTracker.get(),
		) as T
	}
}
