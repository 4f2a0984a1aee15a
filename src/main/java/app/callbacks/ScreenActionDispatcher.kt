package app.callbacks

import albums.AlbumDetailFragment
import albums.AlbumsFragment
import albums.OpenAlbumAction
import albums.OpenSongsListAction
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.artist2.ArtistFragment2
import app.artist2.ArtistSongsPlayAction
import app.genre.GenreDetailFragment
import app.genre.PlayGenreSongAction
import app.folders.FolderSongsFragment
import app.folders.HiddenFoldersFragment
import app.folders.OpenFolderSongAction
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.applyFadeTransition
import app.playlist.onSongItemClicked
import app.playlist.openSongSelection
import app.playlist2.PlayPlaylistAction
import app.playlist2.PlayTrackAction
import app.playlist2.PlaylistDetailFragment
import app.playlist2.RecentlyPlayedFragment
import app.prefs.PrefsHelper
import app.tasks.ActionDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import quasaza.TutorialPagerAdapter

/**
 * The item callback the list screens hand to their adapters. [kind] names the screen, and the
 * adapter calls it with three values whose meaning each adapter fixes:
 * - song lists (3 album, 4 artist, 6 folder, 8 genre, 13 recent or most played, 14 playlist): the songs,
 *   the position and an action, 0 play, 1 options sheet, 3 long press into selection;
 * - 2 albums: the album, its position and 0 open or 1 options sheet;
 * - 7 hidden folders: the folder whose show button was tapped;
 * - 10 More menu and 11 sleep-timer presets: the row, its position and its type;
 * - 12 player lyrics dialog: the title, the artist and the song to search lyrics for;
 * - 15 profile images: the image, 0 for the add-photo slot or 1 for a preset, and the position;
 * - 19 themes: the image resource, 0 add-photo row, 1 black background or 2 a built-in theme;
 * - 20 song and 21 video selection: the item, its position and 1 if it was selected before.
 */
