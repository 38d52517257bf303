package app.todo.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList

/**
 * Insertion adapter of TodoDaoImpl: binds a RecordList to the columns of todo_model, in the order
 * that TodoDaoImpl reads them back (label to html_url, timeStamp to id, remark to timestamp).
 */
class TodoInsertionAdapter(db: RoomDatabase) : EntityInsertionAdapter<RecordList>(db) {

    /**
     * Placeholders 1 to 41 are the search fields, and 42 to 44 are html_url, id and timestamp.
     * Only the id placeholder is wrapped in nullif, and the value list in bind must keep this
     * column order.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `todo_model` (`text`,`Jobtext`,`JobValue`,`Regiontext`,`RegionValue`,`applyTime`,`applyTimeText`,`workExpTotal`,`workExpTotalText`,`education`,`educationText`,`grade`,`gradeText`,`employmentStatus`,`employmentStatusText`,`resumeUpdate`,`resumeUpdateText`,`location`,`locationText`,`language`,`languageText`,`expertise`,`expertiseText`,`driverLicense`,`driverLicenseText`,`workPeriod`,`workPeriodText`,`fastestWorkingDay`,`fastestWorkingDayText`,`resumeStatus`,`hideTalkedTalent`,`keyWord`,`jobIdentity`,`jobIdentityText`,`gender`,`genderText`,`ageMin`,`ageMax`,`workExpDetailListValue`,`workExpDetailListText`,`workExpDetailYear`,`html_url`,`id`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)"

    /**
     * EntityInsertionAdapter calls this for each entity before it runs the statement. SQLite
     * parameter indexes start at 1, not 0.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: RecordList) {
        // Each of these 41 values goes to parameter index + 1, so text is parameter 1 and
        // workExpDetailYear is parameter 41. Unlike label below, none of them is checked for null
        // before bindString.
        listOf(
            entity.text, entity.jobText, entity.jobValue, entity.regionText, entity.regionValue,
            entity.applyTime, entity.applyTimeText, entity.workExpTotal, entity.workExpTotalText,
            entity.education, entity.educationText, entity.grade, entity.gradeText,
            entity.employmentStatus, entity.employmentStatusText, entity.resumeUpdate,
            entity.resumeUpdateText, entity.location, entity.locationText, entity.language,
            entity.languageText, entity.expertise, entity.expertiseText, entity.driverLicense,
            entity.driverLicenseText, entity.workPeriod, entity.workPeriodText,
            entity.fastestWorkingDay, entity.fastestWorkingDayText, entity.resumeStatus,
            entity.hideTalkedTalent, entity.keyWord, entity.jobIdentity, entity.jobIdentityText,
            entity.gender, entity.genderText, entity.ageMin, entity.ageMax,
            entity.workExpDetailListValue, entity.workExpDetailListText, entity.workExpDetailYear
        ).forEachIndexed { index, value -> statement.bindString(index + 1, value) }
        val label = entity.label
        // The label is the only field that may be absent. A null label is bound as SQL NULL rather
        // than passed to bindString.
        if (label == null) statement.bindNull(42) else statement.bindString(42, label)
        // A timeStamp of 0 is stored as NULL through nullif, so the row gets a new id.
        statement.bindLong(43, entity.timeStamp)
        // The remark fills the timestamp column, which is parameter 44, the last placeholder.
        statement.bindString(44, entity.remark)
    }
}
