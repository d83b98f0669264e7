package com.hubspot.android.crm.network.filemanager

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

// Streams the input directly into the request; the length is unknown up front.
class InputStreamRequestBody(private val inputStream: InputStream, private val contentType: MediaType? = null) : RequestBody() {
    override fun contentType(): MediaType? {
        return contentType
    }

    /**
     * The stream is read to its end and not closed here, so the body writes only once.
     */
    override fun writeTo(sink: BufferedSink) {
        sink.writeAll(inputStream.source())
    }

    /**
     * -1 means the length is unknown, so OkHttp sends it chunked.
     */
    override fun contentLength(): Long {
        return -1
    }

    override fun isOneShot(): Boolean {
        return true
    }
}
