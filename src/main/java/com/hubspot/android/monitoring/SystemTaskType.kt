/*
 * Pairs each task type with a string name and looks types up by that name through a map built
 * once.
 */
package com.hubspot.android.monitoring

enum class SystemTaskType(val typeName: String) {
    DATA_IMPORT("data-import"),
    DOWNLOAD("download"),
    PUBLISH("publish"),
    SCREEN_LOAD("screen-load");

    companion object {
        private val map = values().associateBy(SystemTaskType::typeName)

        fun fromName(name: String): SystemTaskType {
            // Any name outside the four listed, such as "data_import", makes the !! throw.
            return map[name]!!
        }
    }
}
