package app.register

import androidx.fragment.app.DialogFragment

/**
 * The dialog CompanyAuditFragment shows once the audit mail is sent, with "company_status" and
 * "status" in its arguments.
 */
class LoadAnimationFragment : DialogFragment()
