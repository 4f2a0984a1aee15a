/*
 * Shows a list of sound-effect presets with an on/off switch and a music-volume seek bar, choosing
 * by Android version between ten-value presets for the service's DynamicsProcessing and five-value
 * presets for its older equalizer. onCreateView inflates the layout and builds the binding.
 * onViewCreated then seeds first-run preferences, restores the switch, boost and selected-preset
 * state, fills the adapter and wires the listeners. Preset state is shared with the rest of the
 * app through preferences keys such as SELECTED_PRESET_POSITION and SELECTED_SOUND_EFFECT, which
 * the load methods read to mark one row. The static applyEqBandGain writes a single band gain into
 * the service's static DynamicsProcessing objects.
 */
package app.soundeffects

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.background.tasks.ActionHandler
import app.player.clicks.PlayerClickListener
import app.equalizer.presets.EqualizerFactory.disableProcessing
import app.prefs.preferences
import routing.RouteManager
import app.ui.binding.SoundEffectsBinding as PlayerBinding

import com.applovin.mediation.nativeAds.a_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import kotlin.jvm.internal.Ref

import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.soundeffects.SoundEffectModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX

class SoundEffectsFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: PlayerBinding
    /**
     * Stays null until onViewCreated copies the view's context, so the helpers that use it do
     * nothing useful before then.
     */
    @JvmField var context: Context? = null
    /**
     * Bundle.getInt yields 0 when the key is absent, so this is null only when the fragment has no
     * arguments at all.
     */
    @JvmField
    var audioSessionId: Int? = null
    /**
     * Restored from preferences in onViewCreated; only its presetName is shown, in the view bound
     * as lottieInclude.
     */
    @JvmField
    var selectedEffect: SoundEffectModel? = null
    /**
     * Created by setupRecyclerView, which must run before either preset loader because both call
     * setItems on it.
     */
    lateinit var adapter: MediaListAdapter
    /**
     * Set by setupSystemVolume; syncVolumeSeekBar skips its work while this is still null.
     */
    @JvmField
    var audioManager: AudioManager? = null
    /**
     * Reused list that each loader clears and refills, so it always holds one load's presets in
     * their unmarked form.
     */
    @JvmField
    val presets = ArrayList<SoundEffectModel>()

    companion object {
        // Passed as the int argument to several listener and action constructors in onViewCreated.
        const val DEFAULT_INT = 0
        // Gain goes to DynamicsProcessing as a float, which that API treats as decibels, so
        // applyEqBandGain(3, 6) sets band 3 to 6.0f. The same band object is then copied into both
        // the pre-EQ and post-EQ stages of every channel.
        @JvmStatic
        fun applyEqBandGain(band: Int, gain: Int) {
            // Does nothing unless the service holds both objects, so calls made before they exist
            // are silently dropped.
            if (MusicPlayerServiceX.dynamicsProcessing != null && MusicPlayerServiceX.dynamicsEq != null) {
                try {
                    MusicPlayerServiceX.dynamicsEq?.getBand(band)?.let { requireNotNull(it) }
                    MusicPlayerServiceX.dynamicsEq?.getBand(band)?.setGain(gain.toFloat())

                    // The band is read again after setGain so the gain just written is what gets
                    // pushed to each channel.
                    MusicPlayerServiceX.dynamicsProcessing?.setPreEqBandAllChannelsTo(
                        band,
                        MusicPlayerServiceX.dynamicsEq?.getBand(band)
                    )

                    MusicPlayerServiceX.dynamicsProcessing?.setPostEqBandAllChannelsTo(
                        band,
                        MusicPlayerServiceX.dynamicsEq?.getBand(band)
                    )
                } catch (e: UnsupportedOperationException) {
                    Log.e("dynamicsprocessing", "setEqBandGain failed:$e")
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Vertical list layout; adapter is recreated on every call, so any listener set on an older
     * adapter is lost.
     */
    fun setupRecyclerView() {
        adapter = MediaListAdapter(0)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }
    /**
     * Writes the current music-stream volume back unchanged, passing flag value 8, and keeps the
     * manager for syncVolumeSeekBar.
     */
    fun setupSystemVolume() {
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume ?: 0, 8)
    }
    // Five-band presets used below Android P
    fun loadLegacyPresets() {
        // Falls back to 1 when the key is missing, although onViewCreated stores 0 on first run,
        // so normally the stored value is used.
        val selectPosition = context?.preferences()?.getInt("SELECTED_PRESET_POSITION", 1)
        presets.clear()
        presets.add(
            SoundEffectModel(
                "Electronic tube",
                arrayListOf(640, 540, 510, -500, -800),
                R.drawable.new_ic_electronic_tube
            )
        )
        presets.add(
            SoundEffectModel(
                "3D rotate",
                arrayListOf(-360, -200, 140, -510, -750),
                R.drawable.new_ic_3d_rotate
            )
        )
        presets.add(
            SoundEffectModel(
                "Tone low",
                arrayListOf(1500, 1400, -500, -1000, -1000),
                R.drawable.new_ic_tone_low
            )
        )
        presets.add(
            SoundEffectModel(
                "Surround sound",
                arrayListOf(0, 1500, 300, -200, -150),
                R.drawable.new_ic_genre
            )
        )
        presets.add(
            SoundEffectModel(
                "Magic sound",
                arrayListOf(-1400, 340, 280, -200, -100),
                R.drawable.new_ic_sound_effect_empty
            )
        )
        presets.add(
            SoundEffectModel(
                "Live treble",
                arrayListOf(0, -1500, 280, -180, -140),
                R.drawable.new_ic_live_treble
            )
        )
        presets.add(
            SoundEffectModel(
                "Warmth",
                arrayListOf(800, 300, 0, 0, 0),
                R.drawable.new_ic_warmth
            )
        )
        presets.add(
            SoundEffectModel(
                "Presence",
                arrayListOf(0, 0, 800, 0, 0),
                R.drawable.new_ic_music
            )
        )
        presets.add(
            SoundEffectModel(
                "Sparkle",
                arrayListOf(0, 0, 0, 0, 1200),
                R.drawable.new_ic_sparkle
            )
        )
        presets.add(
            SoundEffectModel(
                "Deep Bass",
                arrayListOf(1500, 0, 0, 0, 0),
                R.drawable.new_ic_deep_bass
            )
        )
        presets.add(
            SoundEffectModel(
                "Crispness",
                arrayListOf(0, 0, 0, 800, 0),
                R.drawable.new_ic_crispness
            )
        )
        presets.add(
            SoundEffectModel(
                "Airiness",
                arrayListOf(0, 0, 0, 600, 1000),
                R.drawable.new_ic_airiness
            )
        )
        presets.add(
            SoundEffectModel(
                "Vintage",
                arrayListOf(0, 400, 800, 0, 0),
                R.drawable.new_ic_vintage
            )
        )
        presets.add(
            SoundEffectModel(
                "Punch",
                arrayListOf(800, 400, 0, 0, 0),
                R.drawable.new_ic_punch
            )
        )
        // Builds copies of every preset, passing true as the extra constructor argument only for
        // the stored index. Example: a stored position of 3 marks "Surround sound"; an index past
        // the last preset marks none.
        val modifiedPresets = ArrayList<SoundEffectModel>()
        presets.forEachIndexed { index, soundEffectModel ->
            if (selectPosition != null && index == selectPosition) {
                modifiedPresets.add(
                    SoundEffectModel(
                        soundEffectModel.presetName, soundEffectModel.seekBarValues, soundEffectModel.icon, true
                    )
                )
            } else {
                modifiedPresets.add(
                    SoundEffectModel(
                        soundEffectModel.presetName, soundEffectModel.seekBarValues, soundEffectModel.icon
                    )
                )
            }
        }
        // With the effects switch on, the list shows the marked copies; with it off, the raw
        // presets, so no row is flagged.
        if (binding.btnOption.isChecked) {
            adapter.setItems(modifiedPresets)
        } else {
            adapter.setItems(presets)
        }
    }
    // Ten-band presets used with DynamicsProcessing on Android P and above
    fun loadPresets() {
        // Same default of 1 as in the five-value loader; the stored value is written as 0 on first
        // run.
        val selectPostion = context?.preferences()?.getInt("SELECTED_PRESET_POSITION", 1)
        presets.clear()
        presets.add(
            SoundEffectModel(
                "Electronic tube",
                arrayListOf(4, 2, 0, -2, -2, 0, 2, 4, 2, 0),
                R.drawable.new_ic_electronic_tube
            )
        )
        presets.add(
            SoundEffectModel(
                "3D rotate",
                arrayListOf(2, 4, 3, 0, -2, -4, -3, 3, 4, 2),
                R.drawable.new_ic_3d_rotate
            )
        )
        presets.add(
            SoundEffectModel(
                "Tone low",
                arrayListOf(6, 4, 2, 1, 0, -1, -2, -4, -6, -6),
                R.drawable.new_ic_tone_low
            )
        )
        presets.add(
            SoundEffectModel(
                "Surround sound",
                arrayListOf(2, 4, 6, 4, 2, -2, -4, -6, -4, -2),
                R.drawable.new_ic_genre
            )
        )
        presets.add(
            SoundEffectModel(
                "Magic sound",
                arrayListOf(4, 6, 2, 0, -2, -6, -4, 2, 6, 4),
                R.drawable.new_ic_sound_effect_empty
            )
        )
        presets.add(
            SoundEffectModel(
                "Live treble",
                arrayListOf(0, 0, 0, 4, 6, 8, 6, 4, 0, 0),
                R.drawable.new_ic_live_treble
            )
        )
        presets.add(
            SoundEffectModel(
                "Warmth",
                arrayListOf(2, 4, 6, 6, 4, 2, 0, 0, 0, 0),
                R.drawable.new_ic_warmth
            )
        )
        presets.add(
            SoundEffectModel(
                "Presence",
                arrayListOf(0, 0, 0, 2, 4, 6, 6, 4, 2, 0),
                R.drawable.new_ic_music
            )
        )
        presets.add(
            SoundEffectModel(
                "Sparkle",
                arrayListOf(0, 0, 0, 0, 2, 4, 6, 4, 2, 0),
                R.drawable.new_ic_sparkle
            )
        )
        presets.add(
            SoundEffectModel(
                "Deep Bass",
                arrayListOf(8, 10, 4, 6, 2, 2, 6, 4, 2, 0),
                R.drawable.new_ic_deep_bass
            )
        )
        presets.add(
            SoundEffectModel(
                "Crispness",
                arrayListOf(0, 2, 4, 6, 8, 10, 8, 4, 2, 0),
                R.drawable.new_ic_crispness
            )
        )
        presets.add(
            SoundEffectModel(
                "Airiness",
                arrayListOf(0, 0, 0, 2, 4, 6, 8, 6, 4, 2),
                R.drawable.new_ic_airiness
            )
        )
        presets.add(
            SoundEffectModel(
                "Vintage",
                arrayListOf(4, 6, 4, 0, -4, -6, -4, 0, 4, 6),
                R.drawable.new_ic_vintage
            )
        )
        presets.add(
            SoundEffectModel(
                "Punch",
                arrayListOf(6, 6, 4, 2, 0, -2, -4, -6, -6, -6),
                R.drawable.new_ic_punch
            )
        )
        // Produces the same marking as the five-value loader: a null position leaves every copy
        // unmarked, otherwise only the matching index is flagged.
        val modifiedPresets = ArrayList<SoundEffectModel>()
        presets.forEachIndexed { index, soundEffectModel ->
            if (selectPostion != null) {
                if (index == selectPostion) {
                    modifiedPresets.add(
                        SoundEffectModel(
                            soundEffectModel.presetName, soundEffectModel.seekBarValues, soundEffectModel.icon, true
                        )
                    )
                } else
                    modifiedPresets.add(
                        SoundEffectModel(
                            soundEffectModel.presetName, soundEffectModel.seekBarValues, soundEffectModel.icon
                        )
                    )
            } else {
                modifiedPresets.add(
                    SoundEffectModel(
                        soundEffectModel.presetName, soundEffectModel.seekBarValues, soundEffectModel.icon
                    )
                )
            }
        }
        // The switch state is read at load time, so toggling the switch later does not refresh the
        // list unless a loader runs again.
        if (binding.btnOption.isChecked)
            adapter.setItems(modifiedPresets)
        else
            adapter.setItems(presets)
    }
    /**
     * Matches the seek bar's range to the stream maximum before setting progress, so a current
     * volume above the old max is not clamped.
     */
    fun syncVolumeSeekBar() {
        audioManager?.let {
            val maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val currentVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            binding.btnRoot.max = maxVolume
            binding.btnRoot.progress = currentVolume
        }
    }
    /**
     * A fresh IntRef starting at 0 is created on each call and shared only with that one listener.
     */
    fun setupVolumeButton() {
        val clickState = Ref.IntRef()
        binding.ivMusic.setOnClickListener(PlayerClickListener(1, this, clickState))
    }
    /**
     * Inflated without attaching to container; the fragment manager attaches the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sound_effects, container, false)
        // Reports a view that is absent from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each required child is looked up by ID; a missing one fails at once with a
        // NullPointerException naming the resource, rather than later at first use.
        val clHeader = e_2.s(R.id.cl_header, view) as ConstraintLayout? ?: missingView(R.id.cl_header)
        val ivVolume = e_2.s(R.id.iv_volume, view) as ImageView? ?: missingView(R.id.iv_volume)
        val rvSoundEffect = e_2.s(R.id.rv_sound_effect, view) as RecyclerView? ?: missingView(R.id.rv_sound_effect)
        val switchEnableSoundEffect = e_2.s(R.id.switchEnableSoundEffects, view) as SwitchCompat?
            ?: missingView(R.id.switchEnableSoundEffects)
        val systemVolumeSeekBar = e_2.s(R.id.systemVolumeSeekBarSoundEffects, view) as SeekBar?
            ?: missingView(R.id.systemVolumeSeekBarSoundEffects)
        val tvTitleBoostVolume = e_2.s(R.id.textView23, view) as TextView? ?: missingView(R.id.textView23)
        val tvBoostVolumeValue = e_2.s(R.id.tv_boost_volume, view) as TextView? ?: missingView(R.id.tv_boost_volume)
        val tvCurrent = e_2.s(R.id.tv_currently_using, view) as TextView? ?: missingView(R.id.tv_currently_using)
        val tvCurrentPosition = e_2.s(R.id.tv_selected_effect, view) as TextView?
            ?: missingView(R.id.tv_selected_effect)
        val tvEffect = e_2.s(R.id.tv_sound_effect, view) as TextView? ?: missingView(R.id.tv_sound_effect)
        // The root must be a NestedScrollView, otherwise this cast throws.
        binding = PlayerBinding(
            view as NestedScrollView,
            clHeader,
            ivVolume,
            rvSoundEffect,
            switchEnableSoundEffect,
            systemVolumeSeekBar,
            tvTitleBoostVolume,
            tvBoostVolumeValue,
            tvCurrent,
            tvCurrentPosition,
            tvEffect
        )
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both version branches follow the same order: seed preferences, restore state, build and load
     * the list, read the volume, then attach listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here because the arguments are needed only once the view exists; it is not reread
        // later.
        audioSessionId = arguments?.getInt("audio_session_id")
        context = view.context
        // Android P and later use the ten-value presets with DynamicsProcessing; earlier versions
        // use the five-value presets with the service's equalizer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context?.let {
                val prefs = it.preferences()
                // Runs only on the first visit: it turns the switch off, selects position 0 and
                // stores the first ten-value preset as the chosen effect.
                if (prefs.getBoolean("INITIAL_SOUND_EFFECT", false).not()) {
                    prefs.putBool("INITIAL_SOUND_EFFECT", true)
                    prefs.putBool("SWITCH_SOUND_EFFECT", false)
                    prefs.putInt2("SELECTED_PRESET_POSITION", 0)
                    prefs.putObject(
                        SoundEffectModel(
                            "Electronic tube", arrayListOf(4, 2, 0, -2, -2, 0, 2, 4, 2, 0),
                            R.drawable.new_ic_electronic_tube
                        ), "SELECTED_SOUND_EFFECT"
                    )
                }
            }
            // State is restored before listeners are attached, so setting isChecked here does not
            // trigger the switch's change handler.
            context?.let {
                binding.ivThumbnail.isSelected = it.preferences().getBoolean("IS_VOLUME_BOOSTED", false)
                binding.btnOption.isChecked = it.preferences().getBoolean("SWITCH_SOUND_EFFECT", false)
                binding.lottieInclude.isSelected = binding.btnOption.isChecked
                // When neither the equalizer switch nor the effects switch is on, processing is
                // turned off so that no leftover effect stays audible.
                if (!it.preferences().getBoolean("eqswitch", false) && !it.preferences().getBoolean("SWITCH_SOUND_EFFECT", false)) {
                    MusicPlayerServiceX.dynamicsProcessing?.let { it1 -> disableProcessing(it1) }
                }
                // A failing read falls back to the first preset; a stored object of another type
                // yields null through the safe cast instead, leaving the label empty.
                try {
                    selectedEffect = it.preferences().getObject(
                        SoundEffectModel::class.java, "SELECTED_SOUND_EFFECT"
                    ) as? SoundEffectModel
                } catch (e: NullPointerException) {
                    selectedEffect = SoundEffectModel(
                        "Electronic tube", arrayListOf(4, 2, 0, -2, -2, 0, 2, 4, 2, 0), R.drawable.new_ic_electronic_tube
                    )
                }
                binding.lottieInclude.text = selectedEffect?.presetName.orEmpty()
            }
            // Order matters: the adapter must exist before loadPresets calls setItems, and the
            // audio manager before syncVolumeSeekBar reads it.
            setupRecyclerView()
            loadPresets()
            setupSystemVolume()
            (context as? Activity)?.let { activity ->
                RouteManager(activity, EqualizerResetAction(this, DEFAULT_INT))
            }
            syncVolumeSeekBar()
            // This branch passes 2 to EqualizerResetAction here, while the older branch passes 1.
            d_2.k = EqualizerResetAction(this, 2)
            setupVolumeButton()
            d_2.c = ActionHandler(this, 22)
            // Listeners come last, so the restored seek bar progress and switch state do not fire
            // their handlers.
            adapter.setItemListener(PresetSelectAction(this, 1))
            binding.ivThumbnail.setOnClickListener(a_2(this, 9))
            binding.btnRoot.setOnSeekBarChangeListener(SeekBarChangeHandler(this, DEFAULT_INT))
            binding.btnOption.setOnCheckedChangeListener(EffectSwitchListener(this, DEFAULT_INT))
        } else {
            // First-run seeding for older versions stores the five-value form of the first preset,
            // so the stored object matches this branch's preset list.
            context?.let {
                val prefs = it.preferences()
                if (prefs.getBoolean("INITIAL_SOUND_EFFECT", false).not()) {
                    prefs.putBool("INITIAL_SOUND_EFFECT", true)
                    prefs.putBool("SWITCH_SOUND_EFFECT", false)
                    prefs.putInt2("SELECTED_PRESET_POSITION", 0)
                    prefs.putObject(
                        SoundEffectModel(
                            "Electronic tube", arrayListOf(640, 540, 510, -500, -800),
                            R.drawable.new_ic_electronic_tube
                        ), "SELECTED_SOUND_EFFECT"
                    )
                }
            }
            context?.let {
                binding.ivThumbnail.isSelected = it.preferences().getBoolean("IS_VOLUME_BOOSTED", false)
                binding.btnOption.isChecked = it.preferences().getBoolean("SWITCH_SOUND_EFFECT", false)
                binding.lottieInclude.isSelected = binding.btnOption.isChecked
                if (!it.preferences().getBoolean("eqswitch", false) && !it.preferences().getBoolean("SWITCH_SOUND_EFFECT", false)) {
                    // Older versions disable the equalizer itself, as they have no
                    // DynamicsProcessing.
                    MusicPlayerServiceX.equalizer?.enabled = false
                }
                try {
                    selectedEffect = it.preferences().getObject(
                        SoundEffectModel::class.java,
                        "SELECTED_SOUND_EFFECT"
                    ) as? SoundEffectModel
                } catch (e: NullPointerException) {
                    selectedEffect = SoundEffectModel(
                        "Electronic tube", arrayListOf(640, 540, 510, -500, -800),
                        R.drawable.new_ic_electronic_tube
                    )
                }
                binding.lottieInclude.text = selectedEffect?.presetName.orEmpty()
            }
            setupRecyclerView()
            // Must follow setupRecyclerView for the same reason as in the newer branch.
            loadLegacyPresets()
            setupSystemVolume()
            (context as? Activity)?.let { activity ->
                RouteManager(activity, EqualizerResetAction(this, DEFAULT_INT))
            }
            syncVolumeSeekBar()
            d_2.k = EqualizerResetAction(this, 1)
            setupVolumeButton()
            d_2.c = ActionHandler(this, 22)
            // The older branch passes DEFAULT_INT here and 1 to the switch listener, the reverse
            // of the newer branch.
            adapter.setItemListener(PresetSelectAction(this, DEFAULT_INT))
            binding.ivThumbnail.setOnClickListener(a_2(this, 9))
            binding.btnRoot.setOnSeekBarChangeListener(SeekBarChangeHandler(this, DEFAULT_INT))
            binding.btnOption.setOnCheckedChangeListener(EffectSwitchListener(this, 1))
        }
        // Runs after either branch has set the seek bar from the stream, so the music icon is
        // selected for any nonzero volume, for example when the volume is at 5 of 15.
        binding.ivMusic.isSelected = binding.btnRoot.progress != 0


    }
}
