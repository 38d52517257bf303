package helper

import app.talent.state.AccountPrefs

/**
 * Keeps the stored careers in step with the careers value an API result brings back.
 */
object CareersApiResultSimpleMotifyHelper {
    fun updateCareers(careers: String) {
        AccountPrefs.instance.saveCareers(careers)
    }
}
