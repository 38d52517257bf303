package app.talent

import app.todo.dao.TodoDao
import search.condition.RecordList

/**
 * The DAO is passed in by the caller, so this runnable does not touch AppDatabaseProvider itself.
 */
class ResumeSaveRunnable(
    val recordListDao: TodoDao,
    val fragment: TalentSearchFragment,
) : Runnable {

    /**
     * Runs off the UI thread: TaskRunnable submits it through AsyncTask.execute only when at least
     * one of the job, region or condition counts is above 0.
     */
    override fun run() {
        fragment.run {
            // 创建新的 RecordList 对象
            val newRecordList = RecordList(
                text = searchParams.text,
                Jobtext = searchParams.Jobtext,
                JobValue = searchParams.JobValue,
                Regiontext = searchParams.Regiontext,
                RegionValue = searchParams.RegionValue,
                applyTime = searchParams.applyTime,
                applyTimeText = searchParams.applyTimeText,
                workExpTotal = searchParams.workExpTotal,
                workExpTotalText = searchParams.workExpTotalText,
                education = searchParams.education,
                educationText = searchParams.educationText,
                grade = searchParams.grade,
                gradeText = searchParams.gradeText,
                employmentStatus = searchParams.employmentStatus,
                employmentStatusText = searchParams.employmentStatusText,
                resumeUpdate = searchParams.resumeUpdate,
                resumeUpdateText = searchParams.resumeUpdateText,
                location = searchParams.location,
                locationText = searchParams.locationText,
                language = searchParams.language,
                languageText = searchParams.languageText,
                expertise = searchParams.expertise,
                expertiseText = searchParams.expertiseText,
                driverLicense = searchParams.driverLicense,
                driverLicenseText = searchParams.driverLicenseText,
                workPeriod = searchParams.workPeriod,
                workPeriodText = searchParams.workPeriodText,
                fastestWorkingDay = searchParams.fastestWorkingDay,
                fastestWorkingDayText = searchParams.fastestWorkingDayText,
                resumeStatus = searchParams.resumeStatus,
                hideTalkedTalent = searchParams.hideTalkedTalent,
                keyWord = searchParams.keyWord,
                jobIdentity = searchParams.jobIdentity,
                jobIdentityText = searchParams.jobIdentityText,
                gender = searchParams.gender,
                genderText = searchParams.genderText,
                ageMin = searchParams.ageMin,
                ageMax = searchParams.ageMax,
                workExpDetailListValue = searchParams.workExpDetailListValue,
                workExpDetailListText = searchParams.workExpDetailListText,
                workExpDetailYear = searchParams.workExpDetailYear,
            )

            // The insert comes before getAll, so the reloaded list already contains the new
            // record; talents is replaced rather than merged, and no adapter is notified here.
            newRecordList.let { list ->
                recordListDao.insert(list)
                talents = recordListDao.getAll()
            }
        }
    }
}
