/*
 * Marks a running control as stopped and leaves a stopped one unchanged.
 */
package app.buffer

object StopRecordingAction : (PlaybackControl) -> Unit {
    override fun invoke(
        play: PlaybackControl
    ) {
        if (play.isRunning) play.isRunning = false
    }
}
