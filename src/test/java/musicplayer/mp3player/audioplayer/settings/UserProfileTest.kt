package musicplayer.mp3player.audioplayer.settings

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J26 user profile: the user types a name, picks an avatar and saves. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    @Test fun savingStoresTheNameAndTheChosenAvatar() {
        val activity = Robolectric.buildActivity(EditUserProfileActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etTitle).setText("  Sam  ")
        val avatars = activity.findViewById<RecyclerView>(R.id.rv_user_profile)
        avatars.measure(2000, 2000); avatars.layout(0, 0, 2000, 2000)
        avatars.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val save = activity.findViewById<View>(R.id.save)
        assertTrue(save.isSelected) // something changed, so save is enabled
        save.performClick()

        val prefs = PrefsHelper.getInstance(activity)
        assertEquals("Sam", prefs.prefs.getString("SELECTED_USER_NAME", null))
        assertEquals(3, prefs.getInt("SELECTED_USER_DP", -1))
        assertFalse(prefs.prefs.getBoolean("CustomAvatarProfile", true))
        assertEquals(55, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
