package app.foryou

import android.content.Context
import app.dialog.BaseSongAdapter
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** setSongs as the For You lists call it: the list and a context, without sort settings. */
fun BaseSongAdapter.setSongs(list: ArrayList<AudioModel>, context: Context?) = setSongs(list, null, context, 2)
