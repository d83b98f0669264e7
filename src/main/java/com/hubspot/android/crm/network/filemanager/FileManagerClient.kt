package com.hubspot.android.crm.network.filemanager

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * File manager API. Uploads are multipart with the file in the part "file"; the file name and the
 * options (FileUploadOptions.toString(), a JSON object) go in the query.
 */
interface FileManagerClient {
    @Multipart
    @POST("filemanager/api/v2/files")
    fun uploadFileRx(
        @Part file: MultipartBody.Part,
        @Query("fileName") fileName: String,
        @Query("options") options: FileUploadOptions
    ): Single<FileUploadResponse>

    @Multipart
    @POST("filemanager/api/v2/files")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Query("fileName") fileName: String,
        @Query("options") options: FileUploadOptions
    ): FileUploadResponse

    /**
     * Files the caller may not read are missing from the map.
     */
    @POST("filemanager/api/v2/files/signed-urls")
    suspend fun getSignedFiles(@Body request: BulkSignedFileRequest): Map<Long, BulkSignedFile>

    @GET("filemanager/api/v2/files/{fileId}/signed-url")
    suspend fun getSignedFile(@Path("fileId") fileId: Long): SignedFileResponse

    /**
     * One "id" query parameter per file.
     */
    @GET("filemanager/api/v2/files/metadata")
    suspend fun getFileMetadata(@Query("id") ids: List<Long>): List<FileResponseObject>

    @PATCH("filemanager/api/v2/files/{fileId}")
    suspend fun patchFile(
        @Path("fileId") fileId: Long,
        @Body request: PatchFileRequest
    ): FileResponseObject

    @DELETE("filemanager/api/v2/files/{fileId}")
    suspend fun deleteFile(@Path("fileId") fileId: Long): DeleteFileResponse

    data class DeleteFileResponse(
        val succeeded: Boolean
    )
}
