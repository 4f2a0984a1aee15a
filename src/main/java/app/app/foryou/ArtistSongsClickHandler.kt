/*
 * Handles clicks on an artist row by the action code it receives. Code 0 builds an ArtistFragment2
 * keyed by the artist's id and asks the host fragment to open it. Code 1 passes all the artist's
 * songs, titled with its name, to the host's options sheet. Other codes do nothing, and position
 * is never read.
 */
package app.foryou

import android.os.Bundle
import app.artist.ArtistWithSongs
import app.artist2.ArtistFragment2
import app.bottomsheet.BottomSheetType
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX

class ArtistSongsClickHandler(private val fragment: SongListDetailsFragment) : Function3<ArtistWithSongs, Int, Int, Unit>{
    // actionType 0 opens the artist's songs, 1 shows the options sheet for all of them
    override fun invoke(artist: ArtistWithSongs, position: Int, actionType: Int){
        val artistObj = artist.artist
        when(actionType){
            0 -> {
                val fragment2 = ArtistFragment2()
                val bundle = Bundle()
                // Both the artist and its artistId must be non-null here, because !! throws
                // otherwise.
                bundle.putLong("artist_key", artistObj?.artistId!!)
                fragment2.arguments = bundle
                fragment.openFragment(fragment2,"Fragment_Artist_Songs")
            }
            1 -> {
                val list = artist.listSongs as ArrayList<AudioModel>
                // A missing artist name gives an empty sheet title.
                fragment.showSongOptions(songsListWithTitle = BaseFragmentX.SongsListWithTitle(artistObj?.artistName?:"",list, BottomSheetType.BOTTOM_SHEET_ARTIST))
            }
        }
    }
}
