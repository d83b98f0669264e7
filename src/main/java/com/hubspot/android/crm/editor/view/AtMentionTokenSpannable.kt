/*
 * Ties an owner to a mention token span, so the span can be drawn in the editor and later read
 * back when building HTML or owner ids. Instances come from create, which takes its styling config
 * from the context, or from a parcel. Parcel reading and writing are paired: the base class
 * handles its fields first, then the owner follows, and both sides must keep that order.
 */
package com.hubspot.android.crm.editor.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.common.editor.multi.views.BaseTokenSpannable

/**
 * Wraps an [Owner], with @ mention specific
 * presentation logic for how the Owners name appears in the editor textview
 */
class AtMentionTokenSpannable : BaseTokenSpannable {

    val owner: Owner

    private constructor(
        owner: Owner,
        mentionText: CharSequence,
        config: BaseTokenSpannable.CREATOR.TokenSpannableConfig
    ) : super(mentionText, config) {
        this.owner = owner
    }

    private constructor(parcel: Parcel) : super(parcel) {
        // Reads the owner after super has consumed the base fields, matching the order
        // writeToParcel writes them.
        owner = parcel.readValue(Owner::class.java.classLoader) as Owner
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(owner)
    }

    companion object CREATOR : Parcelable.Creator<AtMentionTokenSpannable> {
        override fun createFromParcel(parcel: Parcel): AtMentionTokenSpannable {
            return AtMentionTokenSpannable(parcel)
        }

        override fun newArray(size: Int): Array<AtMentionTokenSpannable?> {
            return arrayOfNulls(size)
        }

        fun create(owner: Owner, mentionText: CharSequence, context: Context): AtMentionTokenSpannable {
            val config = BaseTokenSpannable.CREATOR.configFromContext(context)
            return AtMentionTokenSpannable(owner, mentionText, config)
        }
    }
}