class ScreenActionDispatcher(private val target: Any, private val kind: Int) : (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            2 -> onAlbum(target as AlbumsFragment, p1 as AlbumWithSongs, p3 as Int)
            3 -> {
                val fragment = target as AlbumDetailFragment
                val songs = p1 as ArrayList<AudioModel>
                val position = p2 as Int
                onSong(fragment, songs, position, p3 as Int, OpenAlbumAction(fragment, songs, position))
            }
            4 -> {
                val fragment = target as ArtistFragment2
                val songs = p1 as ArrayList<AudioModel>
                val position = p2 as Int
                onSong(fragment, songs, position, p3 as Int, ArtistSongsPlayAction(fragment, songs, position))
            }
            6 -> {
                val fragment = target as FolderSongsFragment
                val songs = p1 as ArrayList<AudioModel>
                val position = p2 as Int
                onSong(fragment, songs, position, p3 as Int, OpenFolderSongAction(fragment, songs, position))
            }
            // Shows the folder again; ActionDispatcher 6 moves its songs back into the library.
            7 -> ActionDispatcher(6, p1, target as HiddenFoldersFragment).invoke()
            10 -> onMoreItem(target as ActivityMore, p2 as Int)
            11 -> onSleepPreset(target as ActivitySleepTimer, p2 as Int, p3 as Int)
            // The dialog gives title then artist; the search takes artist then title.
            12 -> FragmentMainPlayerX.fetchLyricsWithLog(
                target as FragmentMainPlayerX, p2 as String, p1 as String, p3 as AudioModel,
            )
            8 -> {
                val fragment = target as GenreDetailFragment
                val songs = p1 as ArrayList<AudioModel>
                val position = p2 as Int
                onSong(fragment, songs, position, p3 as Int, PlayGenreSongAction(fragment, songs, position))
            }
            13 -> {
                val fragment = target as RecentlyPlayedFragment
                val songs = p1 as ArrayList<AudioModel>
                val position = p2 as Int
                onSong(fragment, songs, position, p3 as Int, PlayTrackAction(fragment, songs, position))
            }
            14 -> {
                val fragment = target as PlaylistDetailFragment
                val songs = p1 as ArrayList<AudioModel>
                val position = p2 as Int
                onSong(fragment, songs, position, p3 as Int, PlayPlaylistAction(fragment, songs, position))
            }
            15 -> onProfileImage(target as EditUserProfileActivity, p1, p2 as Int, p3 as Int)
            19 -> onTheme(target as ActivityTheme, p1 as Int, p2 as Int)
            20 -> onSongSelected(target as ActivitySelectSongs, p1 as AudioModel, p2 as Int, p3 == 1)
            21 -> onVideoSelected(target as ActivitySelectVideos, p1 as VideoModel, p2 as Int, p3 == 1)
        }
    }

    private fun onAlbum(fragment: AlbumsFragment, album: AlbumWithSongs, action: Int) {
        when (action) {
            0 -> {
                val detail = AlbumDetailFragment().apply {
                    arguments = Bundle().apply {
                        putLong("album_key", album.albumModel?.albumId ?: 0L)
                        putString("album_name", album.albumModel?.albumName ?: "")
                        putString("ARTISTS_OF_ALBUM", album.getFirstArtist())
                    }
                }
                fragment.openFragment(detail, "Fragment_Songs")
            }
            1 -> fragment.playerState.perform(OpenSongsListAction(fragment, album))
        }
    }

    /** 0 plays the song, 1 opens its options sheet, 3 opens song selection at it. */
    private fun onSong(
        fragment: BaseFragmentX,
        songs: ArrayList<AudioModel>,
        position: Int,
        action: Int,
        showOptions: () -> Unit,
    ) {
        when (action) {
            0 -> fragment.onSongItemClicked(fragment.mContext, songs, position, fragment.mainActivity)
            1 -> fragment.playerState.perform(showOptions)
            3 -> fragment.mainActivity?.openSongSelection(fragment.mContext, songs, position)
        }
    }

    /** The More menu, in the order ActivityMore lists it. */
    private fun onMoreItem(activity: ActivityMore, position: Int) {
        when (position) {
            // 116 Drive mode
            0 -> activity.supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_drive_mode, DriveMode(), "Drive_Mode")
                .addToBackStack("Drive_Mode")
                .commit()
            // 3 Equalizer and 114 Sound effects: pages 0 and 2 of the equalizer screen
            1 -> activity.openEqualizer(0, activity.mMusicPlayer)
            2 -> activity.openEqualizer(2, activity.mMusicPlayer)
            // 126 Widget: how to add the home-screen widgets
            3 -> {
                val pager = ViewPager(activity)
                pager.adapter = TutorialPagerAdapter(activity)
                val dialog = Dialog(activity)
                dialog.setContentView(pager)
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialog.show()
            }
            // 128 Song identifier
            4 -> ActivityMore.`access$openSongIdentifier`(activity)
            // 11 Sleep timer
            5 -> {
                activity.startActivity(Intent(activity, ActivitySleepTimer::class.java))
                activity.applyFadeTransition()
            }
            // 127 Hidden songs: the selection screen in its hidden-songs mode
            6 -> {
                val intent = Intent(activity, ActivitySelectSongs::class.java)
                intent.putExtras(Bundle().apply { putBoolean("coming_from_hidden_songs", true) })
                activity.startActivity(intent)
                activity.applyFadeTransition()
            }
        }
    }

    /**
     * Picks a preset: the custom pickers are dimmed and the row is highlighted. The timer itself is
     * set by the screen's set button, which reads presetSleepTime and selectedTimerPos.
     */
    private fun onSleepPreset(timer: ActivitySleepTimer, position: Int, type: Int) {
        timer.customTimerEnabled = false
        timer.binding.contentLayout.isSelected = false
        timer.updatePickerTextColors(false)
        timer.selectedTimerPos = position
        // Types 16 to 20 are off, 15, 30, 45 and 60 minutes; -1 cancels the timer.
        timer.presetSleepTime = if (type <= 16) -1L else (type - 16) * 15L * 60_000L
        timer.presetAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
    }

    private fun onProfileImage(activity: EditUserProfileActivity, image: Any?, slot: Int, position: Int) {
        if (slot == 0) {
            activity.galleryLauncher.launch(pickImageIntent(activity))
            return
        }
        // A preset replaces any photo picked before.
        activity.selectedAvatar = position
        activity.avatarUri = null
        Glide.with(activity).load(image).centerCrop().into(activity.binding.clearButton)
        activity.updateSaveButton(position)
    }

    /**
     * ThemeItemClickListener has already stored the row as selected_theme. theme_value 11111 means
     * no built-in image, which leaves the plain black background.
     */
    private fun onTheme(theme: ActivityTheme, image: Int, action: Int) {
        when (action) {
            0 -> theme.imagePickerLauncher.launch(pickImageIntent(theme))
            1 -> {
                PrefsHelper.getInstance(theme).putInt("theme_value", 11111)
                theme.setEditVisible(false)
                f_2.J(PlayerEvent(EventType.THEME_DEFAULT, image))
            }
            else -> {
                PrefsHelper.getInstance(theme).putInt("theme_value", image)
                theme.setEditVisible(false)
                f_2.J(PlayerEvent(EventType.THEME_IMAGES, image))
            }
        }
    }

    private fun onSongSelected(activity: ActivitySelectSongs, song: AudioModel, position: Int, wasSelected: Boolean) {
        val selected = activity.selectedSongs
        song.isSelected = !wasSelected
        if (wasSelected) selected.remove(song) else if (!selected.contains(song)) selected.add(song)
        activity.adapterSelectSong.notifyItemChanged(position)
        activity.updateSelectionCounts()
        activity.binding.controlsRow.isSelected = selected.size == activity.displayedSongs.size
        if (activity.comingFromSongSelection == true) {
            activity.setOptionsSelected(selected.isEmpty())
        } else if (activity.comingFromHiddenSongs != true) {
            activity.binding.titleText.isSelected = selected.isNotEmpty()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onVideoSelected(activity: ActivitySelectVideos, video: VideoModel, position: Int, wasSelected: Boolean) {
        val selected = activity.selectedVideos as ArrayList<Any?>
        video.isSelected = !wasSelected
        if (wasSelected) selected.remove(video) else if (!selected.contains(video)) selected.add(video)
        activity.adapterSelectSong.notifyItemChanged(position)
        activity.updateCounts()
        activity.binding.listLayout.isSelected = selected.size == activity.videos.size
        activity.binding.subtitleText.isSelected = selected.isNotEmpty()
    }

    /** The gallery's image picker, or the document picker where no gallery app is installed. */
    private fun pickImageIntent(context: Context): Intent {
        val pick = Intent(Intent.ACTION_PICK).setType("image/*")
        if (context.packageManager.queryIntentActivities(pick, 0).isNotEmpty()) return pick
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
    }
}
