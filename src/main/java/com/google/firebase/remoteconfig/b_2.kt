package com.google.firebase.remoteconfig

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lyrics.LoadLyricsFromUri
import app.songs.SongsFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos
import videoselect.DeleteVideosCoroutine

/**
 * One of the app's small callbacks (its obfuscator merged them under this library name), chosen
 * by kind:
 * - 3: a rewarded ad's reward; the target, an optional MutableLiveData<Unit>, hears Unit.
 * - 10: the lyrics file picked for the main player's song (FragmentMainPlayerX.songForResult) is
 *   read in by LoadLyricsFromUri.
 * - 12: pulling the songs list down reloads it (SongsFragment.loadSongs).
 * - 16: the result of the system's delete request of the song selection screen; the screen
 *   itself updates from the media store, so nothing more is done here.
 * - 18: the same for the video selection screen: on OK the deleted videos' rows go, then the screen
 *   reports it and closes (DeleteVideosCoroutine).
 * - 17: the premium screen's result in Settings; a purchase (result 3) rebuilds the screen so its
 *   premium-only rows change.
 */
class b_2(private val target: Any?, private val kind: Int) :
    OnUserEarnedRewardListener, ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        @Suppress("UNCHECKED_CAST")
        (target as MutableLiveData<Unit>?)?.value = Unit
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val fragment = target as FragmentMainPlayerX
                val context = fragment.mContext ?: return
                if (result.resultCode == Activity.RESULT_OK) {
                    val load = LoadLyricsFromUri(result.data?.data, fragment.songForResult, context)
                    fragment.lifecycleScope.launch(Dispatchers.IO) { load(this) }
                }
            }
            17 -> if (result.resultCode == 3) (target as Activity).recreate()
            18 -> if (result.resultCode == Activity.RESULT_OK) {
                val screen = target as ActivitySelectVideos
                screen.musicRoomDataBase.videoDao()?.deleteVideos(ArrayList(screen.selectedVideos))
                DeleteVideosCoroutine(screen, null).invokeSuspend(Unit)
            }
            else -> Unit
        }
    }

    override fun onRefresh() {
        SongsFragment.loadSongs(target as SongsFragment, false, 3)
    }
}
