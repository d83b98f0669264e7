/*
 * Describes a call outcome option by its uid, a display label and a deleted flag. The companion
 * object supplies a fixed built-in set that does not depend on any loaded data.
 */
package com.hubspot.android.crm.models.engagement.call

import com.hubspot.android.crm.models.LocalizedStrings
import java.io.Serializable

data class Disposition(
    val uid: String,
    val label: String,
    val deleted: Boolean,
) : Serializable {
    companion object {
        /**
         * The getter builds a new list on every read, so callers each get their own instance. It
         * has six entries with fixed uids, and the labels are looked up again each time. None of
         * the entries is marked deleted, so filtering out deleted dispositions keeps all six. The
         * uids are fixed literals, so code that matches a stored outcome by uid finds the same
         * entry on every read.
         */
        val fallbackDispositions: List<Disposition>
            get() {
                return listOf(
                    Disposition(
                        uid = "9d9162e7-6cf3-4944-bf63-4dff82258764",
                        label = LocalizedStrings.Crm.Models.Dispositions.busy,
                        deleted = false,
                    ),
                    Disposition(
                        uid = "f240bbac-87c9-4f6e-bf70-924b57d47db7",
                        label = LocalizedStrings.Crm.Models.Dispositions.connected,
                        deleted = false,
                    ),
                    Disposition(
                        uid = "a4c4c377-d246-4b32-a13b-75a56a4cd0ff",
                        label = LocalizedStrings.Crm.Models.Dispositions.leftLiveMessage,
                        deleted = false,
                    ),
                    Disposition(
                        uid = "b2cf5968-551e-4856-9783-52b3da59a7d0",
                        label = LocalizedStrings.Crm.Models.Dispositions.leftVoicemail,
                        deleted = false,
                    ),
                    Disposition(
                        uid = "73a0d17f-1163-4015-bdd5-ec830791da20",
                        label = LocalizedStrings.Crm.Models.Dispositions.noAnswer,
                        deleted = false,
                    ),
                    Disposition(
                        uid = "17b47fee-58de-441e-a44c-c6300d46f273",
                        label = LocalizedStrings.Crm.Models.Dispositions.wrongNumber,
                        deleted = false,
                    ),
                )
            }
    }
}
