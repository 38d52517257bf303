/*
 * Drives MessageAdapter inside a RecyclerView on a Robolectric activity and checks the view holder
 * class picked for each message, along with the visibility of the contact card's arrow. Each test
 * sets the adapter's callback, interviewData, reportClickStyle and messages, then lays the list
 * out at a fixed size so that the rows bind. Callbacks go to a dynamic proxy that records method
 * names, so a test can assert which callback a tap reached and that binding itself fired none.
 * setContactTalentType changes the card after its first bind, and a second layout pass is needed
 * before the redrawn row can be read.
 */
package app.messages

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.MessagesCallBack
import app.zenvovan.listeners.AvatarViewHolder
import app.zenvovan.listeners.MessageMenuViewHolder
import app.zenvovan.listeners.SectionViewHolder
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import android.widget.FrameLayout
import java.time.Duration

/**
 * The chat's message list: which row a message gets, and the contact card's arrow.
 */
@RunWith(RobolectricTestRunner::class)
class MessageAdapterTest {

    /**
     * The three opening messages differ only in send_by_who ("1", "2", "3"), and each value maps
     * to its own holder class: avatar, menu and section.
     */
    @Test
    fun rowsFollowTheSenderAndTheContactCardShowsItsArrowOnlyForAnInvite() {
        // setup() drives the activity to resumed, so the list set as its content view sits in a
        // live window.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val adapter = MessageAdapter()
        // Every interface method lands in this lambda, which records the name and returns null;
        // that works for Unit methods, but a MessagesCallBack method returning a primitive would
        // throw on unboxing.
        adapter.messagesCallBack = Proxy.newProxyInstance(
            MessagesCallBack::class.java.classLoader, arrayOf(MessagesCallBack::class.java)
        ) { _, method, _ -> calls += method.name; null } as MessagesCallBack
        // Set before the adapter is attached, so the very first bind already sees these values.
        adapter.interviewData = ""
        adapter.reportClickStyle = "1"
        // Assigning messages replaces the list; the fourth message is then added with add() and no
        // notify call, and it still counts because the adapter is only attached further down.
        adapter.messages = arrayListOf(
            MessagesResult.MessagesData(id = 1, content = "您好，我想應徵", content_type = 1, send_by_who = "1"),
            MessagesResult.MessagesData(id = 2, content = "歡迎來面試", content_type = 1, send_by_who = "2"),
            MessagesResult.MessagesData(
                id = 3, content = "聯繫此人才", content_type = 0, send_by_who = "3",
                parameter = MessagesResult.Parameter(app_style = "5")
            ),
        )
        // The contact-card rule reads content_type 6 with app_style "5".
        adapter.messages.add(
            MessagesResult.MessagesData(id = 4, content = "邀請", content_type = 6, parameter = MessagesResult.Parameter(app_style = "5"))
        )
        // The adapter is attached only after the message list is final, so the first layout binds
        // all four rows.
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        list.adapter = adapter
        // Idling first runs any posted work, such as a pending notify. The exact 1080x4000 measure
        // then lets LinearLayoutManager place the rows; rows falling outside that height would get
        // no holder, and findViewHolderForAdapterPosition would return null.
        fun layOut() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        layOut()

        // A talent's text is the left row with the avatar, the company's own text the right row,
        // and a system text from sender "3" the section row.
        assertTrue(list.findViewHolderForAdapterPosition(0) is AvatarViewHolder)
        // A wrong holder type fails here with a ClassCastException instead of an assertion
        // message.
        val sent = list.findViewHolderForAdapterPosition(1) as MessageMenuViewHolder
        assertEquals("歡迎來面試", sent.binding.content.text.toString())
        val card = list.findViewHolderForAdapterPosition(2) as SectionViewHolder
        assertEquals(View.GONE, card.binding.content.visibility)
        assertEquals("聯繫此人才", card.binding.title.text.toString())
        assertEquals(View.GONE, card.binding.next.visibility)

        // Contact type "3" is an invite: the redrawn card shows its arrow.
        adapter.setContactTalentType("3", true)
        // Without a fresh layout the holder found would still show the bind from before
        // setContactTalentType.
        layOut()
        val redrawn = list.findViewHolderForAdapterPosition(2) as SectionViewHolder
        assertEquals(View.VISIBLE, redrawn.binding.next.visibility)
        redrawn.binding.cardviewNext.performClick()
        // calls has gathered every callback since the proxy was set, so an exact one-element list
        // also proves that binding rows made no callback calls.
        assertEquals(listOf("contactTalentClicked"), calls)
    }

    /** A contact card with no greeting row in the chat still shows its arrow once the contact type is an invite. */
    @Test
    fun theContactCardShowsItsArrowForAnInviteWithoutAGreetingRow() {
        // Only the contact card is in the list, and setContactTalentType runs before any layout,
        // so the arrow must come right on the card's first bind.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = MessageAdapter()
        adapter.messagesCallBack = Proxy.newProxyInstance(
            MessagesCallBack::class.java.classLoader, arrayOf(MessagesCallBack::class.java)
        ) { _, _, _ -> null } as MessagesCallBack
        adapter.interviewData = ""
        adapter.reportClickStyle = "1"
        adapter.messages = arrayListOf(
            MessagesResult.MessagesData(
                id = 3, content = "聯繫此人才", content_type = 0, send_by_who = "3",
                parameter = MessagesResult.Parameter(app_style = "5")
            ),
        )
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        list.adapter = adapter

        adapter.setContactTalentType("3", true)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val card = list.findViewHolderForAdapterPosition(0) as SectionViewHolder
        assertEquals(View.VISIBLE, card.binding.next.visibility)
    }

    /** A company row that showed a reply, rebound for a plain message, starts no reply on a tap. */
    @Test
    fun aRowReboundForAPlainMessageStartsNoReplyOnATap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val adapter = MessageAdapter()
        adapter.messagesCallBack = Proxy.newProxyInstance(
            MessagesCallBack::class.java.classLoader, arrayOf(MessagesCallBack::class.java)
        ) { _, method, _ -> calls += method.name; null } as MessagesCallBack
        adapter.interviewData = ""
        adapter.reportClickStyle = "1"
        adapter.messages = arrayListOf(
            MessagesResult.MessagesData(id = 1, content = "好的", content_type = 1, send_by_who = "2", replyContent = "明天可以面試嗎？"),
            MessagesResult.MessagesData(id = 2, content = "歡迎來面試", content_type = 1, send_by_who = "2"),
        )
        // The holder is created straight from the adapter with row 0's view type under a detached
        // FrameLayout, with no RecyclerView involved, so the same holder can be bound twice by
        // hand.
        val row = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as MessageMenuViewHolder
        adapter.bindViewHolder(row, 0)
        // Rebinding the holder that showed the reply for message 2, which has no replyContent, is
        // how recycling is reproduced.
        adapter.bindViewHolder(row, 1)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the debounce drops taps in the clock's first second
        row.binding.bubble.performClick()
        // Only replyMessage is checked; any other callback the tap may reach is allowed.
        assertEquals(emptyList<String>(), calls.filter { it == "replyMessage" })
    }
}
