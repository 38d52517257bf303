/*
 * Stores job ids and the current folder in the "ds-preferences" file. Each call creates a
 * SharedPreferencesManager from the application instance.
 */
package com.lanvavio.zenvovan.storage

import com.lanvavio.zenvovan.ServiceTalentApplication

object ApplyCollectVisitManager {

    fun setRecommendJobId(jobID: String) {
        val prefs = SharedPreferencesManager(ServiceTalentApplication.instance)
        prefs.putString2("recommend_job_id", jobID)
    }

    fun setVisitJobId(jobID: String) {
        val prefs = SharedPreferencesManager(ServiceTalentApplication.instance)
        prefs.putString2("visit_job_id", jobID)
    }

    fun setApplyJobId(applyId: String) {
        val prefs = SharedPreferencesManager(ServiceTalentApplication.instance)
        prefs.putString2("apply_job_id", applyId)
    }

    fun saveFolder(folderId: String, folderName: String) {
        val prefs = SharedPreferencesManager(ServiceTalentApplication.instance)
        // The id and the name are written in two separate applied edits, not one.
        prefs.putString2("folder_id", folderId)
        prefs.putString2("folder_name", folderName)
    }

    fun getFolderId(): String? {
        val prefs = SharedPreferencesManager(ServiceTalentApplication.instance)
        // Returns "0" when no folder has been saved.
        return prefs.preferences.getString("folder_id", "0")
    }

}
