package textcompat;

import android.text.Layout;
import android.widget.TextView;

/** API 23 text set-up of a lyrics line: simple line breaking, so the line wraps at once. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void configureForApi23(TextView textView) {
        textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
    }
}
