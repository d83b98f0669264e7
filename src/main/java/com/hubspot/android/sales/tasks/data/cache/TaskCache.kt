/*
 * Serves task queries and writes from the local Room database, and keeps the raw today view in a
 * file cache instead. Each query turns a TaskSearchParam into DAO arguments: a status list, a type
 * list and a LIKE pattern, plus a time window for delete and hasData. It then picks the DAO query
 * by filter, range and sort. Rows pass through TaskMapper into Task on the way out, and saved
 * tasks are mapped the other way.
 */
package com.hubspot.android.sales.tasks.data.cache

import androidx.paging.DataSource
import com.hubspot.android.sales.tasks.data.database.TaskDatabase
import com.hubspot.android.sales.tasks.data.database.dao.TaskDao
import com.hubspot.android.sales.tasks.data.database.model.TaskWithAssociationsDbModel
import com.hubspot.android.sales.tasks.data.file.TaskFileCache
import com.hubspot.android.sales.tasks.data.network.model.response.TaskTodayViewRaw
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType
import com.hubspot.util.extensions.endOfDay
import com.hubspot.util.extensions.startOfDay
import com.hubspot.util.extensions.tomorrow
import io.reactivex.Observable
import java.io.FileNotFoundException
import java.util.Date
import javax.inject.Inject

