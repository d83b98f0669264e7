/*
 * Signals an attempt to start a system task a second time.
 */
package com.hubspot.android.monitoring

class SystemTaskAlreadyStartedException(taskId: String = "") :
  Exception("Trying to start task with id $taskId that has already been started")
