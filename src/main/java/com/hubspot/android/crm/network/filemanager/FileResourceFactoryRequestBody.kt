package com.hubspot.android.crm.network.filemanager

import android.net.Uri
import com.hubspot.android.files.resolver.FileResolver
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Streams the file behind uri into the request. Unlike InputStreamRequestBody, the stream is opened
 * again through the resolver on every write, so a retried request sends the whole file again.
 */
class FileResourceFactoryRequestBody(
    private val uri: Uri,
    private val factory: FileResolver
) : RequestBody() {
    override fun contentType(): MediaType? = null

    override fun contentLength(): Long = -1

    override fun writeTo(sink: BufferedSink) {
        val inputStream = factory.getInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        inputStream.use { sink.writeAll(it.source()) }
    }
}
