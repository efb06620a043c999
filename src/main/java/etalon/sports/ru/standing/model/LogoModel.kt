/*
 * Wraps one non-null string so it can travel in an Android Parcel, where it is written and read
 * back as a single string entry.
 */
package etalon.sports.ru.standing.model

import android.os.Parcel
import android.os.Parcelable

data class LogoModel(val main: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(main)
    }

    companion object CREATOR: Parcelable.Creator<LogoModel> {
        override fun createFromParcel(parcel: Parcel): LogoModel {
            // The !! throws if the parcel holds a null string at this position, because main
            // cannot be null.
            return LogoModel(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<LogoModel?> {
            return arrayOfNulls(size)
        }
    }
}
