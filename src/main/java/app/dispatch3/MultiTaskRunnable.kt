/*
 * Runs one of several actions on a held target by case id. These are recording a header height,
 * loading the downloadable emoji font, replaying a stored hover event, recreating an activity,
 * switching the main screen to tab 3, and writing the app profile. The font load reports to
 * mCallback, which it reads only while holding mLock. Activity recreation falls back to a plain
 * recreate() whenever its reflective route cannot run.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Trace
import androidx.compose.ui.platform.AndroidComposeView
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.profileinstaller.ProfileInstaller
import app.profile.ResultCallback
import app.ui.binding.ZalmeLinBinding
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin
import com.lanvavio.zenvovan.view.main.MainActivity
import emoji.MetadataRepository
import metadata.MetadataListParser
import recreate.RecreateCleanup
import recreate.RecreateHelper
import recreate.RecreateRunner
import tabs.TabController
import tracing.Tracer
import typeface.TypefaceCreator
import typeface.TypefaceFiles

class MultiTaskRunnable(private val caseId: Int, private val target: Any?) : Runnable {
  override fun run() {
    when (caseId) {
      // View heights read 0 until the header has been laid out.
      4 -> (target as ZalmeLin).run {
        tempIndex = (getBinding() as ZalmeLinBinding).headerLayout.height
      }
      // Loads the downloadable emoji font and reports the outcome to the waiting callback
      3 -> (target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader).run {
        // The run stops at once when no callback is waiting at the start.
        synchronized(mLock) {
          if (mCallback == null) return
        }
        try {
          val fontInfo = retrieveFontInfo()
          val resultCode = fontInfo.resultCode
          if (resultCode == 2) synchronized(mLock) {}
          // Any non-zero result code is turned into an exception, which the catch below sends to
          // onFailed.
          if (resultCode != 0) {
            throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
          }
          val repository = try {
            // Every trace end sits in a finally block, so sections still close when typeface
            // creation or parsing throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            Tracer.beginSection("TypefaceCompat.createFromFontInfo")
            val typeface = try {
              TypefaceCreator.impl.createFromFontInfo(mContext, arrayOf(fontInfo), 0)
            } finally {
              Trace.endSection()
            }
            // The font file is memory-mapped from the font's uri, and a null buffer or typeface
            // counts as a failure.
            val byteBuffer = TypefaceFiles.mmap(mContext, fontInfo.uri)
            if (byteBuffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }
            try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create")
              MetadataRepository(typeface, MetadataListParser.read(byteBuffer))
            } finally {
              Trace.endSection()
            }
          } finally {
            Trace.endSection()
          }
          // The callback is read again under the lock, and ?. skips delivery if it is null by
          // then.
          synchronized(mLock) {
            mCallback?.onLoaded(repository)
          }
          // cleanUp runs on both the success path and the failure path, each time after the
          // callback has been notified.
          cleanUp()
        } catch (throwable: Throwable) {
          synchronized(mLock) {
            mCallback?.onFailed(throwable)
          }
          cleanUp()
        }
      }
      2 -> (target as AndroidComposeView).run {
        I0 = false
        val event = A0_3!!
        // The !! throws when A0_3 is null. The check throws IllegalStateException unless the
        // stored event's masked action is 10, which is ACTION_HOVER_EXIT.
        check(event!!.actionMasked == 10) {
          "The ACTION_HOVER_EXIT event was not cleared."
        }
        M(event)
      }
      // A finishing activity is left alone, and API 28 or higher uses recreate() directly.
      1 -> (target as Activity).run {
        if (!isFinishing) {
          val i = Build.VERSION.SDK_INT
          if (i >= 28) {
            recreate()
          } else {
            // Relaunches through the activity thread where possible, otherwise falls back to recreate()
            val relaunch = i == 26 || i == 27
            val relaunchMethod = RecreateHelper.requestRelaunchMethod
            val recreated = run attempt@{
              // The attempt returns false if a needed reflective handle is missing, which leads to
              // the plain recreate() below.
              if ((relaunch && relaunchMethod == null) ||
                  (RecreateHelper.performStopMethod == null && RecreateHelper.performStopFallbackMethod == null)) {
                return@attempt false
              }
              try {
                // If either the token or the activity thread reads as null, the attempt is
                // abandoned before anything is registered.
                val token = RecreateHelper.tokenField.get(this) ?: return@attempt false
                val activityThread = RecreateHelper.mainThreadField.get(this) ?: return@attempt false
                val application = application
                val callbacks = RecreateHelper.Callback(this)
                // The callback is registered and the runner posted before the relaunch. The
                // cleanup is posted in finally, so it is queued even when the relaunch call
                // throws.
                application.registerActivityLifecycleCallbacks(callbacks)
                val handler = RecreateHelper.mainHandler
                handler.post(RecreateRunner(callbacks, token))
                try {
                  if (relaunch) {
                    // The !! holds here because the earlier check returns false when relaunch is
                    // set and the method is null.
                    relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                  } else {
                    recreate()
                  }
                } finally {
                  handler.post(RecreateCleanup(application, callbacks))
                }
                true
              } catch (throwable: Throwable) {
                // Any failure, reflective or otherwise, yields false, so recreate() is still
                // called once.
                false
              }
            }
            if (!recreated) recreate()
          }
        }
      }
      0 -> (target as MainActivity).run {
        onPageChange(binding.contentLayout.root)
        TabController.getInstance().setCurrentTab(3)
      }
      else -> (target as Context).run {
        ProfileInstaller.writeProfile(this, ResultCallback(), ProfileInstaller.EMPTY_DIAGNOSTICS, false)
      }
    }
  }
}
