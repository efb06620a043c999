/*
 * Country entry that can pass through a Parcel, carrying an optional picture and a mutable
 * selection flag.
 */
package etalon.sports.ru.user.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CountryModel(
    val name: String,
    val code: String,
    val iso2: String?,
    val picture: CountryPicture?,
    var selected: Boolean = false,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CountryModel> {
        /**
         * Fields are read in exactly the order writeToParcel writes them; name and code are
         * non-null in the model, so the null assertions hold for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel): CountryModel =
            CountryModel(
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                iso2 = parcel.readString(),
                picture = if (parcel.readInt() != 0) CountryPicture.CREATOR.createFromParcel(parcel) else null,
                selected = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<CountryModel?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(iso2)
        // An int flag comes before the optional picture: 0 means absent and nothing more is
        // written for it, 1 means the picture's own string follows; selected is likewise stored as
        // 1 or 0.
        if (picture == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            picture.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (selected) 1 else 0)
    }
}
