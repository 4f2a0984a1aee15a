/*
 * Handles two buttons of the language selection screen, chosen by the index given at construction.
 * Index 0 acts as back. Any other index logs a done event, tagged by whether the screen was opened
 * from the splash, and then applies the chosen language. The selection is compared with the index
 * stored under dl_language. If it differs, the index is saved, the locale is stored and applied,
 * and the main screen is started. If it is unchanged, the screen just finishes.
 */
package app.language;

import android.content.Intent;
import android.view.View;

import common.LocaleHelper;

import app.prefs.PrefsHelper;
import app.view.PrefsStore;

import musicplayer.mp3player.audioplayer.ApplicationClass;
import musicplayer.mp3player.audioplayer.newplayerx.language.LanguageModel;
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.analytics.Analytics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int index;
    public final SelectLanguageActivity activity;

    public LanguageClickListener(SelectLanguageActivity selectLanguageActivity, int index) {
        this.index = index;
        this.activity = selectLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SelectLanguageActivity selectLanguageActivity = this.activity;
        switch (index) {
            case 0:
                int defaultIndex = SelectLanguageActivity.DEFAULT_INDEX;
                q8.b_2.p(selectLanguageActivity, "this$0");
                selectLanguageActivity.onBackPressed();
                return;
            default:
                int doneDefaultIndex = SelectLanguageActivity.DEFAULT_INDEX;
                q8.b_2.p(selectLanguageActivity, "this$0");
                if (selectLanguageActivity.fromSplash) {
                    Analytics.logEvent(selectLanguageActivity, "splash_language_done");
                } else {
                    Analytics.logEvent(selectLanguageActivity, "settings_language_done");
                }
                LanguageModel languageModel = selectLanguageActivity.selectedLanguage;
                if (languageModel != null) {
                    int selectedIndex = selectLanguageActivity.selectedPosition;
                    String language = languageModel.getCode();
                    // A language with a null code is stored as the empty string, unless index 0
                    // replaces it below.
                    if (language == null) {
                        language = "";
                    }
                    PrefsStore prefsHelper = PrefsHelper.get(selectLanguageActivity);
                    // The stored index defaults to -1 when none has been saved. So any first
                    // choice at index 0 or above counts as a change.
                    if (prefsHelper.preferences.getInt("dl_language", -1) != selectedIndex) {
                        PrefsHelper.get(selectLanguageActivity).putInt("dl_language", selectedIndex);
                        // Index 0 stores the word default in place of the model's code.
                        if (selectedIndex == 0) {
                            language = "default";
                        }
                        LocaleHelper appHelper = ApplicationClass.appHelper;
                        // When appHelper is null, the new index is still saved and the main screen
                        // still starts, but no locale key is written or applied.
                        if (appHelper != null) {
                            appHelper.prefs.edit().putString("language_key", language).commit();
                            LocaleHelper.applyLocale(selectLanguageActivity, language);
                        }
                        selectLanguageActivity.startActivity(new Intent(selectLanguageActivity, MainActivityX.class).addFlags(268468224));
                    } else {
                        selectLanguageActivity.finish();
                    }
                } else {
                    // With nothing selected, done behaves exactly like back.
                    selectLanguageActivity.onBackPressed();
                }

                return;
        }
    }
}
