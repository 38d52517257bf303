package app.todo.dao

import android.database.Cursor

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.lanvavio.zenvovan.roomsql.AppDatabase_Impl
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean


/**
 * 實現一個 @Dao
 * */
class TodoDaoImpl(val  __db: AppDatabase_Impl): TodoDao {
    /**
     * Built once in init from the same database handle and reused by every insert call. insert
     * writes through nothing else, and this adapter returns the id used as insert's result.
     */
    val __insertionAdapter: TodoInsertionAdapter

    /**
     * The val has no initializer, so this block gives the adapter its one value before any DAO
     * method can run.
     */
    init {
        this.__insertionAdapter= TodoInsertionAdapter(__db)
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    /**
     * Returns at most five RecordList items, highest id first. Example: with ids 1 to 8 in the
     * table, the list holds ids 8, 7, 6, 5, 4 in that order. With an empty table the loop never
     * runs and an empty list comes back. A NULL in any column copied with !! throws
     * NullPointerException part way through. The finally block still closes the cursor and
     * releases the statement.
     */
    override fun getAll(): ArrayList<RecordList> {
        // Takes a query object from Room's shared pool. The second argument 0 is the number of
        // bind arguments, which matches the SQL having no placeholders. Because the object comes
        // from a pool it must be handed back with release, which the finally block does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "select * from todo_model ORDER BY id DESC LIMIT 5", 0
        )
        // Room's check that this blocking call is not made while a suspending transaction is open;
        // in that case it throws instead of letting the query run.
        __db.assertNotSuspendingTransaction()

        // Runs the SQL and returns a cursor positioned before the first row, which is why the loop
        // below can start with moveToNext. The cursor is opened before the try, so the finally
        // block only deals with a cursor that exists.
        val _cursor: Cursor = __db.query(_statement)
        try {
            //取得各欄位的索引
            val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
            // These names are matched against the columns of the select * result, so they must
            // follow the table's own column names, including this spelling. Any name the result
            // lacks makes getColumnIndexOrThrow throw before a single row is read.
            val _cursorIndexOfJobtext: Int = getColumnIndexOrThrow(_cursor, "Jobtext")
            val _cursorIndexOfJobValue: Int = getColumnIndexOrThrow(_cursor, "JobValue")
            val _cursorIndexOfRegiontext: Int = getColumnIndexOrThrow(_cursor, "Regiontext")
            val _cursorIndexOfRegionValue: Int = getColumnIndexOrThrow(_cursor, "RegionValue")
            val _cursorIndexOfApplyTime: Int = getColumnIndexOrThrow(_cursor, "applyTime")
            val _cursorIndexOfApplyTimeText: Int = getColumnIndexOrThrow(_cursor, "applyTimeText")
            val _cursorIndexOfWorkExpTotal: Int = getColumnIndexOrThrow(_cursor, "workExpTotal")
            val _cursorIndexOfWorkExpTotalText: Int = getColumnIndexOrThrow(_cursor, "workExpTotalText")
            val _cursorIndexOfEducation: Int = getColumnIndexOrThrow(_cursor, "education")
            val _cursorIndexOfEducationText: Int = getColumnIndexOrThrow(_cursor, "educationText")
            val _cursorIndexOfGrade: Int = getColumnIndexOrThrow(_cursor, "grade")
            val _cursorIndexOfGradeText: Int = getColumnIndexOrThrow(_cursor, "gradeText")
            val _cursorIndexOfEmploymentStatus: Int = getColumnIndexOrThrow(_cursor, "employmentStatus")
            val _cursorIndexOfEmploymentStatusText: Int = getColumnIndexOrThrow(_cursor, "employmentStatusText")
            val _cursorIndexOfResumeUpdate: Int = getColumnIndexOrThrow(_cursor, "resumeUpdate")
            val _cursorIndexOfResumeUpdateText: Int = getColumnIndexOrThrow(_cursor, "resumeUpdateText")
            val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfLocationText: Int = getColumnIndexOrThrow(_cursor, "locationText")
            val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
            val _cursorIndexOfLanguageText: Int = getColumnIndexOrThrow(_cursor, "languageText")
            val _cursorIndexOfExpertise: Int = getColumnIndexOrThrow(_cursor, "expertise")
            val _cursorIndexOfExpertiseText: Int = getColumnIndexOrThrow(_cursor, "expertiseText")
            val _cursorIndexOfDriverLicense: Int = getColumnIndexOrThrow(_cursor, "driverLicense")
            val _cursorIndexOfDriverLicenseText: Int = getColumnIndexOrThrow(_cursor, "driverLicenseText")
            val _cursorIndexOfWorkPeriod: Int = getColumnIndexOrThrow(_cursor, "workPeriod")
            val _cursorIndexOfWorkPeriodText: Int = getColumnIndexOrThrow(_cursor, "workPeriodText")
            val _cursorIndexOfFastestWorkingDay: Int = getColumnIndexOrThrow(_cursor, "fastestWorkingDay")
            val _cursorIndexOfFastestWorkingDayText: Int =
                getColumnIndexOrThrow(_cursor, "fastestWorkingDayText")
            val _cursorIndexOfResumeStatus: Int = getColumnIndexOrThrow(_cursor, "resumeStatus")
            val _cursorIndexOfHideTalkedTalent: Int = getColumnIndexOrThrow(_cursor, "hideTalkedTalent")
            val _cursorIndexOfKeyWord: Int = getColumnIndexOrThrow(_cursor, "keyWord")
            val _cursorIndexOfJobIdentity: Int = getColumnIndexOrThrow(_cursor, "jobIdentity")
            val _cursorIndexOfJobIdentityText: Int = getColumnIndexOrThrow(_cursor, "jobIdentityText")
            val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
            val _cursorIndexOfGenderText: Int = getColumnIndexOrThrow(_cursor, "genderText")
            val _cursorIndexOfAgeMin: Int = getColumnIndexOrThrow(_cursor, "ageMin")
            val _cursorIndexOfAgeMax: Int = getColumnIndexOrThrow(_cursor, "ageMax")
            val _cursorIndexOfWorkExpDetailListValue: Int =
                getColumnIndexOrThrow(_cursor, "workExpDetailListValue")
            val _cursorIndexOfWorkExpDetailListText: Int =
                getColumnIndexOrThrow(_cursor, "workExpDetailListText")
            val _cursorIndexOfWorkExpDetailYear: Int = getColumnIndexOrThrow(_cursor, "workExpDetailYear")
            // The html_url column feeds RecordList.label further down.
            val _cursorIndexOfPageTag: Int = getColumnIndexOrThrow(_cursor, "html_url")
            // The id column, which also drives the ORDER BY, is the value that fills timeStamp
            // below.
            val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "id")
            // The timestamp column ends up in remark, not in timeStamp.
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")

            // Presizes the list to the row count the cursor reports, which the LIMIT caps at five,
            // so adding rows never has to grow the backing array.
            val _result = ArrayList<RecordList>(_cursor.count)

            // moveToNext returns false once it passes the last row, which ends the loop. Each pass
            // maps exactly one row, so the list order equals the query order.
            while (_cursor.moveToNext()) {
                // A new RecordList for each row. Reusing one instance would make every list entry
                // the same object, holding the last row's values.
                val _item = RecordList()

                // Each column follows the same three steps: test for SQL NULL, otherwise read the
                // string, then assign with !!. A row whose text is NULL therefore throws at the
                // assignment and stops the whole read, not just that row.
                val _tmpText: String?
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText)
                }
                _item.text= _tmpText!!

