package com.valsaro.workoutplanner.ui.createworkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.a0;
import androidx.lifecycle.c0;
import androidx.lifecycle.e0;
import androidx.lifecycle.w;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.model.Exercise;

import g.x.d.g_2;
import g.x.d.j_2;
import g.x.d.l_2;

import java.util.HashMap;

/**
 * Bottom sheet that edits one exercise and passes the result back to the previous screen through
 * its saved state.
 */
final public class AddSetTimeBottomSheetDialog extends BottomSheetDialogFragment {
    private AddSetTimeViewModel viewModel;
    /**
     * Arguments are read lazily, so the bundle is only required when getArgs is first called.
     */
    final private androidx.navigation.f_2 args =
            new androidx.navigation.f_2<>(l_2.a(AddSetTimeBottomSheetDialogArgs.class),
                    new ArgumentsProvider(this));
    private HashMap viewCache;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.b(inflater, "inflater");
        return inflater.inflate(R.layout.layout_bottom_sheet_add_set_time, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        g_2.b(view, "view");
        super.a(view, savedInstanceState);
        // The view model is scoped to this dialog, so it lives across configuration changes and
        // ends with the dialog.
        c0 viewModelProvider = e0.a(this).a(AddSetTimeViewModel.class);
        g_2.a(viewModelProvider, "ViewModelProviders.of(th\u2026eetViewModel::class.java)");
        this.viewModel = (AddSetTimeViewModel) viewModelProvider;
        AddSetTimeViewModel viewModel = this.viewModel;

        if (viewModel == null) {
            g_2.c("viewModel");
            throw null;
        }
        // Must run before the listeners and observer so the view model holds the passed exercise
        // first.
        viewModel.setExercise(this.getArgs().getExercise());
        ((LinearLayout)this.findCachedViewById(ViewIds.container_sets_reps))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel( 
                        AddSetTimeBottomSheetDialog.this).clearDescription();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_time))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).clearRest();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_set_rep_weight))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).clearDuration();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_time_weight))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).clearWeight();
                    }
                });
        ((LinearLayout)this.findCachedViewById(ViewIds.container_distance))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        AddSetTimeBottomSheetDialog.getViewModel(
                                AddSetTimeBottomSheetDialog.this).clearTag();
                    }
                });

        this.observeSelectedExercise();
    }

    private final void observeSelectedExercise() {
        AddSetTimeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            g_2.c("viewModel");
            throw null;
        }

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        viewModel.getExerciseResult().a(K(), new w<Exercise>() {
                    @Override
                    public final void a(Exercise exercise) {
                        // Hands the exercise to the previous back stack entry's saved state.
                        androidx.navigation.i_2 entry =
                                androidx.navigation.fragment.a_2.a(AddSetTimeBottomSheetDialog.this)
                                .f();

                        // With no previous entry or no saved state handle, the result is dropped,
                        // but the dialog still closes.
                        if (entry != null) {
                            a0 entryHandle = entry.i();

                            if (entryHandle != null) {
                                // The key "exercise" must match the key the receiving screen
                                // reads.
                                entryHandle.a("exercise", exercise);
                            }
                        }

                        // Closes the sheet after every emitted result.
                        AddSetTimeBottomSheetDialog.this.r0();
                    }
                });
    }

    private final AddSetTimeBottomSheetDialogArgs getArgs() {
        g.f_2 fLazy = this.args;
        // Index 0 is the only entry, filled in the static block for the args property.
        g.z.g_2 property = properties[0];
        return (AddSetTimeBottomSheetDialogArgs) fLazy.getValue();
    }

    static final g.z.g_2[] properties;

    @Override
    public void X() {
        super.X();
        // Clearing here keeps cached views from outliving the destroyed view.
        clearViewCache();
    }

    /**
     * Looks views up once and then serves them from the map; returns null when there is no root
     * view, and in that case nothing is cached.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);

        if (view == null) {
            View rootView = this.J();
            if (rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(id);
                // A null lookup result is stored too, but since null is treated as a miss it is
                // searched again next time.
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
     * Static accessor used by the click listeners; throws if called before the view model is
     * assigned in the view-created callback.
     */
    public static final AddSetTimeViewModel getViewModel(AddSetTimeBottomSheetDialog dialog) {
        AddSetTimeViewModel viewModel = dialog.viewModel;
        if (viewModel == null) {
            g_2.c("viewModel");
            throw null;
        } else {
            return viewModel;
        }
    }

    final public static class Companion {
        private Companion() {
        }

        public Companion(g.x.d.e_2 constructorMarker) {
            this();
        }
    }

    static {
        g.z.g_2[] propertyArray = new g.z.g_2[1];
        j_2 argsProperty = new j_2(l_2.a(AddSetTimeBottomSheetDialog.class), "args", "getArgs()Lcom/valsaro/workoutplanner/ui/createworkout/AddSetTimeBottomSheetDialogArgs;");
        l_2.a(argsProperty);
        propertyArray[0] = argsProperty;
        properties = propertyArray;
        new AddSetTimeBottomSheetDialog.Companion(null);
    }
}
