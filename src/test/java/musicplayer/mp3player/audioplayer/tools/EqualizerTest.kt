/*
 * Robolectric tests that open ActivityEqualizerMain from the main screen's equalizer button while
 * a song plays, drive its equalizer, volume and sound effect pages with clicks, synthetic touches
 * and dialog text, and check the effect objects held in MusicPlayerServiceX's static fields and
 * the saved preferences. setUp loads a library from a temporary folder, and
 * openedFromTheMainToolbar yields the launch intent. open builds a screen from that intent,
 * replacing any earlier one, and layout gives it real sizes so that drags and list rows work.
 * Preset sheets and name boxes are reached through latestDialog, shownPreset, pick and rename.
 * tearDown must release and null every static effect and clear the preferences, because these
 * outlive each test's activity.
 */
package musicplayer.mp3player.audioplayer.tools

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.equalizer.presets.EqualizerFragment
import app.playback2.PlaybackController
import app.prefs.PrefsHelper
import app.soundeffects.SoundEffectsFragment
import app.ui.equalizer.VolumeFragment
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.VerticalSeekBar
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.playback.Library
import musicplayer.mp3player.audioplayer.start.RealApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The equalizer, its presets, the volume booster and the sound effects act on the playing song's audio session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the phone the screens are laid out for: the bands' drag needs their height
class EqualizerTest {
    /**
     * The folder that Library.load builds the library from; JUnit deletes it after each test.
     */
    @get:Rule val media = TemporaryFolder()
    private lateinit var app: ApplicationClass
    /**
     * The equalizer screen opened last, kept so that open and tearDown can take it through pause,
     * stop and destroy; it is null until the first open.
     */
    private var screen: ActivityController<ActivityEqualizerMain>? = null

    @Before fun setUp() { app = Library.load(media.root) }

    /** The effects live in the service's statics: release them so the next test starts without. */
    @After fun tearDown() {
        // The ?. chain does nothing when the test opened no screen.
        screen?.pause()?.stop()?.destroy()
        // release frees each effect's native resources, and ?. skips effects that were never made.
        listOf<AudioEffect?>(MusicPlayerServiceX.dynamicsProcessing, MusicPlayerServiceX.bassBoost, MusicPlayerServiceX.virtualizer,
            MusicPlayerServiceX.loudnessEnhancer, MusicPlayerServiceX.equalizer).forEach { it?.release() }
        MusicPlayerServiceX.dynamicsProcessing = null; MusicPlayerServiceX.dynamicsEq = null
        MusicPlayerServiceX.dynamicsMbc = null; MusicPlayerServiceX.dynamicsLimiter = null
        MusicPlayerServiceX.bassBoost = null; MusicPlayerServiceX.virtualizer = null
        MusicPlayerServiceX.loudnessEnhancer = null; MusicPlayerServiceX.equalizer = null
        // commit writes synchronously, so the next test starts with no saved keys, such as
        // "eqswitch".
        PrefsHelper.getInstance(app).preferences.edit().clear().commit()
        Library.reset(app)
    }

