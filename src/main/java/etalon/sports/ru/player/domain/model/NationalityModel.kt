/*
 * Wraps one country image and delegates parcelling to it, so its parcel layout is exactly the
 * single string written by AvatarModel.
 */
package etalon.sports.ru.player.domain.model

import android.os.Parcel
import android.os.Parcelable

data class NationalityModel(
    val countryImage: AvatarModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        countryImage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NationalityModel> {
        override fun createFromParcel(parcel: Parcel): NationalityModel {
            return NationalityModel(AvatarModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NationalityModel?> {
            return arrayOfNulls(size)
        }
    }

}
