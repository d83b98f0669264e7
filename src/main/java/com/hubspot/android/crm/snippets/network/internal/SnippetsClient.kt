/*
 * Retrofit declarations for the snippet, folder and render endpoints, each returning an RxJava
 * Single; the relative paths resolve against the Retrofit base URL.
 */
package com.hubspot.android.crm.snippets.network.internal

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SnippetsClient {

    @GET(value = "snippets/v1/snippets")
    fun getSnippets(): Single<List<SnippetsResponse>>

    @GET(value = "snippets/v1/snippets/user")
    fun getUserSnippets(): Single<List<SnippetsResponse>>

    @GET(value = "snippets/v1/folder")
    fun getFolders(): Single<List<FolderResponse>>

    /**
     * Retrofit's converter serializes the request object as the POST body.
     */
    @POST(value = "snippets/v1/render")
    fun renderSnippet(
        @Body snippetsRenderRequest: SnippetsRenderRequest
    ): Single<SnippetsRenderResponse>
}