    /** A song plays and the main toolbar's equalizer button is tapped: the intent it starts. */
    private fun openedFromTheMainToolbar(): Intent {
        // setup() runs the activity to resumed, and idling the main looper then runs the work it
        // posted.
        val main = Robolectric.buildActivity(MainActivityX::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Playing the first stored song gives the player an audio session, which the intent is
        // checked to carry.
        val songs = ArrayList(app.musicDatabase.songDao().allSongs)
        Library.playFrom(songs, songs[0])
        main.findViewById<View>(R.id.btn_equalizer).performClick()
        // nextStartedActivity pops the intent Robolectric recorded without launching it; the tests
        // launch it themselves through open.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityEqualizerMain::class.java.name, intent.component!!.className)
        // The -1 default makes a missing extra fail here rather than match.
        assertEquals(PlaybackController.player!!.audioSessionId, intent.getIntExtra("audio_session_id", -1))
        return intent
    }

    private fun open(intent: Intent): ActivityEqualizerMain {
        screen?.pause()?.stop()?.destroy()
        // Building with the intent runs the lifecycle as if the system had started the screen from
        // it.
        val controller = Robolectric.buildActivity(ActivityEqualizerMain::class.java, intent).setup()
        screen = controller
        return layout(controller.get())
    }

    /** Lays the screen out on a phone-sized window. */
    private fun layout(screen: ActivityEqualizerMain): ActivityEqualizerMain {
        // Runs main-looper tasks due within the next second, so work the screen posts while
        // starting is done before measuring.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val decor = screen.window.decorView
        // Robolectric leaves views at zero size until they are measured. An exact 1080 by 2200
        // pixel window gives the seek bars a height that drag can map progress onto.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 2200)
        return screen
    }

    /**
     * single() fails the test when no fragment of type T is attached, or more than one is.
     */
    private inline fun <reified T : Fragment> page(screen: ActivityEqualizerMain): T =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The band's gain as the running DynamicsProcessing holds it. */
    private fun gain(band: Int): Float = MusicPlayerServiceX.dynamicsProcessing!!.getPreEqBandByChannelIndex(0, band).gain

    /** Drags the bar's thumb to [progress], as a finger does. */
    private fun drag(bar: VerticalSeekBar, progress: Int) {
        // from is the thumb's current y: the distance from the bottom is progress/max of the
        // track, which is the height less the top padding and the thumb. to maps the target over
        // the whole height, and the 0.5 rounds. For example, with a height of 300 and a max of 30,
        // progress 20 gives 300 × 10 / 30 + 0.5 = 100.5.
        val h = bar.height.toFloat()
        val thumb = bar.thumb.bounds.height()
        val from = h - bar.paddingBottom - bar.progress.toFloat() / bar.max * (h - bar.paddingTop - thumb)
        val to = h * (bar.max - progress) / bar.max + 0.5f
        // One timestamp for down, move and up makes them a single gesture with no delay between
        // its steps.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            // x at the bar's middle keeps each event inside the bar.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width / 2f, y, 0))
        }
        // Fails here if the touch missed the requested step, before any effect is checked.
        assertEquals(progress, bar.progress)
    }

    /** The preset sheet or the name box, whichever opened last. */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Switches the equalizer on and moves band 2 to 20, which with 15 at 0 dB is a gain of 5. Then
     * it reopens the screen to see that the setting was kept.
     */
    @Test fun switchingOnAndMovingABandSetsItOnThePlayersSessionAndItStaysSet() {
        val intent = openedFromTheMainToolbar()
        var eq = page<EqualizerFragment>(open(intent))
        // the effects are made on the session the player plays on
        assertEquals(PlaybackController.player!!.audioSessionId, eq.sessionId)
        // The switch goes on before the drag, and the enabled DynamicsProcessing is then asserted.
        eq.binding.switchEnableEqualizer.performClick()
        drag(eq.seekBars[2]!!, 20) // 15 is 0 dB
        assertTrue(MusicPlayerServiceX.dynamicsProcessing!!.enabled)
        assertEquals(5f, gain(2), 0f)

        // A new screen on the same intent shows the switch, the band position and the running gain
        // restored from what was saved, not from the destroyed screen.
        eq = page(open(intent))
        assertTrue(eq.binding.switchEnableEqualizer.isChecked)
        assertEquals(20, eq.seekBars[2]!!.progress)
        assertEquals(5f, gain(2), 0f)
        assertEquals(true, PrefsHelper.getInstance(app).preferences.getBoolean("eqswitch", false))
    }

