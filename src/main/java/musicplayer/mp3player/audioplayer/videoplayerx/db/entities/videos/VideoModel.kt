/*
 * Holds one video's metadata as a mutable record that Android can pass between components as a
 * Parcelable. writeToParcel writes each constructor field in a fixed sequence, and the CREATOR
 * must read them back in that same sequence. Nullable numbers and booleans go out as a presence
 * int followed by the value.
 */
package musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ib.PlayerQueueHolder

@Keep
data class VideoModel(
    var id: Long = -1,
    var title: String? = "",
    var path: String? = "",
    var duration: String? = "",
    var durationWithLong: Long? = 0L,
    var size: String? = "",
    var pos: Int? = -1,
    var album: String? = "",
    var displayName: String? = "",
    var createdDateWithLong: Long = 0L,
    var createdDate: String? = "",
    var folderName: String? = "",
    var folderPath: String? = "",
    var sizeInLong: Long? = 0L,
    var isFavourite: Boolean? = false,
    var isPlayed: Boolean? = false,
    var uri: String? = null
) : Parcelable {

    // UI state, kept out of equals, hashCode, toString and the parcel
    var isPlaying: Boolean = false
    var isSelected : Boolean = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(path)
        out.writeString(duration)
        // A presence int precedes the value: 5000 is written as 1 then 5000, and null as a lone 0.
        if (durationWithLong == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(durationWithLong!!)
        }
        out.writeString(size)
        if (pos == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(pos!!)
        }
        out.writeString(album)
        out.writeString(displayName)
        // This field is non-null, so it is written directly with no presence int.
        out.writeLong(createdDateWithLong)
        out.writeString(createdDate)
        out.writeString(folderName)
        out.writeString(folderPath)
        if (sizeInLong == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(sizeInLong!!)
        }
        // A Boolean becomes two ints: true is 1,1; false is 1,0; null is a single 0.
        if (isFavourite == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isFavourite!!) 1 else 0)
        }
        if (isPlayed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isPlayed!!) 1 else 0)
        }
        out.writeString(uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = PlayerQueueHolder(2) as Parcelable.Creator<VideoModel>
    }
}
