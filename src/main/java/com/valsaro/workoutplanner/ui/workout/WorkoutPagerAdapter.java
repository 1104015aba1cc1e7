/*
 * Supplies the pages and titles of a five-tab workout pager. Tab positions are the ordinals of
 * WorkoutTab, so the enum order fixes the count, which fragment each position creates and which
 * string resource titles it; reordering the constants moves fragment and title together. The
 * Context is kept only to read those title strings.
 */
package com.valsaro.workoutplanner.ui.workout;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    /**
     * Ordinal order is page order: SAVED 0, WOD 1, BENCHMARK 2, HERO 3, OPEN 4.
     */
    public enum WorkoutTab {
        SAVED,
        WOD,
        BENCHMARK,
        HERO,
        OPEN;

    }

    public WorkoutPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.context = context;
    }

    // Number of tabs
    @Override
    public int getCount() {
        // values() builds a new array on each call; its length is 5 for the five constants.
        return WorkoutPagerAdapter.WorkoutTab.values().length;
    }

    // Fragment for the tab at the given position
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // Each call creates a fresh fragment; FragmentPagerAdapter calls getItem only when it
        // holds no fragment for that position.
        if (position == WorkoutPagerAdapter.WorkoutTab.SAVED.ordinal()) {
            fragment = new SavedWorkoutFragment();
        } else if (position == WorkoutPagerAdapter.WorkoutTab.WOD.ordinal()) {
            fragment = new WodListFragment();
        } else if (position == WorkoutPagerAdapter.WorkoutTab.BENCHMARK.ordinal()) {
            fragment = new BenchmarkListFragment();
        } else if (position == WorkoutPagerAdapter.WorkoutTab.HERO.ordinal()) {
            fragment = new HeroListFragment();
        } else {
            // Only positions 0 to 4 are valid; e.g. position 5 reaches here and throws
            // IllegalStateException.
            if (position != WorkoutPagerAdapter.WorkoutTab.OPEN.ordinal()) {
                throw new IllegalStateException();
            }

            fragment = new OpenListFragment();
        }

        return fragment;
    }

    // Title of the tab at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (position == WorkoutPagerAdapter.WorkoutTab.SAVED.ordinal()) {
            title = this.context.getString(R.string.txt_saved_tab);
        } else if (position == WorkoutPagerAdapter.WorkoutTab.WOD.ordinal()) {
            // The WOD tab is titled with the txt_home string.
            title = this.context.getString(R.string.txt_home);
        } else if (position == WorkoutPagerAdapter.WorkoutTab.BENCHMARK.ordinal()) {
            title = this.context.getString(R.string.txt_benchmark);
        } else if (position == WorkoutPagerAdapter.WorkoutTab.HERO.ordinal()) {
            title = this.context.getString(R.string.txt_hero);
        } else if (position == WorkoutPagerAdapter.WorkoutTab.OPEN.ordinal()) {
            title = this.context.getString(R.string.txt_open);
        } else {
            // Unlike getItem, an out-of-range position gives a null title rather than an
            // exception.
            title = null;
        }

        return title;
    }
}
