/*
 * Robolectric tests drive the start screen activity through its first launch, its buttons, its
 * popup menu and its back handling, and check the stored preferences, the shown text, the dialogs
 * and the started intents. Each test seeds the shared preference file before calling launch(). It
 * then acts through click(), which idles the main looper so that callbacks posted there (such as
 * ad loads) run before the assertions. The question loader's background work is held in a list
 * instead of running, so a test decides when loading finishes. setUp and tearDown clear the
 * PurchaseManager singleton and Glide so that state does not carry from one test to the next.
 */
package com.evvora.core.startscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.billing.PurchaseManager;
import com.bumptech.glide.Glide;
import com.evvora.R;
import com.evvora.core.entity.database.BatChuDatabaseEntity;
import com.evvora.core.main.BatChuMainActivity;
import com.evvora.core.next.list.ListQuestionNextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.SharedPrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Collects the tasks handed to the paused AsyncTask executor; they run only when a test calls
     * run on each.
     */
    private final List<Runnable> background = new ArrayList<>();
    /**
     * The file the tests seed before launch and read afterwards, so the screen under test is
     * expected to use this same file.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("evvora_prefs", Context.MODE_PRIVATE);
    /**
     * Same yyyy-MM-dd form as the stored KEY_DAY, so an equal string means the saved day is today.
     */
    private final String today = (String) DateFormat.format("yyyy-MM-dd", new Date());

    @Before
    public void setUp() {
        // The question loader's background work waits until a test runs it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // Clearing the singleton makes each launch build its own purchase manager.
        PurchaseManager.instance = null;
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, which is reset here between tests.
        Glide.tearDown();
        PurchaseManager.instance = null;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and first dialogs
     * exist on return.
     */
    private BatChuStartScreenActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(BatChuStartScreenActivity.class,
                new Intent(app, BatChuStartScreenActivity.class)).setup().get();
    }

    private static void click(BatChuStartScreenActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs everything posted to the main looper by the click, such as an ad load answering,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(BatChuStartScreenActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** First launch stores the shipped questions behind the loading dialog, shows level and gems, resets a new day's counters. */
    @Test
    public void firstLaunchLoadsQuestionsShowsProgressAndResetsNewDay() {
        // Any stored day other than today makes launch treat it as a new day and zero the three
        // daily counters.
        String otherDay = "2000-01-01";
        prefs.edit().putInt("KEY_LEVEL", 7).putInt("KEY_GEM", 33).putString("KEY_DAY", otherDay)
                .putInt("KEY_COUNT_EARN_GEM", 5).putInt("KEY_COUNT_ANSWER", 5).putInt("KEY_COUNT_NEXT", 15)
                .commit();
        BatChuStartScreenActivity screen = launch();
        assertTrue(screen.loadingDialog.isShowing());
        // Nothing is stored yet because the queued background task has not run.
        assertNull(SharedPrefsHelper.readObject(screen, "KEY_DATABASE"));

        // Running the queued task and then idling delivers its result to the main thread, which
        // stores the questions and dismisses the dialog.
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        BatChuDatabaseEntity stored = (BatChuDatabaseEntity) SharedPrefsHelper.readObject(screen, "KEY_DATABASE");
        assertEquals(5, stored.getDatabase().size());
        assertEquals("Mặt trời", stored.getDatabase().get(0).getResultShow());
        assertFalse(screen.loadingDialog.isShowing());

        assertEquals("7", text(screen, R.id.txt_level));
        assertEquals("33", text(screen, R.id.txt_gem));
        assertEquals(today, prefs.getString("KEY_DAY", ""));
        assertEquals(0, prefs.getInt("KEY_COUNT_EARN_GEM", -1));
        assertEquals(0, prefs.getInt("KEY_COUNT_ANSWER", -1));
        assertEquals(0, prefs.getInt("KEY_COUNT_NEXT", -1));
    }

    /** btn_start opens the main game; btn_list_next opens the skipped list. */
    @Test
    public void startAndListNextOpenTheirScreens() {
        BatChuStartScreenActivity screen = launch();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // list screen's intent.
        click(screen, R.id.btn_start);
        assertEquals(BatChuMainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.btn_list_next);
        assertEquals(ListQuestionNextActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** btn_gem's rewarded ad adds 20 gems; the sixth try of the day shows the limit dialog and adds none. */
    @Test
    public void earnGemAddsTwentyUntilTheSixthTryOfTheDay() {
        // Four tries already today: the same day keeps the count.
        prefs.edit().putString("KEY_DAY", today).putInt("KEY_COUNT_EARN_GEM", 4).putInt("KEY_GEM", 10).commit();
        BatChuStartScreenActivity screen = launch();
        // With four tries stored, this fifth try pays: 10 + 20 = 30 gems, and the count becomes 5.
        click(screen, R.id.btn_gem);
        assertEquals(30, prefs.getInt("KEY_GEM", 0));
        assertEquals("30", text(screen, R.id.txt_gem));
        assertEquals(5, prefs.getInt("KEY_COUNT_EARN_GEM", 0));
        // The reward arrives within the click, and the loading dialog is not left showing
        // afterwards.
        assertFalse(screen.loadingDialog.isShowing());

        // A count of 5 is the daily limit, so this sixth try shows a separate limit dialog and
        // leaves gems and count unchanged.
        click(screen, R.id.btn_gem);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotSame(screen.loadingDialog, limit);
        assertTrue(limit.isShowing());
        assertFalse(screen.loadingDialog.isShowing());
        assertEquals(30, prefs.getInt("KEY_GEM", 0));
        assertEquals("30", text(screen, R.id.txt_gem));
        assertEquals(5, prefs.getInt("KEY_COUNT_EARN_GEM", 0));
        limit.findViewById(R.id.btn_ok).performClick();
        assertFalse(limit.isShowing());

        // A refused try on a new day saves the day and resets the count, so the next try pays.
        prefs.edit().putString("KEY_DAY", "2000-01-01").commit();
        // This try saves today and zeroes the count instead of paying, as the assertion below
        // shows.
        click(screen, R.id.btn_gem);
        assertEquals(0, prefs.getInt("KEY_COUNT_EARN_GEM", -1));
        // The count is now under the limit, so the reward adds 20: 30 + 20 = 50.
        click(screen, R.id.btn_gem);
        assertEquals(50, prefs.getInt("KEY_GEM", 0));
    }

    /** img_more opens the popup menu; share starts a chooser, rate opens the store page. */
    @Test
    public void moreMenuSharesAndRates() {
        BatChuStartScreenActivity screen = launch();
        click(screen, R.id.img_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        assertTrue(shadowOf(popup).isShowing());

        // Runs the menu item as if it were tapped, without touching the popup's views.
        popup.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(screen.getString(R.string.batchu_share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        popup.getMenu().performIdentifierAction(R.id.menu_rate, 0);
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.evvora", rate.getDataString());
    }

    /** A first back press only toasts; a second within 2 s leaves; after 2 s a press toasts again. */
    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        BatChuStartScreenActivity screen = launch();
        String note = screen.getString(R.string.batchu_note_exits_app);
        screen.onBackPressed();
        assertEquals(note, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // 2001 ms passes the 2 s window, so the next press counts as a first press again and shows
        // a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        screen.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());

        // 1999 ms after the second press is still inside its window, so this press finishes the
        // activity and shows no toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
