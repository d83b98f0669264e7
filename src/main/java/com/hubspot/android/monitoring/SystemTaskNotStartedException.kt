package com.hubspot.android.monitoring

/**
 * SystemTask passes this to logError when an end method runs before start().
 */
class SystemTaskNotStartedException(taskId: String = "") :
  Exception("Trying to end task with id $taskId that has not been started")
