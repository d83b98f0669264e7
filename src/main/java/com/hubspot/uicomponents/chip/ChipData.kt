/*
 * Chip model that can be passed in a Parcel; writeToParcel and createFromParcel must handle fields
 * in the same order, or every later field is misread.
 */
package com.hubspot.uicomponents.chip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.io.Serializable

data class ChipData(
  val id: Long,
  val text: String,
  val data: Serializable? = null,
  @DrawableRes val iconResource: Int? = null,
  val shakeOnClick: Boolean = false
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(text)
    parcel.writeSerializable(data)
    // The nullable icon is stored as a flag and then the value: null writes only 0, and icon 5
    // writes 1 then 5.
    if (iconResource == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(iconResource)
    }
    parcel.writeInt(if (shakeOnClick) 1 else 0)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<ChipData> {
    override fun createFromParcel(source: Parcel) = ChipData(
      source.readLong(),
      source.readString()!!,
      source.readSerializable(),
      if (source.readInt() == 0) null else source.readInt(),
      source.readInt() != 0
    )

    override fun newArray(size: Int): Array<ChipData?> {
      return arrayOfNulls(size)
    }
  }
}
