/*
 * Bottom sheet that lets the user pick how a set is measured: five rows each forward a click to a
 * matching select method on AddSetTimeViewModel. The exercise comes in through navigation
 * arguments, read lazily via NavArgsLazy and ArgumentsProvider, and is given to the view model in
 * onViewCreated. When the view model's exercise result emits, the dialog stores it under
 * "exercise" in the previous back stack entry's SavedStateHandle and dismisses itself. Row views
 * are found through an id-keyed cache that is emptied in onDestroyView.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.model.Exercise;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

final public class AddSetTimeBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Null until onViewCreated assigns it; every read goes through a null check that throws
     * UninitializedPropertyAccessException.
     */
    private AddSetTimeViewModel viewModel;
    /**
     * Built once per instance but resolved only on the first getArgs call, reading the fragment's
     * arguments Bundle through ArgumentsProvider.
     */
    final private NavArgsLazy args =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddSetTimeBottomSheetDialogArgs.class),
                    new ArgumentsProvider(this));
    /**
     * Maps a view id to the View found for it; created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_bottom_sheet_add_set_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this dialog, so the same instance
        // is returned across configuration changes of the dialog.
        AddSetTimeViewModel createdViewModel = ViewModelProviders.of(this).get(AddSetTimeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdViewModel, "ViewModelProviders.of(th\u2026eetViewModel::class.java)");
        this.viewModel = createdViewModel;
        AddSetTimeViewModel viewModel = this.viewModel;

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The exercise is passed in before any click listener or observer exists, so every
        // selection and result already refers to it.
        viewModel.setExercise(this.getArgs().getExercise());
        ((LinearLayout)this.findCachedViewById(ViewIds.container_sets_reps))
                .setOnClickListener(new View.OnClickListener() {
                    // Each row calls its own select method; the static getViewModel accessor
                    // throws if the view model were somehow unset, which cannot happen here
                    // because it was assigned above.
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel( 
                        AddSetTimeBottomSheetDialog.this).selectSetsReps();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_time))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).selectTime();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_set_rep_weight))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).selectSetsRepsWeight();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_time_weight))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).selectTimeWeight();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_distance))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).selectDistance();
                    }
                });

        // Registered last, after the view model has the exercise, so the first result it emits
        // already concerns that exercise.
        this.observeSelectedExercise();
    }

    private final void observeSelectedExercise() {
        AddSetTimeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Bound to the view lifecycle, so the observer stops after onDestroyView and a fresh one
        // is registered on the next onViewCreated, avoiding duplicate callbacks.
        viewModel.getExerciseResult().observe(getViewLifecycleOwner(), new Observer<Exercise>() {
                    @Override
                    public final void onChanged(Exercise exercise) {
                        // Hands the exercise to the previous back stack entry's saved state.
                        NavBackStackEntry entry =
                                NavHostFragment.findNavController(AddSetTimeBottomSheetDialog.this)
                                .getPreviousBackStackEntry();

                        // With no previous entry, for example when this dialog is the only
                        // destination, the result is dropped but the dialog still dismisses.
                        if (entry != null) {
                            SavedStateHandle entryHandle = entry.getSavedStateHandle();

                            if (entryHandle != null) {
                                // The previous destination has to read the same "exercise" key
                                // from its own handle to receive the result.
                                entryHandle.set("exercise", exercise);
                            }
                        }

                        // Dismisses after every emission, so at most one result is delivered per
                        // visible dialog.
                        AddSetTimeBottomSheetDialog.this.dismiss();
                    }
                });
    }

    /**
     * The first call builds the args object from the arguments Bundle through NavArgsLazy; later
     * calls return the cached value.
     */
    private final AddSetTimeBottomSheetDialogArgs getArgs() {
        Lazy lazy = this.args;
        KProperty property = properties[0];
        return (AddSetTimeBottomSheetDialogArgs) lazy.getValue();
    }

    /**
     * Filled once in the static initializer with the property reference for args.
     */
    static final KProperty[] properties;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after teardown so a recreated view never gets Views from the destroyed
        // hierarchy.
        clearViewCache();
    }

    /**
     * Returns the cached View for an id or looks it up in the root view and caches it; for
     * example, the first call for container_time searches the hierarchy and the second returns the
     * stored View. Returns null without caching when getView() is null, before the view exists or
     * after it is destroyed.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);

        // A null result from findViewById is stored but still reads as a miss, so the next call
        // searches again.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
                return view;
            }
        } else {
            return view;
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Static accessor used by the anonymous click listeners; it applies the same uninitialized
     * check as the other reads.
     */
    public static final AddSetTimeViewModel getViewModel(AddSetTimeBottomSheetDialog dialog) {
        AddSetTimeViewModel viewModel = dialog.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return viewModel;
        }
    }

    /**
     * Has no state; the static initializer creates one instance and keeps no reference to it.
     */
    final public static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        // One-element array holding a reference to the args property, given by its name and getter
        // signature.
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl argsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddSetTimeBottomSheetDialog.class), "args", "getArgs()Lcom/valsaro/workoutplanner/ui/createworkout/AddSetTimeBottomSheetDialogArgs;");
        Reflection.property1(argsProperty);
        propertyArray[0] = argsProperty;
        properties = propertyArray;
        new AddSetTimeBottomSheetDialog.Companion(null);
    }
}
