/*
 * Drives the real app under Robolectric through the user profile: each test lets the main screen's
 * library sync store three generated songs, opens the profile from the toolbar avatar and, when
 * editing, opens the edit screen that the profile starts for a result. Robolectric only records
 * started activities, so the helpers take each intent from the launching activity's shadow and
 * build the next activity from it. The edit screen's result is also handed back to the profile by
 * hand. saveAndReturn needs the edit screen and request from editFrom, the profile, and the main
 * screen that profileFrom paused, and it resumes the main screen last so that the toolbar avatar
 * can be checked afterwards.
 */
package musicplayer.mp3player.audioplayer.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity
import musicplayer.mp3player.audioplayer.start.RealApp
import musicplayer.mp3player.audioplayer.tools.Pick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** User profile, opened from the main toolbar's avatar: what it shows, and editing the name and avatar. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the media files
     * that RealApp.setUp writes into it never carry over from one test to the next.
     */
    @get:Rule val media = TemporaryFolder()
    /**
     * A getter rather than a stored value, so every read returns the application that Robolectric
     * has set up for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    /**
     * The three file names become the library; main() waits for exactly this count of songs.
     */
    @Before fun setUp() = RealApp.setUp(media.root, "one.wav", "two.wav", "three.wav")
    @After fun tearDown() = RealApp.tearDown(app)

    /** The main screen, once its library sync has stored the three songs. */
    private fun main(): ActivityController<MainActivityX> {
        // setup() takes the activity through create, start and resume, but the library sync
        // finishes later, so the song count is polled rather than read once.
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup()
        // The "3 songs" label checked in the first test depends on this wait having seen all three
        // rows.
        RealApp.waitUntil { app.musicDatabase.songDao().allSongs.size == 3 }
        return main
    }

    /** The profile as the main toolbar's avatar opens it; the main screen waits underneath. */
    private fun profileFrom(main: ActivityController<MainActivityX>): UserProfileActivity {
        // The click only records the intent on the main activity's shadow; no profile activity
        // exists until it is built below.
        main.get().findViewById<View>(R.id.iv_profile).performClick()
        // The main screen is paused here because the profile now covers it, which makes the later
        // main.resume() in saveAndReturn a valid lifecycle step.
        main.pause()
        // nextStartedActivity consumes the recorded intent, so the profile is built from exactly
        // the intent the avatar click produced.
        return Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
    }

    /** Edit, from the profile: the edit screen and the request its result answers. */
    private fun editFrom(profile: UserProfileActivity): Pair<EditUserProfileActivity, Intent> {
        profile.findViewById<View>(R.id.profile_edit).performClick()
        // The recorded request keeps its request code, which receiveResult later needs in order to
        // route the edit screen's result to the profile's pending request.
        val request = shadowOf(profile).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(EditUserProfileActivity::class.java, request).setup().get() to request
    }

    /**
     * Taps the avatar grid's item at an adapter position and lets the main looper run the click's
     * posted work.
     */
    private fun avatarRow(edit: EditUserProfileActivity, position: Int) {
        val avatars = edit.findViewById<RecyclerView>(R.id.rv_user_profile)
        // Robolectric gives the list no real layout pass, so it is measured and laid out by hand;
        // otherwise no view holders exist and the !! below throws.
        avatars.measure(2000, 2000); avatars.layout(0, 0, 2000, 2000)
        avatars.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The edit screen closes with its result, the profile takes it, and the user goes back to the main screen. */
    private fun saveAndReturn(edit: EditUserProfileActivity, request: Intent, profile: UserProfileActivity, main: ActivityController<MainActivityX>) {
        val save = edit.findViewById<View>(R.id.save)
        assertTrue(save.isSelected) // something changed, so save is enabled
        save.performClick()
        // Saving finishes the edit screen only after some work completes, so its finishing state
        // is polled rather than checked at once.
        RealApp.waitUntil { edit.isFinishing }
        // The profile is expected to be fed result code 55, the code the edit screen sets when it
        // closes after a save.
        assertEquals(55, shadowOf(edit).resultCode)
        // The edit screen's code and data go to the profile as the answer to the recorded request,
        // as the system would deliver them.
        shadowOf(profile).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The profile's result handling posts work to the main looper, and idling runs that work
        // before the main screen comes back.
        ShadowLooper.idleMainLooper()
        main.resume()
    }

    /**
     * Reads the current text of a TextView on the profile screen as a plain string.
     */
    private fun text(profile: UserProfileActivity, id: Int) = profile.findViewById<TextView>(id).text.toString()

    @Test fun theProfileShowsTheLibraryAndAnEditedNameAndAvatarShowThereAndInTheToolbar() {
        // today's listening: an hour and a half
        val today = SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(Date())
        // The row holds today's date in the format above together with 5,400,000 ms; 5,400,000 /
        // 3,600,000 = 1.5, the hours the profile is expected to show.
        app.musicDatabase.openHelper.writableDatabase.execSQL("INSERT INTO table_day_listening VALUES (?, ?)", arrayOf<Any>(today, 5_400_000L))
        val main = main()
        val profile = profileFrom(main)
        // The first lambda describes the state (the shown texts) for the wait, and the second is
        // the condition: the song count label reads "3 " plus the songs string.
        RealApp.waitUntil({ RealApp.shownTexts(profile.window.decorView) }) { text(profile, R.id.profile_song_count) == "3 " + app.getString(R.string.songs) }
        // Before any edit, the name is the default user_name string and the avatar is avatar1.
        assertEquals(app.getString(R.string.user_name), text(profile, R.id.profile_name))
        assertEquals("1.5 " + app.getString(R.string.hour1), text(profile, R.id.profile_listening_time))
        RealApp.waitUntil { Pick.shows(profile.findViewById(R.id.profile_avatar), R.drawable.avatar1) }

        val (edit, request) = editFrom(profile)
        // The surrounding spaces must be trimmed, because the profile later shows "Sam" exactly.
        edit.findViewById<EditText>(R.id.etTitle).setText("  Sam  ")
        // Position 3 of the avatar list picks avatar3, which both the profile and the toolbar must
        // then show.
        avatarRow(edit, 3)
        saveAndReturn(edit, request, profile, main)
        assertEquals("Sam", text(profile, R.id.profile_name))
        RealApp.waitUntil { Pick.shows(profile.findViewById(R.id.profile_avatar), R.drawable.avatar3) }
        // The toolbar avatar is checked only after saveAndReturn resumed the main screen.
        RealApp.waitUntil { Pick.shows(main.get().findViewById<ImageView>(R.id.iv_profile), R.drawable.avatar3) }
    }

    @Test fun aPickedAndCroppedPhotoBecomesTheAvatar() {
        val main = main()
        val profile = profileFrom(main)
        val (edit, request) = editFrom(profile)
        avatarRow(edit, 0) // add a photo
        // Pick.answer returns a PNG written under the media root as the picker's result.
        Pick.answer(edit, Pick.png(File(media.root, "Pictures/me.png")))
        Pick.cropForResult(edit)
        // The edit screen's thumbnail must load a file in the app's files directory, meaning the
        // cropped copy rather than the picked original.
        RealApp.waitUntil { Pick.shows(edit.findViewById(R.id.iv_profile_thumbnail), app.filesDir.path + "/") } // the cropped photo
        saveAndReturn(edit, request, profile, main)

        val photo = PrefsHelper.getInstance(app).getString("CUSTOM_AVATAR_PROFILE_PATH", "")
        // The path is used as the failure message; the saved photo must be an existing file under
        // UserProfile in the files directory.
        assertTrue(photo, photo.startsWith(app.filesDir.path + "/UserProfile/") && File(photo).isFile)
        RealApp.waitUntil { Pick.shows(profile.findViewById(R.id.profile_avatar), photo) }
        RealApp.waitUntil { Pick.shows(main.get().findViewById<ImageView>(R.id.iv_profile), photo) }
    }

    @Test fun anEmptyNameIsRefusedWithAMessage() {
        // Built without an intent, so no profile waits for a result; only the refusal is checked.
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java).setup().get()
        // Whitespace only, which becomes empty once trimmed.
        edit.findViewById<EditText>(R.id.etTitle).setText("   ")
        // An avatar is picked as well, so the refusal can come only from the name.
        avatarRow(edit, 2)
        edit.findViewById<View>(R.id.save).performClick()
        assertEquals(app.getString(R.string.the_input_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // Nothing is stored under the name key at all, so no earlier value could stand in.
        assertFalse(PrefsHelper.getInstance(app).prefs.contains("SELECTED_USER_NAME"))
    }
}
