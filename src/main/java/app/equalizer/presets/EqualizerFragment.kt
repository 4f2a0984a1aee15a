/*
 * Shows a ten-band equalizer with bass-boost and virtualizer knobs, a preset picker and an on/off
 * switch, and drives audio effects kept in static fields of MusicPlayerServiceX so they outlive
 * the fragment. onCreateView binds the layout, and onViewCreated picks one of two paths by API
 * level. From Android 9 (P) it uses a DynamicsProcessing chain whose bars run 0..30 around a
 * centre of 15. Below that it uses an Equalizer whose millibel band levels are mapped onto bars
 * around 50. Both paths build a preset list indexed by the saved "selectedpos", restore switch,
 * preset and knob state from PrefsHelper, and attach the switch and click listeners only after
 * that. saveState writes the state back, and the members at the end give the callback classes
 * names for existing methods and fields.
 */
package app.equalizer.presets

import android.content.Context
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.ui.binding.EqualizerBinding
import app.util.AndroidUtils
import app.feedback.ui.ItemAdapter
import albums.ClickActions
import defaults.LazyInitializers
import listeners.LayoutListener
import app.prefs.PrefsHelper
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.AnalogController
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.VerticalSeekBar
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

class EqualizerFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so every method here that touches views assumes
     * onCreateView has already run.
     */
    lateinit var binding: EqualizerBinding

    /**
     * Created by whichever preset builder runs, and left null when fragmentContext is null, so
     * calls on it are null-safe.
     */
    var presetAdapter: ItemAdapter? = null


    /**
     * Set from the view's context in onViewCreated. Most methods below wrap their work in
     * fragmentContext?.let, so they quietly do nothing while it is null.
     */
    var fragmentContext: Context? = null
    /** fragmentContext under the name the Java listeners read. */
    @JvmField var context: Context? = null
    /**
     * Null only when the fragment has no arguments Bundle at all. Bundle.getInt returns 0 for a
     * missing key, so a Bundle without "audio_session_id" gives 0 rather than null.
     */
    @JvmField
    var sessionId: Int? = null

    var equalizerActivity: ActivityEqualizerMain? = null
    /**
     * Placeholder range that the legacy path replaces with Equalizer.bandLevelRange (millibels).
     * updateLegacySeekBars divides by maxLevel - minLevel, but its loop runs only after
     * visibleBands is raised, and that happens in the same block that reads the real range.
     */
    @JvmField
    var minLevel = 0
    @JvmField
    var maxLevel = 100
    /**
     * Index into presetList: 0 is "Custom", 1..20 are the built-in presets in the order they are
     * added, and 21 onward are saved custom presets. It is saved as "selectedpos", so reordering
     * the built-ins changes what stored positions mean.
     */
    @JvmField
    var selectedPosition = 0
    /**
     * Matches the ten bars in the layout and the ten entries of bandLabels and bandFrequencies;
     * the fixed index loops elsewhere (0 until 10) assume this count.
     */
    val numBands = 10
    /**
     * Stays 0 until a legacy Equalizer exists, and in this class it is set nowhere else. So on the
     * API 28+ path, and on the legacy path without an Equalizer, every loop bounded by
     * visibleBands runs zero times.
     */
    @JvmField
    var visibleBands = 0
    /**
     * Read by saveState to decide whether Custom slider positions are saved; in this class it is
     * only initialized, never changed.
     */
    var presetEdited = false
    @JvmField
    var selectedPreset: PresetsModel? = null
    @JvmField
    val seekBars = arrayOfNulls<VerticalSeekBar>(numBands)
    val centerFreqLabels = arrayOfNulls<TextView>(numBands)
    @JvmField
    val valueLabels = arrayOfNulls<TextView>(numBands)
    /**
     * Built-in presets first, then custom presets from preferences. Positions in this list are
     * what "selectedpos" stores.
     */
    @JvmField
    val presetList = arrayListOf<PresetsModel>()
    val lazyValue by lazy(LazyInitializers.initializer)
    @JvmField
    val bandLabels =
        arrayListOf("31HZ", "62HZ", "125HZ", "250HZ", "500HZ", "1KHZ", "2KHZ", "4KHZ", "8KHZ", "16KHZ")
    /**
     * Band edges in hertz; initDynamicsProcessing copies them, as floats, into the cutoff
     * frequency of each EQ and MBC band.
     */
    val bandFrequencies = arrayListOf(31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000)
    val bandCount = bandFrequencies.size
    /**
     * Dynamics bars run 0..maxProgress. centerProgress is the flat position, so a preset offset of
     * 0 leaves a bar in the middle and offsets of -15..15 cover the whole bar.
     */
    val maxProgress = 30
    @JvmField
    val centerProgress = 15


    @JvmField
    var setupDone = false


    companion object {
        const val INITIAL_INDEX: Int = 0

        /**
         * Creates the shared BassBoost (priority 100) and Virtualizer (priority 0) only when each
         * is still null, so repeat calls reuse existing effects. If BassBoost creation throws, the
         * method returns before trying the virtualizer. A virtualizer failure is only printed,
         * leaving that field null.
         */
        @JvmStatic
        fun initBassBoostAndVirtualizer(audioSessionId: Int) {
            if (MusicPlayerServiceX.bassBoost == null) {
                try {
                    MusicPlayerServiceX.bassBoost = BassBoost(100, audioSessionId)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    return
                }
            }

            if (MusicPlayerServiceX.virtualizer == null) {
                try {
                    MusicPlayerServiceX.virtualizer = Virtualizer(0, audioSessionId)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment framework attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_equalizer, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return com.bumptech.glide.e_2.s(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        val bassSeekBar = requireChild<AnalogController>(R.id.bassSeekBar)
        val centerFreq0 = requireChild<TextView>(R.id.centerFreq0)
        val centerFreq1 = requireChild<TextView>(R.id.centerFreq1)
        val centerFreq2 = requireChild<TextView>(R.id.centerFreq2)
        val centerFreq3 = requireChild<TextView>(R.id.centerFreq3)
        val centerFreq4 = requireChild<TextView>(R.id.centerFreq4)
        val centerFreq5 = requireChild<TextView>(R.id.centerFreq5)
        val centerFreq6 = requireChild<TextView>(R.id.centerFreq6)
        val centerFreq7 = requireChild<TextView>(R.id.centerFreq7)
        val centerFreq8 = requireChild<TextView>(R.id.centerFreq8)
        val centerFreq9 = requireChild<TextView>(R.id.centerFreq9)
        val clDisableBassBoost = requireChild<ConstraintLayout>(R.id.cl_disable_bass_boost)
        val clDisablePresets = requireChild<ConstraintLayout>(R.id.cl_disable_presets)
        val clDisableSavePresets = requireChild<ConstraintLayout>(R.id.cl_disable_save_presets)
        val clDisableVirtualize = requireChild<ConstraintLayout>(R.id.cl_disable_virtualize)
        val clSaveCustomPreset = requireChild<ConstraintLayout>(R.id.cl_save_custom_preset)
        val clSeek0 = requireChild<ConstraintLayout>(R.id.cl_seek_0)
        val clSeek1 = requireChild<ConstraintLayout>(R.id.cl_seek_1)
        val clSeek2 = requireChild<ConstraintLayout>(R.id.cl_seek_2)
        val clSeek3 = requireChild<ConstraintLayout>(R.id.cl_seek_3)
        val clSeek4 = requireChild<ConstraintLayout>(R.id.cl_seek_4)
        val clSeek5 = requireChild<ConstraintLayout>(R.id.cl_seek_5)
        val clSeek6 = requireChild<ConstraintLayout>(R.id.cl_seek_6)
        val clSeek7 = requireChild<ConstraintLayout>(R.id.cl_seek_7)
        val clSeek8 = requireChild<ConstraintLayout>(R.id.cl_seek_8)
        val clSeek9 = requireChild<ConstraintLayout>(R.id.cl_seek_9)
        val clSelectPreset = requireChild<ConstraintLayout>(R.id.cl_select_preset)
        val constraintLayout3 = requireChild<ConstraintLayout>(R.id.constraintLayout3)
        val horizontalScrollView = requireChild<HorizontalScrollView>(R.id.horizontal_scroll_view)

        val ivSaveCustomPreset = requireChild<ImageView>(R.id.iv_save_custom_preset)

        val ivSelectPreset = requireChild<ImageView>(R.id.iv_select_preset)
        val mySeekBar0 = requireChild<VerticalSeekBar>(R.id.mySeekBar0)
        val mySeekBar1 = requireChild<VerticalSeekBar>(R.id.mySeekBar1)
        val mySeekBar2 = requireChild<VerticalSeekBar>(R.id.mySeekBar2)
        val mySeekBar3 = requireChild<VerticalSeekBar>(R.id.mySeekBar3)
        val mySeekBar4 = requireChild<VerticalSeekBar>(R.id.mySeekBar4)
        val mySeekBar5 = requireChild<VerticalSeekBar>(R.id.mySeekBar5)
        val mySeekBar6 = requireChild<VerticalSeekBar>(R.id.mySeekBar6)
        val mySeekBar7 = requireChild<VerticalSeekBar>(R.id.mySeekBar7)
        val mySeekBar8 = requireChild<VerticalSeekBar>(R.id.mySeekBar8)
        val mySeekBar9 = requireChild<VerticalSeekBar>(R.id.mySeekBar9)
        val seekBarsBelowGuideline = requireChild<Guideline>(R.id.seek_bars_below_guideline)
        val switchEnableEqualizer = requireChild<SwitchCompat>(R.id.switchEnableEqualizer)
        val textView21 = requireChild<TextView>(R.id.textView21)
        val textView22 = requireChild<TextView>(R.id.textView22)
        val tvSeekValue0 = requireChild<TextView>(R.id.tv_seek_value_0)
        val tvSeekValue1 = requireChild<TextView>(R.id.tv_seek_value_1)
        val tvSeekValue2 = requireChild<TextView>(R.id.tv_seek_value_2)
        val tvSeekValue3 = requireChild<TextView>(R.id.tv_seek_value_3)
        val tvSeekValue4 = requireChild<TextView>(R.id.tv_seek_value_4)
        val tvSeekValue5 = requireChild<TextView>(R.id.tv_seek_value_5)
        val tvSeekValue6 = requireChild<TextView>(R.id.tv_seek_value_6)
        val tvSeekValue7 = requireChild<TextView>(R.id.tv_seek_value_7)
        val tvSeekValue8 = requireChild<TextView>(R.id.tv_seek_value_8)
        val tvSeekValue9 = requireChild<TextView>(R.id.tv_seek_value_9)
        val tvSelectPreset = requireChild<TextView>(R.id.tv_select_preset)
        val virtualSeekBar = requireChild<AnalogController>(R.id.virtualSeekBar)

        // EqualizerBinding takes its views by position, so this argument order must match its
        // constructor exactly. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        binding = EqualizerBinding(
            view as ConstraintLayout,
            bassSeekBar,
            centerFreq0,
            centerFreq1,
            centerFreq2,
            centerFreq3,
            centerFreq4,
            centerFreq5,
            centerFreq6,
            centerFreq7,
            centerFreq8,
            centerFreq9,
            clDisableBassBoost,
            clDisablePresets,
            clDisableSavePresets,
            clDisableVirtualize,
            clSaveCustomPreset,
            clSelectPreset,
            horizontalScrollView,
            ivSelectPreset,
            mySeekBar0,
            mySeekBar1,
            mySeekBar2,
            mySeekBar3,
            mySeekBar4,
            mySeekBar5,
            mySeekBar6,
            mySeekBar7,
            mySeekBar8,
            mySeekBar9,
            switchEnableEqualizer,
            tvSeekValue0,
            tvSeekValue1,
            tvSeekValue2,
            tvSeekValue3,
            tvSeekValue4,
            tvSeekValue5,
            tvSeekValue6,
            tvSeekValue7,
            tvSeekValue8,
            tvSeekValue9,
            tvSelectPreset,
            virtualSeekBar
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Read here rather than in onCreateView. Both effect paths below need it to create
        // effects, and they skip creation when it is null.
        sessionId = arguments?.getInt("audio_session_id")

        fragmentContext = view.context
        context = fragmentContext
        // Throws ClassCastException if the view's context is not ActivityEqualizerMain; the
        // fragment is expected to be hosted only by that activity.
        equalizerActivity = fragmentContext as ActivityEqualizerMain

        // These pairings are relied on later: setupDynamicsSeekBars hands seekBars[i] and
        // valueLabels[i] to the same listener, and the update methods write bar i and label i
        // together.
        seekBars[0] = binding.mySeekBar0
        centerFreqLabels[0] = binding.centerFreq0
        valueLabels[0] = binding.tvSeekValue0

        seekBars[1] = binding.mySeekBar1
        centerFreqLabels[1] = binding.centerFreq1
        valueLabels[1] = binding.tvSeekValue1

        seekBars[2] = binding.mySeekBar2
        centerFreqLabels[2] = binding.centerFreq2
        valueLabels[2] = binding.tvSeekValue2

        seekBars[3] = binding.mySeekBar3
        centerFreqLabels[3] = binding.centerFreq3
        valueLabels[3] = binding.tvSeekValue3

        seekBars[4] = binding.mySeekBar4
        centerFreqLabels[4] = binding.centerFreq4
        valueLabels[4] = binding.tvSeekValue4

        seekBars[5] = binding.mySeekBar5
        centerFreqLabels[5] = binding.centerFreq5
        valueLabels[5] = binding.tvSeekValue5

        seekBars[6] = binding.mySeekBar6
        centerFreqLabels[6] = binding.centerFreq6
        valueLabels[6] = binding.tvSeekValue6

        seekBars[7] = binding.mySeekBar7
        centerFreqLabels[7] = binding.centerFreq7
        valueLabels[7] = binding.tvSeekValue7

        seekBars[8] = binding.mySeekBar8
        centerFreqLabels[8] = binding.centerFreq8
        valueLabels[8] = binding.tvSeekValue8

        seekBars[9] = binding.mySeekBar9
        centerFreqLabels[9] = binding.centerFreq9
        valueLabels[9] = binding.tvSeekValue9

        val scrollView = binding.horizontalScrollView
        // Registered on the scroll view's view tree, so the listener is called on global layout
        // passes rather than once.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener(scrollView, 4)
        )

        // Touch listeners are attached before the API branch and are not replaced by either path,
        // so both paths share them. The overlays and the scroll view get the same listener type
        // with a different case number at the end of this method.
        for (i in 0 until 10) {
            seekBars[i]?.setOnTouchListener(EqualizerTouchListener(this, 1))
        }

        // post queues the runnable on the UI thread, so it runs after onViewCreated returns rather
        // than during it.
        scrollView.post(
            com.vungle.ads.d_2(this, 8)
        )

        val sdkInt = Build.VERSION.SDK_INT
        // DynamicsProcessing exists only from API 28, so older devices fall back to the
        // android.media.audiofx.Equalizer path in the else branch.
        if (sdkInt >= Build.VERSION_CODES.P) {

            // The order matters. Preferences are seeded first, then the effect is built, then the
            // preset list and bar ranges. loadDynamicsState then sets the bars and the switch, and
            // setupDynamicsListeners comes last so restoring isChecked does not reach the switch
            // listener.
            initDynamicsPrefs()



            initDynamicsProcessing()

            addPresetsNotify()

            // Seek-bar change listeners are attached here, before loadDynamicsState moves the
            // bars, so those listeners do see the programmatic progress changes.
            setupDynamicsSeekBars()

            loadDynamicsState()


            setupDynamicsListeners()


        } else {
            presetAdapter = if (fragmentContext != null) ItemAdapter() else null
            // Legacy preset list. Index 0 "Custom" is all zeros, and the built-ins fill indexes
            // 1..20. Values are in hundreds, the millibel scale the legacy bar formula and labels
            // divide by 100.
            presetList.add(
                PresetsModel(
                    "Custom", arrayListOf(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                    ), arrayListOf(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                    )
                )
            )
            // Index 1, the default for "selectedpos", so a first run without saved state lands on
            // this entry.
            presetList.add(
                PresetsModel(
                    "Normal",
                    arrayListOf(300, 0, 0, 0, 300, 300, 0, 0, 0, 300),
                    arrayListOf(
                        200,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                    ),
                    resourceId = R.drawable.new_ic_normal_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Classical",
                    arrayListOf(500, 300, -200, 400, 400, 500, 300, -200, 400, 400),
                    arrayListOf(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        -600,
                        -600,
                        -600,
                        -700
                    ),
                    resourceId = R.drawable.new_ic_vintage
                )
            )
            presetList.add(
                PresetsModel(
                    "Dance",
                    arrayListOf(600, 0, 200, 400, 100, 600, 0, 200, 400, 100),
                    arrayListOf(
                        800,
                        600,
                        200,
                        0,
                        0,
                        -400,
                        -600,
                        -600,
                        0,
                        0
                    ),
                    resourceId = R.drawable.new_ic_dance_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Folk",
                    arrayListOf(300, 0, 0, 200, -100, 300, 0, 0, 200, -100),
                    arrayListOf(
                        0,
                        300,
                        0,
                        0,
                        100,
                        400,
                        500,
                        600,
                        0,
                        0
                    ),
                    resourceId = R.drawable.new_ic_folk_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Heavy Metal",
                    arrayListOf(400, 100, 900, 300, 0, 400, 100, 900, 300, 0),
                    arrayListOf(
                        -200,
                        500,
                        400,
                        -200,
                        -200,
                        -100,
                        200,
                        300,
                        100,
                        400
                    ),
                    resourceId = R.drawable.new_ic_punch
                )
            )
            presetList.add(
                PresetsModel(
                    "Hip Hop",
                    arrayListOf(500, 300, 0, 100, 300, 500, 300, 0, 100, 300),
                    arrayListOf(
                        600,
                        500,
                        800,
                        200,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                    ),
                    resourceId = R.drawable.new_ic_hiphop_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Jazz",
                    arrayListOf(400, 200, -200, 200, 500, 400, 200, -200, 200, 500),
                    arrayListOf(
                        300,
                        300,
                        100,
                        200,
                        -100,
                        -100,
                        0,
                        100,
                        200,
                        400
                    ),
                    resourceId = R.drawable.new_ic_music
                )
            )
            presetList.add(
                PresetsModel(
                    "Pop",
                    arrayListOf(-100, 200, 500, 100, -200, -100, 200, 500, 100, -200),
                    arrayListOf(
                        -100,
                        0,
                        0,
                        100,
                        400,
                        300,
                        100,
                        0,
                        -100,
                        100
                    ),
                    resourceId = R.drawable.new_ic_genre
                )
            )
            presetList.add(
                PresetsModel(
                    "Rock",
                    arrayListOf(500, 300, -100, 300, 500, 500, 300, -100, 300, 500),
                    arrayListOf(
                        500,
                        200,
                        -300,
                        -600,
                        -300,
                        300,
                        600,
                        800,
                        800,
                        800
                    ),
                    resourceId = R.drawable.new_ic_rock_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Bass",
                    arrayListOf(600, 400, 100, 0, 0, 600, 400, 100, 0, 0),
                    arrayListOf(
                        600,
                        400,
                        600,
                        200,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                    ),
                    resourceId = R.drawable.new_ic_deep_bass
                )
            )
            presetList.add(
                PresetsModel(
                    "Vocal Boost",
                    arrayListOf(-300, -200, 300, 300, -100, -300, -200, 300, 300, -100),
                    arrayListOf(
                        1000,
                        1000,
                        500,
                        -500,
                        -300,
                        200,
                        800,
                        1000,
                        1100,
                        1200
                    ),
                    resourceId = R.drawable.new_ic_vocal_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Deep",
                    arrayListOf(500, 0, 300, 0, -500, 500, 0, 300, 0, -500),
                    arrayListOf(
                        0,
                        0,
                        200,
                        600,
                        600,
                        600,
                        200,
                        0,
                        0,
                        0
                    ),
                    resourceId = R.drawable.new_ic_deep_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Electronic",
                    arrayListOf(500, 0, 0, 0, 500, 500, 0, 0, 0, 500),
                    arrayListOf(
                        400,
                        400,
                        300,
                        200,
                        -100,
                        -100,
                        0,
                        100,
                        300,
                        400
                    ),
                    resourceId = R.drawable.new_ic_electronic_tube
                )
            )
            presetList.add(
                PresetsModel(
                    "Piano",
                    arrayListOf(300, 200, 200, 400, 400, 300, 200, 200, 400, 400),
                    arrayListOf(
                        0,
                        300,
                        0,
                        0,
                        100,
                        400,
                        500,
                        300,
                        0,
                        100
                    ),
                    resourceId = R.drawable.new_ic_piano_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "R&B",
                    arrayListOf(500, 300, -300, 200, 400, 500, 300, -300, 200, 400),
                    arrayListOf(
                        200,
                        600,
                        400,
                        0,
                        -200,
                        -100,
                        200,
                        200,
                        100,
                        300
                    ),
                    resourceId = R.drawable.new_ic_r_b_preset
                )
            )
            // Both lists here reach ±1500. With a band level range of -1500..1500,
            // updateLegacySeekBars places 1500 at 1500*100/3000 + 50 = 100 and -1500 at 0, the bar
            // ends.
            presetList.add(
                PresetsModel(
                    "Small Room",
                    arrayListOf(-1500, 1500, 0, -1500, -1500, -1500, 1500, 0, -1500, -1500),
                    arrayListOf(
                        -1500,
                        -1500,
                        -1500,
                        1500,
                        1500,
                        1500,
                        1500,
                        -1500,
                        0,
                        1500
                    ),
                    resourceId = R.drawable.new_ic_small_room_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Large Room",
                    arrayListOf(1500, 1500, 1500, 0, 1500, 1500, 1500, 1500, 0, 1500),
                    arrayListOf(
                        -300,
                        -300,
                        -300,
                        -300,
                        1000,
                        1000,
                        -300,
                        1200,
                        1200,
                        1200
                    ),
                    resourceId = R.drawable.new_ic_large_room_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Medium Hall",
                    arrayListOf(-400, 0, 1500, 200, -1500, -400, 0, 1500, 200, -1500),
                    arrayListOf(
                        500,
                        500,
                        500,
                        500,
                        1500,
                        1500,
                        1500,
                        1500,
                        300,
                        -1500
                    ),
                    resourceId = R.drawable.new_ic_medium_hall_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Large Hall",
                    arrayListOf(-300, 0, 1500, 1500, 1500, -300, 0, 1500, 1500, 1500),
                    arrayListOf(
                        -1500,
                        -1500,
                        -1500,
                        -1500,
                        1500,
                        1500,
                        1500,
                        0,
                        -1500,
                        -1500
                    ),
                    resourceId = R.drawable.new_ic_large_hall_preset
                )
            )
            presetList.add(
                PresetsModel(
                    "Plate",
                    arrayListOf(0, -1500, -1200, 700, -100, 0, -1500, -1200, 700, -100),
                    arrayListOf(
                        -1500,
                        -1500,
                        -1500,
                        -1500,
                        -1500,
                        1500,
                        1500,
                        1500,
                        1500,
                        1500
                    ),
                    resourceId = R.drawable.new_ic_album
                )
            )


            // Custom presets are appended after the 21 built-ins, so they take indexes 21 and up.
            // updateLegacySeekBars relies on this with its position > 20 check, which loads those
            // presets by name.
            loadCustomPresets()
            presetAdapter?.setItems(presetList)

            // A new Equalizer (priority 100) is created only when there is a session id and no
            // shared one exists yet. If construction throws, return@let also skips the bass boost
            // and virtualizer setup for this call.
            sessionId?.let {
                if (MusicPlayerServiceX.equalizer == null) {
                    try {
                        MusicPlayerServiceX.equalizer = Equalizer(100, it)
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                        return@let
                    }
                }

                initBassBoostAndVirtualizer(it)
            }

            // When no Equalizer exists, this block is skipped, visibleBands stays 0, and the band
            // range keeps its 0..100 placeholder.
            MusicPlayerServiceX.equalizer?.let { equalizer ->
                visibleBands = numBands

                // bandLevelRange returns a two-element array of min and max in millibels. These
                // bounds are the denominator of the legacy bar-position formula.
                val range = equalizer.bandLevelRange
                minLevel = range[0].toInt()
                maxLevel = range[1].toInt()

                for (i in 0 until visibleBands) {
                    // The seek-change listener replaces none set earlier on the legacy path, and
                    // the start-tracking callback uses case 1 where the dynamics path uses case 0.
                    seekBars[i]?.setOnSeekBarChangeListener(BandSeekBarListener(seekBars[i]!!, this))
                    seekBars[i]?.setOnStartTrackingTouchCallback(CustomPresetResetCallback(this, 1))


                }
            }


            // Runs after visibleBands is set, so its first-run slider defaults cover all ten bars
            // only when an Equalizer exists.
            initLegacyPrefs()

            setupFadingEdge()

            // Sets the switch from "eqswitch" (default true) before any switch listener is
            // attached, so the branch below reads the restored state without triggering that
            // listener.
            loadSelectedPreset()

            // With the switch on, all three effects are enabled and the knobs take their active
            // state from the saved strengths. With it off, the bars are disabled and the knobs are
            // shown inactive.
            if (binding.switchEnableEqualizer.isChecked) {
                for (i in 0 until 10) {
                    seekBars[i]?.let { setSeekBarEnabled(true, it) }
                }
                MusicPlayerServiceX.equalizer?.enabled = true
                MusicPlayerServiceX.bassBoost?.enabled = true
                MusicPlayerServiceX.virtualizer?.enabled = true

                restoreKnobStates()
                setControlsEnabled(true)
            } else {
                for (i in 0 until 10) {
                    seekBars[i]?.let { setSeekBarEnabled(false, it) }
                }
                fragmentContext?.let {
                    // "SWITCH_SOUND_EFFECT" set to true keeps the Equalizer running even while
                    // this switch is off. Bass boost and virtualizer are disabled either way.
                    if (!PrefsHelper.getInstance(it).preferences.getBoolean("SWITCH_SOUND_EFFECT", false)) {
                        MusicPlayerServiceX.equalizer?.enabled = false
                    }
                }

                MusicPlayerServiceX.bassBoost?.enabled = false
                MusicPlayerServiceX.virtualizer?.enabled = false

                binding.bassSeekBar.setActive(false)
                binding.virtualSeekBar.setActive(false)

                setControlsEnabled(false)
            }

            // These calls run after the switch is settled because the save button and the bar
            // positions depend on both selectedPosition and the switch state.
            updateSavePresetVisibility()

            updateLegacySeekBars()

            updateBassKnob()

            updateVirtualizerKnob()

            // Set just before the listeners are attached, so setup is flagged as finished by the
            // time any of them can fire.
            setupDone = true

            setupLegacyListeners()
        }

        // Attached on both paths, after either branch, with case 0. The overlays are shown over
        // disabled controls by setControlsEnabled(false).
        binding.horizontalScrollView.setOnTouchListener(EqualizerTouchListener(this, 0))
        binding.clDisableVirtualize.setOnTouchListener(EqualizerTouchListener(this, 0))
        binding.clDisableBassBoost.setOnTouchListener(EqualizerTouchListener(this, 0))
        binding.clDisablePresets.setOnTouchListener(EqualizerTouchListener(this, 0))
    }

    /**
     * Builds the dynamics preset list in the same order as the legacy one, so a stored
     * "selectedpos" means the same preset name on both paths. It appends without clearing
     * presetList: a second call would add the built-ins again, and loadCustomPresets skips only
     * entries presetList already contains.
     */
    fun addPresetsNotify() {
        presetAdapter = if (fragmentContext != null) ItemAdapter() else null
        presetList.add(
            PresetsModel(
                "Custom", arrayListOf(
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                ), arrayListOf(
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                )
            )
        )
        // Same name and lists as the "selecteditem" default written by initDynamicsPrefs, at index
        // 1 to match "selectedpos" = 1.
        presetList.add(
            PresetsModel(
                "Normal",
                arrayListOf(2, 0, 0, 0, 0, 0, 0, 0, -1, 1),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_normal_preset
            )
        )
        presetList.add(
            PresetsModel(
                "Classical",
                arrayListOf(0, 0, 0, 0, 0, 0, -6, -6, -6, -7),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_vintage
            )
        )

        presetList.add(
            PresetsModel(
                "Dance",
                arrayListOf(8, 6, 2, 0, 0, -4, -6, -6, 0, 0),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_dance_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Folk",
                arrayListOf(0, 3, 0, 0, 1, 4, 5, 6, 0, 0),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_folk_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Heavy Metal",
                arrayListOf(-2, 5, 4, -2, -2, -1, 2, 3, 1, 4),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_punch
            )
        )

        presetList.add(
            PresetsModel(
                "Hip Hop",
                arrayListOf(6, 5, 8, 2, 0, 0, 0, 0, 0, 0),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_hiphop_preset
            )
        )
        presetList.add(
            PresetsModel(
                "Jazz",
                arrayListOf(3, 3, 1, 2, -1, -1, 2, 1, 2, 4),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_music
            )
        )

        presetList.add(
            PresetsModel(
                "Pop",
                arrayListOf(-1, 0, 0, 1, 4, 3, 1, 0, -1, 1),
                arrayListOf(-100, 0, 0, 100, 400, 300, 100, 0, -100, 100),
                resourceId = R.drawable.new_ic_genre
            )
        )

        presetList.add(
            PresetsModel(
                "Rock",
                arrayListOf(5, 2, -3, -6, -3, 3, 6, 8, 8, 8),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_rock_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Bass",
                arrayListOf(6, 4, 6, 2, 0, 0, 0, 0, 0, 0),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_deep_bass
            )
        )
        presetList.add(
            PresetsModel(
                "Vocal Boost",
                arrayListOf(10, 10, 5, -5, -3, 2, 8, 10, 11, 12),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_vocal_preset
            )
        )
        presetList.add(
            PresetsModel(
                "Deep",
                arrayListOf(0, 0, 2, 6, 6, 6, 2, 0, 0, 0),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_deep_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Electronic",
                arrayListOf(4, 4, 3, 2, -1, -1, 0, 1, 3, 4),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_electronic_tube
            )
        )

        presetList.add(
            PresetsModel(
                "Piano",
                arrayListOf(0, 3, 0, 0, 1, 4, 5, 3, 0, 1),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_piano_preset
            )
        )

        presetList.add(
            PresetsModel(
                "R&B",
                arrayListOf(2, 8, 4, 0, -2, -1, 2, 2, 1, 3),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_r_b_preset
            )
        )

        // Every value in the first list of each built-in here lies in -15..15. Added to
        // centerProgress, -15 gives 0 and 15 gives 30, the two ends of a 0..30 bar.
        presetList.add(
            PresetsModel(
                "Small Room",
                arrayListOf(-15, -15, -15, 15, 15, 15, 15, -15, 0, 15),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_small_room_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Large Room",
                arrayListOf(-3, -3, -3, -3, 1, 1, -3, 12, 12, 12),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_large_room_preset
            )
        )
        presetList.add(
            PresetsModel(
                "Medium Hall",
                arrayListOf(5, 5, 5, 5, 15, 15, 15, 15, 3, -15),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_medium_hall_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Large Hall",
                arrayListOf(-15, -15, -15, -15, 15, 15, 15, 0, -15, -15),
                arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                resourceId = R.drawable.new_ic_large_hall_preset
            )
        )

        presetList.add(
            PresetsModel(
                "Plate",
                arrayListOf(
                    -15,
                    -15,
                    -15,
                    -15,
                    -15,
                    15,
                    15,
                    15,
                    15,
                    15
                ),
                arrayListOf(
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                ),
                resourceId = R.drawable.new_ic_album
            )
        )

        // Adapter items are set only after custom presets are merged, so the picker shows
        // built-ins and saved ones together.
        loadCustomPresets()
        presetAdapter?.setItems(presetList)
    }

    /**
     * First-run seeding for the dynamics path, guarded by its own "INITIAL_PREF_DP" flag, separate
     * from the legacy "initial" flag. It shares "selectedpos", "selecteditem" and
     * "CUSTOM_PRESETS_LIST" with the legacy path, so the first run of either path resets the
     * custom preset list.
     */
    fun initDynamicsPrefs() {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            if (!shardPref.preferences.getBoolean("INITIAL_PREF_DP", false)) {
                // The flag is written before the defaults, so a later failure in this block will
                // not rerun the seeding on the next launch.
                shardPref.putBoolean("INITIAL_PREF_DP", true)

                // Runs before initDynamicsProcessing, so on a first run it stores strengths only
                // for effects already held in MusicPlayerServiceX. Otherwise nothing is stored,
                // and later reads fall back to their default of 1.
                saveEffectStrengths()
                for (i in bandLabels.indices) {
                    // Each Custom band starts at centerProgress (15), the flat middle of a 0..30
                    // bar, and updateDynamicsSeekBars reads these keys back for position 0.
                    shardPref.putInt(
                        "DP_SEEKBAR_VALUES$i",
                        centerProgress
                    )
                }
                shardPref.putInt("selectedpos", 1)
                val presets = PresetsModel(
                    "Normal",
                    arrayListOf(2, 0, 0, 0, 0, 0, 0, 0, -1, 1),
                    arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
                )
                shardPref.putObject(presets, "selecteditem")
                shardPref.putList("CUSTOM_PRESETS_LIST", arrayListOf<PresetsModel>())

            }
        }
    }

    /**
     * First-run seeding for the legacy path: the switch is stored off, each bar sits at 50 (the
     * position the legacy formula gives a level of 0), and its label value is 0. saveState also
     * writes "initial", so after any save this block is skipped.
     */
    fun initLegacyPrefs() {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            if (!shardPref.preferences.getBoolean("initial", false)) {
                shardPref.putBoolean("initial", true)
                shardPref.putBoolean("eqswitch", false)
                saveEffectStrengths()
                for (i in 0 until visibleBands) {
                    shardPref.putInt("SLIDER$i", 50)
                    shardPref.putInt("SLIDER_VALUES$i", 0)
                }
                shardPref.putInt("selectedpos", 1)
                val presets = PresetsModel(
                    "Normal",
                    arrayListOf(300, 0, 0, 0, 300, 300, 0, 0, 0, 300),
                    arrayListOf(200, 0, 0, 0, 0, 0, 0, 0, 0, 1)
                )
                shardPref.putObject(presets, "selecteditem")
                shardPref.putList("CUSTOM_PRESETS_LIST", arrayListOf<PresetsModel>())

            }
        }
    }

    /**
     * Merges saved custom presets into presetList. contains() uses PresetsModel's equality, so an
     * entry equal to one already present, built-in or custom, is not added twice. An empty stored
     * list changes nothing.
     */
    fun loadCustomPresets() {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            val arrayList = shardPref.getList(
                PresetsModel::class.java, "CUSTOM_PRESETS_LIST"
            )

            if (arrayList.size > 0) {
                for (presets in arrayList as ArrayList<PresetsModel>) {
                    if (!presetList.contains(presets)) {
                        presetList.add(presets)
                    }
                }
            }
        }

    }

    /**
     * Legacy restore. An unknown "selecteditem" type yields null through as?, while a
     * NullPointerException from the read falls back to a legacy-scale "Normal". The switch
     * defaults to on here, unlike the dynamics path, and the saved knob strengths are then pushed
     * into the effects.
     */
    fun loadSelectedPreset() {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            selectedPosition = shardPref.getInt("selectedpos", 1)

            try {
                selectedPreset =
                    shardPref.getObject(
                        PresetsModel::class.java,
                        "selecteditem"
                    ) as? PresetsModel
            } catch (e: NullPointerException) {
                selectedPreset = PresetsModel(
                    "Normal",
                    arrayListOf(300, 0, 0, 0, 300, 300, 0, 0, 0, 300),
                    arrayListOf(200, 0, 0, 0, 0, 0, 0, 0, 0, 1)

                )
            }
            binding.tvSelectPreset.text = selectedPreset?.presetName
            binding.switchEnableEqualizer.isChecked = shardPref.preferences.getBoolean("eqswitch", true)


            applyEffectStrengths()
        }

    }

    /**
     * Each overlay gets a ClickActions with its own case number. The overlays are visible only
     * while controls are disabled, so these clicks happen only in that state.
     */
    fun setOverlayClickListeners() {
        binding.clDisableBassBoost.setOnClickListener(ClickActions(3))
        binding.clDisableVirtualize.setOnClickListener(ClickActions(4))
        binding.clDisablePresets.setOnClickListener(ClickActions(5))
        binding.clDisableSavePresets.setOnClickListener(ClickActions(6))
    }

    /**
     * A knob is shown active when its saved strength is above 0. The default of 1 makes both knobs
     * active when nothing has been saved yet.
     */
    fun restoreKnobStates() {
        fragmentContext?.let {
            binding.bassSeekBar.setActive(
                PrefsHelper.getInstance(
                    it
                ).getInt(
                    "BASS_BOOSTER_SEEKBAR",
                    1
                ).toShort() > 0
            )
        }

        fragmentContext?.let {
            binding.virtualSeekBar.setActive(
                PrefsHelper.getInstance(
                    it
                ).getInt(
                    "VIRTUALIZE_SEEKBAR",
                    1
                ).toShort() > 0
            )
        }

    }

    /**
     * The save button appears only for the Custom preset (position 0) while the switch is on;
     * every other case hides it.
     */
    fun updateSavePresetVisibility() {
        if (selectedPosition == 0 && binding.switchEnableEqualizer.isChecked) {
            binding.clSaveCustomPreset.visibility = View.VISIBLE
        } else {
            binding.clSaveCustomPreset.visibility = View.GONE
        }
    }

    /**
     * Disabling shows the three overlays over the controls and hides the save button. Enabling
     * hides the overlays, but shows the save button only for Custom and leaves it untouched
     * otherwise, so callers pair it with updateSavePresetVisibility.
     */
    fun setControlsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.clDisablePresets.visibility = View.GONE
            binding.clDisableVirtualize.visibility = View.GONE
            binding.clDisableBassBoost.visibility = View.GONE
            // isSelected drives the selected drawable state of the preset row, so the row looks
            // active only while controls are enabled.
            binding.tvSelectPreset.isSelected = true
            binding.ivSelectPreset.isSelected = true
            if (selectedPosition == 0) {
                binding.clSaveCustomPreset.visibility = View.VISIBLE
            }
        } else {
            binding.clDisablePresets.visibility = View.VISIBLE
            binding.clDisableVirtualize.visibility = View.VISIBLE
            binding.clDisableBassBoost.visibility = View.VISIBLE
            binding.tvSelectPreset.isSelected = false
            binding.ivSelectPreset.isSelected = false
            binding.clSaveCustomPreset.visibility = View.GONE
        }
    }

    fun setupFadingEdge() {
        binding.horizontalScrollView.isHorizontalFadingEdgeEnabled = true
        // setFadingEdgeLength takes pixels, so the fade is 48 px at any screen density.
        binding.horizontalScrollView.setFadingEdgeLength(48)
    }

    /**
     * Only changes the bar when fragmentContext is set, so calls made before onViewCreated leave
     * the bar as it was.
     */
    fun setSeekBarEnabled(enabled: Boolean, verticalSeekBar: VerticalSeekBar) {
        fragmentContext?.let { verticalSeekBar.isEnabled = enabled }
    }

    /**
     * Stores each effect's current rounded strength under the keys that applyEffectStrengths and
     * restoreKnobStates read. A null effect leaves its key unchanged.
     */
    fun saveEffectStrengths() {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            MusicPlayerServiceX.bassBoost?.let {
                shardPref.putInt(
                    "BASS_BOOSTER_SEEKBAR", it.roundedStrength.toInt()
                )
            }

            MusicPlayerServiceX.virtualizer?.let {
                shardPref.putInt(
                    "VIRTUALIZE_SEEKBAR",
                    it.roundedStrength.toInt()
                )
            }

        }

    }

    /**
     * Sets each dynamics bar to 0..30. Each SliderProgressListener receives the bar's value label,
     * the fragment, the context and the band index, so it knows which band and label to update.
     */
    fun setupDynamicsSeekBars() {
        fragmentContext?.let {
            for (i in bandLabels.indices) {
                val seekBar = seekBars[i]
                val textView = valueLabels[i]

                seekBar?.max = maxProgress
                seekBar?.setOnSeekBarChangeListener(SliderProgressListener(textView, this, it, i, seekBar))
                seekBar?.setOnStartTrackingTouchCallback(CustomPresetResetCallback(this, 0))
            }
        }
    }

    /**
     * Builds the chain only when no shared DynamicsProcessing exists, so an existing one keeps its
     * bands and configuration and this block is skipped. Bass boost and virtualizer are still
     * ensured at the end either way.
     */
    fun initDynamicsProcessing() {
        if (MusicPlayerServiceX.dynamicsProcessing == null) {
            DynamicsProcessingUtils.prepareConfig()
            val numBands = bandCount
            val config = DynamicsProcessingUtils.createConfigBuilder(numBands, numBands, numBands)
            // Without a session id no DynamicsProcessing is created. The Eq, Mbc and limiter
            // objects below are still made, and the four setters further down are skipped, so the
            // next call tries again.
            sessionId?.let {
                DynamicsProcessingUtils.prepareProcessing()
                MusicPlayerServiceX.dynamicsProcessing =
                    DynamicsProcessingUtils.createProcessing(it, config.build())
            }

            DynamicsProcessingUtils.prepareEq()
            MusicPlayerServiceX.dynamicsEq = DynamicsProcessingUtils.createEq(numBands)
            DynamicsProcessingUtils.prepareMbc()
            MusicPlayerServiceX.dynamicsMbc = DynamicsProcessingUtils.createMbc(numBands)
            MusicPlayerServiceX.dynamicsLimiter = DynamicsProcessingUtils.createLimiter()


            // Band i of both the EQ and the MBC gets bandFrequencies[i] as its cutoff: for example
            // band 0 gets 31 Hz and band 9 gets 16000 Hz. This happens before the four setters
            // below, so the values they apply include these cutoffs.
            for (i in 0 until numBands) {
                val eqBand = MusicPlayerServiceX.dynamicsEq?.getBand(i)
                eqBand?.let { it1 ->
                    it1.cutoffFrequency = bandFrequencies[i].toFloat()
                }

                val mbcBand = MusicPlayerServiceX.dynamicsMbc?.getBand(i)
                mbcBand?.let { it2 ->
                    it2.cutoffFrequency = bandFrequencies[i].toFloat()
                }

            }

            // The same Eq object is applied as both the pre-EQ and the post-EQ stage, on every
            // channel.
            MusicPlayerServiceX.dynamicsProcessing?.let {
                it.setPreEqAllChannelsTo(
                    MusicPlayerServiceX.dynamicsEq
                )
            }
            MusicPlayerServiceX.dynamicsProcessing?.let {
                it.setMbcAllChannelsTo(
                    MusicPlayerServiceX.dynamicsMbc
                )
            }
            MusicPlayerServiceX.dynamicsProcessing?.let {
                it.setPostEqAllChannelsTo(
                    MusicPlayerServiceX.dynamicsEq
                )
            }
            MusicPlayerServiceX.dynamicsProcessing?.let {
                it.setLimiterAllChannelsTo(
                    MusicPlayerServiceX.dynamicsLimiter
                )
            }
        }
        sessionId?.let { initBassBoostAndVirtualizer(it) }

    }

    /**
     * Dynamics restore, the counterpart of loadSelectedPreset plus the legacy switch block. It
     * differs in three ways: the NPE fallback uses the dynamics-scale "Normal", "eqswitch"
     * defaults to off, and the chain is turned on or off through DynamicsProcessingUtils instead
     * of an enabled flag.
     */
    fun loadDynamicsState() {
        setupFadingEdge()
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            selectedPosition = shardPref.getInt("selectedpos", 1)

            try {
                selectedPreset =
                    shardPref.getObject(
                        PresetsModel::class.java,
                        "selecteditem"
                    ) as? PresetsModel
            } catch (e: NullPointerException) {
                selectedPreset = PresetsModel(
                    "Normal",
                    arrayListOf(2, 0, 0, 0, 0, 0, 0, 0, -1, 1),
                    arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
                )
            }
            binding.tvSelectPreset.text = selectedPreset?.presetName
            binding.switchEnableEqualizer.isChecked = shardPref.preferences.getBoolean("eqswitch", false)

            applyEffectStrengths()
            if (binding.switchEnableEqualizer.isChecked) {
                for (i in 0 until 10) {
                    seekBars[i]?.let { setSeekBarEnabled(true, it) }
                }

                // A null effect makes this comparison null == false, which is false, so nothing is
                // enabled when the chain was never created. Enabling is also skipped when it is
                // already on.
                if (MusicPlayerServiceX.dynamicsProcessing?.enabled == false) {
                    MusicPlayerServiceX.dynamicsProcessing?.let {
                        DynamicsProcessingUtils.enable(
                            it
                        )
                    }
                }


                MusicPlayerServiceX.bassBoost?.enabled = true
                MusicPlayerServiceX.virtualizer?.enabled = true

                restoreKnobStates()
                setControlsEnabled(true)
            } else {
                for (i in 0 until 10) {
                    seekBars[i]?.let { setSeekBarEnabled(false, it) }
                }

                fragmentContext?.let { context2 ->
                    if (!PrefsHelper.getInstance(context2).preferences.getBoolean("SWITCH_SOUND_EFFECT", false)) {
                        MusicPlayerServiceX.dynamicsProcessing?.let {
                            DynamicsProcessingUtils.disable(
                                it
                            )
                        }
                    }

                }


                MusicPlayerServiceX.bassBoost?.enabled = false
                MusicPlayerServiceX.virtualizer?.enabled = false

                binding.bassSeekBar.setActive(false)
                binding.virtualSeekBar.setActive(false)

                setControlsEnabled(false)
            }


        }

        updateSavePresetVisibility()

        updateBassKnob()

        updateVirtualizerKnob()

        // Runs after the switch block, so the bars are moved to the preset values whether or not
        // they are enabled.
        updateDynamicsSeekBars()
    }

    /**
     * Legacy listeners use case numbers 0 and 1 for the preset buttons; the dynamics path uses 2
     * and 3. Both paths attach the same two knob listeners.
     */
    fun setupLegacyListeners() {
        com.bumptech.glide.d_2.j = EqualizerToggleAction(this, 0)

        setOverlayClickListeners()
        binding.clSaveCustomPreset.setOnClickListener(PresetClickListener(this, 0))
        binding.clSelectPreset.setOnClickListener(PresetClickListener(this, 1))

        binding.bassSeekBar.setOnProgressChangedListener(FragmentHolder(this, 0))
        binding.virtualSeekBar.setOnProgressChangedListener(FragmentHolder(this, 1))
        // The switch listener is attached only when a legacy Equalizer exists. Without one, the
        // switch has no listener from this class.
        MusicPlayerServiceX.equalizer?.let {
            binding.switchEnableEqualizer.setOnCheckedChangeListener(
                EqualizerCheckListener(this, 0)
            )
        }
    }

    /**
     * Dynamics counterpart of setupLegacyListeners. Here the switch listener is attached even when
     * no DynamicsProcessing could be created.
     */
    fun setupDynamicsListeners() {
        com.bumptech.glide.d_2.j = EqualizerToggleAction(this, 3)

        setOverlayClickListeners()
        binding.clSaveCustomPreset.setOnClickListener(PresetClickListener(this, 2))
        binding.clSelectPreset.setOnClickListener(PresetClickListener(this, 3))

        binding.bassSeekBar.setOnProgressChangedListener(FragmentHolder(this, 0))
        binding.virtualSeekBar.setOnProgressChangedListener(FragmentHolder(this, 1))
        binding.switchEnableEqualizer.setOnCheckedChangeListener(
            EqualizerCheckListener(this, 1)
        )

    }

    /**
     * Persists switch, position and preset under the keys both restore paths read, and marks
     * "initial" so the legacy first-run defaults are not applied again. selectedPreset is stored
     * only when non-null, so a null keeps the previous "selecteditem".
     */
    fun saveState(audioSessionId: Int) {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            shardPref.putBoolean("initial", true)
            shardPref.putBoolean("eqswitch", binding.switchEnableEqualizer.isChecked)
            shardPref.putInt("selectedpos", selectedPosition)
            selectedPreset?.let { preset ->
                shardPref.putObject(
                    preset, "selecteditem"
                )
            }

            var builder = StringBuilder().append("selected presetItem name: ")
                .append(selectedPreset?.presetName).append("  ,values: ")
            builder = builder.append(selectedPreset?.seekBarValues)
            AndroidUtils.log(builder.toString())
            binding.tvSelectPreset.text = selectedPreset?.presetName
            fragmentContext?.let {
                val shardPref = PrefsHelper.getInstance(it)
                try {
                    // A missing effect is created on the given session (priority 100) just to read
                    // and store a strength, so after this call the shared static holds that new
                    // effect.
                    MusicPlayerServiceX.bassBoost?.let { bassBoost ->
                        val strength = bassBoost.roundedStrength
                        AndroidUtils.log("bass boost strength: $strength")
                        shardPref.putInt("BASS_BOOSTER_SEEKBAR", strength.toInt())
                    } ?: run {
                        MusicPlayerServiceX.bassBoost = BassBoost(100, audioSessionId)
                        shardPref.putInt("BASS_BOOSTER_SEEKBAR", MusicPlayerServiceX.bassBoost!!.roundedStrength.toInt())

                    }

                    var virtualizerStrength: Short
                    MusicPlayerServiceX.virtualizer?.let { virtualizer ->
                        virtualizerStrength = virtualizer.roundedStrength
                        shardPref.putInt(
                            "VIRTUALIZE_SEEKBAR",
                            virtualizerStrength.toInt()
                        )
                    } ?: run {
                        MusicPlayerServiceX.virtualizer = Virtualizer(100, audioSessionId)
                        shardPref.putInt("VIRTUALIZE_SEEKBAR", MusicPlayerServiceX.virtualizer!!.roundedStrength.toInt())

                    }


                } catch (th: Throwable) {
                    shardPref.putInt("BASS_BOOSTER_SEEKBAR", 0)
                    shardPref.putInt("VIRTUALIZE_SEEKBAR", 0)
                    th.printStackTrace()
                }
            }
            // Bar positions are saved only for the Custom preset and only while presetEdited is
            // false. The loop is bounded by visibleBands, so it saves nothing when no legacy
            // Equalizer exists.
            if (selectedPosition == 0 && !presetEdited) {

                for (i in 0 until visibleBands) {
                    seekBars[i]?.let { verticalSeekBar ->
                        shardPref.putInt(
                            "SLIDER$i",
                            verticalSeekBar.progress
                        )
                    }
                }
            }
        }
    }

    /**
     * Pushes saved strengths into the effects; a missing key gives 1. Any exception, including one
     * from setStrength, is caught below and only printed, so the knobs keep their previous state.
     */
    fun applyEffectStrengths() {
        fragmentContext?.let {
            val shardPref = PrefsHelper.getInstance(it)
            try {
                val boostStrength = shardPref.getInt("BASS_BOOSTER_SEEKBAR", 1).toShort()
                MusicPlayerServiceX.bassBoost?.let { bassBoost ->
                    bassBoost.setStrength(boostStrength)
                    // A saved strength of 0 also marks the knob inactive. The creation branch
                    // below does not make that check.
                    if (boostStrength.toInt() == 0) {
                        binding.bassSeekBar.setActive(false)
                    }
                } ?: run {
                    // With no session id the bass boost stays null and the next call is skipped
                    // through ?., so nothing is thrown.
                    MusicPlayerServiceX.bassBoost = sessionId?.let { session ->
                        BassBoost(100, session)
                    }
                    MusicPlayerServiceX.bassBoost?.setStrength(
                        shardPref.getInt("BASS_BOOSTER_SEEKBAR", 1).toShort()
                    )
                }

                val virtualizerStrength = shardPref.getInt("VIRTUALIZE_SEEKBAR", 1).toShort()
                MusicPlayerServiceX.virtualizer?.let {
                    it.setStrength(virtualizerStrength)
                    if (virtualizerStrength.toInt() == 0) {
                        binding.virtualSeekBar.setActive(false)
                    }
                } ?: run {
                    // With no session id the virtualizer stays null and the !! below throws. The
                    // catch at the end of this method absorbs that, so it ends the method quietly.
                    MusicPlayerServiceX.virtualizer = sessionId?.let { session ->
                        Virtualizer(100, session)
                    }
                    MusicPlayerServiceX.virtualizer!!.setStrength(
                        shardPref.getInt("VIRTUALIZE_SEEKBAR", 1).toShort()
                    )
                }

            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Maps strength onto the knob by dividing by 52 and shows at least 1. For example strength 500
     * gives 500 / 52 = 9, strength 40 gives 0 and is shown as 1, and a missing effect also shows
     * 1.
     */
    fun updateBassKnob() {
        try {
            MusicPlayerServiceX.bassBoost?.let { bassBoost ->
                val roundedStrength = bassBoost.roundedStrength.toInt()
                val progress = roundedStrength / 52
                binding.bassSeekBar.setProgress(if (progress == 0) 1 else progress)
            } ?: run {
                binding.bassSeekBar.setProgress(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dynamics bar restore. Built-in and saved presets are stored as offsets from the centre,
     * while Custom is stored as raw bar positions; it returns at once without a context.
     */
    fun updateDynamicsSeekBars() {
        val local = fragmentContext ?: return
        val position = selectedPosition
        val seekBars: Array<VerticalSeekBar?> = seekBars
        val labels: ArrayList<String> = bandLabels

        try {
            if (position != 0) {
                selectedPreset?.let { preset ->
                    for (i in labels.indices) {
                        // For example a band offset of -6 gives 15 + (-6) = 9, and 8 gives 23. A
                        // preset with fewer than ten bands throws on the first missing index,
                        // which the catch absorbs, leaving the later bars unchanged.
                        seekBars[i]?.progress = centerProgress + preset.bands[i].toInt()
                    }
                }
            } else {
                for (i in labels.indices) {
                    // Raw positions written by initDynamicsPrefs (15) or by the bar listeners. A
                    // missing key gives 1, near the bottom of the 0..30 bar.
                    val bandValue = PrefsHelper.getInstance(local).getInt("DP_SEEKBAR_VALUES$i", 1)
                    seekBars[i]?.progress = bandValue
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Legacy bar and label restore with three cases: saved custom presets (position over 20),
     * built-ins (1..20) loaded from selectedPreset, and Custom (0) loaded from per-bar
     * preferences.
     */
    fun updateLegacySeekBars() {
        val position = selectedPosition
        val seekBars: Array<VerticalSeekBar?> = seekBars
        val labels: Array<TextView?> = valueLabels

        if (position != 0) {
            // Positions above 20 belong to saved custom presets (built-ins take 0..20). Their data
            // is read again from preferences under the preset's name instead of being taken from
            // selectedPreset.
            if (position > 20) {
                if (selectedPreset?.presetName != null) {
                    selectedPreset?.presetName?.let { presetName ->
                        AndroidUtils.log("selected custom preset name:$presetName")
                        // This return exits updateLegacySeekBars itself, not just the lambda, so
                        // nothing is updated without a context.
                        val context = fragmentContext ?: return
                        // A stored object of another type gives null and only a log line. A
                        // NullPointerException from the read gives the legacy "Normal" instead.
                        val loadedPresetModel = try {
                            val loadedObject =
                                PrefsHelper.getInstance(context).getObject(PresetsModel::class.java, presetName)
                            if (loadedObject is PresetsModel) loadedObject else null
                        } catch (e: NullPointerException) {
                            PresetsModel(
                                "Normal",
                                arrayListOf(300, 0, 0, 0, 300, 300, 0, 0, 0, 300),
                                arrayListOf(200, 0, 0, 0, 0, 0, 0, 0, 0, 1)
                            )
                        }

                        loadedPresetModel?.let { presetModel ->
                            AndroidUtils.log("Custom Preset object :$presetModel")
                            val bands = presetModel.bands
                            val levels = ArrayList<Int>()

                            // Maps band values of 0..100 onto levels of -1500..1500
                            for (band in bands) {
                                levels.add((-1500 + (band.toDouble() - 0) / 100.0 * 3000).toInt())
                            }

                            // Custom bands are used directly as bar progress (0..100), and the
                            // label shows the mapped level divided by 100. For example a band of
                            // 80 maps to -1500 + 2400 = 900, shown as 9, and a band of 0 gives
                            // -15. Both bands and levels need at least visibleBands entries, and
                            // there is no catch here.
                            for (i in 0 until visibleBands) {
                                seekBars[i]?.progress = presetModel.bands[i].toInt()
                                context.let { ctx ->
                                    PrefsHelper.getInstance(ctx).getInt("SLIDER_VALUES$i", 1)
                                }

                                val roundedLevel =
                                    if (levels[i] > 0) levels[i] / 100 else levels[i] / 100
                                labels[i]?.text =
                                    if (roundedLevel > 0) roundedLevel.toString() else roundedLevel.toString()
                            }
                        } ?: AndroidUtils.log("level : empty")
                    }
                }
            } else {

                for (i in 0 until visibleBands) {
                    selectedPreset?.let {
                        // Integer arithmetic that maps a millibel level onto a 0..100 bar centred
                        // at 50. With a range of -1500..1500, a value of 300 gives 30000 / 3000 +
                        // 50 = 60, and -200 gives -20000 / 3000 + 50 = -6 + 50 = 44, since integer
                        // division truncates toward zero.
                        val position = (it.seekBarValues[i] * 100) / (maxLevel - minLevel) + 50
                        AndroidUtils.log("positionxxx: \$$position   ${it.seekBarValues[i]}   $maxLevel     $minLevel")

                        seekBars[i]?.setProgress(position)
                    }
                    // The label shows the level in whole hundreds, truncated toward zero: 300
                    // shows 3 and -150 shows -1.
                    val level = selectedPreset?.seekBarValues?.get(i)?.div(100)
                    level?.let {
                        if (it > 0) {
                            labels[i]?.text = it.toString()
                        } else {
                            labels[i]?.text = it.toString()
                        }
                    }
                }
            }
        } else {
            // Custom shows the stored bar positions ("SLIDER", seeded as 50) and stored label
            // values ("SLIDER_VALUES", seeded as 0). Missing keys give 1 for both, and with no
            // context neither is changed.
            for (i in 0 until visibleBands) {
                val progress = fragmentContext?.let {
                    PrefsHelper.getInstance(it).getInt("SLIDER$i", 1)
                }

                AndroidUtils.log("progress: $progress")
                progress?.let {
                    seekBars[i]?.progress = it
                }

                val sliderValue = fragmentContext?.let {
                    PrefsHelper.getInstance(it).getInt("SLIDER_VALUES$i", 1)
                }
                sliderValue?.let {
                    if (it > 0) {
                        labels[i]?.text = it.toString()
                    } else {
                        labels[i]?.text = it.toString()
                    }
                }
            }
        }
    }

    /**
     * Same scale as updateBassKnob. Strength divided by 52, with 0 shown as 1, but a missing
     * virtualizer shows 0 here where a missing bass boost shows 1.
     */
    fun updateVirtualizerKnob() {
        try {
            MusicPlayerServiceX.virtualizer?.let { virtualizer ->
                val roundedStrength = virtualizer.roundedStrength
                // roundedStrength is a Short and Short / Int yields an Int in Kotlin, so this is
                // integer division: 1000 / 52 = 19.
                binding.virtualSeekBar.setProgress(
                    if (roundedStrength / 52 == 0) 1
                    else roundedStrength / 52
                )
            }
                ?: binding.virtualSeekBar.setProgress(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Names the preset callbacks use for the members above.
    /** The preset buttons' click limiter, as the Java listeners read it. */
    @JvmField val limiter: Lazy<app.playlist.FlowWrapper> = lazy(LazyInitializers.initializer)

    /**
     * The members below only forward to existing methods or fields under other names, so a change
     * to any target also changes what the callbacks get.
     */
    fun setBarEnabled(enabled: Boolean, verticalSeekBar: VerticalSeekBar) = setSeekBarEnabled(enabled, verticalSeekBar)

    fun setSeekControlsVisible(enabled: Boolean) = setControlsEnabled(enabled)

    /**
     * Only sets the knobs' active state from saved strengths; it does not enable or disable any
     * effect.
     */
    fun applyEffectSwitches() = restoreKnobStates()

    /**
     * Read-only views of fields set in onViewCreated, so they are null until then.
     */
    val hostContext: Context? get() = fragmentContext
    val appCompatActivity: ActivityEqualizerMain? get() = equalizerActivity
    val bandList get() = bandLabels

    fun savePreferences(audioSessionId: Int) = saveState(audioSessionId)

    fun updatePresetVisibility() = updateSavePresetVisibility()

    /**
     * Both this and restoreSliderPositions run the full legacy restore, so each one rewrites bars
     * and labels together.
     */
    fun updateSeekBarLabels() = updateLegacySeekBars()

    fun restoreSliderPositions() = updateLegacySeekBars()

    /** Shows the selected preset's name in the preset picker row. */
    fun restoreSelection() {
        // Sets only the name; bars and knobs are left as they are.
        binding.tvSelectPreset.text = selectedPreset?.presetName
    }
}
