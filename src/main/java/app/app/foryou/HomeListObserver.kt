/*
 * Takes a loaded list of unknown element type and updates one section of the host fragment, chosen
 * by a type code fixed at construction. Type 0 feeds the album adapter, 1 the artist adapter, 2
 * the favourite adapter, 3 and any unlisted code the most-played adapter, and 4 the recent-songs
 * adapter. invoke only casts the value and delegates to updateList, which reads the fragment's
 * binding, adapters, database and player directly. The album and artist types change nothing on a
 * null or empty list. The song types switch between the song group and a no-data layout, and they
 * queue songs through PlayerUtils.prepareQueue.
 */
package app.foryou

import android.view.View
import app.core.ProviderLambda
import app.core.ResourceMapper
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.util.AndroidUtils

/**
 * Because type is fixed per instance, each section needs its own observer.
 */
class HomeListObserver(private val fragment: SongListDetailsFragment,private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(list: Any?) {
        // Any non-null value that is not a List throws at this unchecked cast.
        updateList(list as List<Any?>?)
    }

    /**
     * Titles use the plural string only above one item, so 3 albums gives the plural string plus "
     * (3)", and 1 gives the singular string plus " (1)".
     */
    fun updateList(it: List<Any?>?){
        when (type) {
            0 -> {
                // A null or empty list leaves this section, including its title, untouched.
                if(!it.isNullOrEmpty()){
                    if(it.size > 1)
                        fragment.binding.tvTitle.text = fragment.getString(R.string.albums) + " (${it.size})"
                    else
                        fragment.binding.tvTitle.text = fragment.getString(R.string.album) + " (${it.size})"
                    // The cast requires an ArrayList. Its element type is not checked here,
                    // because of erasure.
                    fragment.albumAdapter?.filterAlbums(it as ArrayList<model.album.AlbumWithSongs>, ProviderLambda.ALBUMS as () -> Unit, ResourceMapper.ALBUMS as (ArrayList<model.album.AlbumWithSongs>) -> Unit)
                }
            }
            1 -> {
                if(!it.isNullOrEmpty()){
                    if(it.size > 1)
                        fragment.binding.tvTitle.text = fragment.getString(R.string.artists) + " (${it.size})"
                    else
                        fragment.binding.tvTitle.text = fragment.getString(R.string.artist) + " (${it.size})"
                    // These are the same steps as for albums, but with the artist adapter and the
                    // artist provider and mapper.
                    fragment.artistAdapter?.submitArtists(it as ArrayList<app.artist.ArtistWithSongs>, ProviderLambda.ARTISTS, ResourceMapper.ARTISTS)
                }
            }
            2 -> {
                // Type 2 silently ignores a null list or any list that is not an ArrayList.
                if (it != null && it is ArrayList<*>) {
                    if(it.isNotEmpty()){
                        (fragment.binding.group as View).visibility = View.VISIBLE
                        AndroidUtils.hide((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                        fragment.favouriteAdapter?.setSongs(it as ArrayList<AudioModel>,context = fragment.context)
                    }else{
                        fragment.favouriteAdapter?.setSongs(it as ArrayList<AudioModel>,context = fragment.context)
                        (fragment.binding.group as View).visibility = View.GONE
                        AndroidUtils.show((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                    }
                    val songs = it as ArrayList<AudioModel>
                    // reverse() mutates the same list in place, after setSongs has already
                    // received it, so [a, b, c] is queued as [c, b, a].
                    songs.reverse()
                    // Unlike the other song types, this runs even for an empty list, and the title
                    // then shows the singular string with " (0)".
                    PlayerUtils.prepareQueue(songs,fragment.musicRoomDataBase,fragment.musicPlayer)
                    if(songs.size > 1)
                        fragment.binding.tvTitle.text = fragment.getString(R.string.songs) + " (${songs.size})"
                    else
                        fragment.binding.tvTitle.text = fragment.getString(R.string.song) + " (${songs.size})"
                }
            }
            // For type 3, an empty list hides the group and shows the no-data layout but leaves
            // the title unchanged. A non-empty list is queued in the order received, without
            // reversing.
            3 -> {
                // Unlike type 2, a null list throws at this non-null cast.
                val songs = it as ArrayList<AudioModel>
                if(songs.isNotEmpty()){
                    (fragment.binding.group as View).visibility = View.VISIBLE
                    PlayerUtils.prepareQueue(songs,fragment.musicRoomDataBase,fragment.musicPlayer)
                    if(songs.size > 1)
                        fragment.binding.tvTitle.text = fragment.getString(R.string.songs) + " (${songs.size})"
                    else
                        fragment.binding.tvTitle.text = fragment.getString(R.string.song) + " (${songs.size})"
                    fragment.mostPlayedAdapter?.setSongs(songs,context = fragment.context)
                    AndroidUtils.hide((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }else{
                    (fragment.binding.group as View).visibility = View.GONE
                    fragment.mostPlayedAdapter?.setSongs(songs,context = fragment.context)
                    AndroidUtils.show((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
            // Type 4 repeats the type 3 steps but fills recentSongsAdapter instead.
            4 -> {
                val songs = it as ArrayList<AudioModel>
                if(songs.isNotEmpty()){
                    (fragment.binding.group as View).visibility = View.VISIBLE
                    PlayerUtils.prepareQueue(songs,fragment.musicRoomDataBase,fragment.musicPlayer)
                    if(songs.size > 1)
                        fragment.binding.tvTitle.text = fragment.getString(R.string.songs) + " (${songs.size})"
                    else
                        fragment.binding.tvTitle.text = fragment.getString(R.string.song) + " (${songs.size})"
                    fragment.recentSongsAdapter?.setSongs(songs,context = fragment.context)
                    AndroidUtils.hide((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }else{
                    (fragment.binding.group as View).visibility = View.GONE
                    fragment.recentSongsAdapter?.setSongs(songs,context = fragment.context)
                    AndroidUtils.show((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
            else -> {
                // Any other type code falls back to the type 3 steps, including the most-played
                // adapter.
                val songs = it as ArrayList<AudioModel>
                if(songs.isNotEmpty()){
                    (fragment.binding.group as View).visibility = View.VISIBLE
                    PlayerUtils.prepareQueue(songs,fragment.musicRoomDataBase,fragment.musicPlayer)
                    if(songs.size > 1)
                        fragment.binding.tvTitle.text = fragment.getString(R.string.songs) + " (${songs.size})"
                    else
                        fragment.binding.tvTitle.text = fragment.getString(R.string.song) + " (${songs.size})"
                    fragment.mostPlayedAdapter?.setSongs(songs,context = fragment.context)
                    AndroidUtils.hide((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }else{
                    (fragment.binding.group as View).visibility = View.GONE
                    fragment.mostPlayedAdapter?.setSongs(songs,context = fragment.context)
                    AndroidUtils.show((fragment.binding.lottieInclude as app.ui.binding.NoDataBinding).noDataFoundLayout)
                }
            }
        }
    }
}
