package app.database

import com.lanvavio.zenvovan.manager.historicalRecord.RecordList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The talent-search history: saved through AppDatabaseProvider's database, read back newest first. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryDaoTest {

    private val database = AppDatabaseProvider.buildDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    /** The app saves and reads the history off the main thread (AsyncTask), as Room requires. */
    private fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun savedSearchIsReadBackWithItsConditions() {
        val dao = database.todoDao()
        val id = background { dao.insert(RecordList(text = "司機", Jobtext = "駕駛", JobValue = "2001", ageMin = "20").apply { remark = "2024-05-01" }) }

        val saved = background { dao.getAll() }.single()
        assertEquals(listOf("司機", "駕駛", "2001", "20", "2024-05-01"),
            listOf(saved.text, saved.jobText, saved.jobValue, saved.ageMin, saved.remark))
        assertEquals(id, saved.timeStamp)
        assertNull(saved.label)
    }

    @Test
    fun historyKeepsTheFiveLatestNewestFirst() {
        val dao = database.todoDao()
        background { (1..7).forEach { dao.insert(RecordList(text = "k$it")) } }

        assertEquals(listOf("k7", "k6", "k5", "k4", "k3"), background { dao.getAll() }.map { it.text })
    }
}
