package listener

import android.view.View
import com.lanvavio.zenvovan.view.jobs.viewHolder.VacanciesPreviewContactViewHolder
import vacancies.preview.ContactType
import vacancies.preview.VacanciesPreviewContactData

/**
 * A contact row of the job preview: an address (interview or contact address) opens the map
 * through the holder's address handler; the other rows only show their text.
 */
class ContactClickListener(
    private val contactData: VacanciesPreviewContactData,
    private val holder: VacanciesPreviewContactViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (contactData.contactType == ContactType.INTERVIEW_ADDRESS || contactData.contactType == ContactType.ADDRESS) {
            holder.contactInterface.onAddressClick(contactData.content)
        }
    }
}
