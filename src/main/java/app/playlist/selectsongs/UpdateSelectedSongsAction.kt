/*
 * Wraps a call to ActivitySelectSongs.loadSongs as a no-argument function object that holds the
 * activity and six lists until it is invoked.
 */
package app.playlist.selectsongs

import app.artist.ArtistModel
import model.folder.FolderInfo
import model.album.AlbumModel
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

class UpdateSelectedSongsAction(
  val activity: ActivitySelectSongs,
  val songList: ArrayList<AudioModel>,
  val selectedList: ArrayList<AudioModel>,
  val hiddenList: ArrayList<HiddenSongsModel>,
  val favouriteList: ArrayList<AudioModel>,
  val folderList: ArrayList<FolderInfo>,
  val albumList: ArrayList<AlbumModel>
) : Function0<Unit> {

  override fun invoke() {
    // Passes the stored list references on in constructor order, so each invocation repeats the
    // same load with the same list objects.
    ActivitySelectSongs.loadSongs(activity, songList, selectedList, hiddenList, favouriteList, folderList, albumList)
  }
}
