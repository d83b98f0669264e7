/*
 * Models three kinds of sales item (a template, a template folder, and an item of any other
 * content type) as a sealed hierarchy that shares a name and an id. Each subclass is Parcelable by
 * hand. writeToParcel emits the fields in a fixed order, and CREATOR reads them back in that same
 * order, so the two must always change together. A nullable folderId is stored as an int flag,
 * followed by the long only when it is present.
 */
package com.hubspot.android.email.model.template

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.sales.content.model.search.ContentType

/**
 * Each subclass overrides name and id and passes the same values up, so both views of them agree.
 */
sealed class SalesObject(open val name: String, open val id: Long): Parcelable {

    data class Template(
            override val name: String,
            override val id: Long,
            val folderId: Long?
    ) : SalesObject(name, id) {

        /**
         * Returns 0 because no file descriptors are written to the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeLong(id)
            // A flag of 0 means no folder, and nothing else is written. For example, folderId = 7
            // writes name, id, 1, 7, while null writes name, id, 0.
            if(folderId == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeLong(folderId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Template> {
                override fun createFromParcel(parcel: Parcel): Template {
                    // Reads name, id, then the flag, and reads the folder id only when the flag is
                    // nonzero. The !! throws if the string slot holds null.
                    return Template(parcel.readString()!!, parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong())
                }

                override fun newArray(size: Int): Array<Template?> {
                    // Slots start as null for the framework to fill.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class TemplateFolder(
            override val name: String,
            override val id: Long,
            val folderId: Long?
    ) : SalesObject(name, id), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same layout as Template's writeToParcel, so the matching CREATOR must read the
         * same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeLong(id)
            if(folderId == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeLong(folderId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TemplateFolder> {
                override fun createFromParcel(parcel: Parcel): TemplateFolder {
                    return TemplateFolder(parcel.readString()!!, parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong())
                }

                override fun newArray(size: Int): Array<TemplateFolder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Keeps the contentType alongside the usual fields for items that are neither templates nor
     * folders.
     */
    data class Unknown(
            override val name: String,
            override val id: Long,
            val folderId: Long?,
            val contentType: ContentType
    ) : SalesObject(name, id) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeLong(id)
            if(folderId == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeLong(folderId)
            }
            // The constant name comes after the folder fields, so the reader must consume the flag
            // and any folder id first.
            parcel.writeString(contentType.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    // valueOf throws if the stored name matches no ContentType constant.
                    return Unknown(parcel.readString()!!, parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong(), ContentType.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
