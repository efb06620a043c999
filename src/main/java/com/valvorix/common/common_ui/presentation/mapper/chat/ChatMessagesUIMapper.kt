package com.valvorix.common.common_ui.presentation.mapper.chat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatRelatedMessage
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.links.LinkHandler
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.AaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuotedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.LoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

import compose.AppColorToken
import compose.AppTheme

class ChatMessagesUIMapper(
    private val dateTimeUtil: DateTimeUIUtils,
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder
) {

    private val AaBannerItemsInterval: Int = 10
    private val AaBannerAfterAdNumInterval: Int = 5

    data class ConfigData(
        val messages: List<ChatMessageModel>,
        val unreadDividerRelatedId: String,
        val adsAnchorId: String,
        val nativeBannerModel: AdCommentChatNativeBannerModel?,
        val aaBannerModel: AdUnit?,
        val currentUserId: String,
        val currentUserRoles: Set<UserRole>,
        val nextLoadUIStateType: LoadUIStateType,
        val prevLoadUIStateType: LoadUIStateType,
        val hasNext: Boolean,
        val hasPrevious: Boolean,
    )

    fun mapMessages(
        configData: ConfigData
    ): List<ChatItem> {
        /**
         * No messages means no loaders or error items either, even when more pages exist.
         */
        if (configData.messages.isEmpty()) return emptyList()
        val list: MutableList<ChatItem> = mutableListOf()
        /**
         * Head items use the "next" state and tail items the "previous" one; an ERROR state shows
         * the error item and hides the loader regardless of the loading flag.
         */
        addHeadItems(
            type = configData.nextLoadUIStateType,
            loading = configData.hasNext,
            list = list,
        )
        addMessages(
            list = list,
            messages = configData.messages,
            unreadDividerRelatedId = configData.unreadDividerRelatedId,
            adsAnchorId = configData.adsAnchorId,
            nativeBannerModel = configData.nativeBannerModel,
            aaBannerModel = configData.aaBannerModel,
            currentUserId = configData.currentUserId,
            currentUserRoles = configData.currentUserRoles,
        )
        addTailItems(
            type = configData.prevLoadUIStateType,
            loading = configData.hasPrevious,
            list = list
        )
        return list
    }

    private fun addHeadItems(
        type: LoadUIStateType,
        loading: Boolean,
        list: MutableList<ChatItem>,
    ) {
        when (type) {
            LoadUIStateType.ERROR -> {
                list.add(
                    ChatPageErrorUIModel(
                        itemId = "head_page_error_item_id",
                        position = ChatPageErrorUIModel.Position.HEAD
                    )
                )
            }

            else -> {
                if (loading) {
                    list.add(
                        LoaderUIModel(
                            itemId = "head_page_loader_item_id"
                        )
                    )
                }
            }
        }
    }

    private fun addMessages(
        list: MutableList<ChatItem>,
        messages: List<ChatMessageModel>,
        unreadDividerRelatedId: String,
        adsAnchorId: String,
        nativeBannerModel: AdCommentChatNativeBannerModel?,
        aaBannerModel: AdUnit?,
        currentUserId: String,
        currentUserRoles: Set<UserRole>,
    ) {
        val anchorIndex = messages.indexOfFirst { it.id == adsAnchorId }

        val aahPosition = if (anchorIndex == -1) {
            // With no anchor, the AA slot is taken from the last index, so the last message always
            // gets a banner: 23 messages (lastIndex 22) give slot 2, placing banners after indexes
            // 2, 12 and 22.
            messages.lastIndex % AaBannerItemsInterval
        } else {
            // With an anchor, the slot lines up with the anchor's index, so banners fall every 10
            // messages in phase with it; anchor 14 gives slot 4 and banners at 4, 24, ... unless
            // suppressed by the range.
            anchorIndex % AaBannerItemsInterval
        }

        // Indexes in this range never get an AA banner, keeping it away from the native banner;
        // the range is inclusive on both ends.
        val adRelatedMessageIndexesRange: IntRange = when {
            nativeBannerModel == null -> {
                -1..-1
            }

            anchorIndex == -1 -> {
                // Anchor id not found: indexes 0 through 5 are blocked, even though the native
                // banner itself is never added in this case.
                0..AaBannerAfterAdNumInterval
            }

            else -> {
                (anchorIndex - AaBannerAfterAdNumInterval)..(anchorIndex + AaBannerAfterAdNumInterval)
            }
        }

        // Order per message is divider, message, native banner, AA banner; changing it moves ads
        // and the unread marker relative to the message.
        messages.forEachIndexed { i, messageModel ->
            if (messageModel.id == unreadDividerRelatedId) {
                list.add(ChatDividerUIModel())
            }
            list.add(
                mapMessageModel(
                    modelData = messageModel,
                    currentUserId = currentUserId,
                    currentUserRoles = currentUserRoles,
                )
            )
            // Every message whose id equals the anchor gets the native banner, and all such
            // banners share one fixed id.
            if (messageModel.id == adsAnchorId) {
                nativeBannerModel?.let { list.add(mapNativeBanner(nativeBannerModel)) }
            }
            addAaBannerItem(
                adUnit = aaBannerModel,
                position = i,
                relatedId = messageModel.id,
                range = adRelatedMessageIndexesRange,
                list = list,
                slot = aahPosition,
            )
        }
    }

    /**
     * Adds at most one AA banner after the message at this position, only when an ad unit exists,
     * the position hits the slot, and it lies outside the native-banner range.
     */
    private fun addAaBannerItem(
        adUnit: AdUnit?,
        position: Int,
        relatedId: String,
        range: IntRange,
        list: MutableList<ChatItem>,
        slot: Int,
    ) {
        if (adUnit != null) {
            if ((position % AaBannerItemsInterval == slot)) {
                // No banner close to the native banner
                if (position in range) return
                val item = AaBannerUIModel(
                    itemId = "ad_aa_banner_related_to_$relatedId",
                    adUnit = adUnit,
                )
                list.add(item)
            }
        }
    }

    private fun addTailItems(
        type: LoadUIStateType,
        loading: Boolean,
        list: MutableList<ChatItem>,
    ) {
        when (type) {
            LoadUIStateType.ERROR -> {
                list.add(
                    ChatPageErrorUIModel(
                        itemId = "tail_page_error_item_id",
                        position = ChatPageErrorUIModel.Position.TAIL
                    )
                )
            }

            else -> {
                if (loading) {
                    list.add(
                        LoaderUIModel(
                            itemId = "tail_page_loader_item_id"
                        )
                    )
                }
            }
        }
    }

    /**
     * Null in, null out. Deleted quoted messages show the shared deleted-message string instead of
     * their text; a missing premium flag counts as no premium.
     */
    private fun mapUser(relatedMessage: ChatRelatedMessage?): ChatQuotedMessageUIModel? {
        return relatedMessage?.let {
            ChatQuotedMessageUIModel(
                id = it.id,
                text = if (it.isDeleted) resourceManager.getString(R.string.w5) else it.text,
                splitAuthorName = it.authorName.split(" "),
                deleted = it.isDeleted,
                authorHasActivePremium = it.authorHasActivePremium ?: false
            )
        }

    }

    private fun getBrandTheme(): AppColorToken {
        return if (appTypeHolder.appType == AppType.DORTMUND) AppTheme.dortmundColors else AppTheme.defaultColors
    }

    private fun buildLinkedText(s: String): AnnotatedString {
        return LinkHandler.linkify(
            text = s,
            linkStyles = SpanStyle(
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                textDecoration = TextDecoration.Underline,
            )
        )
    }

    private fun mapMessageModel(
        modelData: ChatMessageModel,
        currentUserId: String,
        currentUserRoles: Set<UserRole>,
    ): ChatItem {
        // Deleted and text items use different id prefixes, so a message that becomes deleted gets
        // a new item id.
        return if (modelData.isDeleted) {
            DeletedChatMessageUIModel(
                itemId = "deleted_message_item_id${modelData.id}",
                author = ChatUserUIModel(
                    id = modelData.author.id,
                    splitName = modelData.author.name.split(" "),
                    icon = modelData.author.icon,
                    hasActivePremium = modelData.author.hasActivePremium ?: false
                ),
                selfMessage = modelData.author.let { it.id.isNotEmpty() && it.id == currentUserId },
                text = resourceManager.getString(R.string.w5),
            )
        } else {
            TextChatMessageUIModel(
                itemId = "text_message_item_id${modelData.id}",
                entityId = modelData.id,
                author = ChatUserUIModel(
                    id = modelData.author.id,
                    splitName = modelData.author.name.split(" "),
                    icon = modelData.author.icon,
                    hasActivePremium = modelData.author.hasActivePremium ?: false
                ),
                date = dateTimeUtil.formatDateWithLabel(resourceManager::getString, modelData.dateMs),
                text = modelData.text,
                annotatedText = buildLinkedText(modelData.text),
                selfMessage = modelData.author.id == currentUserId,
                chatQuotedMessage = mapUser(modelData.chatRelatedMessage),
                currentUserCanDeleteAnyMessage = currentUserRoles.contains(UserRole.MODERATOR_CHAT),
                currentUserCanBanAnyUser = currentUserRoles.contains(UserRole.MODERATOR_COMMENT),
                premiumIconColor = getBrandTheme(),
            )
        }

    }

    /**
     * The fixed id assumes only one native banner appears in the list.
     */
    private fun mapNativeBanner(bannerModel: AdCommentChatNativeBannerModel): ChatAdNativeBannerUIModel {
        return ChatAdNativeBannerUIModel(
            itemId = "ad_native_banner_item_id",
            icon = bannerModel.icon,
            title = bannerModel.title,
            text = bannerModel.text,
            buttonText = bannerModel.buttonText,
            onClick = bannerModel.onClick,
        )
    }
}
