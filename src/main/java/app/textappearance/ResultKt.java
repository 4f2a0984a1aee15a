package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.media.audiofx.DynamicsProcessing;
import android.util.Log;

import com.google.android.material.resources.MaterialResources;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

/**
 * Shared helper of the Java code: coroutine result checks, index overflow, section labels, a
 * theme colour list, a short message and the dynamics-processing band gain.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Thrown by an indexed loop whose index overflowed. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed Result value holding the throwable. */
    public static Object z(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The fast-scroll section label of a first letter: the letter title-cased in the locale. */
    public static String sectionLabel(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static void showMessage(Context context, String text) {
        MessageUtils.showMessage(context, text);
    }

    /**
     * Sets one band's gain on the service's DynamicsProcessing equalizer and copies the band into
     * the pre- and post-EQ stages of every channel. Does nothing until the service made both.
     */
    public static void setBandValue(int band, int gain) {
        DynamicsProcessing processing = MusicPlayerServiceX.dynamicsProcessing;
        DynamicsProcessing.Eq eq = MusicPlayerServiceX.dynamicsEq;
        if (processing == null || eq == null) {
            return;
        }
        try {
            DynamicsProcessing.EqBand eqBand = eq.getBand(band);
            eqBand.setGain(gain);
            processing.setPreEqBandAllChannelsTo(band, eqBand);
            processing.setPostEqBandAllChannelsTo(band, eqBand);
        } catch (UnsupportedOperationException e) {
            Log.e("dynamicsprocessing", "setBandValue failed:" + e);
        }
    }
}
