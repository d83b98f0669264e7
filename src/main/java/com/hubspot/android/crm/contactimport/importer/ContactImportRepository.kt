/*
 * Turns a list of device contacts into CSV text, uploads it as a hidden file, and submits an
 * import job that points at the uploaded file. It then polls that job until it finishes and
 * reports the result through notifications. importContactsCsv chains getCSV, uploadCSV and
 * importCSV into one Single that ends in ImportCsvResult.Failed instead of an error. Callers pass
 * the returned importId to observeImportStatus as a separate step. All calls share one monitoring
 * SystemTask field: a new import abandons an unfinished earlier task, and completion or failure is
 * reported on whichever task is current.
 */
package com.hubspot.android.crm.contactimport.importer

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.contact.importer.ContactImportClient
import com.hubspot.android.crm.network.contact.importer.ImportRequest
import com.hubspot.android.crm.network.contact.importer.ImportResponse
import com.hubspot.android.crm.network.contact.importer.ImportState
import com.hubspot.android.crm.network.filemanager.FileManagerClient
import com.hubspot.android.crm.network.filemanager.FileUploadOptions
import com.hubspot.android.crm.network.filemanager.FileUploadRequest.toFilePart
import com.hubspot.android.crm.network.filemanager.FileUploadResponse
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.util.extensions.exponentialHttpRetry
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