    /**
     * Applies Jazz and checks its ten gains. It then moves a band, saves the result as "Mine", and
     * checks that switching between Jazz and Mine restores each preset's own gains.
     */
    @Test fun aPresetSetsItsBandsAndACustomPresetSavedByNameIsListedAndRestored() {
        val intent = openedFromTheMainToolbar()
        val activity = open(intent)
        val eq = page<EqualizerFragment>(activity)
        eq.binding.switchEnableEqualizer.performClick()

        eq.binding.clSelectPreset.performClick()
        // Idling lets the preset sheet show before pick looks it up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        pick("Jazz")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Jazz's gains in whole dB, band 0 first; toInt on the read gains drops any fraction
        // before comparing.
        val jazz = listOf(3, 3, 1, 2, -1, -1, 2, 1, 2, 4)
        assertEquals(jazz, (0 until 10).map { gain(it).toInt() })

        // back to Custom by moving a band, then saved under a name
        drag(eq.seekBars[0]!!, 25)
        // The name box opens; RealApp.editText finds its text field, and button1, the dialog's
        // positive button, saves.
        eq.binding.clSaveCustomPreset.performClick()
        val box = latestDialog()
        RealApp.editText(box.window!!.decorView)!!.setText("Mine")
        box.findViewById<View>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper()
        // Mine is Jazz with band 0 dragged to 25, which is 25 − 15 = 10 dB.
        val mine = jazz.toMutableList().also { it[0] = 10 }

        // Picking Jazz and then Mine shows that a saved preset brings back its own gains, not the
        // current ones.
        eq.binding.clSelectPreset.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        pick("Jazz")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(jazz, (0 until 10).map { gain(it).toInt() })
        eq.binding.clSelectPreset.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        pick("Mine")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(mine, (0 until 10).map { gain(it).toInt() })
    }

    /**
     * Saves a custom preset "Mine", selects Jazz, and renames Mine. The shown selection must stay
     * Jazz until the renamed preset is itself the selected one.
     */
    @Test fun renamingACustomPresetRenamesTheSelectionOnlyWhenItIsTheSelectedOne() {
        val intent = openedFromTheMainToolbar()
        val eq = page<EqualizerFragment>(open(intent))
        eq.binding.switchEnableEqualizer.performClick()
        // Moving a band and saving makes the custom preset to rename.
        drag(eq.seekBars[0]!!, 25)
        eq.binding.clSaveCustomPreset.performClick()
        RealApp.editText(latestDialog().window!!.decorView)!!.setText("Mine")
        latestDialog().findViewById<View>(android.R.id.button1).performClick()
        eq.binding.clSelectPreset.performClick()
        // With Jazz selected, Mine is not the selection when it is renamed.
        pick("Jazz")

        // Mine is renamed while Jazz stays selected
        rename(eq, "Mine", "Yours")
        // A fresh screen shows the stored selection, which is still Jazz.
        assertEquals("Jazz", page<EqualizerFragment>(open(intent)).binding.tvSelectPreset.text.toString())
        // the selected preset renamed shows its new name
        val again = page<EqualizerFragment>(open(intent))
        again.binding.clSelectPreset.performClick()
        pick("Yours")
        // This time the renamed preset is the selected one, so its new name must appear as the
        // selection.
        rename(again, "Yours", "Ours")
        assertEquals("Ours", page<EqualizerFragment>(open(intent)).binding.tvSelectPreset.text.toString())
    }

