/*
 * Shares a search query between screens: setSearchQuery posts each query wrapped in a new
 * OneTimeEvent to a MediatorLiveData that observers read through getSearchQuery.
 */
package com.valsaro.workoutplanner.ui.workout;

import androidx.lifecycle.MediatorLiveData;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.util.OneTimeEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends DisposableViewModel {
    private final MediatorLiveData<OneTimeEvent<String>> searchQuery;

    public final void setSearchQuery(String searchedQuery) {
        Intrinsics.checkParameterIsNotNull(searchedQuery, "searchedQuery");
        // postValue lets this run off the main thread; several calls before delivery leave only
        // the last query for observers.
        this.searchQuery.postValue(new OneTimeEvent(searchedQuery));
    }

    public final MediatorLiveData<OneTimeEvent<String>> getSearchQuery() {
        return this.searchQuery;
    }

    public SearchViewModel() {
        this.searchQuery = new MediatorLiveData();
    }
}
