/*
 * Drives the notes screen under Robolectric against the shared stub server. Each test logs in with
 * the seeded account, opens ViewNotesActivity for a talent through openNotes, and reads the list
 * back by binding adapter rows into fresh view holders. Note text is compared as the rows render
 * it, and for deletes also as the repository returns it, so both the screen and the server are
 * checked. Loads are asynchronous, so each read of the list passes a lambda to
 * ClientLogin.waitFor; takeIf makes the lambda yield null until the condition holds, and the value
 * it finally yields is what gets asserted.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiParameter.CommentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCommentParameter
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.model.source.repository.comment.CommentRepository
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.view.vallaRia.adapter.ViewNotesAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ViewNotesViewHolder
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The notes on a talent (talent 9002 has one seeded note): the list shows them, and a note added in the dialog is saved and listed. */
@RunWith(RobolectricTestRunner::class)
class ViewNotesActivityTest {

    /**
     * Each activity controller a test builds is added here with +=, and closeScreens calls close
     * on the collection after every test.
     */
    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    /**
     * JUnit creates a new instance for each test method, so reset runs once before each test body.
     */
    private val server = StubServer.shared().reset()

    /**
     * A new holder is created with view type 0 and a throwaway FrameLayout parent on every call,
     * then bound to position. Nothing is recycled, so reading a row does not depend on what the
     * RecyclerView has laid out.
     */
    private fun row(adapter: ViewNotesAdapter, position: Int): ViewNotesViewHolder {
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as ViewNotesViewHolder
        adapter.bindViewHolder(holder, position)
        return holder
    }

    /**
     * This returns each row's note text in adapter order. The list is empty until the first load
     * has given the adapter items, and the tests' waitFor lambdas treat that as "not yet".
     */
    private fun notes(adapter: ViewNotesAdapter): List<String> =
        (0 until adapter.itemCount).map { row(adapter, it).binding.noteContent.text.toString() }

    /**
     * Reads talent 9002's notes straight from the repository without going through the screen, so
     * deletes can be checked on the server. blockingFirst waits for the first emission, and the !!
     * requires a body.
     */
    private fun serverNotes(): List<String> = CommentRepository.getInstance()
        .postComments(CommentParameter("9002", "", "", 1, "30")).blockingFirst().body()!!.data.map { it.commit }

    /**
     * Defaults to talent 9002, the talent with the seeded note. setup() takes the activity through
     * create, start and resume. The fragment is then found by its tag, and its RecyclerView
     * adapter is returned together with the activity.
     */
    private fun openNotes(talentId: String = "9002"): Pair<ViewNotesActivity, ViewNotesAdapter> {
        val intent = ViewNotesActivity.newIntent(RuntimeEnvironment.getApplication(), talentId, "", "")
        val activity = Robolectric.buildActivity(ViewNotesActivity::class.java, intent).also { screens += it }.setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ViewNotesFragment") as CommentsFragment
        return activity to fragment.binding!!.recyclerView.adapter as ViewNotesAdapter
    }

    @Test
    fun anAddedNoteIsSavedAndListed() {
        SeededLogin.logIn(server)
        val (activity, adapter) = openNotes()
        // At first the seeded note is the only row.
        assertEquals(listOf("面談表現穩定，可列入店長人選。"), ClientLogin.waitFor { notes(adapter).takeIf { it.isNotEmpty() } })

        val fragment = activity.supportFragmentManager.findFragmentByTag("ViewNotesFragment") as CommentsFragment
        // firstTextView opens the add-note dialog, which is then reached as the latest dialog
        // shown.
        fragment.binding!!.firstTextView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("可安排二面")
        dialog.findViewById<View>(R.id.button_report_confirm)!!.performClick()
        // Saving finishes the screen, and the result code it leaves is RESULT_OK.
        ClientLogin.waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // A second screen loads from the server again, so the new note appearing here shows it was
        // stored. The expected order puts the new note before the seeded one.
        val (_, reopened) = openNotes()
        val listed = ClientLogin.waitFor { notes(reopened).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("可安排二面", "面談表現穩定，可列入店長人選。"), listed)
    }

