/*
 * Lets JavaScript open CRM screens for contacts and tickets. Each bridge method wraps the JS
 * promise in RNPromise and asks CrmDependency for an intent and a result handler. It registers the
 * handler with ResultHandlerRepository, then starts the intent for a result, using the value that
 * registration returns as the request code. No method here resolves or rejects the promise. That
 * is left to the registered handler, so the handler and the repository entry decide when
 * JavaScript hears back.
 */
package com.hubspot.reactnative.core.crm

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.hubspot.reactnative.core.HSReactActivity
import com.hubspot.reactnative.core.ResultHandlerRepository
import com.hubspot.reactnative.core.extensions.toStringHashMap
import com.hubspot.reactnative.core.integration.deps.CrmDependency
import com.hubspot.reactnative.core.integration.result.RNPromise

class CrmBridgeModule(
    context: ReactApplicationContext,
    private val reactActivity: HSReactActivity,
    private val crmDependency: CrmDependency,
    private val resultHandlerRepository: ResultHandlerRepository
) : ReactContextBaseJavaModule(context) {

    @ReactMethod
    fun displayContactDetail(contactId: Double, promise: Promise) {
        // JS numbers arrive as Double, and toLong drops any fraction toward zero, so 42.9 becomes
        // 42 and -3.5 becomes -3.
        val (intent, resultHandler) = crmDependency.displayContactDetail(contactId.toLong(), RNPromise(promise))
        // The handler is registered before the launch because its return value becomes the request
        // code that comes back with the activity result.
        reactActivity.startActivityForResult(intent, resultHandlerRepository.addResultHandler(resultHandler))
    }

    @ReactMethod
    fun displayContactCreation(defaultAttributes: ReadableMap, promise: Promise) {
        // Converts the JS attribute map with toStringHashMap before it reaches CrmDependency,
        // which takes the converted map rather than the bridge type.
        val defaultAttributesVal = defaultAttributes.toStringHashMap()
        val (intent, resultHandler) = crmDependency.displayContactCreation(defaultAttributesVal, RNPromise(promise))
        reactActivity.startActivityForResult(intent, resultHandlerRepository.addResultHandler(resultHandler))
    }

    @ReactMethod
    fun displayContactSearch(promise: Promise) {
        val (intent, resultHandler) = crmDependency.displayContactSearch(RNPromise(promise))
        reactActivity.startActivityForResult(intent, resultHandlerRepository.addResultHandler(resultHandler))
    }

    @ReactMethod
    fun displayTicketDetail(ticketId: Double, promise: Promise) {
        val (intent, resultHandler) = crmDependency.displayTicketDetail(ticketId.toLong(), RNPromise(promise))
        reactActivity.startActivityForResult(intent, resultHandlerRepository.addResultHandler(resultHandler))
    }

    @ReactMethod
    fun displayTicketCreation(defaultAttributes: ReadableMap, promise: Promise) {
        val defaultAttributesVal = defaultAttributes.toStringHashMap()
        val (intent, resultHandler) = crmDependency.displayTicketCreation(defaultAttributesVal, RNPromise(promise))
        reactActivity.startActivityForResult(intent, resultHandlerRepository.addResultHandler(resultHandler))
    }

    @ReactMethod
    fun displayTicketSearch(promise: Promise) {
        val (intent, resultHandler) = crmDependency.displayTicketSearch(RNPromise(promise))
        reactActivity.startActivityForResult(intent, resultHandlerRepository.addResultHandler(resultHandler))
    }

    override fun getName() = "CrmBridge"
}
