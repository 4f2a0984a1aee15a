/*
 * Keeps each song's isPlayingAnim flag in step with the current song and redraws only the rows
 * whose flag changed.
 */
package songlist

import androidx.recyclerview.widget.RecyclerView
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** A list of songs whose playing row shows the playing animation. */
abstract class SongAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var songs = ArrayList<AudioModel>()

    override fun getItemCount() = songs.size

    fun updatePlayingState(current: AudioModel, playing: Boolean) {
        songs.forEachIndexed { index, song ->
            val wasPlaying = song.isPlayingAnim
            // Songs are matched by id, so a different AudioModel object with the same id still
            // counts. When playing is false, every flag is cleared.
            song.isPlayingAnim = playing && song.id == current.id
            if (wasPlaying != song.isPlayingAnim) notifyItemChanged(index)
        }
    }
}
