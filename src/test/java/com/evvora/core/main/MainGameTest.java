package com.evvora.core.main;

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
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvora.R;
import com.evvora.core.entity.BatChuEntity;
import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import util.SharedPrefsHelper;

/** The main game screen (BatChuMainActivity) on the shipped questions. */
@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("evvora_prefs", Context.MODE_PRIVATE);
    private final String today = (String) DateFormat.format("yyyy-MM-dd", new Date());

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private BatChuDatabaseEntity shipped() throws Exception {
        return new Gson().fromJson(new InputStreamReader(ctx.getAssets().open("database.json"),
                StandardCharsets.UTF_8), BatChuDatabaseEntity.class);
    }

    /** Stores the questions and opens the screen with its own Intent, waiting for the question. */
    private BatChuMainActivity launch(BatChuDatabaseEntity db) {
        SharedPrefsHelper.saveObject("KEY_DATABASE", ctx, db);
        BatChuMainActivity a = Robolectric.buildActivity(BatChuMainActivity.class,
                new Intent(ctx, BatChuMainActivity.class)).setup().get();
        for (int i = 0; i < 1000 && a.resultAdapter == null; i++) {
            idle();
            sleep();
        }
        idle();
        return a;
    }

    private BatChuMainActivity launch() throws Exception {
        return launch(shipped());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lays the list out (binding its rows) and returns row i. */
    private static View item(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static TextView tile(BatChuMainActivity a, int i) {
        return (TextView) item(a.rcSuggestion, i);
    }

    private static TextView slot(BatChuMainActivity a, int i) {
        return item(a.rcResult, i).findViewById(R.id.txt_result);
    }

    private static void tap(BatChuMainActivity a, int... tiles) {
        for (int t : tiles) tile(a, t).performClick();
    }

    /** Clicks a debounced screen button, letting the looper run first. */
    private static void press(Activity a, int id) {
        idle();
        a.findViewById(id).performClick();
        idle();
    }

    private static Dialog clickInLatestDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
        return d;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private int resId(View imageView) {
        return shadowOf(((android.widget.ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /** A question loads its image, one empty slot per letter and its 14 tiles. */
    @Test
    public void questionLoadsImageSlotsAndTiles() throws Exception {
        BatChuMainActivity a = launch();
        assertEquals("file:///android_asset/images/q1.png", a.imageUrl);
        for (int i = 0; i < 1000 && a.imgContent.getDrawable() == null; i++) {
            sleep();
            idle();
        }
        assertNotNull(a.imgContent.getDrawable());
        assertEquals(View.GONE, a.aviLoading.getVisibility());
        assertEquals(7, a.rcResult.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, slot(a, 6).getVisibility());
        assertEquals(14, a.rcSuggestion.getAdapter().getItemCount());
        assertEquals("O", tile(a, 13).getText().toString());
        assertEquals(View.VISIBLE, tile(a, 13).getVisibility());
        assertEquals("0", a.txtCurrentLevel.getText().toString());
    }

    /** A tile's letter goes to the first free slot; tapping the slot gives it back. */
    @Test
    public void tileFillsFirstFreeSlotAndSlotGivesItBack() throws Exception {
        BatChuMainActivity a = launch();
        tap(a, 9, 0);
        assertEquals("M", slot(a, 0).getText().toString());
        assertEquals("T", slot(a, 1).getText().toString());
        assertEquals(View.INVISIBLE, tile(a, 9).getVisibility());
        item(a.rcResult, 0).performClick();
        assertEquals(View.INVISIBLE, slot(a, 0).getVisibility());
        assertEquals(View.VISIBLE, tile(a, 9).getVisibility());
        tap(a, 8);
        assertEquals("A", slot(a, 0).getText().toString());
        assertEquals("T", slot(a, 1).getText().toString());
    }

    /** Counts the interstitials goToNextLevel shows. */
    static class CountingAd extends InterstitialAd {
        int shows;

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }

    /**
     * A right answer pays 10 gems and shows its text; Next saves the next level (with an
     * interstitial on even levels only); after the last one the win dialog saves level 0.
     */
    @Test
    public void rightAnswerPaysAndNextAdvancesToWin() throws Exception {
        prefs.edit().putInt("KEY_LEVEL", 3).putInt("KEY_GEM", 5).commit();
        BatChuMainActivity a = launch();
        CountingAd ad = new CountingAd();
        a.interstitialAd = ad;
        tap(a, 6, 2, 5, 8, 11, 7); // Q U A C A M
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Quả cam", text(success, R.id.txt_result_show));
        assertEquals(15, prefs.getInt("KEY_GEM", 0));
        assertEquals("15", a.txtCurrentGem.getText().toString());
        clickInLatestDialog(R.id.btn_next);
        assertFalse(success.isShowing());
        assertEquals(4, prefs.getInt("KEY_LEVEL", -1));
        assertEquals("4", a.txtCurrentLevel.getText().toString());
        assertEquals(7, a.rcResult.getAdapter().getItemCount());
        assertEquals(1, ad.shows); // level 4 is even

        tap(a, 0, 3, 6, 1, 4, 9, 8); // H O A H O N G, the last question
        assertEquals("Hoa hồng", text(ShadowDialog.getLatestDialog(), R.id.txt_result_show));
        clickInLatestDialog(R.id.btn_next);
        assertEquals(1, ad.shows); // level 5 is odd
        assertEquals(0, prefs.getInt("KEY_LEVEL", -1));
        assertEquals(ctx.getString(R.string.batchu_win_game),
                text(ShadowDialog.getLatestDialog(), R.id.txt_result_title));
        clickInLatestDialog(R.id.btn_ok);
        assertTrue(a.isFinishing());
    }

    /** A full wrong answer shakes the slots and awards nothing. */
    @Test
    public void wrongAnswerShakesSlotsAndPaysNothing() throws Exception {
        prefs.edit().putInt("KEY_GEM", 5).commit();
        BatChuMainActivity a = launch();
        tap(a, 0, 1, 2, 3, 4, 5, 6);
        assertTrue(a.resultAdapter.animateResults);
        assertNotNull(item(a.rcResult, 0).getAnimation());
        assertEquals(5, prefs.getInt("KEY_GEM", 0));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * With 20 gems or more the dialog's OK reveals one letter for 20 gems; a later
     * suggestion skips revealed slots, gives a placed tile back and takes an unused tile; with
     * fewer, a toast.
     */
    @Test
    public void suggestionRevealsLetterForGemsOrWarns() throws Exception {
        prefs.edit().putInt("KEY_GEM", 60).commit();
        BatChuMainActivity a = launch();
        press(a, R.id.btn_suggestion);
        Dialog first = clickInLatestDialog(R.id.btn_ok);
        assertFalse(first.isShowing());
        assertEquals(40, prefs.getInt("KEY_GEM", 0));
        assertEquals("M", slot(a, 0).getText().toString());
        assertEquals(View.INVISIBLE, tile(a, 9).getVisibility());

        tap(a, 0); // T goes to slot 1, past the revealed slot 0
        assertEquals("T", slot(a, 1).getText().toString());
        press(a, R.id.btn_suggestion);
        clickInLatestDialog(R.id.btn_ok);
        assertEquals(20, prefs.getInt("KEY_GEM", -1));
        assertEquals("M", slot(a, 0).getText().toString());
        assertEquals("A", slot(a, 1).getText().toString());
        assertEquals(View.VISIBLE, tile(a, 0).getVisibility());
        assertEquals(View.INVISIBLE, tile(a, 8).getVisibility());

        tap(a, 1, 0); // D and T go to slots 2 and 3
        press(a, R.id.btn_suggestion);
        Dialog third = clickInLatestDialog(R.id.btn_ok);
        assertEquals("T", slot(a, 2).getText().toString());
        assertEquals(View.VISIBLE, tile(a, 1).getVisibility());
        assertEquals(View.INVISIBLE, tile(a, 12).getVisibility()); // the unused T, not slot 3's
        assertEquals(0, prefs.getInt("KEY_GEM", -1));

        press(a, R.id.btn_suggestion);
        assertEquals(ctx.getString(R.string.batchu_not_enough_gem), ShadowToast.getTextOfLatestToast());
        assertSame(third, ShadowDialog.getLatestDialog());
        assertEquals(0, prefs.getInt("KEY_GEM", -1));
    }

    /**
     * The answer dialog's OK shows a rewarded ad whose reward reveals the answer; the
     * sixth request of the day shows the limit dialog and the count stays at 5.
     */
    @Test
    public void answerAdRevealsAnswerUntilDailyLimit() throws Exception {
        prefs.edit().putString("KEY_DAY", today).putInt("KEY_COUNT_ANSWER", 4).commit();
        BatChuMainActivity a = launch();
        press(a, R.id.btn_answer);
        clickInLatestDialog(R.id.btn_ok);
        assertEquals("I", slot(a, 6).getText().toString());
        assertEquals(View.INVISIBLE, tile(a, 12).getVisibility()); // each T slot takes its own tile
        assertEquals("Mặt trời", text(ShadowDialog.getLatestDialog(), R.id.txt_result_show));
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(10, prefs.getInt("KEY_GEM", 0));
        assertEquals(5, prefs.getInt("KEY_COUNT_ANSWER", 0));

        press(a, R.id.btn_answer);
        clickInLatestDialog(R.id.btn_ok);
        assertEquals(ctx.getString(R.string.batchu_limit_title),
                text(ShadowDialog.getLatestDialog(), R.id.txt_result_title));
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(5, prefs.getInt("KEY_COUNT_ANSWER", 0));
    }

    /**
     * The skip dialog's OK stores the question in the skipped list and moves on; the
     * sixteenth skip of the day shows the next-limit dialog and the count stays at 15.
     */
    @Test
    public void skipStoresQuestionAndMovesOnUntilDailyLimit() throws Exception {
        prefs.edit().putString("KEY_DAY", today).putInt("KEY_COUNT_NEXT", 14).commit();
        BatChuMainActivity a = launch();
        press(a, R.id.btn_next_question);
        clickInLatestDialog(R.id.btn_ok);
        ArrayList<BatChuEntity> skipped = (ArrayList<BatChuEntity>)
                SharedPrefsHelper.readObject(ctx, "KEY_LIST_NEXT_QUESTION");
        assertEquals(1, skipped.size());
        assertEquals("Mặt trời", skipped.get(0).getResultShow());
        assertEquals(1, prefs.getInt("KEY_LEVEL", -1));
        assertEquals(8, a.rcResult.getAdapter().getItemCount());
        assertEquals(15, prefs.getInt("KEY_COUNT_NEXT", 0));

        press(a, R.id.btn_next_question);
        Dialog confirm = clickInLatestDialog(R.id.btn_ok);
        assertFalse(confirm.isShowing());
        assertEquals(ctx.getString(R.string.batchu_message_next_limit),
                text(ShadowDialog.getLatestDialog(), R.id.txt_result_title));
        assertEquals(15, prefs.getInt("KEY_COUNT_NEXT", 0));
        assertEquals(1, prefs.getInt("KEY_LEVEL", -1));
        assertEquals(1, ((ArrayList<?>) SharedPrefsHelper.readObject(ctx, "KEY_LIST_NEXT_QUESTION")).size());
    }

    /** Mute toggles the stored sound flag and the icon. */
    @Test
    public void muteTogglesSoundFlagAndIcon() throws Exception {
        BatChuMainActivity a = launch();
        assertEquals(R.drawable.icon_sound_on, resId(a.btnControlMute));
        press(a, R.id.btn_control_mute);
        assertFalse(prefs.getBoolean("KEY_SOUND", true));
        assertEquals(R.drawable.icon_sound_off, resId(a.btnControlMute));
        press(a, R.id.btn_control_mute);
        assertTrue(prefs.getBoolean("KEY_SOUND", false));
        assertEquals(R.drawable.icon_sound_on, resId(a.btnControlMute));
    }

    /** Share opens a chooser around the share text. */
    @Test
    public void shareOpensChooser() throws Exception {
        BatChuMainActivity a = launch();
        press(a, R.id.btn_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ctx.getString(R.string.batchu_share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** An image that can't load shows the connect dialog, whose OK closes the screen. */
    @Test
    public void imageFailureShowsConnectDialogAndStoresUrl() throws Exception {
        String url = "file:///android_asset/images/missing.png";
        BatChuDatabaseEntity db = shipped();
        db.getDatabase().get(0).setImage(url);
        BatChuMainActivity a = launch(db);
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == null; i++) {
            sleep();
            idle();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(ctx.getString(R.string.batchu_close), text(d, R.id.btn_ok));
        assertEquals(View.GONE, a.aviLoading.getVisibility());
        assertEquals(url, prefs.getString("KEY_LINK_ERROR", null));
        clickInLatestDialog(R.id.btn_ok);
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    /** Rule: a new day on this screen resets the three daily counters. */
    @Test
    public void newDayResetsDailyCounters() throws Exception {
        prefs.edit().putString("KEY_DAY", "00").putInt("KEY_COUNT_ANSWER", 5)
                .putInt("KEY_COUNT_NEXT", 15).putInt("KEY_COUNT_EARN_GEM", 5).commit();
        launch();
        assertEquals(today, prefs.getString("KEY_DAY", ""));
        assertEquals(0, prefs.getInt("KEY_COUNT_ANSWER", -1));
        assertEquals(0, prefs.getInt("KEY_COUNT_NEXT", -1));
        assertEquals(0, prefs.getInt("KEY_COUNT_EARN_GEM", -1));
    }
}
