/*
 * Each test builds FeedbackActivity, ticks chips in the issues group, sets the note, taps submit
 * and reads the intent the activity started through its Robolectric shadow. The asserts show the
 * sending rule: with no chip ticked, nothing is sent even when a note was typed and wiped, while
 * one ticked chip is enough. The mail text is the note followed by "Tag:" and the chip's text, and
 * a chosen screenshot goes into EXTRA_STREAM. The second test leaves only a chooser that resolves
 * and expects a toast, with the screen still open.
 */
package musicplayer.mp3player.audioplayer.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Feedback: the user ticks an issue, writes a note and submits. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass

    @Before fun setUp() = RealApp.setUp(java.io.File(app.cacheDir, "no-media"))

    @After fun tearDown() = RealApp.tearDown(app)

    @Test fun submittingSendsAnEmailWithTheIssueAndTheNote() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.tvSubmit)
        submit.performClick()
        assertNull(shadowOf(activity).nextStartedActivity) // nothing ticked, nothing sent

        // The chip's own text is what must appear after "Tag:".
        val chip = activity.findViewById<ChipGroup>(R.id.cgIssues).getChildAt(0) as Chip
        chip.isChecked = true
        activity.findViewById<EditText>(R.id.etFeedback).setText("The queue forgets my order")
        submit.performClick()

        val mail = shadowOf(activity).nextStartedActivity
        // ACTION_SEND_MULTIPLE is used even though no image is attached in this test.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("The queue forgets my order"))
        // The note comes first and the tag follows it.
        assertTrue(text, text.contains("Tag:${chip.text}"))
    }

    @Test fun withoutTheMailAppTheScreenStaysOpenAndSaysSo() {
        // a phone: its chooser always answers; the mail app is not installed
        shadowOf(app).checkActivities(true)
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        (activity.findViewById<ChipGroup>(R.id.cgIssues).getChildAt(0) as Chip).isChecked = true
        activity.findViewById<EditText>(R.id.etFeedback).setText("The queue forgets my order")
        activity.findViewById<View>(R.id.tvSubmit).performClick()

        // The exact text of the toast shown when sending fails.
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test fun aChosenScreenshotIsAttachedAndAnEmptyNoteSendsOnlyTheTicks() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val images = activity.findViewById<RecyclerView>(R.id.rvImages)
        // The images list needs a size so that the add-image slot at position 0 has a holder.
        images.measure(1000, 400); images.layout(0, 0, 1000, 400)
        // the add-image slot asks for a picture
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCameraBtn).performClick()
        // receiveResult below hands the picked URI back through the activity's result callback,
        // answering this request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The URI only has to come back unchanged in EXTRA_STREAM; its value matters only for that
        // comparison.
        val screenshot = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(screenshot))
        // Cleared, so the pick intent is not taken for a mail intent by the null check below.
        shadowOf(activity).clearNextStartedActivities()

        val submit = activity.findViewById<View>(R.id.tvSubmit)
        val note = activity.findViewById<EditText>(R.id.etFeedback)
        note.setText("x"); note.setText("") // a note typed and wiped leaves nothing to send
        submit.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        // This time the second chip, so the tag text differs from the first test.
        val chip = activity.findViewById<ChipGroup>(R.id.cgIssues).getChildAt(1) as Chip
        chip.isChecked = true
        submit.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(arrayListOf(screenshot), mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // With an empty note the text starts with two newlines and then the tag, the same layout
        // as in the first test minus the note.
        assertTrue(text, text.startsWith("\n\nTag:${chip.text}"))
    }
}
