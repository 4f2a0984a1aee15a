/*
 * Static helpers that build an Android DynamicsProcessing effect. The config builder turns on four
 * stages: pre-EQ, multiband compressor, post-EQ and limiter. Eq and Mbc stages are made to match
 * those stages, the limiter has fixed settings, and the effect is bound to an audio session. The
 * config must exist before the effect, because the effect constructor takes it. Processing is
 * switched on and off with the enable and disable helpers, and the noop methods have empty bodies.
 */
package app.equalizer.presets;

import android.media.audiofx.DynamicsProcessing;

public abstract class EqualizerFactory {
    public static DynamicsProcessing.Config.Builder createConfigBuilder(int bandCount1, int bandCount2, int bandCount3) {
        // Variant 0 is VARIANT_FAVOR_FREQUENCY_RESOLUTION and the channel count is 1, so every
        // band and stage in the config covers a single channel.
        return new DynamicsProcessing.Config.Builder(0, 1,
                true, bandCount1,    // preEq
                true, bandCount2,    // mbc
                true, bandCount3,    // postEq
                true);               // limiter
    }

    public static DynamicsProcessing.Eq createEq(int bandCount) {
        return new DynamicsProcessing.Eq(true, true, bandCount);
    }

    public static DynamicsProcessing.Limiter createLimiter() {
        return new DynamicsProcessing.Limiter(true,      // inUse
                true,      // enabled
                0,         // linkGroup
                1.0f,      // attackTime
                60.0f,     // releaseTime
                10.0f,     // ratio
                -2.0f,     // threshold
                0.0f);     // postGain
    }

    public static DynamicsProcessing.Mbc createMbc(int bandCount) {
        return new DynamicsProcessing.Mbc(true, true, bandCount);
    }

    public static DynamicsProcessing createDynamicsProcessing(int audioSessionId, DynamicsProcessing.Config config) {
        // Priority 1 is passed to the underlying AudioEffect, and the stage and band layout is
        // fixed by the given config.
        return new DynamicsProcessing(1, audioSessionId, config);
    }

    public static void noopH() {
    }

    public static void enableProcessing(DynamicsProcessing dp) {
        dp.setEnabled(true);
    }

    public static void noopP() {
    }

    public static void noopS() {
    }

    public static void disableProcessing(DynamicsProcessing dp) {
        dp.setEnabled(false);
    }

    public static void noopU() {
    }
}
