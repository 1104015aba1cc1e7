/*
 * Shows the summary of a saved workout: its name as a title, its exercises in a list and, once a
 * note is emitted, that note. onViewCreated builds the list adapter, gets the view model from the
 * base fragment's factory, passes it the workout read from the navigation arguments, wires the
 * back button, and only then starts observing, because the observers need the adapter and view
 * model to exist. Views are found through an id cache that onDestroyView empties, and the
 * arguments are parsed lazily from the fragment's Bundle the first time they are used.
 */
package com.valsaro.workoutplanner.ui.myworkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.ui.BaseFragment;
import com.valsaro.workoutplanner.ui.myworkout.model.MyExerciseSummaryItem;
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout;
import com.valsaro.workoutplanner.util.FragmentUtils;
import com.valsaro.workoutplanner.util.ItemAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class MyWorkoutSummaryFragment extends BaseFragment {
    /**
     * Table with a single entry describing the delegated args property; the static block fills it.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Maps view ids to views already found. It is created on the first lookup and cleared when the
     * view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Set in onViewCreated; getBaseListAdapter throws if it is read before then.
     */
    public ItemAdapter baseListAdapter;
    /**
     * Builds MyWorkoutSummaryFragmentArgs on first access from the Bundle returned by
     * ArgumentsProvider, which throws if the fragment has no arguments.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MyWorkoutSummaryFragmentArgs.class), new ArgumentsProvider(this));
    public MyWorkoutSummaryViewModel viewModel;

    static {
        // Creates a reference to this class's args property and registers it with
        // Reflection.property1 before storing it as entry 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl argsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyWorkoutSummaryFragment.class), "args", "getArgs()Lcom/valsaro/workoutplanner/ui/myworkout/MyWorkoutSummaryFragmentArgs;");
        Reflection.property1(argsProperty);
        properties[0] = argsProperty;
        delegatedProperties = properties;
    }

    @Override
    public void clearViewCache() {
        // Clears only the entries; the map itself stays for later lookups.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Both observers are tied to getViewLifecycleOwner(), which is passed as the lifecycle owner,
     * so the observations end along with it.
     */
    private final void observeViewModel() {
        // An unset view model field throws UninitializedPropertyAccessException, here and again
        // when the note observer is added.
        MyWorkoutSummaryViewModel myWorkoutSummaryViewModel = this.viewModel;
        if (myWorkoutSummaryViewModel != null) {
            myWorkoutSummaryViewModel.getExerciseItems().observe(getViewLifecycleOwner(), new Observer<List<MyExerciseSummaryItem>>() {
                @Override
                public final void onChanged(List<MyExerciseSummaryItem> list) {
                    // Each emitted exercise list is handed to the adapter in place of the one it
                    // shows.
                    getBaseListAdapter().submitList(list);
                }
            });
            myWorkoutSummaryViewModel = this.viewModel;
            if (myWorkoutSummaryViewModel != null) {
                myWorkoutSummaryViewModel.getNote().observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public final void onChanged(String str) {
                        LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.container_additional_note);
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "container_additional_note");
                        // The note container is hidden until a note value arrives, so any emitted
                        // note shows it, even an empty string.
                        linearLayout.setVisibility(View.VISIBLE);
                        ((TextInputEditText) findCachedViewById(ViewIds.edit_workout_note)).setText(str);
                    }
                });
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The view is not attached here, because attachToRoot is false; the fragment's container
        // attaches the returned view.
        return layoutInflater.inflate(R.layout.fragment_created_workout_summary, viewGroup, false);
    }

    public final ItemAdapter getBaseListAdapter() {
        ItemAdapter itemAdapter = this.baseListAdapter;
        if (itemAdapter != null) {
            return itemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is made each time the view is created. It stays empty until the view
        // model's current list reaches the new observer.
        this.baseListAdapter = new ItemAdapter(null);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recycler_view_exercise);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view_exercise");
        ItemAdapter itemAdapter = this.baseListAdapter;
        if (itemAdapter != null) {
            recyclerView.setAdapter(itemAdapter);
            // Scoped to this fragment, so the same view model is returned when the view is
            // recreated, and its data is kept.
            MyWorkoutSummaryViewModel model = ViewModelProviders.of(this, getViewModelProviderFactory()).get(MyWorkoutSummaryViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th\u2026ctory).get(T::class.java)");
            this.viewModel = model;
            // Read through the lazy args; this throws if the fragment has no arguments Bundle.
            MyWorkout createdWorkout = getArgs().getCreatedWorkout();
            MyWorkoutSummaryViewModel myWorkoutSummaryViewModel = this.viewModel;
            if (myWorkoutSummaryViewModel != null) {
                // Runs on every view creation, so the view model receives the same workout each
                // time the view is rebuilt.
                myWorkoutSummaryViewModel.setWorkout(createdWorkout);
                TextView textView = (TextView) findCachedViewById(ViewIds.txt_workout_name);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_workout_name");
                // The title is set straight from the arguments, not observed.
                textView.setText(createdWorkout.getName());
                ((ImageView) findCachedViewById(ViewIds.btn_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Back removes this destination from the navigation stack.
                        FragmentUtils.findNavController(MyWorkoutSummaryFragment.this).popBackStack();
                    }
                });
                // Called last because both observers use the adapter and view model set above.
                observeViewModel();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseListAdapter");
        throw null;
    }

    /**
     * The Bundle is parsed only on the first call; later calls return the cached args object.
     */
    private final MyWorkoutSummaryFragmentArgs getArgs() {
        Lazy lazy = this.argsLazy;
        KProperty property = delegatedProperties[0];
        return (MyWorkoutSummaryFragmentArgs) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is destroyed, so later lookups cannot return views from the
        // destroyed layout.
        clearViewCache();
    }

    /**
     * Returns the cached view for an id, finding and storing it on a miss. Returns null, and
     * caches nothing, while the fragment has no view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A failed search stores null, which counts as a miss on the next call, so the search
            // is repeated.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;

    }

    /*Supplies the fragment's arguments bundle and fails when it has none*/
    public static final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
        /**
         * Fragment whose arguments are read each time invoke runs.
         */
        final Fragment fragment;


        @Override
        public final Bundle invoke() {
            // Returns the fragment's arguments; a null Bundle becomes an IllegalStateException
            // that names the fragment.
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