class TaskCache @Inject constructor(
  private val taskDatabase: TaskDatabase,
  private val taskFileCache: TaskFileCache,
  private val mapper: TaskMapper,
  private val typesRepository: SupportedTaskTypesRepository
) {

  private val taskDao: TaskDao = taskDatabase.taskDao

  /**
   * Runs body inside one Room transaction, so callers can group steps such as delete followed by
   * save and have them committed together or not at all.
   */
  fun runInTransaction(body: () -> Unit) {
    return taskDatabase.runInTransaction(body)
  }

  /**
   * The COMPLETED filter is checked first, so completed tasks ignore range, and only other filters
   * split into due and future; mapping to Task is applied per row as the paging source loads it.
   */
  fun listForPaging(searchParam: TaskSearchParam): DataSource.Factory<Int, Task> =
    when {
      searchParam.filter == TaskSearchParam.Filter.COMPLETED -> getCompletedDataSource(searchParam)
      searchParam.range == TaskSearchParam.Range.DUE -> getDueDataSource(searchParam)
      else -> getFutureDataSource(searchParam)
    }.map { mapper.dbToDomain(it) }

  fun list(searchParam: TaskSearchParam): List<Task> {
    return when {
      searchParam.filter == TaskSearchParam.Filter.COMPLETED -> getCompletedList(searchParam)
      searchParam.range == TaskSearchParam.Range.DUE -> getDueList(searchParam)
      else -> getFutureList(searchParam)
    }.map { mapper.dbToDomain(it) }
  }

  fun save(task: Task) = save(listOf(task))

  /**
   * Both save overloads end here: the whole list is mapped and handed to the DAO in a single
   * insert call, together with its associations.
   */
  fun save(tasks: List<Task>) = taskDao.insertTaskWithAssociations(mapper.domainToDb(tasks))

  /**
   * Every DAO argument comes from searchParam, including the time window, so a COMPLETED filter
   * spans all dates while DUE and FUTURE delete only their side of today.
   */
  fun delete(searchParam: TaskSearchParam) =
    taskDao.delete(
      status = getStatus(searchParam),
      type = getType(searchParam),
      startDate = getStartRange(searchParam),
      endDate = getEndRange(searchParam),
      query = getSearchQuery(searchParam)
    )

  fun delete(taskId: Long) = taskDao.delete(taskId)

  /**
   * True when at least one row matches status, type and window; the text query is not passed, so
   * it does not narrow the count.
   */
  fun hasData(searchParam: TaskSearchParam): Boolean =
    taskDao.count(
      status = getStatus(searchParam),
      type = getType(searchParam),
      startDate = getStartRange(searchParam),
      endDate = getEndRange(searchParam)
    ) > 0

  /**
   * Bounds are epoch milliseconds: COMPLETED spans MIN to MAX, DUE runs from MIN to endOfDay of
   * now, FUTURE from startOfDay of tomorrow to MAX. DUE and FUTURE therefore meet at the turn of
   * the day, and each call reads the clock afresh.
   */
  private fun getStartRange(searchParam: TaskSearchParam) =
    if (searchParam.filter == TaskSearchParam.Filter.COMPLETED) {
      Long.MIN_VALUE
    } else {
      when (searchParam.range) {
        TaskSearchParam.Range.DUE -> Long.MIN_VALUE
        TaskSearchParam.Range.FUTURE -> Date().tomorrow().startOfDay().time
      }
    }

  /**
   * Must stay paired with getStartRange; the when over range has no else, so a new Range value
   * fails to compile until both are updated.
   */
  private fun getEndRange(searchParam: TaskSearchParam) =
    if (searchParam.filter == TaskSearchParam.Filter.COMPLETED) {
      Long.MAX_VALUE
    } else {
      when (searchParam.range) {
        TaskSearchParam.Range.DUE -> Date().endOfDay().time
        TaskSearchParam.Range.FUTURE -> Long.MAX_VALUE
      }
    }

  /**
   * Only COMPLETED asks for completed tasks; every other filter, ALL included, asks for
   * NOT_COMPLETED.
   */
  private fun getStatus(searchParam: TaskSearchParam) = when (searchParam.filter) {
    TaskSearchParam.Filter.COMPLETED -> listOf(TaskStatus.COMPLETED)
    else -> listOf(TaskStatus.NOT_COMPLETED)
  }

  /**
   * COMPLETED and ALL take the supported types from typesRepository at call time, and each
   * remaining filter maps to its one TaskType. With no else branch, a new Filter value must be
   * handled here to compile.
   */
  private fun getType(searchParam: TaskSearchParam): List<TaskType> {
    return when (searchParam.filter) {
      TaskSearchParam.Filter.COMPLETED, TaskSearchParam.Filter.ALL -> typesRepository.getTaskTypes()
      TaskSearchParam.Filter.CALL -> listOf(TaskType.CALL)
      TaskSearchParam.Filter.EMAIL -> listOf(TaskType.EMAIL)
      TaskSearchParam.Filter.TODO -> listOf(TaskType.TODO)
      TaskSearchParam.Filter.LINKED_IN_CONNECT -> listOf(TaskType.LINKED_IN_CONNECT)
      TaskSearchParam.Filter.LINKED_IN_MESSAGE -> listOf(TaskType.LINKED_IN_MESSAGE)
    }
  }

  /**
   * Wraps the query in % wildcards for a SQL LIKE match anywhere in the text; a null query yields
   * "%%", leaving only the wildcards.
   */
  private fun getSearchQuery(searchParam: TaskSearchParam) = "%${searchParam.query.orEmpty()}%"

  /**
   * PRIORITY picks the priority-ordered query, and any other sort value falls back to due-date
   * order; the future and list variants below follow the same rule.
   */
  private fun getDueDataSource(searchParam: TaskSearchParam): DataSource.Factory<Int, TaskWithAssociationsDbModel> {
    return if (searchParam.sortBy == TaskSearchParam.Sort.PRIORITY) {
      taskDao.getDueOrderByPriorityDataSource(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    } else {
      taskDao.getDueOrderByDueDateDataSource(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    }
  }

  private fun getDueList(searchParam: TaskSearchParam): List<TaskWithAssociationsDbModel> {
    return if (searchParam.sortBy == TaskSearchParam.Sort.PRIORITY) {
      taskDao.getDueOrderByPriorityList(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    } else {
      taskDao.getDueOrderByDueDateList(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    }
  }

  private fun getFutureDataSource(searchParam: TaskSearchParam): DataSource.Factory<Int, TaskWithAssociationsDbModel> {
    return if (searchParam.sortBy == TaskSearchParam.Sort.PRIORITY) {
      taskDao.getFutureOrderByPriorityDataSource(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    } else {
      taskDao.getFutureOrderByDueDateDataSource(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    }
  }

  private fun getFutureList(searchParam: TaskSearchParam): List<TaskWithAssociationsDbModel> {
    return if (searchParam.sortBy == TaskSearchParam.Sort.PRIORITY) {
      taskDao.getFutureOrderByPriorityList(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    } else {
      taskDao.getFutureOrderByDueDateList(
        status = getStatus(searchParam),
        type = getType(searchParam),
        query = getSearchQuery(searchParam)
      )
    }
  }

  /**
   * Completed results ignore sortBy and range and are ordered by completion date.
   */
  private fun getCompletedList(searchParam: TaskSearchParam): List<TaskWithAssociationsDbModel> =
    taskDao.getAllOrderByCompletionDateList(
      status = getStatus(searchParam),
      type = getType(searchParam),
      query = getSearchQuery(searchParam)
    )

  private fun getCompletedDataSource(searchParam: TaskSearchParam): DataSource.Factory<Int, TaskWithAssociationsDbModel> =
    taskDao.getAllOrderByCompletionDateDataSource(
      status = getStatus(searchParam),
      type = getType(searchParam),
      query = getSearchQuery(searchParam)
    )

  fun updateStatus(taskId: Long, status: TaskStatus) = taskDao.updateStatus(taskId, status)

  /**
   * Reads the file cache at call time, not on subscription. A null result gives an Observable that
   * completes without emitting; otherwise the view is emitted once.
   */
  fun getTodayView(): Observable<TaskTodayViewRaw> {
    val todayView = taskFileCache.getTodayView()
    return if (todayView == null) {
      Observable.empty()
    } else {
      Observable.just(todayView)
    }
  }

  /**
   * Declared so that Java callers must handle FileNotFoundException; Kotlin callers are not forced
   * to catch it.
   */
  @Throws(FileNotFoundException::class)
  fun save(todayView: TaskTodayViewRaw) {
    return taskFileCache.saveTodayView(todayView)
  }
}
