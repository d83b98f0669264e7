/*
 * Describes one node in a tree of notification settings, which can be a group, a category or an
 * option with optional child nodes, and makes it Parcelable. Children are written recursively
 * after the parent's own fields. CREATOR rebuilds the tree depth-first by calling itself once per
 * child.
 */
package com.hubspot.android.app.push.notifications

import android.os.Parcel
import android.os.Parcelable

data class NotificationPreference(
        val name: String,
        val title: String?,
        val subtitle: String?,
        val type: NotificationPreferenceType,
        val contents: List<NotificationPreference>?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationPreference> = object : Parcelable.Creator<NotificationPreference> {
            // Contents are decoded as a flag, then a count, then that many nested nodes. A flag of
            // 0 yields null, which differs from an empty list (flag 1, count 0).
            override fun createFromParcel(p: Parcel) = NotificationPreference(
                    name = p.readString(),
                    title = p.readString(),
                    subtitle = p.readString(),
                    type = NotificationPreferenceType.valueOf(p.readString()),
                    contents =
                    if (p.readInt() == 0) null
                    else (0 until p.readInt()).map { NotificationPreference.CREATOR.createFromParcel(p) })

            override fun newArray(size: Int) = arrayOfNulls<NotificationPreference>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(type.name)

        if (contents == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(contents.size)
            contents.forEach { it.writeToParcel(out, flags) }
        }
    }
}
