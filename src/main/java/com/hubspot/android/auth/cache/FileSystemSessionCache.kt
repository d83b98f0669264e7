package com.hubspot.android.auth.cache

import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hubspot.android.auth.FirebasePerfMonitor
import com.hubspot.android.auth.mapper.AccountMapper
import com.hubspot.android.auth.models.CachedAccount
import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.auth.models.User
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import java.io.FileNotFoundException
import java.lang.reflect.Type

import javax.inject.Inject

/**
 * A class that caches the session in the file system.
 * @property fileStorage The file storage to use.
 * @property gson The gson object to use.
 * @property firebasePerfMonitor The monitor used to trace cache reads.
 * @property accountMapper The mapper between cached and simple accounts.
 */
class FileSystemSessionCache @Inject constructor(
    private val fileStorage: FileStorage,
    private val gson: Gson,
    private val firebasePerfMonitor: FirebasePerfMonitor,
    private val accountMapper: AccountMapper
) : SessionCache {

    /**
     * Delete the user from the file system.
     */
    override fun deleteUser() {
        fileStorage.deleteFile(USER_FILENAME)
    }

    /**
     * Get the user from the file system.
     * @return The user if it exists.
     */
    override fun getUser(): User? {
        val trace: Trace? = firebasePerfMonitor.createTrace("read_user_cache")
        trace?.start()
        val user = readFile<User>(USER_FILENAME)
        // readFile turns a missing file and malformed JSON into null, so both count as a miss.
        trace?.putAttribute("hit", (user != null).toString())
        trace?.stop()
        return user
    }

    /**
     * Save the accounts to the file system.
     * @param accounts The accounts to save.
     */
    override fun saveAccounts(accounts: List<SimpleAccount>?) {
        // Passing null deletes the file, so getAccounts later returns null. An empty list is
        // written as an empty JSON array and reads back as an empty list.
        if (accounts != null) {
            fileStorage.openFileForWriting(ACCOUNTS_FILENAME)
                .use { writer ->
                    val cachedAccounts = accounts.map { accountMapper.mapToCachedAccount(it) }
                    gson.toJson(cachedAccounts, writer)
                }
        } else {
            fileStorage.deleteFile(ACCOUNTS_FILENAME)
        }
    }

    /**
     * Get the accounts from the file system.
     * @return The accounts if they exist.
     */
    override fun getAccounts(): List<SimpleAccount>? {
        // The anonymous TypeToken subclass keeps List<CachedAccount> at runtime. A raw class would
        // leave Gson without the element type.
        val cachedAccounts: List<CachedAccount>? =
            readFile<List<CachedAccount>>(ACCOUNTS_FILENAME, object : TypeToken<List<CachedAccount>>() {}.type)
        return cachedAccounts?.map {
            accountMapper.mapToSimpleAccount(it)
        }
    }

    /**
     * Delete the portal ID from the file system.
     */
    override fun deletePortalId() {
        fileStorage.deleteFile(CURRENT_PORTAL_FILENAME)
    }

    /**
     * Get the portal ID from the file system.
     * @return The portal ID if it exists.
     */
    override fun getPortalId(): Int? {
        // Returns null when no portal has been stored or the file cannot be parsed.
        return readFile<Int>(CURRENT_PORTAL_FILENAME)
    }

    /**
     * Read a file from the file system, using the class of T as the type.
     * @param filename The name of the file to read.
     * @return The object read from the file.
     */
    private inline fun <reified T> readFile(filename: String): T? {
        // T::class.java drops type arguments, so this overload only fits non-generic types. Lists
        // must use the Type overload.
        return readFile(filename, T::class.java)
    }

    /**
     * Read a file from the file system.
     * @param filename The name of the file to read.
     * @param type The type of the object to read.
     * @return The object read from the file.
     */
    private fun <T> readFile(
        filename: String,
        type: Type
    ): T? {
        // Only a missing file and malformed JSON are turned into null. Any other I/O failure still
        // propagates to the caller.
        return try {
            fileStorage.openFileForReading(filename).use { reader ->
                return gson.fromJson(reader, type)
            }
        } catch (e: FileNotFoundException) {
            Logger.logWarning(
                e,
                From.INFRASTRUCTURE,
                "read file",
                mapOf("flow" to "session repository")
            )
            null
        } catch (e: JsonSyntaxException) {
            Logger.logWarning(
                e,
                From.INFRASTRUCTURE,
                "read file",
                mapOf("flow" to "session repository")
            )
            null
        }
    }

    companion object {
        const val USER_FILENAME = "user"
        const val ACCOUNTS_FILENAME = "accounts"
        const val CURRENT_PORTAL_FILENAME = "current_portal"
    }
}
