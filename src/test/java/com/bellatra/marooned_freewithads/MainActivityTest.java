/*
 * Drives MainActivity through Robolectric to check the story pager: which text and background each
 * of the five slots shows for a chapter and plot, what the choice buttons on slot 5 do, when an
 * interstitial appears, and how dead ends and unwritten pages look. The chapter and plot are
 * static on MainActivity, so they are reset before each test, and a test that sets them must do so
 * before start() builds the activity. The helpers reach pages through the static mViewPager:
 * slot() swipes to a page and returns its view, and choose() clicks a button on slot 5 and returns
 * slot 1 of the next chapter. The ad checks rely on the InterstitialAd stub, which is always
 * loaded and shows a Dialog.
 */
package com.bellatra.marooned_freewithads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Compared as a literal rather than through string(), so the exact fallback sentence is
     * checked.
     */
    private static final String UNWRITTEN = "This part of the story has yet to be written into the game.";
    /**
     * Only these three buttons are counted by shownButtons; question1 is checked on its own.
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3};

    private ActivityController<MainActivity> controller;

    /**
     * The chapter and plot are static, so without this reset they would leak from one test into
     * the next; some tests also call it midway, before building a second activity.
     */
    @Before
    public void resetStory() {
        MainActivity.setChapterNumber(0);
        MainActivity.setAlternativePlot(0);
    }

    private void start() {
        // setup() takes the activity through create, start, resume and visible, so fragments are
        // attached before slot() reads them; the controller is kept for string() and recreate().
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Swipes to slot 1..5 and returns the view that the slot shows. */
    private View slot(int slot) {
        ViewPager pager = MainActivity.mViewPager;
        // Slots are 1-based and pager items 0-based, so slot 5 is item 4; false skips the scroll
        // animation.
        pager.setCurrentItem(slot - 1, false);
        // Idling the main looper runs the pending page change and fragment work, so the fragment
        // has a view before getView() is called.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return fragment.getView();
    }

    /** Presses a button on slot 5 and returns the view of slot 1 that the pager then shows. */
    private View choose(int button) {
        View page = slot(5);
        // The visibility check comes first, so a click on a hidden button cannot pass silently.
        assertEquals(View.VISIBLE, page.findViewById(button).getVisibility());
        page.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a choice the question is hidden again and the pager is back on item 0, the first
        // slot of the next chapter.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.question1).getVisibility());
        assertEquals(0, MainActivity.mViewPager.getCurrentItem());
        return slot(1);
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private String string(int id) {
        return controller.get().getString(id);
    }

    private void assertPage(View page, int textId, int backgroundId) {
        assertEquals(string(textId), text(page, R.id.main_text_view));
        // getCreatedFromResId gives the drawable resource that Robolectric built the background
        // from, so backgrounds are compared by id rather than by pixels.
        assertEquals(backgroundId, shadowOf(page.getBackground()).getCreatedFromResId());
    }

    private int shownButtons(View page) {
        int shown = 0;
        for (int id : BUTTONS) {
            // Only VISIBLE counts; INVISIBLE and GONE both count as hidden, so 0 means no choice
            // is offered.
            if (page.findViewById(id).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void startShowsFirstPageAndLoadsAnAd() throws Exception {
        start();
        View page = slot(1);
        assertEquals(string(R.string.page_1), text(page, R.id.main_text_view));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.question1).getVisibility());
        assertEquals(0, shownButtons(page));
        // Each chapter has five slots: chapter 0 is pages 1 to 5 and chapter 1 is pages 6 to 10.
        assertEquals(5, MainActivity.mViewPager.getAdapter().getCount());
        // mInterstitialAd is private and static (hence get(null)), so it is read by reflection;
        // with the stub, isLoaded is true once the activity has called loadAd.
        Field ad = MainActivity.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        assertTrue(((InterstitialAd) ad.get(null)).isLoaded());
    }

    @Test
    public void slotsShowTheChapterInOrderWithThePlotsBackground() {
        start();
        int[] chapter0 = {R.string.page_1, R.string.page_2, R.string.page_3, R.string.page_4, R.string.page_5};
        for (int i = 0; i < 5; i++) {
            assertEquals(string(chapter0[i]), text(slot(i + 1), R.id.main_text_view));
        }
        // @Before runs only once per test, so the reset is repeated by hand before the second
        // activity is built.
        resetStory();
        MainActivity.setChapterNumber(1);
        start();
        int[] chapter1 = {R.string.page_6, R.string.page_7, R.string.page_8, R.string.page_9, R.string.page_10};
        for (int i = 0; i < 5; i++) {
            assertPage(slot(i + 1), chapter1[i], R.drawable.leaves1);
        }
        // Recreating the activity rebuilds the pages, so plot 2 of chapter 1 shows page 8B on the
        // fish background in place of page 8.
        MainActivity.setAlternativePlot(2);
        controller.recreate();
        assertPage(slot(3), R.string.page_8B, R.drawable.fish);
    }

    @Test
    public void titleStripShowsUpperCasedSlotTitles() {
        start();
        int[] titles = {R.string.title_section1, R.string.title_section2, R.string.title_section3,
                R.string.title_section4, R.string.title_section5};
        for (int i = 0; i < 5; i++) {
            assertEquals(string(titles[i]).toUpperCase(), MainActivity.mViewPager.getAdapter().getPageTitle(i));
        }
        slot(2);
        // The strip is the pager's first child, and its child 1 is the centre label for the
        // current slot.
        PagerTitleStrip strip = (PagerTitleStrip) MainActivity.mViewPager.getChildAt(0);
        assertEquals(string(R.string.title_section2).toUpperCase(), ((TextView) strip.getChildAt(1)).getText().toString());
    }

    @Test
    public void choicesSetTheNextChapterAndPlot() {
        start();
        // Button 1 in chapter 0 leads to chapter 1 with plot A: page 6A on the crab background.
        assertPage(choose(R.id.button1), R.string.page_6A, R.drawable.crab);
        resetStory();
        start();
        View page5 = slot(5);
        assertEquals(string(R.string.question), text(page5, R.id.question1));
        assertEquals(string(R.string.option_2), text(page5, R.id.button2));
        // Button 2 keeps the main line (page 6, leaves1), button 3 then gives page 11 on crag, and
        // button 2 gives page 16A on gorilla, leaving chapter 3 and plot 1.
        assertPage(choose(R.id.button2), R.string.page_6, R.drawable.leaves1);
        assertPage(choose(R.id.button3), R.string.page_11, R.drawable.crag);
        assertPage(choose(R.id.button2), R.string.page_16A, R.drawable.gorilla);
        assertEquals(3, MainActivity.getChapterNumber());
        assertEquals(1, MainActivity.getAlternativePlot());
    }

    @Test
    public void onlyChoicesOnEveryTenthPageShowAnAdAndANewOneLoadsAfterClosing() {
        start();
        // Ads follow choices made on page 10 and page 20: this choice is from page 5 and shows
        // none, the next is from page 10 and shows one.
        choose(R.id.button2);
        assertNull(ShadowDialog.getLatestDialog());
        choose(R.id.button3);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Idling runs the dismiss listener, which calls onAdClosed.
        shadowOf(Looper.getMainLooper()).idle();
        choose(R.id.button1);
        // The latest dialog is still the first one, so the choice from page 15 showed no ad.
        assertEquals(ad, ShadowDialog.getLatestDialog());
        choose(R.id.button3);
        // The stub's show() clears loaded, so a second dialog proves that loadAd was called again
        // after the first ad closed.
        assertTrue(ShadowDialog.getLatestDialog() != ad);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBranchEndsInDeathAndTryAgainRestarts() {
        MainActivity.setChapterNumber(1);
        MainActivity.setAlternativePlot(1);
        start();
        View page = slot(5);
        // Chapter 1, plot 1 is a dead end: slot 5 shows page 10A, the death message and only the
        // try-again button.
        assertPage(page, R.string.page_10A, R.drawable.crab);
        assertEquals(string(R.string.you_died), text(page, R.id.question1));
        assertEquals(string(R.string.try_again), text(page, R.id.button1));
        assertEquals(1, shownButtons(page));
        assertEquals(string(R.string.page_1), text(choose(R.id.button1), R.id.main_text_view));
        // page still holds the old slot 5 view, whose button is hidden once the story restarts.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.button1).getVisibility());
        assertEquals(0, MainActivity.getChapterNumber());
        assertEquals(0, MainActivity.getAlternativePlot());
    }

    @Test
    public void theMainLineEndsOnPage45() {
        // Chapter 8 covers pages 41 to 45, so slot 5 shows page 45 (8 × 5 + 5).
        MainActivity.setChapterNumber(8);
        start();
        View page = slot(5);
        assertPage(page, R.string.page_45, R.drawable.sea);
        // The question view stays visible to carry the end text, but no buttons are offered.
        assertEquals(View.VISIBLE, page.findViewById(R.id.question1).getVisibility());
        assertEquals(string(R.string.the_end), text(page, R.id.question1));
        assertEquals(0, shownButtons(page));
    }

    @Test
    public void pagesWithoutTextShowTheUnwrittenSentence() {
        // Chapter 9 would begin at page 46, past the main line's last page, so slot 1 falls back
        // to the unwritten sentence.
        MainActivity.setChapterNumber(9);
        start();
        assertEquals(UNWRITTEN, text(slot(1), R.id.main_text_view));
        resetStory();
        MainActivity.setChapterNumber(1);
        MainActivity.setAlternativePlot(3);
        start();
        View page = slot(5);
        assertEquals(UNWRITTEN, text(page, R.id.main_text_view));
        // Unwritten pages get no background at all.
        assertNull(page.getBackground());
        assertEquals(0, shownButtons(page));
    }
}
