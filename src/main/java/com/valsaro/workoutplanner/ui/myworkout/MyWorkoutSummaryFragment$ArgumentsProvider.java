package com.valsaro.workoutplanner.ui.myworkout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*Supplies the fragment's arguments bundle and fails when it has none*/
public final class MyWorkoutSummaryFragment$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;


    @Override
    public final Bundle invoke() {
        // The bundle is read at call time, so arguments set after construction are seen.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

    public MyWorkoutSummaryFragment$ArgumentsProvider(Fragment fragment) {
        // The 0 passed to the superclass is the function arity, as invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }
}
