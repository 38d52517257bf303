package app.websocket

import android.util.LongSparseArray
import java.util.concurrent.ThreadPoolExecutor
import logging.ErrorLogger
import app.capture.CaptureSession

internal class SocketCleanupTask(
  private val kind: Int,
  private val activityRef: Any?,
  private val taskRef: Any?,
) : Runnable {
  override fun run() {
    // Kind 0 tears down the current socket and reconnects, giving up after three retries.
    when (kind) {
      0 ->
        {
          val fcmToken = activityRef as String
          val error = taskRef as Exception

          WebSocketManager.webSocket?.close(1000, "")
          WebSocketManager.webSocket = null
          // Only queries the executor state; the result is not used.
          (WebSocketManager.client.dispatcher.executorService as ThreadPoolExecutor).isShutdown
          WebSocketManager.client.connectionPool.evictAll()
          // The counter is reset when retries run out and when a socket opens, so a later failure
          // starts again with three fresh attempts.
          if (WebSocketManager.taskCount < 3) {
            WebSocketManager.taskCount++
            WebSocketManager.connect(fcmToken)
          } else {
            ErrorLogger.error(error)
            WebSocketManager.taskCount = 0
          }
        }
      else -> CaptureSession.Recorder.record(activityRef as CaptureSession, taskRef as LongSparseArray<*>?)
    }
  }
}
