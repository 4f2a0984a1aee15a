package app.premium;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.text.style.ClickableSpan;

import app.analytics.Analytics;

/**
 * A link in the premium screen's small print, by kind: 0 the privacy policy, 1 the terms (both open
 * in the browser, as from Settings), 2 shows the subscription details dialog it was given.
 */
public final class PolicyLinkSpan extends ClickableSpan {
    public final TextView textView;
    public final Object owner;
    public final int kind;

    public PolicyLinkSpan(TextView textView, Object owner, int kind) {
        this.textView = textView;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        switch (kind) {
            case 0:
                Analytics.logEvent(textView.getContext(), "premium_privacy_policy_click");
                Analytics.openUrl(textView.getContext(), "https://publisher.example/music-player-mp3-player-app/");
                return;
            case 1:
                Analytics.logEvent(textView.getContext(), "premium_terms_click");
                Analytics.openUrl(textView.getContext(), "https://publisher.example/terms-conditions/");
                return;
            default:
                if (owner != null) {
                    ((Dialog) owner).show();
                }
        }
    }
}