                val _tmpJobText: String?
                if (_cursor.isNull(_cursorIndexOfJobtext)) {
                    _tmpJobText = null
                } else {
                    _tmpJobText = _cursor.getString(_cursorIndexOfJobtext)
                }
                _item.jobText = _tmpJobText!!

                val _tmpJobValue: String?
                if (_cursor.isNull(_cursorIndexOfJobValue)) {
                    _tmpJobValue = null
                } else {
                    _tmpJobValue = _cursor.getString(_cursorIndexOfJobValue)
                }
                _item.jobValue = _tmpJobValue!!

                val _tmpRegionText: String?
                if (_cursor.isNull(_cursorIndexOfRegiontext)) {
                    _tmpRegionText = null
                } else {
                    _tmpRegionText = _cursor.getString(_cursorIndexOfRegiontext)
                }
                _item.regionText = _tmpRegionText!!

                val _tmpRegionValue: String?
                if (_cursor.isNull(_cursorIndexOfRegionValue)) {
                    _tmpRegionValue = null
                } else {
                    _tmpRegionValue = _cursor.getString(_cursorIndexOfRegionValue)
                }
                _item.regionValue = _tmpRegionValue!!

                val _tmpApplyTime: String?
                if (_cursor.isNull(_cursorIndexOfApplyTime)) {
                    _tmpApplyTime = null
                } else {
                    _tmpApplyTime = _cursor.getString(_cursorIndexOfApplyTime)
                }
                _item.applyTime = _tmpApplyTime!!

