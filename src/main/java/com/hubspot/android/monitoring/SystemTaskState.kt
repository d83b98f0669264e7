/*
 * Pairs each task state with a lowercase string name and looks states up by that name through a
 * map built once.
 */
package com.hubspot.android.monitoring

enum class SystemTaskState(val stateName: String) {
    STARTED("started"),
    COMPLETED("completed"),
    ABANDONED("abandoned"),
    FAILED("failed");

    companion object {
        private val map = values().associateBy(SystemTaskState::stateName)

        fun fromName(name: String): SystemTaskState {
            // Any name outside the four listed, including case variants such as "Started", makes
            // the !! throw.
            return map[name]!!
        }
    }
}
