/*
 * Kinds of task. Each SerializedName matches its constant, so Gson reads and writes the same name
 * that the code uses.
 */
package com.hubspot.android.crm.models.engagement.task

import com.google.gson.annotations.SerializedName

enum class TaskType {

    @SerializedName("TODO")
    TODO,

    @SerializedName("CALL")
    CALL,

    @SerializedName("EMAIL")
    EMAIL,

    @SerializedName("LINKED_IN_CONNECT")
    LINKED_IN_CONNECT,

    @SerializedName("LINKED_IN_MESSAGE")
    LINKED_IN_MESSAGE
}
