/*
 * A type tag plus an untyped value that each method casts to what it needs: keyframe lists, a
 * LogLevel, a bounded deque, a per-height layout cache, or a FragmentActivity. Calling a method
 * meant for another kind of value throws ClassCastException. Subclasses supply log output, item
 * creation and the talent-opening actions. The style handlers dispatch to those actions, to a
 * login screen, to dialogs or to a toast.
 */
package app.ui2

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.log.LogLevel
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.login.LoginActivity
import holder.ValueHolders
import keyframe.Keyframe
import pool.PoolEntry
import java.util.ArrayDeque

/**
 * Shared base keeping a type tag and a value: keyframe lists, a log level, a bounded queue,
 * cached measured items, or the activity that talent actions are started from.
 */
abstract class TalentActionHandler(val type: Int, var value: Any?) : AnimatableValue {
  /**
   * Logging handlers use tag 4 and store the minimum level to log.
   */
  constructor(level: LogLevel) : this(4, level)

  override fun getKeyframes(): List<Keyframe<*>> {
    return value as (List<Keyframe<*>>)
  }

  /**
   * The value comes from initialValue for the given tag.
   */
  constructor(type : Int) : this(type, initialValue(type))

  override fun isStatic(): Boolean {
    val keyframes = value as List<Keyframe<*>>
    // An empty list counts as static and one keyframe defers to its own isStatic. Two or more
    // keyframes are never static.
    when (keyframes.size) {
      0 -> { return true }
      1 -> {
        val keyframe = keyframes[0]
        return keyframe.isStatic()
      }
    }
    return false
  }

  /**
   * Returns true if [upstream] is among the children of [info], searching nested source infos.
   * A source info without children matches anything.
   */
  fun containsSource(info: SourceInfo, upstream: Any?): Boolean {
    // A null child list matches anything.
    val parent = info.children ?: return true
    for (i in 0 until parent.size) {
      val source = parent[i];
      if (source is SourceLeaf) {
        if (source == upstream) return true
      } else if (source is SourceInfo) {
        if (containsSource(source, upstream)) return true
      }  else {
        // Any child that is neither a leaf nor a nested source info throws IllegalStateException.
        error("Unexpected child source info $source")
      }
    }

    return false
  }

  @Suppress("UNCHECKED_CAST")
  fun getCachedLayoutItems(list: UtilsMenuTwoBinding, lineHeight: Int, widthProvider: Long) : List<Any?> {
    // Results are cached per lineHeight. A later call with the same lineHeight returns the stored
    // list even if widthProvider differs.
    val cachedInstances = value as IntKeyMap<List<Any?>>
    val layout = cachedInstances.get(lineHeight)
    if (layout != null) return layout

    val items = list.getItems(lineHeight)
    val widthProvider = items.map { it.resolve(widthProvider) }
    cachedInstances.put(lineHeight, widthProvider)
    return widthProvider
  }

  abstract fun writeLog(level: LogLevel, message: String)

  fun logDebug(message: String) {
    log(LogLevel.DEBUG, message)
  }

  fun logInfo(message: String) {
    log(LogLevel.INFO, message)
  }

  fun isLoggable(level: LogLevel): Boolean {
    val level1 = value as LogLevel
    // Passes when the stored level compares less than or equal to the requested one.
    return level1.compareTo(level) <= 0
  }

  fun log(level: LogLevel, message: String) {
    if (isLoggable(level)) writeLog(level,  message)
  }

  fun enqueue(message: PoolEntry) {
    // When the queue is full, a new entry is dropped rather than evicting an older one.
    val messageQueue = value as ArrayDeque<PoolEntry>
    // Keep at most 20 queued entries.
    if (messageQueue.size < 20) {
      messageQueue.offer(message)
    }
  }

  fun checkSource(info: SourceInfo?, upstream: Any?) {
    // A null info or upstream skips the search.
    if (info == null || upstream == null) return
    containsSource(info, upstream);
  }

