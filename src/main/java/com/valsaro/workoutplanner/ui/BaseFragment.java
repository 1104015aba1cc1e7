/*
 * Abstract fragment base that holds a ViewModelFactory set from outside through its public field,
 * with a getter that fails loudly when read before that field is set. It also keeps a private view
 * map that is emptied each time the fragment's view is destroyed.
 */
package com.valsaro.workoutplanner.ui;

import androidx.fragment.app.Fragment;

import com.valsaro.workoutplanner.base.ViewModelFactory;
import com.valsaro.workoutplanner.di.FragmentInjectable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

abstract public class BaseFragment extends Fragment implements FragmentInjectable {
    public ViewModelFactory viewModelProviderFactory;

    /**
     * Reads the injected factory and, while it is still null, throws
     * UninitializedPropertyAccessException naming the field; the throw null after it is never
     * reached because that Kotlin helper always throws.
     */
    public final ViewModelFactory getViewModelProviderFactory() {
        ViewModelFactory viewModelFactory = viewModelProviderFactory;

        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProviderFactory");
            throw null;
        }
        return viewModelFactory;
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so that no cached View outlives the view hierarchy
        // that was just destroyed.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
