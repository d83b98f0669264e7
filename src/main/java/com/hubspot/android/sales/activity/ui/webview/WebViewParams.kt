/*
 * Carries a single URL as a Parcelable so it can travel in an Intent extra, written and read back
 * as one string.
 */
package com.hubspot.android.sales.activity.ui.webview

import android.os.Parcel
import android.os.Parcelable

data class WebViewParams(val url: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebViewParams> {
        /**
         * The !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = WebViewParams(parcel.readString()!!)
        override fun newArray(size: Int): Array<WebViewParams?> = arrayOfNulls(size)
    }
}
