/*
 * Runs a branching story in a pager that always holds five pages, with the story position kept in
 * two static activity fields: a chapter number and a plot index. The adapter creates one
 * PlaceholderFragment per position, and each fragment copies both values when it is constructed.
 * It then derives page = section + chapter × 5, with section 1 to 5, and that page picks its text,
 * background and buttons. Choice buttons on each chapter's fifth page store a new chapter and plot
 * and jump to position 0, so the five positions are refilled with that chapter, while "try again"
 * buttons reset both values to 0. onCreate must run first, since it creates the shared ad and the
 * static pager the listeners use.
 */
package com.bellatra.marooned_freewithads;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * Hosts the pager and owns all state shared with the fragments. Every shared field is static, so
 * it belongs to the class rather than to one activity instance. Recreating the activity within the
 * same process therefore keeps the current chapter and plot, while onCreate replaces the pager and
 * ad references.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The only non-static field; it is used only inside onCreate. Its type is an inner
     * (non-static) class so that getPageTitle can call the activity's getString.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Static so that click listeners inside the static fragment class, which hold no reference to
     * this activity, can call setCurrentItem. Each onCreate overwrites it with the pager found in
     * the newly inflated layout.
     */
    static ViewPager mViewPager;
    /**
     * Shared by the choice listeners on pages 10, 20, 30 and 40. It is created and first loaded in
     * onCreate, and its own listener requests a new ad each time one is closed.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * The chapter values set in this file run from 0 to 8. The fragment multiplies this value by 5
     * to offset its page number, so chapter 0 covers pages 1 to 5 and chapter 8 covers pages 41 to
     * 45.
     */
    private static int chapterNumber = 0;
    /**
     * Selects the branch within the current chapter. Branch 0 is the one that reaches the next
     * choice page, while branches 1 and 2 end on a death page at the chapter's fifth page. Chapter
     * 0's pages do not check it at all.
     */
    private static int alternativePlot = 0;

    /**
     * Read only by the fragment's field initialiser, that is, once per fragment at construction. A
     * change made later is not seen by a fragment that already exists.
     */
    public static int getChapterNumber(){
        return chapterNumber;
    }
    /**
     * Read the same way as the chapter, once per fragment construction.
     */
    public static int getAlternativePlot(){
        return alternativePlot;
    }
    /**
     * Called only from the button listeners, and always paired with setChapterNumber before the
     * jump to position 0. Fragments created by that jump therefore read both new values together.
     */
    public static void setAlternativePlot(int plot){
        alternativePlot = plot;
    }
    /**
     * The listeners always set chapter and plot as a pair. Setting only the chapter would combine
     * the new chapter with the previous chapter's branch index, which selects a different branch,
     * possibly a death branch.
     */
    public static void setChapterNumber(int chapter){
        chapterNumber = chapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById call below, which looks the pager up in this layout.
        setContentView(R.layout.activity_main);

        //We make a call for Ads support
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Built with this activity as its context. Because the field is static, a listener in a
        // live fragment uses whichever instance the most recent onCreate stored.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The first request is sent at startup, so an ad can finish loading while the player reads
        // chapter 0 and chapter 1, before the first ad-bearing choice on page 10.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Only the close event is handled. Each close triggers a fresh request, which keeps one ad
        // queued for the next choice that tries to show one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad as soon as the current one is dismissed, so a later choice
                // on page 20, 30 or 40 can find one loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.pager);
        // From this point the pager asks the adapter for fragments, and each one reads the static
        // chapter and plot. At first launch in a process both are 0, so the story opens on pages 1
        // to 5. After a recreation in the same process, the pager resumes on whatever chapter was
        // stored.
        mViewPager.setAdapter(mSectionsPagerAdapter);

    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Field initialisers run at construction, before onCreate, and these copies are never
         * refreshed. A fragment is therefore fixed to the chapter that was current when the
         * adapter created it. The next chapter appears only in fragments the pager creates after
         * the setters run.
         */
        private int chapterNumber = getChapterNumber();
        /**
         * Copied together with the chapter. The pair, through pageNumber, selects exactly one
         * branch of the long if-chain in onCreateView.
         */
        private int alternativePlot = getAlternativePlot();
        /**
         * Set to 1 to 5 by newInstance when the adapter builds the fragment. If the argument is
         * absent it stays 0, because the default passed to getInt is this field's own initial
         * value.
         */
        private int sectionNumber;
        /**
         * The absolute story page. It stays within 1 to 45 for every chapter value the listeners
         * set. Pages above that, or a plot outside 0 to 2 on page 6 or later, fall through to the
         * final else.
         */
        private int pageNumber;

        /**
         * An empty public constructor, which the framework needs to re-create the fragment by
         * reflection. Everything page-specific arrives through the arguments bundle instead of
         * constructor parameters.
         */
        public PlaceholderFragment() {
        }

        //If we move to a new chapter, we fetch the new sectionNumber and chapterNumber
        //By calculating which page we're on, we'll know what text to display
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Only the section is stored in the arguments. Chapter and plot are not stored; they
            // come from the static fields at construction time.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // Arguments survive when the framework saves and restores the fragment, whereas plain
            // fields are rebuilt by the constructor. This is why the section travels through the
            // bundle.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Requires that arguments were set, as newInstance does. A fragment created through
            // the bare constructor has no arguments bundle to read from.
            sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER, sectionNumber);
            // Example: chapter 2 and section 3 give 3 + 2 × 5 = 13, which shows page_13 on plot 0.
            // Chapter c always maps to pages 5c+1 to 5c+5, so chapters never overlap, as long as
            // this 5 matches getCount.
            pageNumber = sectionNumber + (chapterNumber * 5);
        }

        //In this method we display the page text and background depending on pageNumber and alternativePlot
        //We programmed the Buttons to appear only for prompting players to make decisions
        //Since the application uses a ViewPager, we make use of setCurrentItem(0, false)
        //It allows us to stay on the same fragment and just change the TextView and Background
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // attachToRoot is false because the pager adds the returned view to the container
            // itself. Every call inflates a fresh view, so visibility and text changes made for an
            // earlier page never carry over. The branches below only need to switch controls on.
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            final TextView textElement = rootView.findViewById(R.id.main_text_view);

            // The question line and the three buttons are touched only by the choice, death and
            // ending branches. Every other branch leaves them as the layout defines them.
            final TextView question = rootView.findViewById(R.id.question1);

            final Button button1 = rootView.findViewById(R.id.button1);
            final Button button2 = rootView.findViewById(R.id.button2);
            final Button button3 = rootView.findViewById(R.id.button3);

            // Assigned on every path of the chain, including the final else, so the setText call
            // at the end always has a value.
            String pageText;

            // Pages 1 to 4 belong to chapter 0. They set no background and show no buttons, and
            // they do not check the plot, so every plot value shows the same text.
            if(pageNumber == 1){
                pageText = getResources().getString(R.string.page_1);
            } else if (pageNumber == 2){
                pageText = getResources().getString(R.string.page_2);
            } else if (pageNumber == 3) {
                pageText = getResources().getString(R.string.page_3);
            } else if (pageNumber == 4){
                pageText = getResources().getString(R.string.page_4);
            } else if (pageNumber == 5){
                // Page 5 ends chapter 0 and, like pages 1 to 4, ignores the plot. All three of its
                // buttons lead to chapter 1 and differ only in the plot they store. No ad is
                // attempted here.
                pageText = getResources().getString(R.string.page_5);
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_1);
                // Each listener captures the final view references from this onCreateView call.
                // Its hide calls therefore act on this fragment's own view, not on the page that
                // appears after the jump.
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 1 stores chapter 1 with plot 1, a branch that ends in death on
                        // page 10. Both values are written before setCurrentItem, so the fragments
                        // created for the jump compute pages 6 to 10 on the chosen plot.
                        setChapterNumber(1);
                        setAlternativePlot(1);
                        // With smoothScroll set to false, the pager jumps straight from the last
                        // position to the first instead of animating through the positions in
                        // between.
                        mViewPager.setCurrentItem(0, false);
                        // Hidden after the jump so that this view, which still shows page 5's
                        // text, no longer offers a choice that has already been made.
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                // Button 2 stores plot 0, the only branch of chapter 1 that reaches the next
                // choice on page 10. Plot values are not tied to button order, which changes from
                // one choice page to the next.
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_2);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(1);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                // Button 3 stores chapter 1 with plot 2, the second branch that ends in death on
                // page 10.
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_3);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(1);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });

            }else if(pageNumber == 6 && alternativePlot==0){
                // Pages 6 to 9 are chapter 1's middle pages. Text and background depend on the
                // plot, with one background per branch, and no buttons are shown.
                pageText = getResources().getString(R.string.page_6);
                rootView.setBackgroundResource(R.drawable.leaves1);
            } else if(pageNumber == 6 && alternativePlot==1) {
                // Branch 1 of chapter 1 uses its own background on every one of its middle pages
                // and on its death page.
                pageText = getResources().getString(R.string.page_6A);
                rootView.setBackgroundResource(R.drawable.crab);
            } else if(pageNumber == 6 && alternativePlot==2) {
                // Branch 2 of chapter 1, with a third background that stays the same through page
                // 10.
                pageText = getResources().getString(R.string.page_6B);
                rootView.setBackgroundResource(R.drawable.fish);
            } else if(pageNumber == 7 && alternativePlot==0){
                pageText = getResources().getString(R.string.page_7);
                rootView.setBackgroundResource(R.drawable.leaves1);
            } else if(pageNumber == 7 && alternativePlot==1) {
                pageText = getResources().getString(R.string.page_7A);
                rootView.setBackgroundResource(R.drawable.crab);
            } else if(pageNumber == 7 && alternativePlot==2) {
                pageText = getResources().getString(R.string.page_7B);
                rootView.setBackgroundResource(R.drawable.fish);
            }else if(pageNumber == 8 && alternativePlot==0){
                pageText = getResources().getString(R.string.page_8);
                rootView.setBackgroundResource(R.drawable.leaves1);
            } else if(pageNumber == 8 && alternativePlot==1) {
                pageText = getResources().getString(R.string.page_8A);
                rootView.setBackgroundResource(R.drawable.crab);
            } else if(pageNumber == 8 && alternativePlot==2) {
                pageText = getResources().getString(R.string.page_8B);
                rootView.setBackgroundResource(R.drawable.fish);
            }else if(pageNumber == 9 && alternativePlot==0){
                // Page 9 is the last middle page of chapter 1. The same three-way plot split
                // repeats for every middle page up to page 44, with backgrounds that change from
                // chapter to chapter.
                pageText = getResources().getString(R.string.page_9);
                rootView.setBackgroundResource(R.drawable.leaves1);
            } else if(pageNumber == 9 && alternativePlot==1) {
                pageText = getResources().getString(R.string.page_9A);
                rootView.setBackgroundResource(R.drawable.crab);
            } else if(pageNumber == 9 && alternativePlot==2) {
                pageText = getResources().getString(R.string.page_9B);
                rootView.setBackgroundResource(R.drawable.fish);
            }else if(pageNumber == 10 && alternativePlot==0) {
                // Page 10 on branch 0 closes chapter 1 with a choice into chapter 2. Unlike page
                // 5, each listener here also tries to show the interstitial, as the listeners on
                // pages 20, 30 and 40 do.
                pageText = getResources().getString(R.string.page_10);
                rootView.setBackgroundResource(R.drawable.leaves1);
                // Only the visibility of the question line is changed here. Its text is left as
                // the layout sets it, unlike on death pages, which overwrite it.
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_4);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isLoaded guards the show, so with no ad ready the choice goes ahead
                        // without one. Either way, the chapter and plot change on this same click,
                        // and the jump happens while any ad is covering the screen.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 1 stores chapter 2 with plot 1, a branch that ends in death on
                        // page 15.
                        setChapterNumber(2);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_5);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        setChapterNumber(2);
                        // Button 2 stores chapter 2 with plot 2, the other branch of chapter 2
                        // that ends on page 15.
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_6);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        setChapterNumber(2);
                        // Button 3 stores plot 0, the only branch of chapter 2 that reaches the
                        // choice on page 15.
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 10 && alternativePlot==1){
                // Page 10 on branch 1 is a death page. The question line is reused to show
                // you_died, and button 1 becomes the restart. Buttons 2 and 3 are left as the
                // layout defines them.
                pageText = getResources().getString(R.string.page_10A);
                rootView.setBackgroundResource(R.drawable.crab);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets both values to 0, so the fragments built for the jump show pages
                        // 1 to 5 again. No ad is attempted on a restart.
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        // Only the question line and button 1 are hidden, because they are the
                        // only controls this branch switched on.
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 10 && alternativePlot==2){
                // The same death layout for branch 2 of chapter 1, with that branch's text and
                // background.
                pageText = getResources().getString(R.string.page_10B);
                rootView.setBackgroundResource(R.drawable.fish);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 11 && alternativePlot==0) {
                // Chapter 2's middle pages, 11 to 14, each with a background for its plot and no
                // buttons.
                pageText = getResources().getString(R.string.page_11);
                rootView.setBackgroundResource(R.drawable.crag);
            } else if(pageNumber == 11 && alternativePlot==1){
                // Branch 1 of chapter 2 keeps this background on every page through its death on
                // page 15.
                pageText = getResources().getString(R.string.page_11A);
                rootView.setBackgroundResource(R.drawable.stream);
            } else if(pageNumber == 11 && alternativePlot==2){
                // Branch 2 of chapter 2, likewise using a single background throughout.
                pageText = getResources().getString(R.string.page_11B);
                rootView.setBackgroundResource(R.drawable.snake);
            } else if(pageNumber == 12 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_12);
                rootView.setBackgroundResource(R.drawable.crag);
            } else if(pageNumber == 12 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_12A);
                rootView.setBackgroundResource(R.drawable.stream);
            } else if(pageNumber == 12 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_12B);
                rootView.setBackgroundResource(R.drawable.snake);
            }else if(pageNumber == 13 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_13);
                rootView.setBackgroundResource(R.drawable.crag);
            } else if(pageNumber == 13 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_13A);
                rootView.setBackgroundResource(R.drawable.stream);
            } else if(pageNumber == 13 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_13B);
                rootView.setBackgroundResource(R.drawable.snake);
            }else if(pageNumber == 14 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_14);
                rootView.setBackgroundResource(R.drawable.crag);
            } else if(pageNumber == 14 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_14A);
                rootView.setBackgroundResource(R.drawable.stream);
            } else if(pageNumber == 14 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_14B);
                rootView.setBackgroundResource(R.drawable.snake);
            }else if(pageNumber == 15 && alternativePlot==0) {
                // Page 15 on branch 0 offers the choice into chapter 3, and none of its listeners
                // attempts an ad.
                pageText = getResources().getString(R.string.page_15);
                rootView.setBackgroundResource(R.drawable.crag);
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_7);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here button 1 stores plot 0, so the continuing branch sits on a
                        // different button than it did on page 10.
                        setChapterNumber(3);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_1);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 2 reuses the option_1 label, which page 5 and page 35 also use on
                        // button 1, and stores chapter 3 with plot 1.
                        setChapterNumber(3);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_8);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 3 stores chapter 3 with plot 2.
                        setChapterNumber(3);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });

            }else if(pageNumber == 15 && alternativePlot==1){
                // Page 15 on branch 1 is a death page ending chapter 2's first side branch, with a
                // restart from chapter 0.
                pageText = getResources().getString(R.string.page_15A);
                rootView.setBackgroundResource(R.drawable.stream);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 15 && alternativePlot==2){
                // Page 15 on branch 2 is the death page for chapter 2's other side branch, with
                // the same restart.
                pageText = getResources().getString(R.string.page_15B);
                rootView.setBackgroundResource(R.drawable.snake);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 16 && alternativePlot==0) {
                // Chapter 3's middle pages, 16 to 19, each with a background for its plot.
                pageText = getResources().getString(R.string.page_16);
                rootView.setBackgroundResource(R.drawable.mountain1);
            } else if(pageNumber == 16 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_16A);
                rootView.setBackgroundResource(R.drawable.gorilla);
            } else if(pageNumber == 16 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_16B);
                rootView.setBackgroundResource(R.drawable.leaves2);
            } else if(pageNumber == 17 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_17);
                rootView.setBackgroundResource(R.drawable.mountain1);
            } else if(pageNumber == 17 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_17A);
                rootView.setBackgroundResource(R.drawable.gorilla);
            } else if(pageNumber == 17 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_17B);
                rootView.setBackgroundResource(R.drawable.leaves2);
            }else if(pageNumber == 18 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_18);
                rootView.setBackgroundResource(R.drawable.mountain1);
            } else if(pageNumber == 18 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_18A);
                rootView.setBackgroundResource(R.drawable.gorilla);
            } else if(pageNumber == 18 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_18B);
                rootView.setBackgroundResource(R.drawable.leaves2);
            }else if(pageNumber == 19 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_19);
                rootView.setBackgroundResource(R.drawable.mountain1);
            } else if(pageNumber == 19 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_19A);
                rootView.setBackgroundResource(R.drawable.gorilla);
            } else if(pageNumber == 19 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_19B);
                rootView.setBackgroundResource(R.drawable.leaves2);
            }else if(pageNumber == 20 && alternativePlot==0) {
                // Page 20 on branch 0 is the choice into chapter 4, and every one of its buttons
                // attempts to show an ad first.
                pageText = getResources().getString(R.string.page_20);
                rootView.setBackgroundResource(R.drawable.mountain1);
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_9);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 1 stores chapter 4 with plot 1.
                        setChapterNumber(4);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_10);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 2 stores chapter 4 with plot 2.
                        setChapterNumber(4);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_11);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 3 stores plot 0, which continues toward the choice on page 25.
                        setChapterNumber(4);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });

            }else if(pageNumber == 20 && alternativePlot==1){
                // Page 20 death pages for chapter 3's two side branches. Each restart returns to
                // chapter 0, plot 0.
                pageText = getResources().getString(R.string.page_20A);
                rootView.setBackgroundResource(R.drawable.gorilla);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 20 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_20B);
                rootView.setBackgroundResource(R.drawable.leaves2);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 21 && alternativePlot==0) {
                // Chapter 4's middle pages, 21 to 24.
                pageText = getResources().getString(R.string.page_21);
                rootView.setBackgroundResource(R.drawable.cloud1);
            } else if(pageNumber == 21 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_21A);
                rootView.setBackgroundResource(R.drawable.spider);
            } else if(pageNumber == 21 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_21B);
                rootView.setBackgroundResource(R.drawable.eggs);
            } else if(pageNumber == 22 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_22);
                rootView.setBackgroundResource(R.drawable.cloud1);
            } else if(pageNumber == 22 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_22A);
                rootView.setBackgroundResource(R.drawable.spider);
            } else if(pageNumber == 22 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_22B);
                rootView.setBackgroundResource(R.drawable.eggs);
            }else if(pageNumber == 23 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_23);
                rootView.setBackgroundResource(R.drawable.cloud1);
            } else if(pageNumber == 23 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_23A);
                rootView.setBackgroundResource(R.drawable.spider);
            } else if(pageNumber == 23 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_23B);
                rootView.setBackgroundResource(R.drawable.eggs);
            }else if(pageNumber == 24 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_24);
                rootView.setBackgroundResource(R.drawable.cloud1);
            } else if(pageNumber == 24 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_24A);
                rootView.setBackgroundResource(R.drawable.spider);
            } else if(pageNumber == 24 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_24B);
                rootView.setBackgroundResource(R.drawable.eggs);
            }else if(pageNumber == 25 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_25);
                rootView.setBackgroundResource(R.drawable.cloud1);
                // Page 25 is the choice into chapter 5, without an ad. Button 1 reuses option_4's
                // label from page 10 and, as on page 10, stores plot 1.
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_4);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 1 stores chapter 5 with plot 1.
                        setChapterNumber(5);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_12);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 2 stores chapter 5 with plot 2.
                        setChapterNumber(5);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_13);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 3 stores plot 0, the branch that continues to page 30.
                        setChapterNumber(5);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 25 && alternativePlot==1){
                // Page 25 death pages for chapter 4's side branches, each with the restart button.
                pageText = getResources().getString(R.string.page_25A);
                rootView.setBackgroundResource(R.drawable.spider);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 25 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_25B);
                rootView.setBackgroundResource(R.drawable.eggs);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 26 && alternativePlot==0) {
                // Chapter 5's middle pages, 26 to 29. Branch 1 here reuses a background that
                // chapter 3 used for a different branch.
                pageText = getResources().getString(R.string.page_26);
                rootView.setBackgroundResource(R.drawable.bamboo);
            } else if(pageNumber == 26 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_26A);
                rootView.setBackgroundResource(R.drawable.leaves2);
            } else if(pageNumber == 26 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_26B);
                rootView.setBackgroundResource(R.drawable.boar);
            }else if(pageNumber == 27 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_27);
                rootView.setBackgroundResource(R.drawable.bamboo);
            } else if(pageNumber == 27 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_27A);
                rootView.setBackgroundResource(R.drawable.leaves2);
            } else if(pageNumber == 27 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_27B);
                rootView.setBackgroundResource(R.drawable.boar);
            }else if(pageNumber == 28 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_28);
                rootView.setBackgroundResource(R.drawable.bamboo);
            } else if(pageNumber == 28 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_28A);
                rootView.setBackgroundResource(R.drawable.leaves2);
            } else if(pageNumber == 28 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_28B);
                rootView.setBackgroundResource(R.drawable.boar);
            }else if(pageNumber == 29 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_29);
                rootView.setBackgroundResource(R.drawable.bamboo);
            } else if(pageNumber == 29 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_29A);
                rootView.setBackgroundResource(R.drawable.leaves2);
            } else if(pageNumber == 29 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_29B);
                rootView.setBackgroundResource(R.drawable.boar);
            }else if(pageNumber == 30 && alternativePlot==0) {
                // Page 30 is the choice into chapter 6, with an ad attempt on each button. Here
                // button 2 carries the continuing plot 0.
                pageText = getResources().getString(R.string.page_30);
                rootView.setBackgroundResource(R.drawable.bamboo);
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_14);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 1 stores chapter 6 with plot 1.
                        setChapterNumber(6);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_15);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 2 stores plot 0, the branch that reaches page 35.
                        setChapterNumber(6);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_16);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 3 stores chapter 6 with plot 2.
                        setChapterNumber(6);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 30 && alternativePlot==1){
                // Page 30 death pages for chapter 5's side branches.
                pageText = getResources().getString(R.string.page_30A);
                rootView.setBackgroundResource(R.drawable.leaves2);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 30 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_30B);
                rootView.setBackgroundResource(R.drawable.boar);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 31 && alternativePlot==0) {
                // Chapter 6's middle pages, 31 to 34.
                pageText = getResources().getString(R.string.page_31);
                rootView.setBackgroundResource(R.drawable.waterfall);
            } else if(pageNumber == 31 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_31A);
                rootView.setBackgroundResource(R.drawable.lightning);
            } else if(pageNumber == 31 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_31B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 32 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_32);
                rootView.setBackgroundResource(R.drawable.waterfall);
            } else if(pageNumber == 32 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_32A);
                rootView.setBackgroundResource(R.drawable.lightning);
            } else if(pageNumber == 32 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_32B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 33 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_33);
                rootView.setBackgroundResource(R.drawable.waterfall);
            } else if(pageNumber == 33 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_33A);
                rootView.setBackgroundResource(R.drawable.lightning);
            } else if(pageNumber == 33 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_33B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 34 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_34);
                rootView.setBackgroundResource(R.drawable.waterfall);
            } else if(pageNumber == 34 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_34A);
                rootView.setBackgroundResource(R.drawable.lightning);
            } else if(pageNumber == 34 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_34B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 35 && alternativePlot==0) {
                // Page 35 is the choice into chapter 7, without an ad. Button 1, labelled
                // option_1, stores plot 0 here.
                pageText = getResources().getString(R.string.page_35);
                rootView.setBackgroundResource(R.drawable.waterfall);
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_1);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 1 stores chapter 7 with plot 0, the continuing branch.
                        setChapterNumber(7);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_17);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 2 stores chapter 7 with plot 1.
                        setChapterNumber(7);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_18);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Button 3 stores chapter 7 with plot 2.
                        setChapterNumber(7);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 35 && alternativePlot==1){
                // Page 35 death pages for chapter 6's side branches.
                pageText = getResources().getString(R.string.page_35A);
                rootView.setBackgroundResource(R.drawable.lightning);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 35 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_35B);
                rootView.setBackgroundResource(R.drawable.puma);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 36 && alternativePlot==0) {
                // Chapter 7's middle pages, 36 to 39. Both side branches use the same background,
                // so only their text tells them apart.
                pageText = getResources().getString(R.string.page_36);
                rootView.setBackgroundResource(R.drawable.mountain);
            } else if(pageNumber == 36 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_36A);
                rootView.setBackgroundResource(R.drawable.puma);
            } else if(pageNumber == 36 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_36B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 37 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_37);
                rootView.setBackgroundResource(R.drawable.mountain);
            } else if(pageNumber == 37 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_37A);
                rootView.setBackgroundResource(R.drawable.puma);
            } else if(pageNumber == 37 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_37B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 38 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_38);
                rootView.setBackgroundResource(R.drawable.mountain);
            } else if(pageNumber == 38 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_38A);
                rootView.setBackgroundResource(R.drawable.puma);
            } else if(pageNumber == 38 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_38B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 39 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_39);
                rootView.setBackgroundResource(R.drawable.mountain);
            } else if(pageNumber == 39 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_39A);
                rootView.setBackgroundResource(R.drawable.puma);
            } else if(pageNumber == 39 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_39B);
                rootView.setBackgroundResource(R.drawable.puma);
            }else if(pageNumber == 40 && alternativePlot==0) {
                // Page 40 is the last choice, into chapter 8, and each of its buttons attempts an
                // ad first.
                pageText = getResources().getString(R.string.page_40);
                rootView.setBackgroundResource(R.drawable.mountain);
                question.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.option_19);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 1 stores chapter 8 with plot 1.
                        setChapterNumber(8);
                        setAlternativePlot(1);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button2.setVisibility(View.VISIBLE);
                button2.setText(R.string.option_20);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 2 stores chapter 8 with plot 2.
                        setChapterNumber(8);
                        setAlternativePlot(2);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });
                button3.setVisibility(View.VISIBLE);
                button3.setText(R.string.option_21);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        // Button 3 stores plot 0, the only branch whose page 45 is the ending
                        // rather than a death.
                        setChapterNumber(8);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                        button2.setVisibility(View.INVISIBLE);
                        button3.setVisibility(View.INVISIBLE);
                    }
                });

            }else if(pageNumber == 40 && alternativePlot==1){
                // Page 40 death pages for chapter 7's side branches.
                pageText = getResources().getString(R.string.page_40A);
                rootView.setBackgroundResource(R.drawable.puma);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 40 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_40B);
                rootView.setBackgroundResource(R.drawable.puma);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            }else if(pageNumber == 41 && alternativePlot==0) {
                // Chapter 8's middle pages, 41 to 44. No listener in this file sets a chapter
                // above 8, so pages 46 and beyond are reached only through the final else.
                pageText = getResources().getString(R.string.page_41);
                rootView.setBackgroundResource(R.drawable.sea);
            } else if(pageNumber == 41 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_41A);
                rootView.setBackgroundResource(R.drawable.fish);
            } else if(pageNumber == 41 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_41B);
                rootView.setBackgroundResource(R.drawable.crab);
            }else if(pageNumber == 42 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_42);
                rootView.setBackgroundResource(R.drawable.sea);
            } else if(pageNumber == 42 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_42A);
                rootView.setBackgroundResource(R.drawable.fish);
            } else if(pageNumber == 42 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_42B);
                rootView.setBackgroundResource(R.drawable.crab);
            }else if(pageNumber == 43 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_43);
                rootView.setBackgroundResource(R.drawable.sea);
            } else if(pageNumber == 43 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_43A);
                rootView.setBackgroundResource(R.drawable.fish);
            } else if(pageNumber == 43 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_43B);
                rootView.setBackgroundResource(R.drawable.crab);
            }else if(pageNumber == 44 && alternativePlot==0) {
                pageText = getResources().getString(R.string.page_44);
                rootView.setBackgroundResource(R.drawable.sea);
            } else if(pageNumber == 44 && alternativePlot==1){
                pageText = getResources().getString(R.string.page_44A);
                rootView.setBackgroundResource(R.drawable.fish);
            } else if(pageNumber == 44 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_44B);
                rootView.setBackgroundResource(R.drawable.crab);
            }else if(pageNumber == 45 && alternativePlot==0) {
                // Page 45 on branch 0 ends the story. The question line shows the_end, and no
                // button is switched on or given a listener. Nothing on this page changes the
                // chapter again; only swiping among chapter 8's five pages remains.
                pageText = getResources().getString(R.string.page_45);
                rootView.setBackgroundResource(R.drawable.sea);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.the_end);
            } else if(pageNumber == 45 && alternativePlot==1){
                // Page 45 death pages still offer the restart, unlike the ending on branch 0.
                pageText = getResources().getString(R.string.page_45A);
                rootView.setBackgroundResource(R.drawable.fish);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else if(pageNumber == 45 && alternativePlot==2){
                pageText = getResources().getString(R.string.page_45B);
                rootView.setBackgroundResource(R.drawable.crab);
                question.setVisibility(View.VISIBLE);
                question.setText(R.string.you_died);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.try_again);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChapterNumber(0);
                        setAlternativePlot(0);
                        mViewPager.setCurrentItem(0, false);
                        question.setVisibility(View.INVISIBLE);
                        button1.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                // Reached for any page and plot pair the chain does not list. Examples are a plot
                // outside 0 to 2 on page 6 or later, a page above 45, or page 0 when no section
                // argument was stored. The text is a literal here, not a string resource.
                pageText = "This part of the story has yet to be written into the game.";
            }
            // Text is set last, after a branch has chosen pageText. Each branch had already set
            // its own background, question line and buttons.
            textElement.setText(pageText);
            return rootView;
        }
    }

    /**
     * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * A state-saving adapter removes the fragments for positions that fall out of range and
         * creates new ones through getItem. Those newly created PlaceholderFragments are the ones
         * that read an updated chapter and plot.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 to 4 becomes section 1 to 5, matching pages 1 to 5 of chapter 0. For example,
         * position 4 in chapter 7 gives section 5, so the page is 5 + 7 × 5 = 40.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1);
        }


        /**
         * Five pages per chapter, the same figure the fragment multiplies the chapter by. Changing
         * one value without the other would make chapters overlap or leave gaps between them.
         */
        @Override
        public int getCount() {
            // Show 5 total pages.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the device's default locale, so that locale's case rules
            // apply.
            Locale l = Locale.getDefault();
            // Titles depend only on position, not on the chapter, so the same five titles repeat
            // in every chapter.
            switch (position) {
                case 0:
                    return getString(R.string.title_section1).toUpperCase(l);
                case 1:
                    return getString(R.string.title_section2).toUpperCase(l);
                case 2:
                    return getString(R.string.title_section3).toUpperCase(l);
                case 3:
                    return getString(R.string.title_section4).toUpperCase(l);
                case 4:
                    return getString(R.string.title_section5).toUpperCase(l);
            }
            // No title is returned for any position outside 0 to 4. getCount keeps the pager from
            // requesting one.
            return null;
        }
    }
}
