package app.core;

/** Values the screens read before styling their window bars; nothing sets them, so they stay 0. */
public final class AppConstants {
    public static int mode;
    public static int statusBarHeight;
    public static int initFlag;

    private AppConstants() {
    }
}
