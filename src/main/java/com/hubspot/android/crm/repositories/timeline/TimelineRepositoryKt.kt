/*
 * Reads a JSON file from the classpath under /json/ and parses it with Gson into the reified type.
 */
@file:JvmName("TimelineRepositoryKt")

package com.hubspot.android.crm.repositories.timeline

import com.google.gson.Gson

const val RESOURCES_DIR = "/json/"

inline fun <reified T : Any> Gson.fromJsonResource(file: String) =
    javaClass.getResourceAsStream("$RESOURCES_DIR$file")!!
        .bufferedReader()
        .use { reader -> fromJson(reader, T::class.java) }
