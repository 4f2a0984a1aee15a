package musicplayer.mp3player.audioplayer.newplayerx.language;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.language.LanguageActivityRef;
import app.language.LanguageAdapter;
import app.language.LanguageClickListener;
import app.mainactivity.actions.BaseMediaActivity;
import app.prefs.PrefsHelper;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

/**
 * The language list, shown on first run (extra COMING_FROM_SPLASH) and from Settings. A tap picks
 * a row (app.folders.ItemClickListener); Done stores it and restarts on the main screen
 * (LanguageClickListener).
 */
public final class SelectLanguageActivity extends BaseMediaActivity {
    public static final int DEFAULT_INDEX = 0;
    public boolean fromSplash;
    public LanguageAdapter adapter;
    public LanguageModel selectedLanguage;
    /** Index into getLanguages() of the chosen row; 0 is the system language. */
    public int selectedPosition;

    /** The languages offered, the system language first. */
    public static ArrayList<LanguageModel> getLanguages() {
        return PlayerUtils.getLanguageList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        fromSplash = getIntent().getBooleanExtra("COMING_FROM_SPLASH", false);
        // The splash opens this screen only until it has been shown once.
        PrefsHelper.getInstance(this).putBoolean("IS_LANGUAGE_SCREEN_SHOW", true);

        ArrayList<LanguageModel> languages = getLanguages();
        int stored = PrefsHelper.getInstance(this).getInt("dl_language", DEFAULT_INDEX);
        selectedPosition = stored >= 0 && stored < languages.size() ? stored : DEFAULT_INDEX;
        selectedLanguage = languages.get(selectedPosition);

        adapter = new LanguageAdapter(this, new LanguageActivityRef(this));
        adapter.models = languages;
        adapter.selectedPosition = selectedPosition;
        RecyclerView list = findViewById(R.id.rv_languages);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        findViewById(R.id.btn_back).setOnClickListener(new LanguageClickListener(this, 0));
        findViewById(R.id.btn_done).setOnClickListener(new LanguageClickListener(this, 1));
    }
}
