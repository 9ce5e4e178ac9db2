/*
 * Screen that lists the saved queue of pending questions as a two-column grid of images. initData
 * reads the list under KEY_LIST_NEXT_QUESTION, hands that same ArrayList to
 * ListQuestionNextAdapter, registers the result launcher and loads a banner. Taps go through the
 * adapter's ItemClickListener, which may show an interstitial first. In every case
 * launchPlayActivity opens PlayNextActivity, and a passing result removes that entry, saves the
 * list and refreshes the grid.
 */
package com.evvora.core.next.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvora.R;
import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.next.list.adapter.ListQuestionNextAdapter;
import com.evvora.core.next.play.PlayNextActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import base.BaseActivity;
import util.SharedPrefsHelper;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class ListQuestionNextActivity extends BaseActivity {

    @BindView(R.id.rc_next_question)
    RecyclerView rcNextQuestion;

    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    @BindView(R.id.ll_banner)
    LinearLayout llBanner;

    /**
     * This is null until a load succeeds and is set back to null after a failed load;
     * ItemClickListener shows the ad when one is present and otherwise opens the play screen
     * directly.
     */
    public InterstitialAd interstitialAd;

    public ListQuestionNextAdapter adapter;
    public ArrayList<BatChuEntity> entities;
    /**
     * ItemClickListener stores the tapped position here before showing the ad, so
     * InterstitialFullScreenListener can open the right question after the ad closes.
     */
    public int pendingPosition;

    public ActivityResultLauncher<Intent> resultLauncher;
    public AdView adView;

    @Override
    public final void initData() {
        // A null read is treated as an empty list.
        entities = (ArrayList<BatChuEntity>) SharedPrefsHelper.readObject(this, "KEY_LIST_NEXT_QUESTION");
        if (entities == null) {
            entities = new ArrayList<>();
        }
        // The interstitial is preloaded only when there is at least one item to tap.
        if (entities.size() == 0) {
            txtEmpty.setVisibility(View.VISIBLE);
        } else {
            txtEmpty.setVisibility(View.GONE);
            loadInterstitialAd();
        }
        final GridLayoutManager btnCategoryLayoutManager = new GridLayoutManager(this, 2);
        rcNextQuestion.setLayoutManager(btnCategoryLayoutManager);
        adapter = new ListQuestionNextAdapter(this, entities);
        adapter.itemClickListener = new ItemClickDelegate(ListQuestionNextActivity.this);
        rcNextQuestion.setAdapter(adapter);
        // registerForActivityResult must run before the activity reaches STARTED, and
        // launchPlayActivity needs this launcher already set.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    // Only result code 123 with extras counts. Example: with the list [A, B, C],
                    // pos 1 and pass true, the list becomes [A, C], which is saved and shown. An
                    // out-of-range pos throws inside the try, the error is only printed, and the
                    // list is left unchanged.
                    if (result.getResultCode() == 123)
                        if (result.getData() != null){
                            int index = result.getData().getIntExtra("pos", 0);
                            boolean isPass = result.getData().getBooleanExtra("pass", false);
                            if (isPass){
                                entities.remove(index);
                                SharedPrefsHelper.saveObject("KEY_LIST_NEXT_QUESTION", ListQuestionNextActivity.this, entities);
                                if(adapter != null) {
                                    // Removing an entry shifts later entries down one place, so
                                    // every row is rebound and each ItemClickListener gets its new
                                    // position.
                                    adapter.notifyDataSetChanged();
                                }
                                if (entities.size() == 0){
                                    txtEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The banner is created here, but it only enters the layout when BannerAdListener's
        // onAdLoaded adds it to llBanner.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this));
    }

    @OnClick({R.id.img_back})
    public void clickMainDHBC(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_question_next;
    }

    public final void loadInterstitialAd() {
        // MobileAds.initialize runs on every call; the asynchronous load result arrives in the
        // callback below.
        MobileAds.initialize(this, new AdInitListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Attaching this callback is what makes closing the ad, or failing to show
                        // it, open the play screen for pendingPosition.
                        ad.setFullScreenContentCallback(new InterstitialFullScreenListener(ListQuestionNextActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * The tapped position is sent as KEY_SEND_1, and the result comes back to the callback
     * registered in initData.
     */
    public static void launchPlayActivity(ListQuestionNextActivity activity, int position) {
        Intent intent = new Intent(activity, PlayNextActivity.class);
        intent.putExtra("KEY_SEND_1", position);
        activity.resultLauncher.launch(intent);
    }
}
