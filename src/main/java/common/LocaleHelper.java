package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies the language chosen on the language screen (prefs key language_key, "default" or a
 * language code such as "fr") to contexts. "default" and an unset key keep the system language.
 */
public final class LocaleHelper {
    public final SharedPreferences prefs;

    public LocaleHelper(Context base) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(base);
    }

    /** The stored language code, or null when the system language applies. */
    private String language() {
        String language = prefs.getString("language_key", "default");
        return language == null || language.isEmpty() || language.equals("default") ? null : language;
    }

    /** A context whose resources use the stored language; base itself when none is stored. */
    public Context wrap(Context base) {
        String language = language();
        if (language == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return base.createConfigurationContext(configuration);
    }

    /** Re-applies the stored language to the context's resources, after a configuration change. */
    public void updateLocale(Context context) {
        String language = language();
        if (language != null) {
            applyLocale(context, language);
        }
    }

    /** Switches the context's resources, and the process default, to the given language. */
    public static void applyLocale(Context context, String language) {
        Locale locale = language.equals("default") ? Resources.getSystem().getConfiguration().getLocales().get(0) : new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
