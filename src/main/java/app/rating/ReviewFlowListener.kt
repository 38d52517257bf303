package app.rating

import I8.c_2
import I8.g_2
import I8.h_2
import I8.j
import I8.z_2
import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import j9.a_2
import j9.d_2
import j9.e_2
import v.G_2

class ReviewFlowListener(
    val owner:AskScoreManager,
    val reviewManager:e_2
) : c_2<a_2> {
    override fun d(request: g_2<a_2>) {
        // A failed request is ignored and no review flow is started.
        if (request.n()) {
            // We can get the ReviewInfo object & launch the review flow
            val reviewInfo: a_2 = request.j()
            val flow: z_2<Void>
            // When b() is true, no review screen is launched and a completed task is used instead.
            if (reviewInfo.b()) {
                flow = j.e<Void>(null)
            } else {
                val activity = owner.activity
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                // Passes the activity's system UI visibility so the wrapper screen matches the
                // current window look.
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)

                val dummyReceiver = h_2<Void>()
                // Results from the wrapper activity go to dummyReceiver, whose task becomes the
                // flow.
                val resultReceiver = d_2(reviewManager.b, dummyReceiver)

                intent.putExtra("result_receiver", resultReceiver)
                activity.startActivity(intent)

                flow = dummyReceiver.a
            }

            // The same completion listener is attached whichever branch produced the flow.
            flow.b(G_2())
        }
    }
}
