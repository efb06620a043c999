/*
 * Carries a single logo string through an Android Parcel: writeToParcel writes it, and the creator
 * reads it back as the only value.
 */
package etalon.sports.ru.match.model

import android.os.Parcel
import android.os.Parcelable

data class LogoModel(
    val main: String,
) : Parcelable {

    class LogoCreator : Parcelable.Creator<LogoModel> {
        override fun createFromParcel(parcel: Parcel): LogoModel =
            LogoModel(
                main = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<LogoModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(main)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = LogoCreator()
    }
}
