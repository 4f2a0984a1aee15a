/*
 * Handles a tap on an artist in search results, hiding the keyboard first for every action. Action
 * 0 opens ArtistFragment2 with only the artist id; action 1 shows the options sheet for the
 * artist's songs; other actions do nothing.
 */
package app.search

import android.os.Bundle
import app.artist.ArtistWithSongs
import app.artist2.ArtistFragment2
import app.bottomsheet.BottomSheetType
import keyboard.hideKeyboard
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

class ArtistClickListener(
    private val fragment: SearchFragment
) : Function3<ArtistWithSongs, Int, Int, Unit> {

    override fun invoke(artist: ArtistWithSongs, position: Int, action: Int) {

        fragment.mainActivity?.hideKeyboard()

        val artistModel = artist.artist

        when (action) {

            0 -> {

                val artistFragment = ArtistFragment2().apply {

                    arguments = Bundle().apply {
                        // No name is passed here, and a missing artist model gives id 0.
                        putLong("artist_key", artistModel?.artistId ?: 0L)
                    }
                }

                fragment.openFragment(artistFragment, "Fragment_Artist_Songs")
            }

            1 -> {

                // The song list is cast, so listSongs must already be an ArrayList.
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
