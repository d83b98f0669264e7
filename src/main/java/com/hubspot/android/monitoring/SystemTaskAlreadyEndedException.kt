/*
 * Signals an attempt to end a system task that already ended.
 */
package com.hubspot.android.monitoring

class SystemTaskAlreadyEndedException(taskId: String = "") :
  Exception("Trying to end task with id $taskId that has already been ended")
