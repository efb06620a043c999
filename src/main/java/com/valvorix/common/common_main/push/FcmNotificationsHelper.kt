/*
 * Turns an incoming FCM message into an analytics event and, when the message names a known
 * content type and an id, into a system notification that reopens MainActivity. handleMessage
 * drives the whole flow: it classifies the data map, reports the message, then creates a
 * high-importance channel, an intent carrying the ids and type, and the notification. The
 * notification id and the PendingIntent request code are derived the same way, so repeats for one
 * entity and body replace each other.
 */
package com.valvorix.common.common_main.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_utils.logger.Logger

class FcmNotificationsHelper(
    private val context: Context,
    private val analyticsInteractor: AnalyticsInteractor
) {

    /**
     * Looked up on first use, so constructing the helper does not touch the system service.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Keys are matched exactly and only the values are lowercased. The order decides ties:
     * object-type "News" gives NEWS even when msg_type is "comment_reply".
     */
    private fun resolveContentType(data: Map<String, String?>): ContentType? = when {
        data["object-type"]?.lowercase() == "news" -> ContentType.NEWS
        data["msg_type"]?.lowercase() == "comment_reply" -> ContentType.COMMENT
        data["object-type"]?.lowercase() == "post" -> ContentType.POST
        data["object-type"]?.lowercase() == "match" -> ContentType.MATCH
        else -> null
    }

    private fun buildNotification(
        channelId: String,
        title: String?,
        body: String,
        entityId: String,
        intent: Intent
    ): Notification {
        // Auto-cancel removes the notification when it is tapped, and BigTextStyle lets a long
        // body expand. The request code matches the notification id used in handleMessage, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with that code.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setLargeIcon(
                AppCompatResources.getDrawable(context, R.drawable.ic_notification_large)?.toBitmap()
            )
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(body))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    entityId.hashCode() + body.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setColor(context.getColorCompat(com.valvorix.common.common_resources.R.color.notification_accent))
            .build()
    }

    /**
     * A null type falls to the else branch, and a missing id is reported as an empty string.
     */
    private fun trackNotificationEvent(type: ContentType?, message: RemoteMessage) {
        when (type) {
            ContentType.MATCH -> analyticsInteractor.trackMatchOpened(message.data["entity-id"] ?: "")
            ContentType.COMMENT -> analyticsInteractor.trackSocialMatchOpened(message.data["thread_id"] ?: "")
            else -> analyticsInteractor.trackContentOpened(message.data["entity-id"] ?: "")
        }
    }

    fun handleMessage(remoteMessage: RemoteMessage) {
        // Keys are lowercased here and used only for reading values below; classification and the
        // key-presence guard read the original keys.
        val tmp = remoteMessage.data.entries.associate { it.key.lowercase() to it.value }.toMap()
        Logger.logDebug("FCM $remoteMessage")
        remoteMessage.data.forEach { (k, v) ->
            Logger.logInfo(
                """
  |
  |keys: $k $v""".trimMargin()
            )
        }

        val type: ContentType? = resolveContentType(remoteMessage.data)
        // Tracking runs before the guard, so every message is reported, including those that never
        // produce a notification.
        trackNotificationEvent(type, remoteMessage)
        // Only a recognised type with an entity-id or thread_id key goes on to be shown.
        if (type == null || remoteMessage.data.keys.none { it == "entity-id" || it == "thread_id" }) return

        val entityId = tmp["entity-id"] ?: ""
        val threadId = tmp["thread_id"] ?: ""
        // The notification payload wins over the data map. An empty title later becomes null, so
        // no title is set.
        val title = remoteMessage.notification?.title ?: tmp["title"] ?: ""
        val body = remoteMessage.notification?.body ?: tmp["body"] ?: ""

        val channelId = context.getString(R.string.notification_channel_id)

        // Notification channels exist only from API 26. The channel is created on every message
        // under the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    context.getString(com.valvorix.common.common_strings.R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    enableLights(true)
                }
            )
        }

        // NEW_TASK is needed because the context is not an activity. CLEAR_TOP with SINGLE_TOP
        // reuses an existing MainActivity instead of stacking another one.
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            putExtra("entity-id", entityId)
            putExtra("thread_id", threadId)
            putExtra("object-type", type.name)
            putExtra("arg_from_push", true)
        }

        // Int addition can wrap on overflow; this is harmless because only equality matters. Two
        // messages with the same entityId and body give the same id, so the second replaces the
        // first.
        notificationManager.notify(
            entityId.hashCode() + body.hashCode(),
            buildNotification(
                channelId = channelId,
                title = title.takeIf { it.isNotEmpty() },
                body = body,
                entityId = entityId,
                intent = intent
            )
        )
    }

    companion object
}