@Singleton
class ContactImportRepository @Inject constructor(
    private val contactImportClient: ContactImportClient,
    private val fileManagerClient: FileManagerClient,
    private val contactImportNotifier: ContactImportNotifier,
    private val monitoringLogger: MonitoringLogger,
    private val crmObjectCacheManager: CrmObjectCacheManager,
) {
    /**
     * contactCount is the size of the list passed in, not a count confirmed by the server.
     */
    sealed class ImportCsvResult {
        data class Success(val importId: Int, val contactCount: Int) : ImportCsvResult()
        object Failed : ImportCsvResult()
    }

    fun importContactsCsv(
        contacts: List<DeviceContact>,
        userId: Long,
        portalId: Int,
        legalBasisToProcess: String?
    ): Single<ImportCsvResult> {
        // The task starts before the CSV is built, so each call replaces any task still running
        // from an earlier call.
        trackStartContactImport()
        // A null CSV from getCSV falls through to the elvis and returns Failed, without reporting
        // failure on the monitoring task.
        return getCSV(contacts)?.byteInputStream()?.let { importByteInputStream ->
            try {
                val fileName = "android-crm-contact-import-${System.currentTimeMillis()}.csv"
                importByteInputStream.available()
                val testFile = importByteInputStream.readBytes()
                // The same text is uploaded and also used below for the line count.
                val testInput = String(testFile)

                // The estimated line count is the number of lines in the CSV text, header
                // included. For example, "name\nA\nB" gives 3.
                uploadCSV(testInput, fileName)
                    .flatMap { importCSV(contacts, userId, portalId, it, testInput.lines().size, legalBasisToProcess) }
                    .map<ImportCsvResult> {
                        trackCompleteContactImport(contacts.size)
                        ImportCsvResult.Success(it.importId, contacts.size)
                    }
                    .onErrorResumeNext { throwable: Throwable ->
                        Logger.logException(throwable, From.CRM, "Error uploading CSV for import")
                        trackFailedContactImport(throwable, throwable.message ?: "Error uploading CSV for import")
                        Single.just(ImportCsvResult.Failed)
                    }
            } catch (exception: Throwable) {
                Logger.logException(exception, From.CRM, "Error importing contact CSV")
                trackFailedContactImport(exception, exception.message ?: "Error importing contact CSV")
                Single.just(ImportCsvResult.Failed)
            }
        } ?: Single.just(ImportCsvResult.Failed)
    }

    /**
     * Subscribes at once and keeps no Disposable, so the outcome is visible only through
     * notifications. The 5-second delay runs after DONE arrives and before the success
     * notification.
     */
    fun observeImportStatus(importId: Int) {
        pollForImportSuccess(importId)
            .delay(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    contactImportNotifier.notifySuccess(
                        resultCounters = it.counters,
                        importId = it.importId
                    )
                    // After a success, the contact cache is rerun so imported contacts can be
                    // picked up.
                    crmObjectCacheManager.runGlobal(CrmItemType.CONTACT)
                },
                {
                    // HTTP 429 gets a separate limit notification. Every other error, including
                    // cancelled or failed imports, gets the generic one.
                    if (it is HttpException && it.code() == 429) {
                        contactImportNotifier.notifyImportLimitError()
                    } else {
                        contactImportNotifier.notifyError()
                    }
                    Logger.logException(it, From.CRM, "Error observing import status in ContactImportRepository")
                }
            )
    }

    /**
     * This custom error type is needed to trigger our backoff retry (see retryWhen below)
     */
    class ImportInProgressException : Exception()

    /**
     * The body is sent with a null media type. Failed HTTP calls are retried up to 4 times, and
     * the work runs on the io scheduler.
     */
    private fun uploadCSV(csv: String, fileName: String): Single<FileUploadResponse> {
        return fileManagerClient.uploadFileRx(
            file = csv.toRequestBody(null).toFilePart(fileName),
            fileName = fileName,
            options = FileUploadOptions(
                access = FileUploadOptions.FileAccess.HIDDEN_IN_APP_PRIVATE_NOT_INDEXABLE
            )
        ).exponentialHttpRetry(maxRetries = 4)
            .subscribeOn(Schedulers.io())
    }

    private fun importCSV(
        contacts: List<DeviceContact>,
        userId: Long,
        portalId: Int,
        fileUploadResponse: FileUploadResponse,
        rowCount: Int,
        legalBasisToProcess: String?
    ): Single<ImportResponse> {
        // Only the first response object is read. If the list is empty, the lookup throws, and
        // that error becomes Failed upstream.
        val fileUrl = fileUploadResponse.responseObjects[0].name
        val id = fileUploadResponse.responseObjects[0].id
        // Uses the same first-seen order of keys as the headers in getCSV, so each column maps to
        // the property of the same name.
        val propertyKeys = contacts.flatMap { it.properties.keys }.toSet()

        val columnMappings = propertyKeys.map {
            ImportRequest.FileImport.Page.ColumnMapping(
                columnName = it,
                propertyName = it
            )
        }
        val pages = listOf(
            ImportRequest.FileImport.Page(
                columnMappings = columnMappings,
            )
        )
        val fileImports = listOf(
            ImportRequest.FileImport(
                fileId = id, estimatedLineCount = rowCount, pages = pages
            )
        )

        return contactImportClient.importContacts(
            body = ImportRequest(
                userId = userId,
                portalId = portalId,
                importName = fileUrl,
                fileImports = fileImports,
                legalBasisToProcess = legalBasisToProcess,
            )
        )
    }

    /**
     * Each subscription fetches the status and looks up this import by its id as a string. DONE
     * emits the hit. CANCELLED, FAILED, a missing hit or an unknown state all end with an error.
     */
    private fun pollForImportSuccess(itemId: Int) =
        contactImportClient.importContactsStatus(itemId)
            .exponentialHttpRetry(maxRetries = 4)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapObservable { result ->
                val firm =
                    result.hits[itemId.toString()] ?: throw Exception("")
                when (firm.state) {
                    ImportState.DONE -> Observable.just(firm)
                    ImportState.CANCELLED -> throw Exception("import was cancelled")
                    ImportState.FAILED -> throw Exception("import failed")
                    ImportState.STARTED,
                    ImportState.PROCESSING -> throw ImportInProgressException()
                    else -> throw Exception("")
                }
            }
            .retryWhen {
                // STARTED and PROCESSING throw ImportInProgressException, which waits 2.5 seconds
                // and resubscribes, repeating the status request. No limit is set on these
                // retries. Other errors pass straight through.
                it.flatMap { exception: Throwable ->
                    when (exception) {
                        is ImportInProgressException -> Observable.timer(
                            2500,
                            TimeUnit.MILLISECONDS
                        )
                        else -> Observable.error(exception)
                    }
                }
            }
    /**
     * Holds the task from the most recent trackStartContactImport, which complete and fail act on
     * later.
     */
    private var importSystemTask: SystemTask? = null
    private fun trackStartContactImport() {
        // A task that has already finished is left alone. Only an unfinished one is abandoned.
        if (importSystemTask?.isFinished() == false) {
            importSystemTask?.abandon()
        }
        val systemTask = SystemTask(
            SystemTaskType.DATA_IMPORT,
            "import-contacts",
            SystemTaskModule.CONTACTS,
            monitoringLogger
        )
        importSystemTask = systemTask
        systemTask.start()
    }

    private fun trackCompleteContactImport(numberOfAttemptedImports: Int) {
        TrackingEvents.ImportContacts(numberOfAttemptedImports.toDouble()).enqueue()
        // Does nothing if no task has been started yet.
        importSystemTask?.complete(extraProperties = mapOf("attemptedImportCount" to numberOfAttemptedImports))
    }

    private fun trackFailedContactImport(throwable: Throwable, reason: String) {
        importSystemTask?.fail(throwable, reason)
    }

    companion object {
        /**
         * The header is the union of all property keys in first-seen order, and missing values
         * become empty cells. For example, {name:A} and {email:b} give header name,email with rows
         * "A," and ",b". Any exception is logged and turns into null. The 1000 is only the
         * writer's starting capacity.
         */
        fun getCSV(contacts: List<DeviceContact>): String? {
            try {
                val stringWriter = StringWriter(1000)
                val csvWriter = CSVWriter(stringWriter)
                val headers = contacts.flatMap { it.properties.keys }.toSet().toList()
                csvWriter.writeNext(headers)
                csvWriter.writeAll(contacts.map { contact -> headers.map { contact.properties[it] ?: "" } })
                return stringWriter.buffer.toString()
            } catch (e: Throwable) {
                Logger.logException(e, From.CRM, "Error getting csv in ContactImportRepository")
                return null
            }
        }
    }
}