    /** Opens the preset sheet, taps the edit button of the preset named [name] and renames it [to]. */
    private fun rename(eq: EqualizerFragment, name: String, to: String) {
        // shownPreset scrolls and lays out the list so the row's view holder exists; the !! fails
        // if it does not.
        eq.binding.clSelectPreset.performClick()
        val (list, row) = shownPreset(name)
        // The row's edit button opens the name box, which the new name is typed into.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btnEdit).performClick()
        val box = latestDialog()
        RealApp.editText(box.window!!.decorView)!!.setText(to)
        box.findViewById<View>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Opens the preset sheet and taps the preset named [name]. */
    private fun pick(name: String) {
        // RealApp.clickText taps the view in the list that shows the name.
        RealApp.clickText(shownPreset(name).first, name)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** The open preset sheet's list, laid out with the row of the preset named [name] on screen, and that row. */
    private fun shownPreset(name: String): Pair<androidx.recyclerview.widget.RecyclerView, Int> {
        // Idling lets the sheet's dialog show and its adapter fill.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val list = latestDialog().window!!.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_presets)
        // first throws when no row has the name, which fails the test.
        val row = (0 until list.adapter!!.itemCount).first { rowName(list, it) == name }
        // RecyclerView binds rows only while laying out, so scrolling and then measuring and
        // laying out puts the wanted row's holder on screen.
        list.scrollToPosition(row)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list to row
    }

    /**
     * The name is read from the adapter's items, so rows that are not bound can still be matched.
     */
    private fun rowName(list: androidx.recyclerview.widget.RecyclerView, position: Int): String =
        ((list.adapter as app.feedback.ui.ItemAdapter).items[position] as musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel).presetName

    /**
     * The extra "destination" set to 1 opens the volume page. The 60% button sets the music stream
     * to the rounded 60% of its maximum; for example, a maximum of 15 gives round(9.0) = 9.
     */
    @Test fun theVolumePresetsSetThePhonesMusicVolume() {
        val volume = page<VolumeFragment>(open(openedFromTheMainToolbar().putExtra("destination", 1)))
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volume.binding.btn60.performClick()
        assertEquals(Math.round(max * 0.6f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Mute sets the music stream to 0.
        volume.binding.btnMute.performClick()
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test fun turningTheVolumeKnobSetsTheBoostersGain() {
        val volume = page<VolumeFragment>(open(openedFromTheMainToolbar().putExtra("destination", 1)))
        // The 150 button makes the loudness enhancer that the knob then sets.
        volume.binding.btn150.performClick() // the booster made on the session
        val knob = volume.binding.equalizerView
        knob.draw(Canvas(Bitmap.createBitmap(knob.width, knob.height, Bitmap.Config.ARGB_8888)))
        // a finger on the knob's left edge, then turned over its top
        val t = SystemClock.uptimeMillis()
        // Down at the left middle, two moves to the top centre, then up there: a quarter turn
        // clockwise.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 0f, knob.height / 2f), Triple(MotionEvent.ACTION_MOVE, knob.width / 2f, 0f),
                Triple(MotionEvent.ACTION_MOVE, knob.width / 2f, 0f), Triple(MotionEvent.ACTION_UP, knob.width / 2f, 0f))) {
            knob.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        // 10 is the value the 150 button leaves, as the next test's 10 × 526 shows, so a different
        // value proves the turn registered.
        assertTrue(knob.progress != 10)
        // The booster's target gain must equal the knob's progress times 526, exactly.
        assertEquals(knob.progress * 526f, MusicPlayerServiceX.loudnessEnhancer!!.targetGain, 0f)
    }

    @Test fun theBoosterSetsTheLoudnessEnhancerAndASoundEffectSetsItsBands() {
        val intent = openedFromTheMainToolbar().putExtra("destination", 1)
        val activity = open(intent)
        // The 150 button makes and enables the loudness enhancer; idling runs whatever it posts.
        page<VolumeFragment>(activity).binding.btn150.performClick()
        ShadowLooper.idleMainLooper()
        val booster = MusicPlayerServiceX.loudnessEnhancer!!
        assertTrue(booster.enabled)
        // 10 × 526 = 5260.
        assertEquals(10 * 526f, booster.targetGain, 0f)

        // The sound effect button swaps in the sound effects page; layout sizes it so that its
        // rows have view holders.
        activity.findViewById<View>(R.id.btn_sound_effect).performClick()
        val effects = page<SoundEffectsFragment>(layout(activity))
        // rows: Electronic tube, 3D rotate, ...; a row is chosen by its round button
        (effects.binding.recycler.findViewHolderForAdapterPosition(1) as app.soundeffects.SoundEffectViewHolder).binding.thumbnail.performClick()
        ShadowLooper.idleMainLooper()
        // 3D rotate's gains in whole dB, band 0 first.
        val rotate = listOf(2, 4, 3, 0, -2, -4, -3, 3, 4, 2)
        assertTrue(effects.binding.btnOption.isChecked)
        assertTrue(MusicPlayerServiceX.dynamicsProcessing!!.enabled)
        // the bands take the preset's gains in dB
        assertEquals(rotate, (0 until 10).map { gain(it).toInt() })
        // the boost mark goes back to the booster's page
        effects.binding.ivThumbnail.performClick()
        assertTrue(activity.findViewById<View>(R.id.btn_volume).isSelected)
    }
}
