package app.todo.dao

import com.lanvavio.zenvovan.manager.historicalRecord.RecordList

/**
 * The search-history dao of AppDatabase (table todo_model); TodoDaoImpl is its implementation.
 */
interface TodoDao {
    /** The five latest saved searches, newest first. */
    fun getAll(): ArrayList<RecordList>

    /** Saves one search and returns its row id. */
    fun insert(t: RecordList): Long
}
