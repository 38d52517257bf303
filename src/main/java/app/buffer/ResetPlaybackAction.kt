/*
 * Turns playback off on the given control, but only while it is running.
 */
package app.buffer

object ResetPlaybackAction : (PlaybackControl) -> Unit {
    override fun invoke(
        play: PlaybackControl
    ) {
        if (play.isRunning){
            play.isPlaybackEnabled = false
        }
    }
}
