/*
 * A WorkManager worker that posts a local notification from its input data and then reports it.
 * Missing strings become empty and a missing delay becomes 0, and all of these are packed into
 * NotificationData. NotificationBuilder turns that data into a notification, which is posted
 * through the lazily fetched NotificationManager. A PUSH_ONBOARDING "get" event carrying the
 * payload map then goes to the TokenRepository, and the worker returns success.
 */
package etalon.sports.ru.worker.local.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import builder.NotificationBuilder
import etalon.sports.ru.ObjectType
import notifications.NotificationData
import tracking.TokenErrorType
import tracking.TokenRepository

class LocalNotificationManager(
    private val appContext: Context,
    private val analytics: TokenRepository,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val title = inputData.getString("title") ?: ""
        val text = inputData.getString("text") ?: ""
        val typeRaw = inputData.getString("type") ?: ""
        // Falls back to UNKNOWN when the type name is not recognised
        val type = kotlin.runCatching {
            ObjectType.valueOf(typeRaw)
        }.getOrDefault(ObjectType.UNKNOWN)
        val id = inputData.getString("id") ?: ""
        val delay = inputData.getInt("delay", 0)
        val payload = NotificationData(title, text, type, id, delay)
        val builtNotification = NotificationBuilder.build(appContext, payload)
        // The built notification's hash code is used as its notification id.
        notificationManager.notify(builtNotification.hashCode(), builtNotification)
        analytics.sendEvent(
            data = TokenErrorType.PUSH_ONBOARDING.token("get", payload.toMap()),
            extra = analytics.extras() ?: emptyMap()
        )

        return Result.success()
    }

    private val notificationManager: NotificationManager by lazy {
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
