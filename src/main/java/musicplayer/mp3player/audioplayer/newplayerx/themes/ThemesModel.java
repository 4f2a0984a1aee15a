package musicplayer.mp3player.audioplayer.newplayerx.themes;

/**
 * One entry of the theme list: item is a drawable id (as text) or the path of a custom image.
 * The five-argument constructor is the one with defaults the screens call; the flags passed win.
 */
public final class ThemesModel {
    private final String item;
    private boolean isChecked;
    private final boolean isCustomTheme;

    public ThemesModel(String item, boolean isChecked, boolean isCustomTheme) {
        this.item = item;
        this.isChecked = isChecked;
        this.isCustomTheme = isCustomTheme;
    }

    public ThemesModel(String item, boolean isChecked, boolean isCustomTheme, int defaults, Object marker) {
        this(item, isChecked, isCustomTheme);
    }

    public String getItem() {
        return item;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isCustomTheme() {
        return isCustomTheme;
    }
}
