/*
 * Filters '@'-triggered tokens for owners, rendering a chosen owner as '@' followed by its long
 * name.
 */
package com.hubspot.android.crm.editor.filter

import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.common.editor.multi.filter.SingleCharMultiTokenFilter

class AtMentionFilter : SingleCharMultiTokenFilter<Owner>('@') {

    override fun toToken(item: Owner): CharSequence {
        return "@" + item.longName
    }

}
