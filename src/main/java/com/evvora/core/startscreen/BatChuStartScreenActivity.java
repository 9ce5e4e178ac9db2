/*
 * Drives a start screen. initData loads the cached database object or starts a loader for it,
 * resets the daily counters when the date changes, registers six products on the shared
 * PurchaseManager and starts a billing connection. onResume shows the level and gem counts and
 * plays two shake animations in turn. Clicks on the bound views all arrive at clickStartScreen,
 * which opens other screens, shows a popup menu, or loads a rewarded ad if consumeGemQuota allows
 * it. Back must be pressed twice within two seconds to leave.
 */
package com.evvora.core.startscreen;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.g0_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvora.R;
import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.evvora.core.main.BatChuMainActivity;
import com.evvora.core.next.list.ListQuestionNextActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.play_billing.w_2;

import d2.k_2;
import d2.x_2;

import app.billing.PurchaseListener;
import app.billing.PurchaseListenerHost;
import app.billing.ProductItem;
import app.billing.PurchaseManager;

import navigation.ActivityNavigator;
import base.BaseActivity;
import listener.DatabaseLoadListener;
import listener.MoreMenuListener;
import listener.RewardAdListener;
import loader.DatabaseLoader;
import util.AppHelper;
import util.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BatChuStartScreenActivity extends BaseActivity {
    /**
     * Value written to the earn-gem, answer and next counters whenever a new day is found.
     */
    public final static int INITIAL_VALUE = 0;

    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.txt_gem)
    public TextView txtGem;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_app)
    ImageView imgApp;
    @BindView(R.id.img_ads)
    ImageView imgAds;

    /**
     * Set by the first back press and cleared by a delayed task two seconds later; while it is
     * set, a back press leaves the screen.
     */
    public boolean exitPending = false;

    @Override
    public final int getLayoutId() {
        return R.layout.bat_chu_activity_start;
    }

    /**
     * Runs on every resume. It reads the level from KEY_LEVEL, which gives 0 when absent, then
     * shakes the app image. The ads image starts its own shake only from the first animation's
     * onAnimationEnd, so the two never overlap. Exceptions are printed, not rethrown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            txtLevel.setText(String.valueOf(preferences.sharedPreferences.getInt("KEY_LEVEL", 0)));
            txtGem.setText(String.valueOf(preferences.getGems()));

            Animation shake = AnimationUtils.loadAnimation(context, R.anim.bat_chu_anim_shake);

            shake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // This has its own try block because it runs later, as an animation callback,
                    // after onResume's try block has already returned.
                    try {
                        Animation earnGemShake = AnimationUtils.loadAnimation(context, R.anim.earn_gem_anim_shake);
                        imgAds.startAnimation(earnGemShake);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            imgApp.startAnimation(shake);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The steps run in this order: database check, daily reset, product list, billing connection.
     * None of the later steps uses the loader's result.
     */
    @Override
    public final void initData() {
        BatChuDatabaseEntity databaseEntity = (BatChuDatabaseEntity) SharedPrefsHelper.readObject(this, "KEY_DATABASE");
        // A load starts only when no object is stored under KEY_DATABASE. The dialog is shown
        // first, and the loader's listener is built around this activity.
        if (databaseEntity == null) {
            // Nạp dữ liệu khi chưa có trong bộ nhớ
            loadingDialog.show();
            DatabaseLoader loader = new DatabaseLoader();
            loader.listener = new DatabaseLoadListener(this);
            loader.execute(new String[0]);
        }
        imgMore.setVisibility(View.VISIBLE);
        Date dt = new Date();
        // The whole date is stored and compared, so the same day of a later month is a new day.
        String day = (String) DateFormat.format("yyyy-MM-dd", dt);
        // month is used only in the log line below; the reset compares day.
        String month = (String) DateFormat.format("MM", dt);

        Log.e("FFFFFSSSS", "day :" + day + " " + month);

        // A saved day other than today's, for example "2026-12-05" against "2026-12-06", resets
        // all three daily values to INITIAL_VALUE.
        if (!preferences.getSavedDay().equals(day)) {
            preferences.setSavedDay(day);
            preferences.setCountEarnGem(INITIAL_VALUE);
            preferences.setAnswerCount(INITIAL_VALUE);
            preferences.setNextCount(INITIAL_VALUE);
        }

        // Code billing
        PurchaseManager mgr = PurchaseManager.getInstance();
        // mgr is a shared instance, so clearing first keeps the list at these six entries even
        // when initData runs again for a new activity instance.
        ArrayList<ProductItem> products = mgr.products;
        //Here you need to add products that match the name in the PlayStore
        products.clear();
        products.add(new ProductItem("example_remove_ads", "Item 0"));
        products.add(new ProductItem("dhbc_moon_600", "Item 1"));
        products.add(new ProductItem("dhbc_moon_1200", "Item 2"));
        products.add(new ProductItem("dhbc_moon_2500", "Item 3"));
        products.add(new ProductItem("dhbc_moon_6000", "Item 4"));
        products.add(new ProductItem("dhbc_moon_20000", "Item 5"));
        // The host is created once per shared manager, so a later activity instance keeps the
        // listener built around the first one.
        if (mgr.host == null) {
            mgr.host = new PurchaseListenerHost(new PurchaseListener(this));
        }

        // Create the billing client and start connecting to the billing service
        g0_2 clientParams = new g0_2();
        k_2 purchasesUpdatedListener = mgr.purchaseListener;
        // Throws IllegalArgumentException when purchaseListener is null, after the products and
        // the host have already been set.
        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        d2.c_2 billingClient = new d2.c_2(clientParams, this, purchasesUpdatedListener);
        mgr.billingClient = billingClient;
        d2.d_2 stateListener = mgr.setupListener;
        com.android.billingclient.api.a_2 result;
        // Each path ends with stateListener.a receiving a result, except a successful bindService.
        // That path returns early, and stateListener has then been passed only to the d2.w_2
        // instance stored in v.
        if (billingClient.i()) {
            w_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.q(x_2.b(6));
            result = com.android.billingclient.api.b_2.i;
        } else {
            // An o value of 1 or 3 ends the attempt with error code 37 or 38. Any other value
            // starts a bind, with o set to 1 first and set back to 0 if binding does not succeed.
            int connectionState = billingClient.o;
            int errorCode = 1;
            if (connectionState == 1) {
                w_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                result = com.android.billingclient.api.b_2.d;
                errorCode = 37;
            } else if (billingClient.o == 3) {
                w_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = com.android.billingclient.api.b_2.j;
                errorCode = 38;
            } else {
                billingClient.o = 1;
                w_2.d("BillingClient", "Starting in-app billing setup.");
                billingClient.v = new d2.w_2(billingClient, stateListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is checked. It must belong to
                // com.android.vending and name a class, or the attempt falls through to the
                // unavailable result.
                List<ResolveInfo> services = billingClient.s.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    // A first match with a null serviceInfo leaves errorCode at its starting value
                    // of 1.
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.p);
                            // Error codes by case: bind refused 39, wrong package or no class name
                            // 40, no matching service 41.
                            if (billingClient.s.bindService(bindIntent, billingClient.v, 1)) {
                                w_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            w_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            w_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                billingClient.o = 0;
                w_2.d("BillingClient", "Billing service unavailable on device.");
                result = com.android.billingclient.api.b_2.c;
            }
            // All paths except the first branch pass errorCode and result to p before the listener
            // call.
            billingClient.p(x_2.a(errorCode, 6, result));
        }
        stateListener.a(result);
    }

    /**
     * Dispatches by view id. An id that is not listed does nothing, and an exception from any
     * branch is printed instead of propagated.
     */
    @OnClick
    public void clickStartScreen(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_start:
                    ActivityNavigator.getInstance().openActivity(this, BatChuMainActivity.class, false);
                    break;
                case R.id.btn_gem:

                    // The try is counted when the button is pressed, before any ad loads, so a
                    // failed load still uses one of the day's five tries.
                    if (!consumeGemQuota()) {

                        // The dialog is shown before the rewarded-ad request starts;
                        // RewardAdListener is built around this activity to receive the load
                        // result.
                        loadingDialog.show();

                        String adRewarUnitID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

                        RewardedAd.load(this, adRewarUnitID,
                                new AdRequest.Builder().build(), new RewardAdListener(BatChuStartScreenActivity.this));

                        AppHelper.logEvent(this, "KEY_CLICK_LOAD_ADS_EARN_GEM", "KEY_CLICK_LOAD_ADS_EARN_GEM");
                    }

                    break;
                case R.id.img_more:
                    PopupMenu popup = new PopupMenu(context, imgMore);
                    //Inflating the Popup using xml file
                    popup.inflate(R.menu.bat_chu_menu_more);

                    popup.setOnMenuItemClickListener(new MoreMenuListener(BatChuStartScreenActivity.this));

                    //displaying the popup
                    popup.show();
                    break;

                case R.id.btn_list_next:

                    ActivityNavigator.getInstance().openActivity(this, ListQuestionNextActivity.class, false);
                    AppHelper.logEvent(this, "KEY_CLICK_LIST_NEXT", "KEY_CLICK_LIST_NEXT");

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the daily limit is passed, otherwise stores the new count. Example: stored
     * 4 gives 5, saved, false; stored 5 gives 6, which is over 5, so true and the stored value
     * stays 5 the same day (a new day resets it to 0).
     */
    public final boolean consumeGemQuota() {
        // Kiểm tra số lần người dùng click vào nút trong một ngày
        // Max = 5
        int count = preferences.sharedPreferences.getInt("KEY_COUNT_EARN_GEM", 0) + 1;
        if (count > 5) {
            Date dt = new Date();
            String day = (String) DateFormat.format("yyyy-MM-dd", dt);
            // A new day resets the counters too, so the next try is allowed.
            if (!preferences.getSavedDay().equals(day)) {
                preferences.setSavedDay(day);
                preferences.setCountEarnGem(INITIAL_VALUE);
                preferences.setAnswerCount(INITIAL_VALUE);
                preferences.setNextCount(INITIAL_VALUE);
            }

            // The dialog gets LimitReachedCallback, whose onAction has an empty body, so its
            // callback runs no code.
            AppHelper.showLimitDialog(this, new LimitReachedCallback());

            AppHelper.logEvent(this, "KEY_LIMIT_EARN_GEM", "KEY_LIMIT_EARN_GEM");
            // True is returned even when the reset above has just run, so the press that causes a
            // new-day reset still loads no ad.
            return true;
        } else {
            preferences.setCountEarnGem(count);
            return false;
        }
    }

    @Override
    public final void onBackPressed() {
        // Example: a press at 0 s shows the note, and a second press at 1.5 s exits. A press at
        // 2.5 s would only show the note again, because the flag was cleared at 2 s.
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            ActivityNavigator.getInstance().showMessage(this, getString(R.string.batchu_note_exits_app));
            // reset exit flag after 2000ms
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

}
