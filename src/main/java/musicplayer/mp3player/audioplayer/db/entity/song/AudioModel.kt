/*
 * Describes one audio track and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Each
 * nullable number is written as an int flag followed by the value only when present, while strings
 * go in directly. CREATOR rebuilds an instance through that constructor. The flags declared in the
 * class body are not parceled.
 */
package musicplayer.mp3player.audioplayer.db.entity.song

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AudioModel(
    var id: Long = -1,
    var title: String? = "",
    var path: String? = "",
    var duration: String? = "",
    var durationWithLong: Long? = 0,
    var size: String? = "",
    var pos: Int? = -1,
    var artistId: Long? = -1,
    var artist: String? = "",
    var albumId: Long? = -1,
    var album: String? = "",
    var displayName: String? = "",
    var createdDateWithLong: Long = 0,
    var thumbnail: String? = null,
    var createdDate: String? = "",
    var folderName: String? = "",
    var folderPath: String? = "",
    var year: Int? = null,
    var isFavourite: Boolean? = false,
    var count: Long? = 0,
    var uri: String? = null,
    var genreName: String? = "",
): Parcelable {

    // Normalizes an "unknown" artist to "<unknown>" before returning it
    val artistX: String?
        get() {
            // The match ignores case, so "Unknown" is replaced too, and the new value is written
            // back into artist, so later reads of artist also return "<unknown>".
            if (artist?.equals("unknown", ignoreCase = true) == true) {
                artist = "<unknown>"
            }
            return artist
        }

    /**
     * These body properties sit outside the primary constructor, so equals, hashCode, copy and the
     * parcel all ignore them, and a rebuilt instance starts with them at their defaults.
     */
    var isSelected: Boolean = false

    var isPlaying = false

    var isPlayingAnim: Boolean = false

    var isLyricsExists: Boolean = false

    var isLyricsEnabled: Boolean = false

    var lyricsType: String? = null

    var isFetchingLyricsFromNetwork: Boolean = false

    var currentPosition: Int = 0

    var viewType = 10

    /**
     * Reads mirror writeToParcel exactly. A flag of 0 yields null and skips the value; for
     * example, a flag of 1 followed by 180000 restores durationWithLong as 180000. Any change to
     * the field order in one method must be made in the other as well.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString(),
        path = parcel.readString(),
        duration = parcel.readString(),
        durationWithLong = if (parcel.readInt() == 0) null else parcel.readLong(),
        size = parcel.readString(),
        pos = if (parcel.readInt() == 0) null else parcel.readInt(),
        artistId = if (parcel.readInt() == 0) null else parcel.readLong(),
        artist = parcel.readString(),
        albumId = if (parcel.readInt() == 0) null else parcel.readLong(),
        album = parcel.readString(),
        displayName = parcel.readString(),
        createdDateWithLong = parcel.readLong(),
        thumbnail = parcel.readString(),
        createdDate = parcel.readString(),
        folderName = parcel.readString(),
        folderPath = parcel.readString(),
        year = if (parcel.readInt() == 0) null else parcel.readInt(),
        isFavourite = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
        count = if (parcel.readInt() == 0) null else parcel.readLong(),
        uri = parcel.readString(),
        genreName = parcel.readString(),
    ) {
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(path)
        out.writeString(duration)
        // A null duration writes only 0. Any other value writes 1 and then the long, which keeps
        // the reader aligned with the stream.
        if (durationWithLong == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(durationWithLong!!)
        }
        out.writeString(size)
        if (pos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pos!!)
        }
        if (artistId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(artistId!!)
        }
        out.writeString(artist)
        if (albumId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(albumId!!)
        }
        out.writeString(album)
        out.writeString(displayName)
        // This is a non-null Long, so it is written without a presence flag and must be read the
        // same way.
        out.writeLong(createdDateWithLong)
        out.writeString(thumbnail)
        out.writeString(createdDate)
        out.writeString(folderName)
        out.writeString(folderPath)
        if (year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(year!!)
        }
        // The Boolean takes two ints: the presence flag, then 1 for true or 0 for false. A value
        // of false therefore writes 1 and then 0.
        if (isFavourite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFavourite == true) 1 else 0)
        }
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(count!!)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        out.writeString(uri)
        out.writeString(genreName)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioModel> {
            override fun createFromParcel(parcel: Parcel): AudioModel {
                return AudioModel(parcel)
            }

            override fun newArray(size: Int): Array<AudioModel?> {
                // The slots start as null and are filled in later by the caller.
                return arrayOfNulls(size)
            }
        }
    }
}
