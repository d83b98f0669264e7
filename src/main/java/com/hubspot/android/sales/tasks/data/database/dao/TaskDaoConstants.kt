/*
 * Holds the SQL text shared by the TaskDao read methods, built from a common filter on status,
 * type and title plus a condition comparing a task's due day with today. The :status, :type and
 * :query placeholders bind to the DAO parameters of the same names. Due-day checks turn the
 * millisecond dueAt into seconds and then into a calendar date, so they compare UTC days: for
 * example, dueAt 1700000000000 becomes 1700000000 seconds and then that instant's UTC date. Every
 * ordering ends with id DESC as a tie-breaker.
 */
package com.hubspot.android.sales.tasks.data.database.dao

object TaskDaoConstants {
    private const val STANDARD_SELECT =
        "SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query"

    private const val DATE_IS_LESS_THAN_TODAY =
        "date(datetime(dueAt / 1000 , 'unixepoch')) < date('now')"

    private const val DATE_IS_MORE_THAN_TODAY =
        "date(datetime(dueAt / 1000 , 'unixepoch')) > date('now')"

    private const val DATE_IS_TODAY =
        "date(datetime(dueAt / 1000 , 'unixepoch')) = date('now')"

    private const val SELECT_TODAY_ASC =
        "$STANDARD_SELECT AND $DATE_IS_TODAY ORDER BY priority ASC, dueAt ASC, id DESC"

    private const val SELECT_BEFORE_TODAY_DESC =
        "$STANDARD_SELECT AND $DATE_IS_LESS_THAN_TODAY ORDER BY priority ASC, dueAt DESC, id DESC"

    /**
     * Joins two halves with UNION ALL, and both halves use the same bound parameters: tasks due
     * today ordered by ascending due time, and overdue tasks ordered by descending due time so the
     * most recently missed come first.
     */
    const val QUERY_DUE_TASK_ORDER_BY_DUE_DATE =
        "SELECT * FROM" +
                " (SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND $DATE_IS_TODAY ORDER BY dueAt ASC, id DESC)" +
                " UNION ALL" +
                " SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND $DATE_IS_LESS_THAN_TODAY ORDER BY dueAt DESC, id DESC)" +
                " "

    const val QUERY_DUE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE =
        "SELECT * FROM" +
                " (SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND $DATE_IS_TODAY ORDER BY priority ASC, dueAt ASC, id DESC)" +
                " UNION ALL" +
                " SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND $DATE_IS_LESS_THAN_TODAY ORDER BY priority ASC, dueAt DESC, id DESC)"

    const val QUERY_TASK_ORDER_BY_COMPLETION_DATE =
        "SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query ORDER BY completionDate DESC, id DESC"

    const val QUERY_FUTURE_TASK_ORDER_BY_DUE_DATE =
        "SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND $DATE_IS_MORE_THAN_TODAY ORDER BY dueAt ASC, id DESC"

    const val QUERY_FUTURE_TASK_ORDER_BY_PRIORITY_AND_DUE_DATE =
        "SELECT * FROM TaskDbModel WHERE status IN (:status) AND type IN (:type) AND title LIKE :query AND $DATE_IS_MORE_THAN_TODAY ORDER BY priority ASC, dueAt ASC, id DESC"
}
