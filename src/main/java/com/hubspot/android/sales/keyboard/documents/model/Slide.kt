/*
 * Slide details in which every field may be null.
 */
package com.hubspot.android.sales.keyboard.documents.model

data class Slide(
    val id:Long?,
    val active:Boolean?,
    val portalId:Long?,
    val userId:Long?,
    val title:String?,
    val thumbnailUrl:String?
)
