/*
 * Each function is @JvmStatic, so Java calls it on the class directly. The calls build a
 * DynamicsProcessing config, create the effect on an audio session, make its Eq, Mbc and Limiter
 * stages, and turn it on or off, all by forwarding to EqualizerFactory.
 */
package app.equalizer.presets

import android.media.audiofx.DynamicsProcessing

/** EqualizerFactory under the names the equalizer screen calls; the prepare steps do nothing. */
object DynamicsProcessingUtils {
    @JvmStatic fun prepareConfig() {}

    @JvmStatic fun prepareProcessing() {}

    @JvmStatic fun prepareEq() {}

    @JvmStatic fun prepareMbc() {}

    /**
     * The three band counts are handed to EqualizerFactory unchanged.
     */
    @JvmStatic fun createConfigBuilder(preEqBands: Int, mbcBands: Int, postEqBands: Int): DynamicsProcessing.Config.Builder =
        EqualizerFactory.createConfigBuilder(preEqBands, mbcBands, postEqBands)

    @JvmStatic fun createProcessing(audioSessionId: Int, config: DynamicsProcessing.Config): DynamicsProcessing =
        EqualizerFactory.createDynamicsProcessing(audioSessionId, config)

    @JvmStatic fun createEq(bandCount: Int): DynamicsProcessing.Eq = EqualizerFactory.createEq(bandCount)

    @JvmStatic fun createMbc(bandCount: Int): DynamicsProcessing.Mbc = EqualizerFactory.createMbc(bandCount)

    @JvmStatic fun createLimiter(): DynamicsProcessing.Limiter = EqualizerFactory.createLimiter()

    /**
     * enable and enableProcessing make the same call, as do disable and disableProcessing, so
     * either name gives the same result.
     */
    @JvmStatic fun enable(dp: DynamicsProcessing) = EqualizerFactory.enableProcessing(dp)

    @JvmStatic fun disable(dp: DynamicsProcessing) = EqualizerFactory.disableProcessing(dp)

    @JvmStatic fun enableProcessing(dp: DynamicsProcessing) = EqualizerFactory.enableProcessing(dp)

    @JvmStatic fun disableProcessing(dp: DynamicsProcessing) = EqualizerFactory.disableProcessing(dp)
}
