/*
 * Checks that an AudioModel written to a Parcel and read back through its CREATOR comes out the
 * same. One test fills it and compares the result by equals; the other leaves the nullable numbers
 * null and checks that they stay null. Both tests share roundTrip, which writes, rewinds, reads
 * and recycles one Parcel.
 */
package musicplayer.mp3player.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A song travels between screens and in the new-songs notification as a parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // ApplicationClass is not in the build yet
public class AudioModelParcelTest {

    /**
     * Writing leaves the data position at the end of the parcel, so it is reset to 0 before
     * reading; otherwise createFromParcel would start after the written data.
     */
    private static AudioModel roundTrip(AudioModel song) {
        Parcel parcel = Parcel.obtain();
        song.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AudioModel back = AudioModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void everyStoredFieldSurvivesTheParcel() {
        AudioModel song = new AudioModel();
        song.setId(7L);
        song.setTitle("Song");
        song.setPath("/music/a.mp3");
        song.setDurationWithLong(1234L);
        song.setAlbumId(3L);
        song.setCreatedDateWithLong(99L);
        song.setYear(2001);
        song.setFavourite(true);
        song.setGenreName("Jazz");
        // assertEquals relies on AudioModel's equals, so the round trip is checked only on the
        // fields that equals compares.
        assertEquals(song, roundTrip(song));
    }

    @Test
    public void nullNumbersStayNull() {
        AudioModel song = new AudioModel();
        song.setPos(null);
        song.setYear(null);
        song.setFavourite(null);
        AudioModel back = roundTrip(song);
        assertNull(back.getPos());
        assertNull(back.getYear());
        assertNull(back.isFavourite());
        // A genre name that was never set is expected back as an empty string, not as null.
        assertEquals("", back.getGenreName());
    }
}
