package com.valsaro.workoutplanner.ui.workout;

import androidx.lifecycle.t;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.util.OneTimeEvent;

public final class SearchViewModel extends DisposableViewModel {
    private final t<OneTimeEvent<String>> searchQuery;

    public final void setSearchQuery(String searchedQuery) {
        g.x.d.g_2.b(searchedQuery, "searchedQuery");
        // Each query is wrapped in a new one-time event, so repeating the same text still counts
        // as a new search.
        this.searchQuery.a(new OneTimeEvent(searchedQuery));
    }

    public final t<OneTimeEvent<String>> getSearchQuery() {
        return this.searchQuery;
    }

    public SearchViewModel() {
        this.searchQuery = new t();
    }
}
