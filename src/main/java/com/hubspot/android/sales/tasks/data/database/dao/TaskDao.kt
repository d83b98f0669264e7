/*
 * Room data-access object for tasks and their association rows. insertTaskWithAssociations upserts
 * tasks and rebuilds their association rows in one transaction. Updates and deletes act either by
 * task id or by a filter on status, type, title and due range. Each read binds status and type
 * lists plus a title LIKE pattern into SQL from TaskDaoConstants, and comes either as a
 * DataSource.Factory for paging or as a List for a one-shot load.
 */
package com.hubspot.android.sales.tasks.data.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.hubspot.android.sales.tasks.data.database.dao.TaskDaoConstants.QUERY_DUE_TASK_ORDER_BY_DUE_DATE
import com.hubspot.android.sales.tasks.data.database.dao.TaskDaoConstants.QUERY_DUE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE
import com.hubspot.android.sales.tasks.data.database.dao.TaskDaoConstants.QUERY_FUTURE_TASK_ORDER_BY_DUE_DATE
import com.hubspot.android.sales.tasks.data.database.dao.TaskDaoConstants.QUERY_FUTURE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE
import com.hubspot.android.sales.tasks.data.database.dao.TaskDaoConstants.QUERY_TASK_ORDER_BY_COMPLETION_DATE
import com.hubspot.android.sales.tasks.data.database.model.AssociationDbModel
import com.hubspot.android.sales.tasks.data.database.model.TaskDbModel
import com.hubspot.android.sales.tasks.data.database.model.TaskWithAssociationsDbModel
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType

@Dao
abstract class TaskDao {
    // Insert
    @Transaction
    open fun insertTaskWithAssociations(list: List<TaskWithAssociationsDbModel>) {
        // Tasks are written first; because the annotation wraps the whole method in one
        // transaction, a failure in any later association step rolls these task writes back too.
        insertTasks(list.map { it.task })
        // One insert call per task, after clearing its stored associations. A task with an empty
        // association list ends up with no association rows.
        list.forEach { task ->
            deleteAssociationsForTaskId(task.task.id)
            insertAssociationList(task.associations)
        }
    }

    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one, so
     * re-syncing a task overwrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTasks(tasks: List<TaskDbModel>)

    /**
     * Rows arriving with a null id get a fresh generated key, so REPLACE only replaces rows whose
     * id was already set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAssociationList(tasks: List<AssociationDbModel>)

    // Update
    @Query("UPDATE TaskDbModel SET status=:status WHERE id=:taskId")
    abstract fun updateStatus(taskId: Long, status: TaskStatus)

    // Delete
    @Query("DELETE FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND dueAt BETWEEN :startDate AND :endDate")
    abstract fun delete(status: List<TaskStatus>, type: List<TaskType>, startDate: Long, endDate: Long, query: String)

    /**
     * Removes only the task row; its association rows are removed through
     * deleteAssociationsForTaskId.
     */
    @Query("DELETE FROM TaskDbModel WHERE id=:taskId")
    abstract fun delete(taskId: Long)

    @Query("DELETE FROM AssociationDbModel WHERE taskId= :taskId")
    abstract fun deleteAssociationsForTaskId(taskId: Long)

    // SELECT
    @Query(QUERY_DUE_TASK_ORDER_BY_DUE_DATE)
    abstract fun getDueOrderByDueDateDataSource(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): DataSource.Factory<Int, TaskWithAssociationsDbModel>

    /**
     * Same SQL as the paged variant above, but it loads every matching row at once; an empty
     * status or type list yields no rows, since IN over an empty list is false.
     */
    @Query(QUERY_DUE_TASK_ORDER_BY_DUE_DATE)
    abstract fun getDueOrderByDueDateList(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): List<TaskWithAssociationsDbModel>

    @Query(
        QUERY_DUE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE
    )
    abstract fun getDueOrderByPriorityDataSource(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): DataSource.Factory<Int, TaskWithAssociationsDbModel>

    @Query(
        QUERY_DUE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE
    )
    abstract fun getDueOrderByPriorityList(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): List<TaskWithAssociationsDbModel>

    /**
     * Future means due on a UTC calendar day after the current one, as defined by
     * DATE_IS_MORE_THAN_TODAY.
     */
    @Query(QUERY_FUTURE_TASK_ORDER_BY_DUE_DATE)
    abstract fun getFutureOrderByDueDateDataSource(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): DataSource.Factory<Int, TaskWithAssociationsDbModel>

    @Query(QUERY_FUTURE_TASK_ORDER_BY_DUE_DATE)
    abstract fun getFutureOrderByDueDateList(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): List<TaskWithAssociationsDbModel>

    @Query(QUERY_FUTURE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE)
    abstract fun getFutureOrderByPriorityDataSource(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): DataSource.Factory<Int, TaskWithAssociationsDbModel>

    @Query(QUERY_FUTURE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE)
    abstract fun getFutureOrderByPriorityList(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): List<TaskWithAssociationsDbModel>

    /**
     * No due-date condition here; the newest completionDate comes first, and rows with a null
     * completionDate sort last because SQLite treats NULL as smallest under DESC.
     */
    @Query(QUERY_TASK_ORDER_BY_COMPLETION_DATE)
    abstract fun getAllOrderByCompletionDateDataSource(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): DataSource.Factory<Int, TaskWithAssociationsDbModel>

    @Query(QUERY_TASK_ORDER_BY_COMPLETION_DATE)
    abstract fun getAllOrderByCompletionDateList(
        status: List<TaskStatus>,
        type: List<TaskType>,
        query: String
    ): List<TaskWithAssociationsDbModel>

    //Count
    @Query("SELECT count(*) from TaskDbModel WHERE status IN (:status) AND type IN (:type) AND dueAt BETWEEN :startDate AND :endDate")
    abstract fun count(status: List<TaskStatus>, type: List<TaskType>, startDate: Long, endDate: Long): Int

}