                val _tmpApplyTimeText: String?
                if (_cursor.isNull(_cursorIndexOfApplyTimeText)) {
                    _tmpApplyTimeText = null
                } else {
                    _tmpApplyTimeText = _cursor.getString(_cursorIndexOfApplyTimeText)
                }
                _item.applyTimeText = _tmpApplyTimeText!!

                val _tmpWorkExpTotal: String?
                if (_cursor.isNull(_cursorIndexOfWorkExpTotal)) {
                    _tmpWorkExpTotal = null
                } else {
                    _tmpWorkExpTotal = _cursor.getString(_cursorIndexOfWorkExpTotal)
                }
                _item.workExpTotal = _tmpWorkExpTotal!!

                val _tmpWorkExpTotalText: String?
                if (_cursor.isNull(_cursorIndexOfWorkExpTotalText)) {
                    _tmpWorkExpTotalText = null
                } else {
                    _tmpWorkExpTotalText = _cursor.getString(_cursorIndexOfWorkExpTotalText)
                }
                _item.workExpTotalText = _tmpWorkExpTotalText!!

                val _tmpEducation: String?
                if (_cursor.isNull(_cursorIndexOfEducation)) {
                    _tmpEducation = null
                } else {
                    _tmpEducation = _cursor.getString(_cursorIndexOfEducation)
                }
                _item.education = _tmpEducation!!

                val _tmpEducationText: String?
                if (_cursor.isNull(_cursorIndexOfEducationText)) {
                    _tmpEducationText = null
                } else {
                    _tmpEducationText = _cursor.getString(_cursorIndexOfEducationText)
                }
                _item.educationText = _tmpEducationText!!

