/*
 * Carries the four system notification toggles, a changed flag, a session count and a time value
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and with the same types, or the values shift into the wrong
 * properties.
 */
package etalon.sports.ru.more.notification.dialog

import android.os.Parcel
import android.os.Parcelable

data class SystemNotificationModel(
    var newsNotification: Boolean = false,
    var matchNotification: Boolean = false,
    var commentNotification: Boolean = false,
    var chatNotification: Boolean = false,
    var isChanged: Boolean = false,
    var numberOfSession: Int = 0,
    var time: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as the ints 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (newsNotification) 1 else 0)
        parcel.writeInt(if (matchNotification) 1 else 0)
        parcel.writeInt(if (commentNotification) 1 else 0)
        parcel.writeInt(if (chatNotification) 1 else 0)
        parcel.writeInt(if (isChanged) 1 else 0)
        parcel.writeInt(numberOfSession)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }


    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SystemNotificationModel> {
        override fun createFromParcel(parcel: Parcel): SystemNotificationModel {
            // Starts from the defaults and overwrites each var in write order: five flags, then
            // the Int, then the Long.
            return SystemNotificationModel().apply {
                newsNotification = parcel.readInt() != 0
                matchNotification = parcel.readInt() != 0
                commentNotification = parcel.readInt() != 0
                chatNotification = parcel.readInt() != 0
                isChanged = parcel.readInt() != 0
                numberOfSession = parcel.readInt()
                time = parcel.readLong()
            }
        }

        override fun newArray(size: Int): Array<SystemNotificationModel?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
