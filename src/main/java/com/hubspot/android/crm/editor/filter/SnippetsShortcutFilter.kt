/*
 * Filters '#'-triggered tokens for snippets, rendering a chosen snippet as '#' followed by its
 * shortcut text.
 */
package com.hubspot.android.crm.editor.filter

import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.common.editor.multi.filter.SingleCharMultiTokenFilter

class SnippetsShortcutFilter : SingleCharMultiTokenFilter<Snippet>('#') {
    override fun toToken(item: Snippet): CharSequence {
        return "#" + item.shortcut
    }
}