                val _tmpGrade: String?
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null
                } else {
                    _tmpGrade = _cursor.getString(_cursorIndexOfGrade)
                }
                _item.grade = _tmpGrade!!

                val _tmpGradeText: String?
                if (_cursor.isNull(_cursorIndexOfGradeText)) {
                    _tmpGradeText = null
                } else {
                    _tmpGradeText = _cursor.getString(_cursorIndexOfGradeText)
                }
                _item.gradeText = _tmpGradeText!!

                val _tmpEmploymentStatus: String?
                if (_cursor.isNull(_cursorIndexOfEmploymentStatus)) {
                    _tmpEmploymentStatus = null
                } else {
                    _tmpEmploymentStatus = _cursor.getString(_cursorIndexOfEmploymentStatus)
                }
                _item.employmentStatus = _tmpEmploymentStatus!!

                val _tmpEmploymentStatusText: String?
                if (_cursor.isNull(_cursorIndexOfEmploymentStatusText)) {
                    _tmpEmploymentStatusText = null
                } else {
                    _tmpEmploymentStatusText = _cursor.getString(_cursorIndexOfEmploymentStatusText)
                }
                _item.employmentStatusText = _tmpEmploymentStatusText!!

                val _tmpResumeUpdate: String?
                if (_cursor.isNull(_cursorIndexOfResumeUpdate)) {
                    _tmpResumeUpdate = null
                } else {
                    _tmpResumeUpdate = _cursor.getString(_cursorIndexOfResumeUpdate)
                }
                _item.resumeUpdate = _tmpResumeUpdate!!

                val _tmpResumeUpdateText: String?
                if (_cursor.isNull(_cursorIndexOfResumeUpdateText)) {
                    _tmpResumeUpdateText = null
                } else {
                    _tmpResumeUpdateText = _cursor.getString(_cursorIndexOfResumeUpdateText)
                }
                _item.resumeUpdateText = _tmpResumeUpdateText!!

                val _tmpLocation: String?
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
                }
                _item.location = _tmpLocation!!

                val _tmpLocationText: String?
                if (_cursor.isNull(_cursorIndexOfLocationText)) {
                    _tmpLocationText = null
                } else {
                    _tmpLocationText = _cursor.getString(_cursorIndexOfLocationText)
                }
                _item.locationText = _tmpLocationText!!

                val _tmpLanguage: String?
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                }
                _item.language = _tmpLanguage!!

                val _tmpLanguageText: String?
                if (_cursor.isNull(_cursorIndexOfLanguageText)) {
                    _tmpLanguageText = null
                } else {
                    _tmpLanguageText = _cursor.getString(_cursorIndexOfLanguageText)
                }
                _item.languageText = _tmpLanguageText!!

                val _tmpExpertise: String?
                if (_cursor.isNull(_cursorIndexOfExpertise)) {
                    _tmpExpertise = null
                } else {
                    _tmpExpertise = _cursor.getString(_cursorIndexOfExpertise)
                }
                _item.expertise = _tmpExpertise!!

                val _tmpExpertiseText: String?
                if (_cursor.isNull(_cursorIndexOfExpertiseText)) {
                    _tmpExpertiseText = null
                } else {
                    _tmpExpertiseText = _cursor.getString(_cursorIndexOfExpertiseText)
                }
                _item.expertiseText = _tmpExpertiseText!!

                val _tmpDriverLicense: String?
                if (_cursor.isNull(_cursorIndexOfDriverLicense)) {
                    _tmpDriverLicense = null
                } else {
                    _tmpDriverLicense = _cursor.getString(_cursorIndexOfDriverLicense)
                }
                _item.driverLicense = _tmpDriverLicense!!

                val _tmpDriverLicenseText: String?
                if (_cursor.isNull(_cursorIndexOfDriverLicenseText)) {
                    _tmpDriverLicenseText = null
                } else {
                    _tmpDriverLicenseText = _cursor.getString(_cursorIndexOfDriverLicenseText)
                }
                _item.driverLicenseText = _tmpDriverLicenseText!!

                val _tmpWorkPeriod: String?
                if (_cursor.isNull(_cursorIndexOfWorkPeriod)) {
                    _tmpWorkPeriod = null
                } else {
                    _tmpWorkPeriod = _cursor.getString(_cursorIndexOfWorkPeriod)
                }
                _item.workPeriod = _tmpWorkPeriod!!

                val _tmpWorkPeriodText: String?
                if (_cursor.isNull(_cursorIndexOfWorkPeriodText)) {
                    _tmpWorkPeriodText = null
                } else {
                    _tmpWorkPeriodText = _cursor.getString(_cursorIndexOfWorkPeriodText)
                }
                _item.workPeriodText = _tmpWorkPeriodText!!

                val _tmpFastestWorkingDay: String?
                if (_cursor.isNull(_cursorIndexOfFastestWorkingDay)) {
                    _tmpFastestWorkingDay = null
                } else {
                    _tmpFastestWorkingDay = _cursor.getString(_cursorIndexOfFastestWorkingDay)
                }
                _item.fastestWorkingDay = _tmpFastestWorkingDay!!

                val _tmpFastestWorkingDayText: String?
                if (_cursor.isNull(_cursorIndexOfFastestWorkingDayText)) {
                    _tmpFastestWorkingDayText = null
                } else {
                    _tmpFastestWorkingDayText = _cursor.getString(_cursorIndexOfFastestWorkingDayText)
                }
                _item.fastestWorkingDayText = _tmpFastestWorkingDayText!!

                val _tmpResumeStatus: String?
                if (_cursor.isNull(_cursorIndexOfResumeStatus)) {
                    _tmpResumeStatus = null
                } else {
                    _tmpResumeStatus = _cursor.getString(_cursorIndexOfResumeStatus)
                }
                _item.resumeStatus = _tmpResumeStatus!!

                val _tmpHideTalkedTalent: String?
                if (_cursor.isNull(_cursorIndexOfHideTalkedTalent)) {
                    _tmpHideTalkedTalent = null
                } else {
                    _tmpHideTalkedTalent = _cursor.getString(_cursorIndexOfHideTalkedTalent)
                }
                _item.hideTalkedTalent = _tmpHideTalkedTalent!!

                val _tmpKeyWord: String?
                if (_cursor.isNull(_cursorIndexOfKeyWord)) {
                    _tmpKeyWord = null
                } else {
                    _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord)
                }
                _item.keyWord = _tmpKeyWord!!

                val _tmpJobIdentity: String?
                if (_cursor.isNull(_cursorIndexOfJobIdentity)) {
                    _tmpJobIdentity = null
                } else {
                    _tmpJobIdentity = _cursor.getString(_cursorIndexOfJobIdentity)
                }
                _item.jobIdentity = _tmpJobIdentity!!

                val _tmpJobIdentityText: String?
                if (_cursor.isNull(_cursorIndexOfJobIdentityText)) {
                    _tmpJobIdentityText = null
                } else {
                    _tmpJobIdentityText = _cursor.getString(_cursorIndexOfJobIdentityText)
                }
                _item.jobIdentityText = _tmpJobIdentityText!!

                val _tmpGender: String?
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender)
                }
                _item.gender = _tmpGender!!

                val _tmpGenderText: String?
                if (_cursor.isNull(_cursorIndexOfGenderText)) {
                    _tmpGenderText = null
                } else {
                    _tmpGenderText = _cursor.getString(_cursorIndexOfGenderText)
                }
                _item.genderText = _tmpGenderText!!

                // The age bounds are read with getString as well, and this method does no parsing
                // on them.
                val _tmpAgeMin: String?
                if (_cursor.isNull(_cursorIndexOfAgeMin)) {
                    _tmpAgeMin = null
                } else {
                    _tmpAgeMin = _cursor.getString(_cursorIndexOfAgeMin)
                }
                _item.ageMin = _tmpAgeMin!!

                val _tmpAgeMax: String?
                if (_cursor.isNull(_cursorIndexOfAgeMax)) {
                    _tmpAgeMax = null
                } else {
                    _tmpAgeMax = _cursor.getString(_cursorIndexOfAgeMax)
                }
                _item.ageMax = _tmpAgeMax!!

                val _tmpWorkExpDetailListValue: String?
                if (_cursor.isNull(_cursorIndexOfWorkExpDetailListValue)) {
                    _tmpWorkExpDetailListValue = null
                } else {
                    _tmpWorkExpDetailListValue = _cursor.getString(_cursorIndexOfWorkExpDetailListValue)
                }
                _item.workExpDetailListValue = _tmpWorkExpDetailListValue!!

                val _tmpWorkExpDetailListText: String?
                if (_cursor.isNull(_cursorIndexOfWorkExpDetailListText)) {
                    _tmpWorkExpDetailListText = null
                } else {
                    _tmpWorkExpDetailListText = _cursor.getString(_cursorIndexOfWorkExpDetailListText)
                }
                _item.workExpDetailListText = _tmpWorkExpDetailListText!!

                val _tmpWorkExpDetailYear: String?
                if (_cursor.isNull(_cursorIndexOfWorkExpDetailYear)) {
                    _tmpWorkExpDetailYear = null
                } else {
                    _tmpWorkExpDetailYear = _cursor.getString(_cursorIndexOfWorkExpDetailYear)
                }
                _item.workExpDetailYear = _tmpWorkExpDetailYear!!

                val _tmpPageTag: String?
                if (_cursor.isNull(_cursorIndexOfPageTag)) {
                    _tmpPageTag = null
                } else {
                    _tmpPageTag = _cursor.getString(_cursorIndexOfPageTag)
                }
                // Unlike the fields above, this one is assigned without !!, so label accepts null
                // and a NULL html_url does not stop the read.
                _item.label = _tmpPageTag

                // No isNull check comes before this read. The value comes from the id column index
                // resolved earlier.
                _item.timeStamp = _cursor.getLong(_cursorIndexOfLastUpdated)

                val _tmpTimestamp: String?
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp)
                }
                // This is the last field set for the row. If timestamp is NULL the !! throws after
                // every earlier field is already set. The exception leaves getAll entirely, so no
                // list is returned at all.
                _item.remark = _tmpTimestamp!!
                // Adding only after every field is set keeps each element of _result fully
                // populated.
                _result.add(_item)
            }

            // Returning from inside the try still runs finally, so the caller gets the list after
            // the cursor is closed. The items hold strings copied out of the cursor, not
            // references into it, so they stay usable afterwards.
            return _result
        } finally {
            _cursor.close() //先關閉 cursor
            _statement.release() //釋放查詢物件
        }
    }

    /**
     * Writes one RecordList and returns the id produced by the insertion adapter. The write is
     * committed only if the adapter call returns normally. Otherwise the exception reaches the
     * caller after the transaction ends without being marked successful, so nothing from this call
     * is kept.
     */
    override fun insert(t: RecordList): Long {
        // Held as the RoomDatabase supertype; the transaction calls below are the ones declared on
        // RoomDatabase.
        val db: RoomDatabase = __db
        // Same guard as in getAll. It runs before beginTransaction, so a rejected call leaves no
        // open transaction that would need ending.
        db.assertNotSuspendingTransaction()
        // 開始交易: 支援 WAL 時使用非獨佔交易
        db.beginTransaction()
        // The try starts only after the transaction is open. If opening it throws, endTransaction
        // is not reached.
        try {
            val id = __insertionAdapter.insertAndReturnId(t) //這裡 插入資料
            // This runs only when the insert returned normally. If the adapter throws, it is
            // skipped and only endTransaction runs, so the transaction ends without this call.
            db.setTransactionSuccessful()
            // Returning here still runs the finally block. Because setTransactionSuccessful has
            // already run, endTransaction commits before the id reaches the caller.
            return id
        } finally {
            // Reached whenever the try has started. It commits when the transaction was marked
            // successful and rolls back otherwise. The beginTransaction above must be matched by
            // exactly one endTransaction, and placing it in finally ensures that match.
            db.endTransaction()
        }
    }


}
