/*
 * Shows four sort rows, marks the current one and reports the picked type back before closing.
 * onViewCreated creates an ExerciseTypeViewModel scoped to this fragment and seeds it with the
 * type from the navigation arguments. It then wires each row's click to the matching select method
 * and finally calls observeViewModel. Four boolean LiveData show or hide the rows' check icons,
 * and the selected-type LiveData drives the saved-state write and dismiss(). Views are looked up
 * through an id cache that onDestroyView empties.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.util.ExerciseType;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Bottom sheet for picking the exercise type to sort by. The chosen type is handed back
 * to the previous screen under the "sort" key of its saved state.
 */
public final class SortExerciseBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Holds the property reference for args at index 0; the static block fills it when the class
     * loads.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Created with the fragment but reads nothing until first use; ArgumentsProvider then supplies
     * the arguments, and NavArgsLazy keeps the parsed args for later calls.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SortExerciseBottomSheetDialogArgs.class), new ArgumentsProvider(this));

    static {
        PropertyReference1Impl argsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SortExerciseBottomSheetDialog.class), "args", "getArgs()Lcom/valsaro/workoutplanner/ui/createworkout/SortExerciseBottomSheetDialogArgs;");
        Reflection.property1(argsProperty);
        delegatedProperties = new KProperty[]{argsProperty};
        new Companion(null);
    }

    /**
     * Assigned in onViewCreated; every read checks it and throws
     * UninitializedPropertyAccessException, so observeViewModel and the click handlers must not
     * run earlier.
     */
    private ExerciseTypeViewModel viewModel;
    /**
     * Created on the first lookup and emptied, not discarded, when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Every observer is bound to getViewLifecycleOwner(), so it is removed when the view is
     * destroyed; this method may therefore only run once onCreateView has returned a view, as at
     * the end of onViewCreated.
     */
    private final void observeViewModel() {
        ExerciseTypeViewModel exerciseTypeViewModel = this.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each of the four flag observers shows or hides the check icon of its own row.
        exerciseTypeViewModel.getAllExercisesSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                ImageView imageView = (ImageView) SortExerciseBottomSheetDialog.this.findCachedViewById(ViewIds.btn_all_selected);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "btn_all_selected");
                // The Boolean is unboxed here, so these flag LiveData must never carry null.
                imageView.setVisibility(it ? View.VISIBLE : View.GONE);
            }
        });

        // Nothing in this class clears viewModel after onViewCreated, so this and the later checks
        // pass whenever the first one did.
        exerciseTypeViewModel = this.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        exerciseTypeViewModel.getWeightliftingSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                ImageView imageView = (ImageView) SortExerciseBottomSheetDialog.this.findCachedViewById(ViewIds.btn_weightlifting_selected);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "btn_weightlifting_selected");
                imageView.setVisibility(it ? View.VISIBLE : View.GONE);
            }
        });

        exerciseTypeViewModel = this.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        exerciseTypeViewModel.getGymnasticsSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                ImageView imageView = (ImageView) SortExerciseBottomSheetDialog.this.findCachedViewById(ViewIds.btn_gymnastics_selected);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "btn_gymnastics_selected");
                imageView.setVisibility(it ? View.VISIBLE : View.GONE);
            }
        });

        exerciseTypeViewModel = this.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        exerciseTypeViewModel.getCardioSelected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                ImageView imageView = (ImageView) SortExerciseBottomSheetDialog.this.findCachedViewById(ViewIds.btn_cardio_selected);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "btn_cardio_selected");
                imageView.setVisibility(it ? View.VISIBLE : View.GONE);
            }
        });

        exerciseTypeViewModel = this.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        exerciseTypeViewModel.getSelectedExerciseType().observe(getViewLifecycleOwner(), new Observer<ExerciseType>() {
            @Override
            public final void onChanged(ExerciseType selectedExerciseType) {
                // With no previous entry or no saved state, the chosen type is dropped, but
                // dismiss() below still runs.
                NavBackStackEntry previousEntry = NavHostFragment.findNavController(SortExerciseBottomSheetDialog.this).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        // The value stored is the ExerciseType itself, so the reader must cast to
                        // that type; a later pick overwrites the earlier one under the same key.
                        savedStateHandle.set("sort", selectedExerciseType);
                    }
                }

                // Called after the write above, so the "sort" value is already stored when
                // dismiss() runs.
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.layout_bottom_sheet_sort_exercise, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so it is not shared with the previous screen; the pick reaches
        // that screen only through the saved-state write in observeViewModel.
        ExerciseTypeViewModel createdViewModel = ViewModelProviders.of(this).get(ExerciseTypeViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(createdViewModel, "ViewModelProviders.of(th\u2026iseViewModel::class.java)");
        this.viewModel = createdViewModel;

        ExerciseTypeViewModel exerciseTypeViewModel = this.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // First read of args, so a fragment with no arguments Bundle throws IllegalStateException
        // here; the view model is seeded before any observer is registered.
        exerciseTypeViewModel.selectExerciseType(this.getArgs().getExerciseType());

        ((LinearLayout) findCachedViewById(ViewIds.container_all_exercises)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SortExerciseBottomSheetDialog.getViewModel(SortExerciseBottomSheetDialog.this).selectAllExercises();
            }
        });
        ((LinearLayout) findCachedViewById(ViewIds.container_weightlifting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SortExerciseBottomSheetDialog.getViewModel(SortExerciseBottomSheetDialog.this).selectWeightlifting();
            }
        });
        ((LinearLayout) findCachedViewById(ViewIds.container_gymnastics)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SortExerciseBottomSheetDialog.getViewModel(SortExerciseBottomSheetDialog.this).selectGymnastics();
            }
        });
        ((LinearLayout) findCachedViewById(ViewIds.container_cardio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SortExerciseBottomSheetDialog.getViewModel(SortExerciseBottomSheetDialog.this).selectCardio();
            }
        });

        observeViewModel();
    }

    /**
     * The first call parses the arguments Bundle through NavArgsLazy, and later calls return the
     * same args object.
     */
    private final SortExerciseBottomSheetDialogArgs getArgs() {
        Lazy lazy = this.argsLazy;
        KProperty property = delegatedProperties[0];
        return (SortExerciseBottomSheetDialogArgs) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops a later view from being served views that belonged to the
        // destroyed one.
        clearViewCache();
    }

    /**
     * Caches views by id. When getView() returns null, nothing is cached and null is returned; an
     * id that is not found is stored as null and searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = getView();
            if (view == null) return null;
            view = view.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Static accessor the click listeners use to reach the private field, with the same
     * uninitialized check as the other reads.
     */
    public static final ExerciseTypeViewModel getViewModel(SortExerciseBottomSheetDialog sortExerciseBottomSheetDialog) {
        ExerciseTypeViewModel exerciseTypeViewModel = sortExerciseBottomSheetDialog.viewModel;
        if (exerciseTypeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return exerciseTypeViewModel;
    }

    /**
     * Holds the fragment rather than the Bundle, so it reads whatever arguments are set when
     * NavArgsLazy first asks, not when argsLazy is created.
     */
    public static final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Bundle invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // Thrown on the first getArgs call, not at construction, and the message names the
            // fragment.
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }

        private final Fragment fragment;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
