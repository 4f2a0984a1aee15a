/*
 * Drives a volume screen that combines the music stream's system volume with a loudness boost. A
 * 0–100 seek bar is scaled onto the stream's volume steps. A knob sets the gain of the shared
 * LoudnessEnhancer held on MusicPlayerServiceX, in steps of 526 millibels. Eight preset buttons
 * stand for combined levels from 0 to 200. onCreateView builds the binding, then onViewCreated
 * restores the saved gain from preferences, reads the current stream volume into the seek bar and
 * only then attaches the listeners. Each change recomputes the combined level to highlight the
 * matching preset and writes the enhancer's gain back to preferences.
 */
package app.ui.equalizer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.equalizer.presets.FragmentHolder
import app.ui.binding.PlayerEqualizerBinding
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.AnalogController
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.prefs.PrefsHelper
import routing.RouteManager
import app.util.AndroidUtils

class VolumeFragment : Fragment() {

    /**
     * Set from the view in onViewCreated and null before then. While it is null, applyBoosterGain
     * and setBoosterLevel skip their preference writes, and setupVolumeListeners does not wire the
     * preset buttons.
     */
    var viewContext: Context? = null
    /** viewContext under the name the Java listeners read. */
    @JvmField var context: Context? = null
    /** The same context under the name the max-volume confirmation reads. */
    val mContext: Context? get() = context
    /**
     * Read from the audio_session_id argument. It stays null when the fragment has no arguments,
     * and the seek bar and knob listeners then return before touching the enhancer. A missing key
     * inside existing arguments gives 0.
     */
    @JvmField
    var audioSessionId: Int? = null
    @JvmField
    var audioManager: AudioManager? = null
    var routeManager: RouteManager? = null
    @JvmField
    var isMuted = false
    /**
     * Number of volume steps of STREAM_MUSIC; the seek bar's 0–100 progress is scaled by it.
     */
    @JvmField
    var maxSystemVolume: Int? = null
    /**
     * When true, getTotalVolumeLevel uses the seek bar's progress as is instead of snapping 31,
     * 33, 62 and 76 onto nearby values.
     */
    @JvmField
    var isPresetMapped = false
    /**
     * Knob progress captured at the end of setupVolumeListeners.
     */
    @JvmField
    var boosterProgress = 1
    @JvmField
    var boosterStep = 1
    @JvmField
    var hasPendingSync = false
    @JvmField
    var hasPendingBoost = false
    @JvmField
    var wasBoosted = false

    lateinit var binding: PlayerEqualizerBinding

    // ==================================
    // Handlers & Listeners
    // ==================================

