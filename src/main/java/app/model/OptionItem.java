package app.model;

/** An entry of an options menu: the action it stands for, its title and an optional icon. */
public final class OptionItem {
    public final int type;
    public final int titleRes;
    public final Integer icon;

    public OptionItem(int type, int titleRes) {
        this(type, titleRes, null);
    }

    public OptionItem(int type, int titleRes, Integer icon) {
        this.type = type;
        this.titleRes = titleRes;
        this.icon = icon;
    }
}
