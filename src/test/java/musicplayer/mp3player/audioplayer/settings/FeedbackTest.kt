package musicplayer.mp3player.audioplayer.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J28 feedback: the user ticks an issue, writes a note and submits. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test fun submittingSendsAnEmailWithTheIssueAndTheNote() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.tvSubmit)
        submit.performClick()
        assertNull(shadowOf(activity).nextStartedActivity) // nothing ticked, nothing sent

        val chip = activity.findViewById<ChipGroup>(R.id.cgIssues).getChildAt(0) as Chip
        chip.isChecked = true
        activity.findViewById<EditText>(R.id.etFeedback).setText("The queue forgets my order")
        submit.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("The queue forgets my order"))
        assertTrue(text, text.contains("Tag:${chip.text}"))
    }
}