    private val volumeSeekBarChangeHandler: SeekBar.OnSeekBarChangeListener = getSeekbarChangeHandler()
    private fun getSeekbarChangeHandler(): SeekBar.OnSeekBarChangeListener {
        val seekBarChangeHandler = object : SeekBar.OnSeekBarChangeListener {
            // Example: progress 50 with 15 stream steps sets round(7.5) = 8, and a null step count
            // sets 0. Setting seekBar.progress in code also lands here, so muting and unmuting
            // reach the stream volume through this path.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager?.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    Math.round(progress / 100f * (maxSystemVolume ?: 0)),
                    0
                )
                // Without a session id the rest is skipped, leaving the preset highlight and
                // speaker icon as they were.
                applyBoosterGain(audioSessionId ?: return)
                updatePresetHighlight()
                binding.artImage.isSelected = binding.seekBar.progress != 0
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }
        return seekBarChangeHandler
    }

    @JvmField
    var lastVolumeLevel = 0;
    private fun setupVolumeListeners() {

        binding.leftLayout.setOnClickListener {

            // Toggle: any nonzero position mutes, and a zero position restores the saved one.
            if (binding.seekBar.progress != 0) {
                lastVolumeLevel = binding.seekBar.progress
                isMuted = true
                binding.artImage.isSelected = false
                binding.seekBar.progress = 0
                // Muting also drops the booster to level 1, which setBoosterLevel treats as zero
                // gain.
                setBoosterLevel(1)
            } else {
                isMuted = false
                binding.artImage.isSelected = true
                binding.seekBar.progress = if(lastVolumeLevel == 0) 100 else lastVolumeLevel
                applyBoosterGain(audioSessionId ?: return@setOnClickListener)
            }

        }
        // Knob changes refresh the speaker icon, store the enhancer's gain and re-highlight the
        // preset.
        binding.equalizerView.onProgressChangedListener = listener@{ analogView, progress, boolean->
            binding.artImage.isSelected = binding.seekBar.progress != 0
            applyBoosterGain(audioSessionId ?: return@listener)
            updatePresetHighlight()
        }
        // The knob's turns set the booster through AnalogController's volume branch.
        binding.equalizerView.setOnProgressChangedListener(FragmentHolder(this, 2))
        binding.seekBar.setOnSeekBarChangeListener(volumeSeekBarChangeHandler)
        // Preset buttons get indexes 0 to 7 in the same button order that updatePresetHighlight
        // matches, from mute up to max.
        if (viewContext != null) {
            binding.btnMute.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    0
                )
            )
            binding.btn30.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    1
                )
            )
            binding.btn60.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    2
                )
            )
            binding.btn100.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    3
                )
            )
            binding.btn125.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    4
                )
            )
            binding.btn150.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    5
                )
            )
            binding.btn175.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    6
                )
            )
            binding.btnMax.setOnClickListener(
                TimerOptionClickListener(
                    this,
                    binding,
                    7
                )
            )
        }



        // Runs after onViewCreated has set the seek bar and knob, so the first highlight reflects
        // the restored values.
        updatePresetHighlight()
        binding.artImage.isSelected = binding.seekBar.progress != 0
        boosterProgress = binding.equalizerView.progress
        systemVolumeProgress = binding.seekBar.progress
    }

    private fun setupAudioManagerSettings() {
        // The cast to a non-null AudioManager means viewContext must be set before this runs.
        audioManager = viewContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        maxSystemVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        currentVolume?.let {
            // Writes the current volume back unchanged, with the flag that suppresses the feedback
            // sound and vibration.
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                it,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        }

    }

    @JvmField
    var systemVolumeProgress = 0
    /**
     * Maps the stream volume to a percent: 7 of 15 steps gives 46.67, truncated to 46. The routing
     * callback and the glide callback call it again to refresh the seek bar.
     */
    private fun setupSystemVolumeSeekbar() {
        audioManager?.apply {
            this@VolumeFragment.maxSystemVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volumeRatio =
                getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / (maxSystemVolume ?: 0) * 100
            val progress = volumeRatio.toInt()
            // Max is fixed at 100, so progress reads as a percent everywhere else.
            binding.seekBar.max = 100
            binding.seekBar.progress = progress
        }
    }

    /**
     * Only exact combined levels light a preset; any other value clears all eight.
     */
    fun updatePresetHighlight() {
        when (getTotalVolumeLevel()) {
            0 -> highlightPreset(binding.btnMute)
            30 -> highlightPreset(binding.btn30)
            60 -> highlightPreset(binding.btn60)
            100 -> highlightPreset(binding.btn100)
            125 -> highlightPreset(binding.btn125)
            150 -> highlightPreset(binding.btn150)
            175 -> highlightPreset(binding.btn175)
            200 -> highlightPreset(binding.btnMax)
            else -> highlightPreset(null)
        }
    }

    /**
     * Passing null deselects every button; otherwise only the matching one is selected.
     */
    fun highlightPreset(view: TextView?) {
        binding.btnMute.isSelected = view == binding.btnMute
        binding.btn30.isSelected = view == binding.btn30
        binding.btn60.isSelected = view == binding.btn60
        binding.btn100.isSelected = view == binding.btn100
        binding.btn125.isSelected = view == binding.btn125
        binding.btn150.isSelected = view == binding.btn150
        binding.btn175.isSelected = view == binding.btn175
        binding.btnMax.isSelected = view == binding.btnMax
    }

    /**
     * Combines the seek bar percent with the knob. Knob progress is multiplied by 5 and applied as
     * a percentage of the system level. Example: seek bar 100 and knob 5 give 100 + 100 × 25 / 100
     * = 125, which selects btn125. Seek bar 60 and knob 1 give booster 0 and a total of 60.
     */
    public fun getTotalVolumeLevel(): Int {
        var systemVolume = if (isPresetMapped) {
            binding.seekBar.progress
        } else {
            when (binding.seekBar.progress) {
                // Snaps these positions onto nearby values: 31 and 33 count as 30, 62 as 60, 76 as
                // 75.
                31, 33 -> 30
                62 -> 60
                76 -> 75
                else -> {
                    binding.seekBar.progress
                }
            }
        }

        // Knob 1, the no-boost position, counts as 0. Knob 19 (95) counts as 100, so a full seek
        // bar with knob 19 reaches 200 and selects btnMax.
        var boosterVolume = when (binding.equalizerView.progress * 5) {
            5 -> 0
            95 -> 100
            else -> {
                binding.equalizerView.progress * 5
            }
        }

        val boosterPercent = systemVolume.toFloat() / 100 * boosterVolume
        AndroidUtils.logError("boosterProgress: " + boosterVolume)
        AndroidUtils.logError("system vol seekbar: " + systemVolume)
        AndroidUtils.logError("percentage: " + boosterPercent.toInt())
        // The fractional boost is truncated: seek bar 46 with knob 5 gives 46 × 25 / 100 = 11.5,
        // so the total is 57.
        return systemVolume + boosterPercent.toInt()
    }

    /**
     * Converts a percent into seek bar progress. With max 100 the percent is kept as is, so 60
     * becomes 60, and the seek bar listener then sets the stream volume.
     */
    fun setSystemVolumeLevel(volumeLevel: Int) {
        binding.seekBar.progress =
            (binding.seekBar.max.toFloat() / 100 * volumeLevel).toInt()
        AndroidUtils.logError("vol progress: " + binding.seekBar.progress)
    }

    /**
     * Makes sure the shared enhancer exists for this session and stores its current target gain
     * under VOLUME_BOOSTER_SEEKBAR; the gain itself is not changed here. If creating the enhancer
     * throws, 0 is stored instead. Marking initial_volume keeps onViewCreated from overwriting the
     * stored value on a later open.
     */
    fun applyBoosterGain(audioSessionId: Int) {
       viewContext?.let { context->
           val prefsHelper = PrefsHelper.get(context)
           prefsHelper.putBool("initial_volume", true)
           try {
               if (MusicPlayerServiceX.loudnessEnhancer != null) prefsHelper.putFloat2(
                   "VOLUME_BOOSTER_SEEKBAR",
                   MusicPlayerServiceX.loudnessEnhancer?.targetGain ?: 0f
               ) else {
                   MusicPlayerServiceX.loudnessEnhancer = LoudnessEnhancer(audioSessionId)
                   prefsHelper.putFloat2(
                       "VOLUME_BOOSTER_SEEKBAR",
                       MusicPlayerServiceX.loudnessEnhancer?.targetGain ?: 0f
                   )
               }
           } catch (e: Throwable) {
               prefsHelper.putFloat2("VOLUME_BOOSTER_SEEKBAR", 0f)
               e.printStackTrace()
           }
       }
    }

    /**
     * Level 1 means no boost: the gain goes to 0 and the knob to 1. Any other level sets level ×
     * 526 millibels, so 3 gives 1578 and moves the knob to 1578 / 526 = 3. IS_VOLUME_BOOSTED is
     * set to match. Nothing happens while the shared enhancer is null.
     */
    fun setBoosterLevel(boosterLevel: Int) {
        val loudnessEnhancer = MusicPlayerServiceX.loudnessEnhancer
        loudnessEnhancer?.let { enhancer ->
            if (boosterLevel != 1) {
               viewContext?.let {
                   val prefsHelper = PrefsHelper.get(it)
                   prefsHelper.putBool("IS_VOLUME_BOOSTED",true)
               }
                enhancer.setTargetGain(boosterLevel * 526)
                @Suppress("DEPRECATION")
                binding.equalizerView.setProgress(MusicPlayerServiceX.loudnessEnhancer!!.targetGain.toInt() / 526)
            } else {
                viewContext?.let {
                    val prefsHelper = PrefsHelper.get(it)
                    prefsHelper.putBool("IS_VOLUME_BOOSTED",false)
                }
                enhancer.setTargetGain(0)
                @Suppress("DEPRECATION")
                binding.equalizerView.setProgress(1)
            }
            binding.equalizerView.invalidate()
            // Stores the gain just set, so the next onViewCreated restores it.
            audioSessionId?.let { applyBoosterGain(it) }
        }
    }

    companion object {
        const val NO_LEVEL = 0
    }


    /**
     * Inflates fragment_volume and builds the binding by hand. The binding's constructor arguments
     * are positional, so their order must stay in step with PlayerEqualizerBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_volume, container, false)

        // Every child view is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
                )

        var constraintLayout: ConstraintLayout?
        var constraintLayout2: ConstraintLayout?
        var textView: TextView
        var guidlin: Guideline
        var imageView: ImageView?
        var textView2: TextView
        var textView3: TextView
        var textView4: TextView

        var textView6: TextView
        var analogController: AnalogController?
        var seekBar: SeekBar?

        textView2 = requireChild(R.id.btn_100)
        textView3 = requireChild(R.id.btn_125)
        textView4 = requireChild(R.id.btn_150)
        textView6 = requireChild(R.id.btn_175)
        val textView7 = requireChild<TextView>(R.id.btn_30)
        val textView8 = requireChild<TextView>(R.id.btn_60)
        val textView9 = requireChild<TextView>(R.id.btn_max)
        val textView10 = requireChild<TextView>(R.id.btn_mute)

        constraintLayout = requireChild(R.id.cl_iv_system_volume)
        constraintLayout2 = requireChild(R.id.cl_volume_vooster_btn)
        // Looked up only to require that the view exists; the result is not kept.
        requireChild<ConstraintLayout>(R.id.constraintLayout4)
        guidlin = requireChild(R.id.guide_line_5)
        requireChild<Guideline>(R.id.guide_line_6)
        imageView = requireChild(R.id.iv_speaker)
        seekBar = requireChild(R.id.systemVolumeSeekBar)
        textView = requireChild(R.id.textView21)
        analogController = requireChild(R.id.volSeekBar)

        rootView.let {
            binding = PlayerEqualizerBinding(
                rootView as ConstraintLayout,
                textView2,
                textView3,
                textView4,
                textView6,
                textView7,
                textView8,
                textView9,
                textView10,
                constraintLayout,
                constraintLayout2,
                guidlin,
                imageView,
                seekBar,
                textView,
                analogController
            )
        }
        return rootView
    }

    /**
     * Clears the callback set in onViewCreated, so it no longer reaches this fragment's views
     * after they are destroyed.
     */
    override fun onDestroyView() {
        com.bumptech.glide.d_2.b = {}
        super.onDestroyView()
    }

    /**
     * Detaches the route callbacks and, when wasBoosted is set, removes the boost.
     */
    override fun onDestroy() {
        super.onDestroy()
        routeManager?.apply {
            mediaRouter?.clearUserRoutes()
            mediaRouter?.removeCallback(routeCallback)
            mediaRouter = null
        }
        if (wasBoosted) {
            setBoosterLevel(1)
            AndroidUtils.logError("ondestroyed volume")
        }
    }



    /**
     * Order matters. The enhancer is created and its saved gain restored before the knob is
     * positioned. The audio manager is fetched before the seek bar reads it. Listeners are
     * attached last, so setting the initial progress does not write the stream volume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var application: Application
        audioSessionId = arguments?.getInt("audio_session_id")
        viewContext = view.context
        context = viewContext
        val activity = (viewContext as? ActivityEqualizerMain)
        val app = activity?.application
        if (app is ApplicationClass) {
            application = app as Application
        }
        if (app != null) {
            PlayerUtils.initialize(app)
            PlayerUtils.start(app)
        }

        // Creates the shared enhancer only when none exists yet; otherwise the one held on
        // MusicPlayerServiceX is reused.
        if (audioSessionId != null && MusicPlayerServiceX.loudnessEnhancer==null) {
            MusicPlayerServiceX.loudnessEnhancer = LoudnessEnhancer(audioSessionId!!)
        }

        viewContext?.let {
            val prefsHelper = PrefsHelper.get(it)
            // On first run only, the enhancer's current gain becomes the saved booster value.
            if (!prefsHelper.prefs.getBoolean("initial_volume", false)) {
                prefsHelper.putBool("initial_volume",true)
                MusicPlayerServiceX.loudnessEnhancer?.let { enhancer ->
                    prefsHelper.putFloat2("VOLUME_BOOSTER_SEEKBAR", enhancer.targetGain)
                }
            }
        }
        viewContext?.let {
            val prefsHelper = PrefsHelper.get(it).prefs
            try {
                // Saved gain in millibels, defaulting to 1 when nothing is stored. A value of 0
                // means no boost and marks the knob inactive.
                val bst = prefsHelper.getFloat("VOLUME_BOOSTER_SEEKBAR", 1f).toInt()
                if (MusicPlayerServiceX.loudnessEnhancer!=null) {
                    MusicPlayerServiceX.loudnessEnhancer?.apply {
                        setTargetGain(bst)
                    if (bst == 0) {
                        binding.equalizerView.setActiveState(false)
                    }
                } } else {
                    val enhancer = audioSessionId?.let { sessionId ->
                        LoudnessEnhancer(sessionId)
                    }
                    MusicPlayerServiceX.loudnessEnhancer = enhancer
                    enhancer?.setTargetGain(prefsHelper.getFloat("VOLUME_BOOSTER_SEEKBAR", 1f).toInt())
                }
            }catch (e:Throwable){
                e.printStackTrace()
            }
        }
        // The enhancer has to be enabled for its target gain to take effect.
        MusicPlayerServiceX.loudnessEnhancer?.apply {
            this.enabled = true
        }
        // Callback hook that refreshes the seek bar and preset highlight; onDestroyView clears it
        // again.
        com.bumptech.glide.d_2.b = {
            setupSystemVolumeSeekbar()
            updatePresetHighlight()
        }

           // Knob position is gain / 526, at least 1: a gain of 1578 gives 3, and anything below
           // 526 gives 1. A failure or a missing enhancer also leaves the knob at 1.
           MusicPlayerServiceX.loudnessEnhancer?.let {
               try {
                   val level = it.targetGain.toInt() / 526
                   @Suppress("DEPRECATION")
                   binding.equalizerView.setProgress(if (level == 0) 1 else level)
               }catch (e:Exception){
                   @Suppress("DEPRECATION")
                   binding.equalizerView.setProgress(1)
               }
            } ?: run {
               @Suppress("DEPRECATION")
               binding.equalizerView.setProgress(1)
           }
        setupAudioManagerSettings()
        // Created only when the host is an Activity; its callback reads the stream volume back
        // into the seek bar.
        routeManager = (viewContext as? Activity)?.let { host ->
            RouteManager(host) { setupSystemVolumeSeekbar() }
        }
        setupSystemVolumeSeekbar()
        // Must follow setupSystemVolumeSeekbar, so the initial progress is set before the seek bar
        // listener exists.
        setupVolumeListeners()
    }

}
