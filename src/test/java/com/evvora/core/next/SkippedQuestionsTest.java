package com.evvora.core.next;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvora.R;
import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.evvora.core.next.list.ListQuestionNextActivity;
import com.evvora.core.next.play.PlayNextActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import util.SharedPrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SkippedQuestionsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Stores the first n shipped questions as the skipped list. */
    private void seed(int n) throws Exception {
        ArrayList<BatChuEntity> all = new Gson().fromJson(new InputStreamReader(ctx.getAssets().open("database.json"),
                "UTF-8"), BatChuDatabaseEntity.class).getDatabase();
        SharedPrefsHelper.saveObject("KEY_LIST_NEXT_QUESTION", ctx, new ArrayList<>(all.subList(0, n)));
    }

    @SuppressWarnings("unchecked")
    private List<BatChuEntity> stored() {
        return (List<BatChuEntity>) SharedPrefsHelper.readObject(ctx, "KEY_LIST_NEXT_QUESTION");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (AsyncTask and Glide work on real threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays out the grid and clicks the view with the given id in row i. */
    private static void click(Activity a, int grid, int i, int id) {
        RecyclerView rv = a.findViewById(grid);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id).performClick();
        idle();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void press(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** The grid's laid-out rows. */
    private static int count(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rc_next_question);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv.getChildCount();
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private ListQuestionNextActivity list() {
        ListQuestionNextActivity list = Robolectric.buildActivity(ListQuestionNextActivity.class).setup().get();
        idle();
        return list;
    }

    private PlayNextActivity play(Intent intent) throws InterruptedException {
        PlayNextActivity play = Robolectric.buildActivity(PlayNextActivity.class, intent).setup().get();
        await(() -> play.resultItems != null);
        return play;
    }

    private int pref(String key) {
        return ctx.getSharedPreferences("evvora_prefs", 0).getInt(key, -1);
    }

    /** Stores a counter with today as the saved day, so the screen's daily reset keeps it. */
    private void putPref(String key, int value) {
        ctx.getSharedPreferences("evvora_prefs", 0).edit().putInt(key, value)
                .putString("KEY_DAY", (String) DateFormat.format("yyyy-MM-dd", new Date())).commit();
    }

    /** The list shows the stored questions (or the empty text) and adds the loaded banner. */
    @Test
    public void listShowsStoredQuestionsAndBanner() throws Exception {
        ListQuestionNextActivity empty = list();
        assertEquals(0, count(empty));
        assertEquals(View.VISIBLE, visibility(empty, R.id.txt_empty));

        seed(2);
        ListQuestionNextActivity list = list();
        LinearLayout banner = list.findViewById(R.id.ll_banner);
        assertEquals(1, banner.getChildCount());
        assertSame(list.adView, banner.getChildAt(0));
        // As laid out by the screen itself, the loaded banner leaves the grid its height.
        idle();
        assertTrue(list.findViewById(R.id.rc_next_question).getHeight() > 0);
        assertEquals(2, count(list));
        assertEquals(View.GONE, visibility(list, R.id.txt_empty));
    }

    /** A tap opens the question; the second tap shows the interstitial and opens it when the ad closes. */
    @Test
    public void tapOpensQuestionSecondTapAfterInterstitial() throws Exception {
        seed(2);
        ListQuestionNextActivity list = list();
        click(list, R.id.rc_next_question, 1, R.id.img_next_question);
        IntentForResult first = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(PlayNextActivity.class.getName(), first.intent.getComponent().getClassName());
        assertEquals(1, first.intent.getIntExtra("KEY_SEND_1", -1));
        assertEquals(1, pref("KEY_COUNT_LIST_NEXT"));

        // Hold the loaded ad open: the question waits until the app's own callback hears it close.
        InterstitialAd loaded = list.interstitialAd;
        Activity[] shownOn = {null};
        list.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        click(list, R.id.rc_next_question, 0, R.id.img_next_question);
        assertSame(list, shownOn[0]);
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        assertEquals(0, pref("KEY_COUNT_LIST_NEXT"));
        loaded.show(list);
        assertEquals(0, shadowOf(list).getNextStartedActivityForResult().intent.getIntExtra("KEY_SEND_1", -1));
    }

    /** Rule: an even tap with no ad loaded opens the question at once and requests an ad. */
    @Test
    public void evenTapWithoutAdOpensAtOnceAndLoadsAd() throws Exception {
        seed(1);
        putPref("KEY_COUNT_LIST_NEXT", 1);
        ListQuestionNextActivity list = list();
        list.interstitialAd = null;
        click(list, R.id.rc_next_question, 0, R.id.img_next_question);
        assertEquals(0, shadowOf(list).getNextStartedActivityForResult().intent.getIntExtra("KEY_SEND_1", -1));
        assertEquals(0, pref("KEY_COUNT_LIST_NEXT"));
        assertNotNull(list.interstitialAd);
    }

    /** The play screen plays the question it was sent: tiles, slots, suggestion, mute, share, back (the answer: the solving test below). */
    @Test
    public void playScreenPlaysSentQuestion() throws Exception {
        seed(2);
        putPref("KEY_GEM", 20);
        PlayNextActivity play = play(new Intent(ctx, PlayNextActivity.class).putExtra("KEY_SEND_1", 1));
        assertEquals("Biển xanh", play.resultText);
        assertEquals(8, ((RecyclerView) play.findViewById(R.id.rc_result)).getAdapter().getItemCount());
        assertEquals(14, ((RecyclerView) play.findViewById(R.id.rc_suggestion)).getAdapter().getItemCount());
        assertEquals("20", ((TextView) play.findViewById(R.id.txt_current_gem)).getText().toString());

        // Tiles 1 ("A") and 0 ("B") fill slots 0 and 1.
        click(play, R.id.rc_suggestion, 1, R.id.txt_suggestion);
        click(play, R.id.rc_suggestion, 0, R.id.txt_suggestion);
        assertEquals("B", play.resultItems.get(1).getValue());

        // Suggestion: OK reveals slot 0 for 20 gems, gives tile 1 back and takes the unused "B" (tile 6).
        tap(play, R.id.btn_suggestion);
        press(R.id.btn_ok);
        assertEquals("B", play.resultItems.get(0).getValue());
        assertTrue(play.resultItems.get(0).isSuggestion());
        assertEquals(0, pref("KEY_GEM"));
        assertFalse(play.suggestions.get(1).isVisible());
        assertTrue(play.suggestions.get(6).isVisible());

        // Tapping slot 1 gives its tile back; tile 1 ("A") skips the revealed slot, fills slot 1 and hides.
        click(play, R.id.rc_result, 1, R.id.rl_result);
        assertEquals("", play.resultItems.get(1).getValue());
        assertFalse(play.suggestions.get(0).isVisible());
        assertTrue(play.suggestions.get(6).isVisible());
        click(play, R.id.rc_suggestion, 1, R.id.txt_suggestion);
        assertEquals("A", play.resultItems.get(1).getValue());
        assertTrue(play.suggestions.get(1).isVisible());

        // With no gems left, a message and no dialog.
        Dialog last = ShadowDialog.getLatestDialog();
        tap(play, R.id.btn_suggestion);
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(play.getString(R.string.batchu_not_enough_gem), ShadowToast.getTextOfLatestToast());

        tap(play, R.id.btn_control_mute);
        assertFalse(play.preferences.isSoundOn());
        tap(play, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(play).getNextStartedActivity().getAction());
        tap(play, R.id.img_back);
        assertTrue(play.isFinishing());
    }

    /** Rule: the play screen's sixth answer of the day shows the limit dialog and loads no ad. */
    @Test
    public void sixthAnswerShowsLimitDialog() throws Exception {
        seed(1);
        putPref("KEY_COUNT_ANSWER", 5);
        PlayNextActivity play = play(new Intent(ctx, PlayNextActivity.class));
        tap(play, R.id.btn_answer);
        press(R.id.btn_ok);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_result_title));
        assertFalse(play.loadingDialog.isShowing());
        assertEquals("", play.resultItems.get(0).getValue());
        assertEquals(5, pref("KEY_COUNT_ANSWER"));
    }

    /** Rule: an image that can't load hides the spinner, shows the connect dialog (OK closes) and stores the URL. */
    @Test
    public void imageFailureShowsConnectDialog() throws Exception {
        seed(1);
        List<BatChuEntity> one = stored();
        one.get(0).setImage("file:///android_asset/images/missing.png");
        SharedPrefsHelper.saveObject("KEY_LIST_NEXT_QUESTION", ctx, one);
        PlayNextActivity play = play(new Intent(ctx, PlayNextActivity.class));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.GONE, visibility(play, R.id.avi_loading));
        assertEquals("file:///android_asset/images/missing.png",
                ctx.getSharedPreferences("evvora_prefs", 0).getString("KEY_LINK_ERROR", null));
        press(R.id.btn_ok);
        assertTrue(play.isFinishing());
    }

    /** Solving the opened question returns 123 to the list, which drops it from grid and storage. */
    @Test
    public void solvedQuestionLeavesListAndStorage() throws Exception {
        seed(2);
        ListQuestionNextActivity list = list();
        click(list, R.id.rc_next_question, 1, R.id.img_next_question);
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        PlayNextActivity play = play(started.intent);

        // The answer's rewarded ad reveals every letter; the success dialog's Next hands back the result.
        tap(play, R.id.btn_answer);
        press(R.id.btn_ok);
        assertTrue(play.suggestions.get(13).isVisible()); // each "N" slot takes its own tile
        assertEquals("Biển xanh",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_result_show)).getText().toString());
        press(R.id.btn_next);
        assertTrue(play.isFinishing());
        assertEquals(123, shadowOf(play).getResultCode());
        Intent result = shadowOf(play).getResultIntent();
        assertEquals(1, result.getIntExtra("pos", -1));

        shadowOf(list).receiveResult(started.intent, shadowOf(play).getResultCode(), result);
        assertEquals(1, count(list));
        assertEquals(1, stored().size());
        assertEquals("Mặt trời", stored().get(0).getResultShow());
        assertEquals(View.GONE, visibility(list, R.id.txt_empty));

        // Anything but 123 with pass leaves the list; the last one passed shows the empty text.
        Intent pass = new Intent().putExtra("pos", 0).putExtra("pass", true);
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, pass);
        shadowOf(list).receiveResult(started.intent, 123, new Intent().putExtra("pos", 0));
        assertEquals(1, count(list));
        shadowOf(list).receiveResult(started.intent, 123, pass);
        assertEquals(0, count(list));
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, visibility(list, R.id.txt_empty));
    }
}
