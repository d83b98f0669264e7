/*
 * Contract for an attachments component bound to a view: attach it with a listener and coroutine
 * scope, supply either attachment ids or file objects, and detach it afterwards.
 */
package com.hubspot.android.crm.attachments

import com.hubspot.util.coroutines.CoroutineScopeWrapper

interface Attachments<ViewType, FileType> {
    suspend fun onViewAttached(
        view: ViewType,
        listener: AttachmentsListener<FileType>,
        scopeWrapper: CoroutineScopeWrapper
    )

    fun onViewDetached()

    suspend fun setAttachmentIds(ids: List<Long>)

    fun setAttachments(attachments: List<FileType>)
}
