/*
 * Derives pipeline visibility: any access level other than HIDDEN counts as viewable.
 */
@file:JvmName("PipelineKt")

package com.hubspot.android.crm.models.pipelines

import com.hubspot.android.crm.models.CrmObjectAccessLevel

val Pipeline.canView: Boolean
    get() = accessLevel != CrmObjectAccessLevel.HIDDEN
