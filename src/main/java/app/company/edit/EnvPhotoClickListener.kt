/*
 * Forwards a tap to the adapter's companyEnvOnClick with the position given at construction.
 */
package app.company.edit

import android.view.View

class EnvPhotoClickListener(val adapter: EnvPhotoPagerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.companyEnvOnClick.onPositionSelected(position)
    }
}
