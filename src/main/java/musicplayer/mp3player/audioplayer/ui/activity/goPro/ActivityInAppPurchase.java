/*
 * Shows a premium purchase screen offering a monthly subscription and a one-time lifetime product,
 * and turns a reported purchase into the is_premium preference flag. onCreate binds the views,
 * fills the price labels from cached preference values, selects the subscription plan, then
 * creates the BillingHelper and registers a connectivity receiver. updatePrices rewrites the same
 * labels from a map of product id to price. selectedPlan, yearlyTrialText and lifetimeText are
 * shared state that selectPlan copies into freeTrialText. startPurchase launches the store flow,
 * handlePurchase grants premium with result code 3 and finishes, and onDestroy closes billing and
 * unregisters the receiver.
 */
package musicplayer.mp3player.audioplayer.ui.activity.goPro;

import app.analytics.Analytics;
import app.billing.BillingHelper;
import app.billing.BillingManager;
import app.billing.PurchaseInfo;
import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ProPurchaseListener;
import app.mainactivity.actions.SubscriptionListener;
import app.model.ProAdapterModel;
import app.network.ConnectivityReceiver;
import app.options.LyricsSeekListener;
import app.player.clicks.PlayerClickListener;
import app.player.lyrics.DialogCancelHandler;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.prefs.PrefsHelper;
import app.premium.FeatureScrollListener;
import app.premium.PolicyLinkSpan;
import app.premium.PremiumClickListener;
import app.premium.PurchaseCallback;
import app.requests.UrlRequests;
import app.settings.BillingSettings;
import app.util.AndroidUtils;
import app.view.PrefsStore;
import text.search.StringSplitter;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import q8.b_2;

