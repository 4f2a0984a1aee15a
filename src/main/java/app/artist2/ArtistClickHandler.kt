/*
 * Handles a tap on an artist row, given as the artist, its index and an action code. Action 0
 * opens ArtistFragment2 for that artist and logs an analytics event; action 1 shows the options
 * sheet for all of the artist's songs. Any other action does nothing, and the index is never read.
 */
package app.artist2

import app.analytics.Analytics
import android.os.Bundle
import app.artist.ArtistWithSongs
import app.bottomsheet.BottomSheetType
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

class ArtistClickHandler(
    private val fragment: ArtistFragment
) : Function3<ArtistWithSongs, Int, Int, Unit> {

    override fun invoke(artist: ArtistWithSongs, index: Int, action: Int) {

        val artistModel = artist.artist

        when (action) {
            0 -> {

                val artistFragment = ArtistFragment2().apply {

                    arguments = Bundle().apply {

                        // A missing artist model still opens the screen, with id 0 and an empty
                        // name.
                        val artistId = artistModel?.artistId ?: 0L
                        val artistName = artistModel?.artistName ?: ""

                        putLong("artist_key", artistId)
                        putString("ARTIST_NAME", artistName)
                    }
                }

                fragment.openFragment(artistFragment, "Fragment_Artist_Songs")

                // The event is logged only while mContext is non-null.
                fragment.mContext?.let {
                    Analytics.logEvent(it, "artists_activity_item_click")
                }
            }

            1 -> {

                fragment.showSongOptions(
                    songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                        title = artistModel?.artistName ?: "",
                        songsList = artist.listSongs as ArrayList<AudioModel>,
                        comingFrom = BottomSheetType.BOTTOM_SHEET_ARTIST
                    )
                )
            }
        }
    }
}