    /** The arrow above the notes closes the screen with no result (nothing changed). */
    @Test
    fun theBackArrowClosesTheNotes() {
        SeededLogin.logIn(server)
        val (activity, _) = openNotes()
        (activity.supportFragmentManager.findFragmentByTag("ViewNotesFragment") as CommentsFragment).binding!!.secondImageView.performClick()
        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** A note confirmed empty is refused: the screen stays and shows the server's reason. */
    @Test
    fun anEmptyNoteIsRefusedWithTheServersReason() {
        SeededLogin.logIn(server)
        val (activity, adapter) = openNotes()
        ClientLogin.waitFor { notes(adapter).takeIf { it.isNotEmpty() } }

        (activity.supportFragmentManager.findFragmentByTag("ViewNotesFragment") as CommentsFragment).binding!!.firstTextView.performClick()
        // Confirm is clicked without typing, so the edit text is still empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_report_confirm)!!.performClick()
        // The lambda yields the toast text only once it matches, so waitFor keeps polling past any
        // earlier toast.
        ClientLogin.waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == "請輸入備註內容" } }
        assertEquals(false, activity.isFinishing)
    }

    /** The row's delete asks first: cancel keeps the note, the confirm deletes it. */
    @Test
    fun theRowActionAsksThenDeletesTheNote() {
        SeededLogin.logIn(server)
        val (activity, adapter) = openNotes()
        ClientLogin.waitFor { notes(adapter).takeIf { it.isNotEmpty() } }

        val delete = row(adapter, 0).binding.noteName
        // measure(0, 0) measures UNSPECIFIED in both dimensions, so a positive width means the
        // delete control has content to show. A zero-width view could still be clicked here but
        // would not be visible on screen.
        delete.measure(0, 0)
        assertEquals(true, delete.measuredWidth > 0)
        delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.add_comment_delete_cancel)!!.performClick()
        // Runs the main looper for one second of virtual time, so anything the cancel posted has
        // run before the server is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(false, activity.isFinishing)
        // serverNotes reads the repository rather than the adapter, so this checks that the server
        // still holds the note.
        assertEquals(listOf("面談表現穩定，可列入店長人選。"), serverNotes())

        // row builds and binds a new holder on each call, so this click goes to a holder other
        // than the one used above.
        row(adapter, 0).binding.noteName.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.add_comment_delete_confirm)!!.performClick()
        ClientLogin.waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(emptyList<String>(), serverNotes())
    }

    /** The empty page's retry loads the list again: a note saved meanwhile (on another device) is listed. */
    @Test
    fun theRetryLoadsTheNotesAgain() {
        SeededLogin.logIn(server)
        val (activity, adapter) = openNotes()
        ClientLogin.waitFor { notes(adapter).takeIf { it.isNotEmpty() } }
        // The note is posted through the repository rather than the screen, so the open adapter
        // does not know about it until the list is reloaded.
        CommentRepository.getInstance().postCreateComment(CreateCommentParameter("9002", "", "", "已電話聯繫")).blockingFirst()

        val fragment = activity.supportFragmentManager.findFragmentByTag("ViewNotesFragment") as CommentsFragment
        fragment.binding!!.emptyPage.button.performClick()
        // Waiting for exactly two rows passes over the list that still holds only the old note.
        assertEquals(listOf("已電話聯繫", "面談表現穩定，可列入店長人選。"), ClientLogin.waitFor { notes(adapter).takeIf { it.size == 2 } })
    }

    /** A note about an interview (the seeded note is about interview 801) opens that interview's record. */
    @Test
    fun aNoteAboutAnInterviewOpensItsRecord() {
        SeededLogin.logIn(server)
        val (activity, adapter) = openNotes()
        ClientLogin.waitFor { notes(adapter).takeIf { it.isNotEmpty() } }

        row(adapter, 0).binding.noteContentLayout.performClick()
        // nextStartedActivity pops the next intent the shadow recorded, and the interview_id extra
        // is read from that intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ZalmeLinDetail::class.java.name, started.component!!.className)
        assertEquals("801", started.getStringExtra("interview_id"))
    }

    /** A note about an application (the seeded note on 陳怡君's application) opens that application's record. */
    @Test
    fun aNoteAboutAnApplicationOpensItsRecord() {
        SeededLogin.logIn(server)
        val (activity, adapter) = openNotes("9001")
        ClientLogin.waitFor { notes(adapter).takeIf { it.isNotEmpty() } }

        row(adapter, 0).binding.noteContentLayout.performClick()
        // This row starts its screen for a result, so the intent is taken from
        // nextStartedActivityForResult instead.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity::class.java.name, started.component!!.className)
        // The paid plan is turned on before the record screen is built, so its first load already
        // sees it.
        server.setPaidPlan(true)
        val record = Robolectric.buildActivity(com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity::class.java, started).also { screens += it }.setup().get()
        ClientLogin.waitFor { record.binding.name.text.toString().takeIf { it == "陳怡君" } }
    }
}
