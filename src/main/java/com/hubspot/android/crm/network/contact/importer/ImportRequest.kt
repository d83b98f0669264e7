/*
 * Request body for a contact import that reads uploaded files by id. Each file is split into
 * pages, and each page's column mappings bind source column names to contact properties.
 */
package com.hubspot.android.crm.network.contact.importer

import java.util.TimeZone

/**
 * The timezone default is read from the device when the object is constructed, not when the
 * request is sent.
 */
data class ImportRequest(
    val userId: Long,
    val portalId: Int,
    val importName: String,
    val timezone: String = TimeZone.getDefault().id,
    val fileImports: List<FileImport>,
    val legalBasisToProcess: String?
) {

    /**
     * Defaults describe a comma-separated UTF-8 CSV file.
     */
    data class FileImport(
        val fileFormat: String = "CSV",
        val charset: String = "UTF-8",
        val columnDelimiter: String = ",",
        val fileId: Long,
        val estimatedLineCount: Int,
        val pages: List<Page>
    ) {

        data class Page(
            val hasHeader: Boolean = true,
            val columnMappings: List<ColumnMapping>
        ) {

            data class ColumnMapping(
                val columnName: String,
                val columnObjectType: String = "CONTACT",
                val propertyName: String
            )
        }
    }
}
