package com.hubspot.android.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets Retrofit calls return the raw body as a BufferedSource (for callers that parse or persist
 * it themselves). The body is read into memory, so the source stays readable after the call.
 */
class BufferedSourceConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == BufferedSource::class.java) {
            Converter<ResponseBody, BufferedSource> { body -> body.use { Buffer().apply { writeAll(it.source()) } } }
        } else {
            null
        }
}