public final class ActivityInAppPurchase extends BaseMediaActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Null until setupBilling runs from onCreate; startPurchase does nothing while it is null, and
     * onDestroy skips billing cleanup.
     */
    public BillingHelper billingHelper;
    /**
     * Holds whichever of yearlyPlanLayout or oneTimePlanLayout selectPlan last marked;
     * updatePrices compares against it to decide whether freeTrialText must be refreshed.
     */
    public ConstraintLayout selectedPlan;
    public Dialog subscriptionDialog;
    public TextView yearlyText;
    public TextView yearlyOriginalText;
    public TextView oneTimeText;
    public ConstraintLayout yearlyPlanLayout;
    public ConstraintLayout oneTimePlanLayout;
    public TextView continueButton;
    public InfiniteAutoScrollRecyclerView featuresRecyclerView;
    public ImageView diamondImage;
    public TextView freeTrialText;
    public ImageView closeButton;
    public TextView privacyText;
    public ImageView backgroundGif;
    public TextView monthlyPriceText;
    public TextView oneTimePriceText;
    public NestedScrollView yearlyScrollView;
    public NestedScrollView lifetimeScrollView;
    public TextView subscriptionBulletText;
    public TextView lifetimeBulletText;
    public TextView yearlyBulletText;
    public ConstraintLayout lifetimeDetailsLayout;
    public ConstraintLayout subscriptionDetailsLayout;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Text that selectPlan puts in freeTrialText while the subscription plan is selected; it stays
     * empty until a cached or live subscription price is known.
     */
    public String yearlyTrialText;
    /**
     * Text that selectPlan puts in freeTrialText while the one-time plan is selected; unlike
     * yearlyTrialText it carries no price.
     */
    public String lifetimeText;
    public boolean yearlySelected;

    /**
     * Both texts start empty, so selectPlan writes an empty string, never null, into freeTrialText
     * before any price is known.
     */
    public ActivityInAppPurchase() {
        b_2.P(BillingSettings.INSTANCE);
        yearlyTrialText = "";
        lifetimeText = "";
        yearlySelected = true;
    }

    /**
     * Takes a map from product id to formatted price string. Entries whose key matches neither
     * UrlRequests.subscriptionProductId nor oneTimeProductId are ignored, and both ids are looked
     * up again for each entry. The matching prices are remembered so the three bullet texts are
     * written once after the loop. A product missing from the map leaves its price as the empty
     * string in those bullets.
     */
    public static final void updatePrices(ActivityInAppPurchase purchase, Map map) {
        Object monthlyPrice = "";
        Object oneTimePrice = "";
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (Objects.equals(key, UrlRequests.subscriptionProductId(purchase))) {
                monthlyPrice = entry.getValue();
                TextView yearlyLabel = purchase.yearlyText;
                if (yearlyLabel != null) {
                    yearlyLabel.setText(purchase.getString(musicplayer.mp3player.audioplayer.R.string.monthly) + " "
                            + entry.getValue());
                }
                TextView monthlyPriceLabel = purchase.monthlyPriceText;
                if (monthlyPriceLabel != null) {
                    monthlyPriceLabel.setText(String.valueOf(entry.getValue()));
                }
                // This block casts the value to String. A non-String or null value throws here and
                // is caught, which skips only the original-price label. For "$4.99", parsePrice
                // gives 4.99 and extractCurrencyCode gives "$", so the quotient passed on is about
                // 16.63.
                try {
                    TextView originalLabel = purchase.yearlyOriginalText;
                    if (originalLabel != null) {
                        // The original price is shown as if the current price were a 70% discount.
                        originalLabel.setText(purchase.getString(musicplayer.mp3player.audioplayer.R.string.original) + " "
                                + extractCurrencyCode((String) entry.getValue()) + " "
                                + com.bumptech.glide.d_2.r0(parsePrice((String) entry.getValue()) / 0.30000000000000004) + " "
                                + purchase.getString(musicplayer.mp3player.audioplayer.R.string.monthly));
                    }
                    TextView strikeLabel = purchase.yearlyOriginalText;
                    if (strikeLabel != null) {
                        // Bit 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it keeps the label's
                        // other paint flags.
                        strikeLabel.setPaintFlags(strikeLabel.getPaintFlags() | 0x10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored rather than shown at once, because freeTrialText shows it only while the
                // subscription plan is selected.
                purchase.yearlyTrialText = purchase.getString(musicplayer.mp3player.audioplayer.R.string._3_days_free_trial_then)
                        + " " + entry.getValue() + " "
                        + purchase.getString(musicplayer.mp3player.audioplayer.R.string.monthly);
                // Re-running selectPlan on the current plan copies the new yearlyTrialText into
                // freeTrialText. If the one-time plan is selected, the text waits until the user
                // switches plans.
                if (Objects.equals(purchase.selectedPlan, purchase.yearlyPlanLayout)) {
                    purchase.selectPlan(purchase.yearlyPlanLayout);
                }
                // Skips the one-time check for this entry, so a key can feed only one of the two
                // products.
                continue;
            }
            if (Objects.equals(key, UrlRequests.oneTimeProductId(purchase))) {
                oneTimePrice = entry.getValue();
                TextView oneTimeLabel = purchase.oneTimeText;
                if (oneTimeLabel != null) {
                    oneTimeLabel.setText(purchase.getString(musicplayer.mp3player.audioplayer.R.string.one_time) + " "
                            + entry.getValue());
                }
                TextView oneTimePriceLabel = purchase.oneTimePriceText;
                if (oneTimePriceLabel != null) {
                    oneTimePriceLabel.setText(String.valueOf(entry.getValue()));
                }
                // Set only when a one-time price entry is seen, so lifetimeText stays empty if the
                // map lacks that product.
                purchase.lifetimeText = String.valueOf(purchase.getString(musicplayer.mp3player.audioplayer.R.string.life_time_premium));
                if (Objects.equals(purchase.selectedPlan, purchase.oneTimePlanLayout)) {
                    purchase.selectPlan(purchase.oneTimePlanLayout);
                }
            }
        }
        // Runs after the loop, so each bullet gets the price found for its product, or the empty
        // string if none was found.
        TextView subscriptionBullet = purchase.subscriptionBulletText;
        if (subscriptionBullet != null) {
            subscriptionBullet.setText(purchase.getString(musicplayer.mp3player.audioplayer.R.string.subscriptions) + " " + monthlyPrice
                    + " " + purchase.getString(musicplayer.mp3player.audioplayer.R.string.monthly) + ".");
        }
        TextView yearlyBullet = purchase.yearlyBulletText;
        if (yearlyBullet != null) {
            yearlyBullet.setText(purchase.getString(musicplayer.mp3player.audioplayer.R.string.sub_dl_32, monthlyPrice));
        }
        TextView lifetimeBullet = purchase.lifetimeBulletText;
        if (lifetimeBullet != null) {
            lifetimeBullet.setText(purchase.getString(musicplayer.mp3player.audioplayer.R.string.one_time_payment_of_s, oneTimePrice));
        }
    }

    // Keeps the digits and dots between the first and the last digit of a price string.
    public static double parsePrice(String price) {
        // Any exception below ends in this 0.0, including a null input, a string with no digits,
        // or a number string that parseDouble rejects.
        double fallback = 0.0;
        try {
            int length = price.length();
            int start = 0;
            int end;
            // Scans forward for the first digit; start becomes -1 if none exists. end is reset to
            // -1 on each pass, so it is -1 when the backward scan begins.
            while (true) {
                end = -1;
                if (start >= length) {
                    start = -1;
                    break;
                }
                if (Character.isDigit(price.charAt(start))) {
                    break;
                }
                start++;
            }
            // Scans backward for the last digit. On an empty string the loop is skipped and end
            // stays -1.
            int index = price.length() - 1;
            if (index >= 0) {
                while (true) {
                    int previous = index - 1;
                    if (Character.isDigit(price.charAt(index))) {
                        end = index;
                        break;
                    }
                    if (previous < 0) {
                        break;
                    }
                    index = previous;
                }
            }
            // With no digits, start and end are both -1, and substring(-1, 0) throws, giving the
            // fallback. Example: for "US$ 1,299.50", start lands on '1' and end on the final '0',
            // giving "1,299.50".
            String numberPart = price.substring(start, end + 1);
            StringBuilder builder = new StringBuilder();
            int numberLength = numberPart.length();
            // Keeps only digits and dots, so "1,299.50" becomes "1299.50" and parses to 1299.5. A
            // comma used as the decimal mark is dropped as well: "4,99 €" parses to 499.0. Two
            // dots, as in "1.299.50", make parseDouble throw, which returns 0.0.
            for (int i = 0; i < numberLength; i++) {
                char c = numberPart.charAt(i);
                if (Character.isDigit(c) || c == '.') {
                    builder.append(c);
                }
            }
            return Double.parseDouble(builder.toString());
        } catch (Exception e) {}
        return fallback;
    }

    /**
     * Deletes every character except ASCII letters and the $, €, £ and ¥ signs. So "US$4.99"
     * yields "US$", "4,99 €" yields "€", and a price whose symbol is outside that set yields only
     * its letters or an empty string. The pattern is compiled again on each call.
     */
    public static String extractCurrencyCode(String priceString) {
        Pattern pattern = Pattern.compile("[^A-Za-z$\u20ac\u00a3\u00a5]");
        return pattern.matcher(priceString).replaceAll("");
    }

    /**
     * Prefs are opened through this activity, while the result and finish go to the passed
     * activity; handlePurchase passes this, so both are the same. The key is the is_premium string
     * resource, the same key handlePurchase clears for unknown products. Result code 3 goes back
     * to the activity that started this screen before it closes.
     */
    public final void grantPremium(ActivityInAppPurchase purchase) {
        PrefsStore prefs = PrefsHelper.getPrefs(this);
        String string = purchase.getString(musicplayer.mp3player.audioplayer.R.string.is_premium);
        prefs.putBool(string, true);
        purchase.setResult(3);
        purchase.finish();
    }

    /**
     * Called from onResume, so the system bars are hidden again each time the activity returns to
     * the foreground. The hide mask and the behavior value are AndroidX window-insets constants.
     */
    public final void hideSystemBars() {
        e_2.S(getWindow(), false);
        Window window = getWindow();
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, content);
        controller.hide(2);
        controller.setSystemBarsBehavior(2);
    }

    /**
     * The one-time product id is passed in the first list and the subscription id in the second.
     * The purchase listener is attached before existing purchases are queried, and both listeners
     * receive this activity. startPurchase returns silently until this has run, because it checks
     * billingHelper for null.
     */
    public final void setupBilling() {
        BillingHelper helper = new BillingHelper(this, CollectionsKt.listOf(UrlRequests.oneTimeProductId(this)),
                CollectionsKt.listOf(UrlRequests.subscriptionProductId(this)));
        billingHelper = helper;
        helper.setPurchaseListener(new ProPurchaseListener(this, 1));
        BillingHelper current = billingHelper;
        if (current != null) {
            current.queryPurchases(new SubscriptionListener(this, 1));
        }
    }

    /**
     * Either known product sets is_premium true, returns result 3 and finishes. Any other product
     * id writes is_premium false, and the screen stays open.
     */
    public final void handlePurchase(PurchaseInfo purchaseInfo) {
        String subscriptionId = UrlRequests.subscriptionProductId(this);
        String productId = purchaseInfo.productId;
        if (Objects.equals(productId, subscriptionId)) {
            grantPremium(this);
        } else if (Objects.equals(productId, UrlRequests.oneTimeProductId(this))) {
            grantPremium(this);
        } else {
            PrefsStore prefs = PrefsHelper.getPrefs(this);
            String string = getString(musicplayer.mp3player.audioplayer.R.string.is_premium);
            prefs.putBool(string, false);
        }
    }

    /**
     * Product type "inapp" is used when productId equals the one-time id, and "subs" is used for
     * every other id. For the one-time product, the PurchaseCallback (mode 0) runs only when the
     * manager is not ready for that product. For the subscription, the callback (mode 1) runs
     * before the readiness check, whether or not the flow launches. Nothing happens while
     * billingHelper is null.
     */
    public final void startPurchase(View view, String productId) {
        if (Objects.equals(productId, UrlRequests.oneTimeProductId(this))) {
            BillingHelper helper = billingHelper;
            if (helper != null) {
                PurchaseCallback callback = new PurchaseCallback(this, view, 0);
                BillingManager manager = (BillingManager) helper.getManager();
                if (!manager.isReady(productId)) {
                    callback.invoke();
                    manager.logError("buy. Google billing service is not ready yet.");
                } else {
                    manager.launchPurchase(this, productId, "inapp");
                }
            }
        } else {
            BillingHelper helper = billingHelper;
            if (helper != null) {
                PurchaseCallback callback = new PurchaseCallback(this, view, 1);
                BillingManager manager = (BillingManager) helper.getManager();
                callback.invoke();
                if (!manager.isReady(productId)) {
                    manager.logError("buy. Google billing service is not ready yet.");
                } else {
                    manager.launchPurchase(this, productId, "subs");
                }
            }
        }
    }

    /**
     * First clears the selected state of both plan cards, their labels and the diamond icon, and
     * hides both details panels (visibility 8 is View.GONE). Then it marks only the chosen plan. A
     * layout that matches neither plan leaves everything cleared and selectedPlan unchanged.
     */
    public final void selectPlan(ConstraintLayout layout) {
        View oneTimeLayout = oneTimePlanLayout;
        if (oneTimeLayout != null) {
            oneTimeLayout.setSelected(false);
        }
        View yearlyLayout = yearlyPlanLayout;
        if (yearlyLayout != null) {
            yearlyLayout.setSelected(false);
        }
        TextView textView = oneTimeText;
        if (textView != null) {
            textView.setSelected(false);
        }
        TextView textView2 = yearlyText;
        if (textView2 != null) {
            textView2.setSelected(false);
        }
        TextView textView3 = yearlyOriginalText;
        if (textView3 != null) {
            textView3.setSelected(false);
        }
        TextView textView4 = oneTimeText;
        if (textView4 != null) {
            textView4.setSelected(false);
        }
        ImageView imageView = diamondImage;
        if (imageView != null) {
            imageView.setSelected(false);
        }
        View lifetimeLayout = this.lifetimeDetailsLayout;
        if (lifetimeLayout != null) {
            lifetimeLayout.setVisibility(8);
        }
        View subscriptionLayout = this.subscriptionDetailsLayout;
        if (subscriptionLayout != null) {
            subscriptionLayout.setVisibility(8);
        }
        // Visibility 0 is View.VISIBLE. freeTrialText gets lifetimeText here and yearlyTrialText
        // in the other branch, so those fields must be set before this runs for the text to
        // appear.
        if (Objects.equals(layout, oneTimePlanLayout)) {
            View oneTimeLayout2 = oneTimePlanLayout;
            if (oneTimeLayout2 != null) {
                oneTimeLayout2.setSelected(true);
            }
            TextView textView8 = oneTimeText;
            if (textView8 != null) {
                textView8.setSelected(true);
            }
            TextView textView9 = oneTimeText;
            if (textView9 != null) {
                textView9.setSelected(true);
            }
            TextView textView10 = this.freeTrialText;
            if (textView10 != null) {
                textView10.setText(lifetimeText);
            }
            View lifetimeLayout2 = this.lifetimeDetailsLayout;
            if (lifetimeLayout2 != null) {
                lifetimeLayout2.setVisibility(0);
            }
            selectedPlan = oneTimePlanLayout;
        } else if (Objects.equals(layout, yearlyPlanLayout)) {
            View yearlyLayout2 = yearlyPlanLayout;
            if (yearlyLayout2 != null) {
                yearlyLayout2.setSelected(true);
            }
            TextView textView12 = yearlyText;
            if (textView12 != null) {
                textView12.setSelected(true);
            }
            TextView textView13 = yearlyOriginalText;
            if (textView13 != null) {
                textView13.setSelected(true);
            }
            // The diamond icon is only ever marked selected together with the subscription plan.
            ImageView imageView2 = diamondImage;
            if (imageView2 != null) {
                imageView2.setSelected(true);
            }
            TextView textView14 = this.freeTrialText;
            if (textView14 != null) {
                textView14.setText(yearlyTrialText);
            }
            View subscriptionLayout2 = this.subscriptionDetailsLayout;
            if (subscriptionLayout2 != null) {
                subscriptionLayout2.setVisibility(0);
            }
            selectedPlan = yearlyPlanLayout;
        }
    }

    /** The subscription details dialog's OK; the dialog closes itself. */
    public final void onDialogAction() {
        Analytics.logEvent(this, "premium_subscription_details_ok");
    }

    /** The subscription details dialog was cancelled. */
    public final void onPurchaseDialogCancelled() {
        Analytics.logEvent(this, "premium_subscription_details_cancel");
    }

    @Override
    public final void onBackPressed() {
        // startTime is recorded in onCreate, and timeoutMs is inherited. The refresh event is
        // posted only when the screen was open longer than timeoutMs milliseconds: with 5000, a
        // back press after 6 s posts it and one after 2 s does not.
        if (System.currentTimeMillis() - startTime > timeoutMs) {
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.REFRESH_MAIN_ACTIVITY_NATIVE_AD, Boolean.TRUE));
        }
        super.onBackPressed();
        // The fade transition is applied after super.onBackPressed has begun finishing the
        // activity.
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(musicplayer.mp3player.audioplayer.R.layout.activity_premium_2);
        Analytics.logEvent(this, "premium_activity_started");
        UiHelpersKt.setFullScreen(this);
        AndroidUtils.makeStatusBarTransparent(this);
        Pair billingState = AppFlags.billingState;
        // Read by onBackPressed to measure how long the screen was open.
        startTime = System.currentTimeMillis();
        // The subscription details dialog is built once and kept in subscriptionDialog.
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the cancel
        // listener set below fires only when code cancels the dialog.
        Dialog it = new Dialog(this, musicplayer.mp3player.audioplayer.R.style.Style_Dialog_Rounded_Corner);
        it.setCancelable(false);
        it.setContentView(musicplayer.mp3player.audioplayer.R.layout.dialog_subscription_details);
        TextView detailsBulletText = (TextView) it.findViewById(musicplayer.mp3player.audioplayer.R.id.tv_bullet_3_text);
        View okButton = it.findViewById(musicplayer.mp3player.audioplayer.R.id.tv_okBtn);
        ((TextView) okButton).setOnClickListener(new PlayerClickListener(4, this, it));
        it.setOnCancelListener(new DialogCancelHandler(this, 1));
        it.setCancelable(false);
        this.subscriptionDialog = it;
        // The view lookups must finish before the price texts and selectPlan run, since those
        // steps skip any view field that is still null.
        this.yearlyText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_yearly);
        this.yearlyOriginalText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_sub_yearly);
        this.oneTimeText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_one_time);
        this.yearlyPlanLayout = (ConstraintLayout) findViewById(musicplayer.mp3player.audioplayer.R.id.cl_yearly_premium);
        this.oneTimePlanLayout = (ConstraintLayout) findViewById(musicplayer.mp3player.audioplayer.R.id.cl_one_time_premium);
        this.continueButton = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.btn_continue_premium_1);
        this.featuresRecyclerView = (InfiniteAutoScrollRecyclerView) findViewById(musicplayer.mp3player.audioplayer.R.id.rvHorizontalView);
        this.diamondImage = (ImageView) findViewById(musicplayer.mp3player.audioplayer.R.id.iv_diamond);
        this.freeTrialText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_free_trail);
        this.closeButton = (ImageView) findViewById(musicplayer.mp3player.audioplayer.R.id.btn_close);
        this.privacyText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_privacy);
        this.backgroundGif = (ImageView) findViewById(musicplayer.mp3player.audioplayer.R.id.bg_gif);
        this.monthlyPriceText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.price_monthly_in_app_2);
        this.oneTimePriceText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.price_one_time_in_app_2);
        this.yearlyScrollView = (NestedScrollView) findViewById(musicplayer.mp3player.audioplayer.R.id.ns_inapp);
        this.lifetimeScrollView = (NestedScrollView) findViewById(musicplayer.mp3player.audioplayer.R.id.ns_inapp_lifetime);
        subscriptionBulletText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_bullet_6_text);
        lifetimeBulletText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_bullet_2_text_lifetime);
        yearlyBulletText = (TextView) findViewById(musicplayer.mp3player.audioplayer.R.id.tv_bullet_2_text);
        subscriptionDetailsLayout = (ConstraintLayout) findViewById(musicplayer.mp3player.audioplayer.R.id.cl_subscription_details);
        lifetimeDetailsLayout = (ConstraintLayout) findViewById(musicplayer.mp3player.audioplayer.R.id.cl_lifetime_details);
        ConstraintLayout rootLayout = (ConstraintLayout) findViewById(musicplayer.mp3player.audioplayer.R.id.layout_root);
        ImageView gifView = this.backgroundGif;
        if (gifView != null) {
            // Glide loads the raw animated resource into the background image view.
            com.bumptech.glide.Glide.with(this).load(musicplayer.mp3player.audioplayer.R.raw.inapp_gif).into(gifView);
        }
        // Prices cached in preferences fill the labels before live prices are known. With the ""
        // default, a first run shows the labels with empty prices.
        String tempPriceYearlyValue = PrefsHelper.getPrefs(this).getString("yearly_sub_value", "");
        if (tempPriceYearlyValue != null) {
            TextView textView2 = this.yearlyText;
            if (textView2 != null) {
                textView2.setText(getString(musicplayer.mp3player.audioplayer.R.string.monthly) + " " + tempPriceYearlyValue);
            }
            TextView textView = this.monthlyPriceText;
            if (textView != null) {
                textView.setText(tempPriceYearlyValue);
            }
            // Same original-price text as in updatePrices. With an empty cached price, parsePrice
            // returns 0.0 and extractCurrencyCode returns "", so the label still gets text.
            try {
                TextView textView3 = this.yearlyOriginalText;
                if (textView3 != null) {
                    textView3.setText(getString(musicplayer.mp3player.audioplayer.R.string.original) + " " + extractCurrencyCode(tempPriceYearlyValue) + " "
                            + com.bumptech.glide.d_2.r0(parsePrice(tempPriceYearlyValue) / 0.30000000000000004) + " "
                            + getString(musicplayer.mp3player.audioplayer.R.string.monthly));
                }
                TextView textView4 = this.yearlyOriginalText;
                if (textView4 != null) {
                    textView4.setPaintFlags(textView4.getPaintFlags() | 16);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.yearlyTrialText = getString(musicplayer.mp3player.audioplayer.R.string._3_days_free_trial_then) + " " + tempPriceYearlyValue + " "
                    + getString(musicplayer.mp3player.audioplayer.R.string.monthly);
        }
        String strString = PrefsHelper.getPrefs(this).getString("one_time_value", "");
        if (strString != null) {
            TextView textView5 = this.oneTimeText;
            if (textView5 != null) {
                textView5.setText(getString(musicplayer.mp3player.audioplayer.R.string.one_time) + " " + strString);
            }
            TextView textView6 = this.oneTimePriceText;
            if (textView6 != null) {
                textView6.setText(strString);
            }
            // Set whenever the cached lookup returns non-null, even if it is the empty default,
            // unlike updatePrices, which sets it only for a matching entry.
            this.lifetimeText = String.valueOf(getString(musicplayer.mp3player.audioplayer.R.string.life_time_premium));
        }

        // The three bullets use the same cached values that the price labels above received.
        TextView textView7 = subscriptionBulletText;
        if (textView7 != null) {
            textView7.setText(getString(musicplayer.mp3player.audioplayer.R.string.subscriptions) + " " + tempPriceYearlyValue + " "
                    + getString(musicplayer.mp3player.audioplayer.R.string.monthly) + ".");
        }
        TextView textView8 = yearlyBulletText;
        if (textView8 != null) {
            textView8.setText(getString(musicplayer.mp3player.audioplayer.R.string.sub_dl_32, tempPriceYearlyValue));
        }
        TextView textView9 = lifetimeBulletText;
        if (textView9 != null) {
            textView9.setText(getString(musicplayer.mp3player.audioplayer.R.string.one_time_payment_of_s, strString));
        }

        // The subscription plan is the default. This must follow the cache reads, so freeTrialText
        // receives the cached yearlyTrialText.
        selectPlan(this.yearlyPlanLayout);
        // The four feature entries are placed in one list, and that list instance is handed to
        // both the scroll listener and the auto-scrolling view.
        ProAdapterModel[] proAdapterModelArr = new ProAdapterModel[4];
        String string = getString(musicplayer.mp3player.audioplayer.R.string.remove_ads);
        proAdapterModelArr[0] = new ProAdapterModel(musicplayer.mp3player.audioplayer.R.drawable.ic_remove_ads_premium, string);
        String string2 = getString(musicplayer.mp3player.audioplayer.R.string.equalizer_effects);
        proAdapterModelArr[1] = new ProAdapterModel(musicplayer.mp3player.audioplayer.R.drawable.ic_equalizer_premium, string2);
        String string3 = getString(musicplayer.mp3player.audioplayer.R.string.themes);
        proAdapterModelArr[2] = new ProAdapterModel(musicplayer.mp3player.audioplayer.R.drawable.ic_theme_premium, string3);
        String string4 = getString(musicplayer.mp3player.audioplayer.R.string._24_7_support);
        proAdapterModelArr[3] = new ProAdapterModel(musicplayer.mp3player.audioplayer.R.drawable.ic_support_premium, string4);
        ArrayList list = CollectionsKt.arrayListOf(proAdapterModelArr);
        RecyclerView recyclerView = this.featuresRecyclerView;
        if (recyclerView != null) {
            recyclerView.setOnScrollListener(new FeatureScrollListener(this, list));
        }
        InfiniteAutoScrollRecyclerView autoScrollView = this.featuresRecyclerView;
        if (autoScrollView != null) {
            autoScrollView.setItems(list);
        }
        // Applied again whatever the cache branch did, so the label is struck through even if
        // setting its text threw above.
        TextView textView10 = this.yearlyOriginalText;
        if (textView10 != null) {
            textView10.setPaintFlags(textView10.getPaintFlags() | 16);
        }
        // The button animation is loaded from the purchase_btn_anim resource and started on the
        // continue button.
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this, musicplayer.mp3player.audioplayer.R.anim.purchase_btn_anim);
        View continueView = this.continueButton;
        if (continueView != null) {
            continueView.startAnimation(animationLoadAnimation);
        }

        // Both details scroll views fade their vertical edges over 24 pixels.
        NestedScrollView nestedScrollView = this.yearlyScrollView;
        if (nestedScrollView != null) {
            nestedScrollView.setVerticalFadingEdgeEnabled(true);
        }
        NestedScrollView nestedScrollView2 = this.yearlyScrollView;
        if (nestedScrollView2 != null) {
            nestedScrollView2.setFadingEdgeLength(24);
        }

        NestedScrollView nestedScrollView3 = this.lifetimeScrollView;
        if (nestedScrollView3 != null) {
            nestedScrollView3.setVerticalFadingEdgeEnabled(true);
        }
        NestedScrollView nestedScrollView4 = this.lifetimeScrollView;
        if (nestedScrollView4 != null) {
            nestedScrollView4.setFadingEdgeLength(24);
        }

        // Runs before the click listeners below are attached, so billingHelper is already set when
        // they are installed.
        setupBilling();
        View imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(new PremiumClickListener(this, 0));
        }
        TextView textView11 = this.privacyText;
        if (textView11 != null) {
            Dialog dialog = this.subscriptionDialog;
            // full_text_in_app_3 is formatted with the terms and privacy-policy strings, in that
            // order. Each string is then searched for in the result to place its spans.
            String termsText = textView11.getContext().getString(musicplayer.mp3player.audioplayer.R.string.terms);
            String privacyPolicyText = textView11.getContext().getString(musicplayer.mp3player.audioplayer.R.string.privacy_policy);
            String strString2 = textView11.getContext().getString(musicplayer.mp3player.audioplayer.R.string.full_text_in_app_3);
            String str3 = String.format(strString2, Arrays.copyOf(new Object[]{termsText, privacyPolicyText}, 2));
            SpannableString spannableString = new SpannableString(str3);
            PolicyLinkSpan termsSpan = new PolicyLinkSpan(textView11, this, 1);
            PolicyLinkSpan privacySpan = new PolicyLinkSpan(textView11, this, 0);
            new PolicyLinkSpan(textView11, dialog, 2);
            UnderlineSpan underlineSpan1 = new UnderlineSpan();
            UnderlineSpan underlineSpan2 = new UnderlineSpan();
            new UnderlineSpan();
            // Each span covers the first occurrence of its word, from its index to that index plus
            // the word's length. For the text "Read Terms and Privacy Policy", the terms span
            // would cover 5 to 10. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
            // at either edge is not included.
            int termsStart = StringSplitter.indexOf(str3, termsText, 0, false, 6);
            int termsStart2 = StringSplitter.indexOf(str3, termsText, 0, false, 6);
            spannableString.setSpan(termsSpan, termsStart, termsText.length() + termsStart2, 33);
            int termsStart3 = StringSplitter.indexOf(str3, termsText, 0, false, 6);
            int termsStart4 = StringSplitter.indexOf(str3, termsText, 0, false, 6);
            spannableString.setSpan(underlineSpan1, termsStart3, termsText.length() + termsStart4, 33);
            int privacyStart = StringSplitter.indexOf(str3, privacyPolicyText, 0, false, 6);
            int privacyStart2 = StringSplitter.indexOf(str3, privacyPolicyText, 0, false, 6);
            spannableString.setSpan(privacySpan, privacyStart, privacyPolicyText.length() + privacyStart2, 33);
            int privacyStart3 = StringSplitter.indexOf(str3, privacyPolicyText, 0, false, 6);
            int privacyStart4 = StringSplitter.indexOf(str3, privacyPolicyText, 0, false, 6);
            spannableString.setSpan(underlineSpan2, privacyStart3, privacyPolicyText.length() + privacyStart4, 33);
            textView11.setText(spannableString);
            // LinkMovementMethod lets clickable spans in the text respond to taps; without it they
            // render but do not react.
            textView11.setMovementMethod(LinkMovementMethod.getInstance());
        }
        View continueView2 = this.continueButton;
        if (continueView2 != null) {
            // PremiumClickListener modes 0 to 3 are bound to the close button, the continue
            // button, the subscription card and the one-time card, respectively.
            continueView2.setOnClickListener(new PremiumClickListener(this, 1));
        }
        View constraintLayout = this.yearlyPlanLayout;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new PremiumClickListener(this, 2));
        }
        View constraintLayout2 = this.oneTimePlanLayout;
        if (constraintLayout2 != null) {
            constraintLayout2.setOnClickListener(new PremiumClickListener(this, 3));
        }
        // The receiver is registered for the CONNECTIVITY_CHANGE broadcast and must be
        // unregistered in onDestroy, which reads it from connectivityReceiver.
        LyricsSeekListener ninetySixBillingCallbackListener = new LyricsSeekListener(this, 4);
        ConnectivityReceiver receiver = new ConnectivityReceiver(ninetySixBillingCallbackListener);
        this.connectivityReceiver = receiver;
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the billing client connection and clears the cached product details and purchases
        // held by that manager.
        BillingHelper helper = this.billingHelper;
        if (helper != null) {
            BillingManager manager = (BillingManager) helper.getManager();
            manager.billingClient.endConnection();
            manager.cachedDetails.clear();
            manager.cachedPurchases.clear();
        }
        // The null check covers an onCreate that stopped before registering the receiver.
        ConnectivityReceiver receiver = this.connectivityReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume, because the bars can be shown again while the activity is in
        // the background.
        hideSystemBars();
    }
}
