/*
 * Rebuilds a VideoModel from a Parcel by reading fields in exactly the order they were written, so
 * any change to the writer's order must be mirrored here. The kind passed in is not read.
 */
package ib

import android.os.Parcel
import android.os.Parcelable
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

/** Parcelable.Creator for the models; kind 2 reads a VideoModel in VideoModel.writeToParcel's order. */
class PlayerQueueHolder(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? {
        // Each nullable number or boolean is preceded by an int flag. A flag of 0 gives null and
        // reads nothing more, while any other flag reads the value. Booleans are stored as ints,
        // where non-zero means true.
        return VideoModel(
            id = parcel.readLong(),
            title = parcel.readString(),
            path = parcel.readString(),
            duration = parcel.readString(),
            durationWithLong = if (parcel.readInt() == 0) null else parcel.readLong(),
            size = parcel.readString(),
            pos = if (parcel.readInt() == 0) null else parcel.readInt(),
            album = parcel.readString(),
            displayName = parcel.readString(),
            createdDateWithLong = parcel.readLong(),
            createdDate = parcel.readString(),
            folderName = parcel.readString(),
            folderPath = parcel.readString(),
            sizeInLong = if (parcel.readInt() == 0) null else parcel.readLong(),
            isFavourite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isPlayed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            uri = parcel.readString(),
        )
    }

    /**
     * The array is made as VideoModel[] and then cast, so storing anything but a VideoModel or
     * null in it throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = arrayOfNulls<VideoModel>(size) as Array<Any?>
}
