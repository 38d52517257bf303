package com.lanvavio.zenvovan.roomsql.dao

import O.f_2
import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import com.lanvavio.zenvovan.manager.historicalRecord.RecordList

/**
 * DAO implementation tied to the RoomDatabase given at construction; its state is that database
 * and the insertion adapter built in init.
 */
public class RecordDao_Impl(
  __db: RoomDatabase,
) : RecordDao {
  /**
   * The database that getLatestRecords calls b() and n() on; it is assigned once in init and never
   * replaced.
   */
  val __db: RoomDatabase

  val __insertionAdapterOfRecordList: EntityInsertionAdapter<RecordList>

  /**
   * Every object created here receives the constructor parameter __db, which is the same instance
   * stored in the field on the next line.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfRecordList = object : EntityInsertionAdapter<RecordList>(__db) {
      // INSERT OR REPLACE means a row that conflicts on a unique or primary key is deleted and the
      // new one is inserted, so no conflict error is raised. The 43rd placeholder is wrapped in
      // nullif(?, 0), which turns a bound 0 into NULL. For example, timestamp 0 stores NULL in id,
      // while timestamp 1234 stores 1234. If id is an INTEGER PRIMARY KEY, SQLite replaces that
      // NULL with a new rowid.
      public override fun a(): String = "INSERT OR REPLACE INTO `todo_model` (`text`,`Jobtext`,`JobValue`,`Regiontext`,`RegionValue`,`applyTime`,`applyTimeText`,`workExpTotal`,`workExpTotalText`,`education`,`educationText`,`grade`,`gradeText`,`employmentStatus`,`employmentStatusText`,`resumeUpdate`,`resumeUpdateText`,`location`,`locationText`,`language`,`languageText`,`expertise`,`expertiseText`,`driverLicense`,`driverLicenseText`,`workPeriod`,`workPeriodText`,`fastestWorkingDay`,`fastestWorkingDayText`,`resumeStatus`,`hideTalkedTalent`,`keyWord`,`jobIdentity`,`jobIdentityText`,`gender`,`genderText`,`ageMin`,`ageMax`,`workExpDetailListValue`,`workExpDetailListText`,`workExpDetailYear`,`html_url`,`id`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)"

      // Fills the statement from one RecordList. Each index n pairs with the nth column listed in
      // a(), so index 1 is text, index 42 is html_url and index 44 is timestamp. Each string
      // property goes through a null check that picks v0 or r with the same index. Only timestamp
      // at index 43 is passed without a check.
      public override fun b(statement: f_2, `value`: RecordList) {
        if (value.text == null) {
          // A null text takes this branch at index 1. Every later property repeats the same
          // two-way choice with its own index.
          statement.v0(1)
        } else {
          statement.r(1, value.text)
        }
        if (value.jobText == null) {
          statement.v0(2)
        } else {
          statement.r(2, value.jobText)
        }
        if (value.jobValue == null) {
          statement.v0(3)
        } else {
          statement.r(3, value.jobValue)
        }
        if (value.regionText == null) {
          statement.v0(4)
        } else {
          statement.r(4, value.regionText)
        }
        if (value.regionValue == null) {
          statement.v0(5)
        } else {
          statement.r(5, value.regionValue)
        }
        if (value.applyTime == null) {
          statement.v0(6)
        } else {
          statement.r(6, value.applyTime)
        }
        if (value.applyTimeText == null) {
          statement.v0(7)
        } else {
          statement.r(7, value.applyTimeText)
        }
        if (value.workExpTotal == null) {
          statement.v0(8)
        } else {
          statement.r(8, value.workExpTotal)
        }
        if (value.workExpTotalText == null) {
          statement.v0(9)
        } else {
          statement.r(9, value.workExpTotalText)
        }
        if (value.education == null) {
          statement.v0(10)
        } else {
          statement.r(10, value.education)
        }
        if (value.educationText == null) {
          statement.v0(11)
        } else {
          statement.r(11, value.educationText)
        }
        if (value.grade == null) {
          statement.v0(12)
        } else {
          statement.r(12, value.grade)
        }
        if (value.gradeText == null) {
          statement.v0(13)
        } else {
          statement.r(13, value.gradeText)
        }
        if (value.employmentStatus == null) {
          statement.v0(14)
        } else {
          statement.r(14, value.employmentStatus)
        }
        if (value.employmentStatusText == null) {
          statement.v0(15)
        } else {
          statement.r(15, value.employmentStatusText)
        }
        if (value.resumeUpdate == null) {
          statement.v0(16)
        } else {
          statement.r(16, value.resumeUpdate)
        }
        if (value.resumeUpdateText == null) {
          statement.v0(17)
        } else {
          statement.r(17, value.resumeUpdateText)
        }
        if (value.location == null) {
          statement.v0(18)
        } else {
          statement.r(18, value.location)
        }
        if (value.locationText == null) {
          statement.v0(19)
        } else {
          statement.r(19, value.locationText)
        }
        if (value.language == null) {
          statement.v0(20)
        } else {
          statement.r(20, value.language)
        }
        if (value.languageText == null) {
          statement.v0(21)
        } else {
          statement.r(21, value.languageText)
        }
        if (value.expertise == null) {
          statement.v0(22)
        } else {
          statement.r(22, value.expertise)
        }
        if (value.expertiseText == null) {
          statement.v0(23)
        } else {
          statement.r(23, value.expertiseText)
        }
        if (value.driverLicense == null) {
          statement.v0(24)
        } else {
          statement.r(24, value.driverLicense)
        }
        if (value.driverLicenseText == null) {
          statement.v0(25)
        } else {
          statement.r(25, value.driverLicenseText)
        }
        if (value.workPeriod == null) {
          statement.v0(26)
        } else {
          statement.r(26, value.workPeriod)
        }
        if (value.workPeriodText == null) {
          statement.v0(27)
        } else {
          statement.r(27, value.workPeriodText)
        }
        if (value.fastestWorkingDay == null) {
          statement.v0(28)
        } else {
          statement.r(28, value.fastestWorkingDay)
        }
        if (value.fastestWorkingDayText == null) {
          statement.v0(29)
        } else {
          statement.r(29, value.fastestWorkingDayText)
        }
        // Indices 30 to 33 hold resumeStatus, hideTalkedTalent, keyWord and jobIdentity. Of these,
        // only jobIdentity has a Text column right after it, so the value/text pairing used
        // elsewhere does not apply here.
        if (value.resumeStatus == null) {
          statement.v0(30)
        } else {
          statement.r(30, value.resumeStatus)
        }
        if (value.hideTalkedTalent == null) {
          statement.v0(31)
        } else {
          statement.r(31, value.hideTalkedTalent)
        }
        if (value.keyWord == null) {
          statement.v0(32)
        } else {
          statement.r(32, value.keyWord)
        }
        if (value.jobIdentity == null) {
          statement.v0(33)
        } else {
          statement.r(33, value.jobIdentity)
        }
        if (value.jobIdentityText == null) {
          statement.v0(34)
        } else {
          statement.r(34, value.jobIdentityText)
        }
        if (value.gender == null) {
          statement.v0(35)
        } else {
          statement.r(35, value.gender)
        }
        if (value.genderText == null) {
          statement.v0(36)
        } else {
          statement.r(36, value.genderText)
        }
        if (value.ageMin == null) {
          statement.v0(37)
        } else {
          statement.r(37, value.ageMin)
        }
        if (value.ageMax == null) {
          statement.v0(38)
        } else {
          statement.r(38, value.ageMax)
        }
        // Indices 39 to 41 are the last three columns before html_url. Inserting a new column
        // before them would shift every index from that point on.
        if (value.workExpDetailListValue == null) {
          statement.v0(39)
        } else {
          statement.r(39, value.workExpDetailListValue)
        }
        if (value.workExpDetailListText == null) {
          statement.v0(40)
        } else {
          statement.r(40, value.workExpDetailListText)
        }
        if (value.workExpDetailYear == null) {
          statement.v0(41)
        } else {
          statement.r(41, value.workExpDetailYear)
        }
        // Index 42 lines up with the html_url column, so that column stores remark.
        if (value.remark == null) {
          statement.v0(42)
        } else {
          statement.r(42, value.remark)
        }
        // Index 43 is the nullif(?, 0) slot, so timestamp is written into the id column, and a
        // timestamp of 0 arrives there as NULL.
        statement.O(43, value.timestamp)
        // timestampText takes index 44, the column named timestamp. This is the last placeholder,
        // so the 44 indices and 44 columns stay in step.
        if (value.timestampText == null) {
          statement.v0(44)
        } else {
          statement.r(44, value.timestampText)
        }
      }
    }
    object : EntityDeletionOrUpdateAdapter<RecordList>(__db) {
      public override fun a(): String = "UPDATE OR ABORT `todo_model` SET `text` = ?,`Jobtext` = ?,`JobValue` = ?,`Regiontext` = ?,`RegionValue` = ?,`applyTime` = ?,`applyTimeText` = ?,`workExpTotal` = ?,`workExpTotalText` = ?,`education` = ?,`educationText` = ?,`grade` = ?,`gradeText` = ?,`employmentStatus` = ?,`employmentStatusText` = ?,`resumeUpdate` = ?,`resumeUpdateText` = ?,`location` = ?,`locationText` = ?,`language` = ?,`languageText` = ?,`expertise` = ?,`expertiseText` = ?,`driverLicense` = ?,`driverLicenseText` = ?,`workPeriod` = ?,`workPeriodText` = ?,`fastestWorkingDay` = ?,`fastestWorkingDayText` = ?,`resumeStatus` = ?,`hideTalkedTalent` = ?,`keyWord` = ?,`jobIdentity` = ?,`jobIdentityText` = ?,`gender` = ?,`genderText` = ?,`ageMin` = ?,`ageMax` = ?,`workExpDetailListValue` = ?,`workExpDetailListText` = ?,`workExpDetailYear` = ?,`html_url` = ?,`id` = ?,`timestamp` = ? WHERE `id` = ?"
    }
    object : SharedSQLiteStatement(__db) {
      public override fun a(): String {
        val _query: String = "DELETE FROM todo_model WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * Returns at most five records, highest id first. The id column receives each record's timestamp
   * on insert, so this picks the rows with the largest stored ids. With ids 1 to 7 present, the
   * list holds 7, 6, 5, 4, 3. An empty table never enters the loop and gives an empty list.
   */
  public override fun getLatestRecords(): ArrayList<RecordList> {
    val _sql: String = "select * from todo_model ORDER BY id DESC LIMIT 5"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.d(0, _sql)
    this.__db.b()
    // The cursor is opened before the try. If opening throws, there is nothing to close; once the
    // cursor exists, the finally block always closes it.
    val _cursor: Cursor = this.__db.n(_statement)
    try {
      // Each of the 44 indices is computed once, from a column name, before any row is read. The
      // loop then reuses them for every row.
      val _cursorIndexOfText: Int = CursorUtil.a(_cursor, "text")
      val _cursorIndexOfJobText: Int = CursorUtil.a(_cursor, "Jobtext")
      val _cursorIndexOfJobValue: Int = CursorUtil.a(_cursor, "JobValue")
      val _cursorIndexOfRegionText: Int = CursorUtil.a(_cursor, "Regiontext")
      val _cursorIndexOfRegionValue: Int = CursorUtil.a(_cursor, "RegionValue")
      val _cursorIndexOfApplyTime: Int = CursorUtil.a(_cursor, "applyTime")
      val _cursorIndexOfApplyTimeText: Int = CursorUtil.a(_cursor, "applyTimeText")
      val _cursorIndexOfWorkExpTotal: Int = CursorUtil.a(_cursor, "workExpTotal")
      val _cursorIndexOfWorkExpTotalText: Int = CursorUtil.a(_cursor, "workExpTotalText")
      val _cursorIndexOfEducation: Int = CursorUtil.a(_cursor, "education")
      val _cursorIndexOfEducationText: Int = CursorUtil.a(_cursor, "educationText")
      val _cursorIndexOfGrade: Int = CursorUtil.a(_cursor, "grade")
      val _cursorIndexOfGradeText: Int = CursorUtil.a(_cursor, "gradeText")
      val _cursorIndexOfEmploymentStatus: Int = CursorUtil.a(_cursor, "employmentStatus")
      val _cursorIndexOfEmploymentStatusText: Int = CursorUtil.a(_cursor, "employmentStatusText")
      val _cursorIndexOfResumeUpdate: Int = CursorUtil.a(_cursor, "resumeUpdate")
      val _cursorIndexOfResumeUpdateText: Int = CursorUtil.a(_cursor, "resumeUpdateText")
      val _cursorIndexOfLocation: Int = CursorUtil.a(_cursor, "location")
      val _cursorIndexOfLocationText: Int = CursorUtil.a(_cursor, "locationText")
      val _cursorIndexOfLanguage: Int = CursorUtil.a(_cursor, "language")
      val _cursorIndexOfLanguageText: Int = CursorUtil.a(_cursor, "languageText")
      val _cursorIndexOfExpertise: Int = CursorUtil.a(_cursor, "expertise")
      val _cursorIndexOfExpertiseText: Int = CursorUtil.a(_cursor, "expertiseText")
      val _cursorIndexOfDriverLicense: Int = CursorUtil.a(_cursor, "driverLicense")
      val _cursorIndexOfDriverLicenseText: Int = CursorUtil.a(_cursor, "driverLicenseText")
      val _cursorIndexOfWorkPeriod: Int = CursorUtil.a(_cursor, "workPeriod")
      val _cursorIndexOfWorkPeriodText: Int = CursorUtil.a(_cursor, "workPeriodText")
      val _cursorIndexOfFastestWorkingDay: Int = CursorUtil.a(_cursor, "fastestWorkingDay")
      val _cursorIndexOfFastestWorkingDayText: Int = CursorUtil.a(_cursor, "fastestWorkingDayText")
      val _cursorIndexOfResumeStatus: Int = CursorUtil.a(_cursor, "resumeStatus")
      val _cursorIndexOfHideTalkedTalent: Int = CursorUtil.a(_cursor, "hideTalkedTalent")
      val _cursorIndexOfKeyWord: Int = CursorUtil.a(_cursor, "keyWord")
      val _cursorIndexOfJobIdentity: Int = CursorUtil.a(_cursor, "jobIdentity")
      val _cursorIndexOfJobIdentityText: Int = CursorUtil.a(_cursor, "jobIdentityText")
      val _cursorIndexOfGender: Int = CursorUtil.a(_cursor, "gender")
      val _cursorIndexOfGenderText: Int = CursorUtil.a(_cursor, "genderText")
      val _cursorIndexOfAgeMin: Int = CursorUtil.a(_cursor, "ageMin")
      val _cursorIndexOfAgeMax: Int = CursorUtil.a(_cursor, "ageMax")
      val _cursorIndexOfWorkExpDetailListValue: Int = CursorUtil.a(_cursor, "workExpDetailListValue")
      val _cursorIndexOfWorkExpDetailListText: Int = CursorUtil.a(_cursor, "workExpDetailListText")
      val _cursorIndexOfWorkExpDetailYear: Int = CursorUtil.a(_cursor, "workExpDetailYear")
      // html_url feeds remark, id feeds timestamp, and timestamp feeds timestampText. This mirrors
      // where b() stores those three properties.
      val _cursorIndexOfRemark: Int = CursorUtil.a(_cursor, "html_url")
      val _cursorIndexOfTimestamp: Int = CursorUtil.a(_cursor, "id")
      val _cursorIndexOfTimestampText: Int = CursorUtil.a(_cursor, "timestamp")
      // Pre-sized with the cursor's row count, which the LIMIT keeps at five or fewer.
      val _result: ArrayList<RecordList> = ArrayList<RecordList>(_cursor.count)
      // Each pass advances to the next row and builds a fresh RecordList. The loop ends when
      // moveToNext reports no further row.
      while (_cursor.moveToNext()) {
        val _item: RecordList
        // A new object per row, so no two entries in the result share an instance.
        _item = RecordList()
        // A NULL column fails on the entity's non-null properties.
        val _tmpText: String?
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText)
        }
        // The first NULL met by any !! throws out of the whole method. Items already built are
        // dropped and no partial list is returned, but the finally block still closes the cursor.
        _item.text = _tmpText!!
        val _tmpJobText: String?
        if (_cursor.isNull(_cursorIndexOfJobText)) {
          _tmpJobText = null
        } else {
          _tmpJobText = _cursor.getString(_cursorIndexOfJobText)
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
        if (_cursor.isNull(_cursorIndexOfRegionText)) {
          _tmpRegionText = null
        } else {
          _tmpRegionText = _cursor.getString(_cursorIndexOfRegionText)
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
        // remark is the only string property assigned without !!, so a NULL html_url is kept as
        // null instead of ending the read.
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark)
        }
        // The id column is read with getLong straight into timestamp, with no isNull check before
        // it.
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        val _tmpTimestampText: String?
        if (_cursor.isNull(_cursorIndexOfTimestampText)) {
          _tmpTimestampText = null
        } else {
          _tmpTimestampText = _cursor.getString(_cursorIndexOfTimestampText)
        }
        // timestampText comes from the column named timestamp and, like the other !! assignments,
        // rejects NULL.
        _item.timestampText = _tmpTimestampText!!
        // The item is added only after all 44 properties are set, so the list never holds a
        // half-filled record.
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs whether the loop completes or a !! throws. The cursor is closed first, then
      // _statement.f() is called.
      _cursor.close()
      _statement.f()
    }
  }
}