  companion object {
    /**
     * Tag 5 gets a deque sized 20, matching enqueue's cap. Tag 6 gets an empty list, tag 7
     * ValueHolders.of(false) and tag 1 null. Every other tag gets an IntKeyMap.
     */
    private fun initialValue(type: Int): Any? = when (type) {
        5 -> {ArrayDeque<Any>(20)}
        6 -> { mutableListOf<Any?>() }
        7 -> ValueHolders.of(false)
        1 -> null
        else -> IntKeyMap<Any?>()
    }
  }

  abstract fun createItem(
    i1: Int, i2: Int, i3: Int, skeleton: Long
  ): ClickListener

  fun openLogin() {
    val f : FragmentActivity = value as FragmentActivity
    val intent = Intent(f, LoginActivity::class.java)
    // The activity receives the login result under request code 200.
    val i: Intent = Intent(intent)
    f.startActivityForResult(i, 200);
  }

  abstract fun openTalentWithResume(talentId: String, resumeId: String, flag: Boolean)

  abstract fun openTalent(talentId: String, resumeId: String)

  abstract fun openTalentOnly(talentId: String)

  /**
   * With style "1" or "2", z1 true opens the talent alone, while false shows the toast or the
   * unpaid dialog. Style "0" opens with resume and passes z1 on. Unlisted styles do nothing.
   */
  fun handleTalentStyleWithFlag(i: Int, talentId: String, resumeId: String, style: String, z1: Boolean) {
    when (style) {
        "1" -> {
          if(!z1){
            showMessageToast()
          } else {
            openTalentOnly(talentId)
          }
        }
        "2" -> {
          if(!z1){
            showUnpaidDialog()
          } else {
            openTalentOnly(talentId)
          }
        }
        "0" -> {
          openTalentWithResume(talentId, resumeId, z1)
        }
        "3" -> openLogin()
        "4" -> showNoOpenJobDialog()
    }
  }

  fun handleTalentStyle(talentId: String, i: Int, resumeId: String, style: String) {
    // Same mapping without a flag: "1" always shows the toast, and unknown styles are ignored.
    when (style) {
        "1" -> {
            showMessageToast()
        }
        "0" -> {
            openTalent(talentId, resumeId)
        }
        "3" -> openLogin()
        "2" -> showUnpaidDialog()
        "4" -> showNoOpenJobDialog()
    }
  }

  private fun showUnpaidDialog() {
    val f : FragmentActivity = value as FragmentActivity
    val message = f.getString(R.string.us_contact_limit_text)
    NetworkUtils.showUnpaidDialog(f, message)
  }

  fun showMessageToast() {
    val f : FragmentActivity = value as FragmentActivity
    val message = f.getString(R.string.us_public_unable_next_action)
    // Cancels the previous toast stored in ToastHolder so that only the newest one shows.
    val previous = ToastHolder.toast
    previous?.cancel()
    val applicationContext = f.applicationContext
    // Built on the application context and shown centered with zero offset.
    val toast = Toast(applicationContext)
    ToastHolder.toast = toast
    val f0 = LabelBinding.inflate(LayoutInflater.from(applicationContext))
    val binder = MessageUtils.bindToast(f0.title, message, toast)
    val container = f0.container as LinearLayout
    ToastPresenter.bindView(container, binder, toast, container, 0)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
  }

  private fun showNoOpenJobDialog() {
    NetworkUtils.showNoOpenJobDialog(value as FragmentActivity)
  }

  override fun toString(): String {
      // Tag 3 prints the keyframe values, and an empty list yields an empty string. Other tags use
      // the default toString.
      when (type) {
          3 -> {
              return StringBuilder().also {
                  val values = value as List<Keyframe<*>>
                  if (values.isNotEmpty()) {
                      it.append("values=").append(values.toTypedArray().contentToString())
                  }
              }.toString()
          }
          else -> { return super.toString() }
      }
  }
}
