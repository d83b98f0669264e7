/*
 * Models the rows of the contact import list: one select-all row and one row per device contact,
 * each carrying a selected flag. The two comparison methods let a list diff decide whether two
 * rows are the same item and whether their shown content changed.
 */
package com.hubspot.android.crm.contactimport.importer

sealed class ImportContactData constructor(val selected: Boolean) {
    class ImportAllContactsData(selected: Boolean) : ImportContactData(selected) {
        /**
         * Any two select-all rows count as the same item.
         */
        override fun areItemsTheSame(importContactData: ImportContactData): Boolean =
                importContactData is ImportAllContactsData

        override fun areContentsTheSame(importContactData: ImportContactData): Boolean =
                importContactData is ImportAllContactsData && importContactData.selected == selected
    }

    class ImportDeviceContactData(
            val deviceContact: DeviceContact,
            val headerGroup: String,
            val isHeader: Boolean,
            selected: Boolean
    ) : ImportContactData(selected) {
        /**
         * Items match by contact id alone, while the content check also compares properties,
         * selection and header fields.
         */
        override fun areItemsTheSame(importContactData: ImportContactData): Boolean =
                importContactData is ImportDeviceContactData && importContactData.deviceContact.id == deviceContact.id

        override fun areContentsTheSame(importContactData: ImportContactData): Boolean =
                importContactData is ImportDeviceContactData &&
                        importContactData.deviceContact.properties == deviceContact.properties &&
                        importContactData.selected == selected &&
                        importContactData.headerGroup == headerGroup &&
                        importContactData.isHeader == isHeader
    }

    abstract fun areItemsTheSame(importContactData: ImportContactData): Boolean

    abstract fun areContentsTheSame(importContactData: ImportContactData): Boolean
}
