/*
 * Inflates the workout screen, attaches the tab pager under the child fragment manager, and wires
 * the toolbar's search action to a SearchViewModel scoped to this fragment. Only a submitted query
 * or a collapsed search changes the query.
 */
package com.valsaro.workoutplanner.ui.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import com.valsaro.workoutplanner.ui.BaseFragment

/**
 * Hosts the workout tabs. Its SearchViewModel is the one the tabs share, and the toolbar search
 * feeds it.
 */
class WorkoutFragment : BaseFragment() {

    lateinit var searchViewModel: SearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_workout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is stored in this fragment's ViewModelStore and built through the
        // injected factory, so it outlives a view recreation.
        searchViewModel = ViewModelProviders.of(this, viewModelProviderFactory)
            .get(SearchViewModel::class.java)

        val viewPager = view.findViewById<ViewPager>(ViewIds.view_pager)
        // Every tab stays alive, so a search reaches all of them.
        viewPager.offscreenPageLimit = WorkoutPagerAdapter.WorkoutTab.values().size - 1
        // The child fragment manager makes the tab fragments children of this fragment.
        viewPager.adapter = WorkoutPagerAdapter(requireContext(), childFragmentManager)
        view.findViewById<TabLayout>(ViewIds.tab_layout).setupWithViewPager(viewPager)

        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.inflateMenu(R.menu.menu_search)
        val searchItem = toolbar.menu.findItem(R.id.action_search)

        (searchItem.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                // A null submit leaves the query as it was. Returning false lets SearchView carry
                // out its default submit handling.
                if (text != null)
                    searchViewModel.setSearchQuery(text)
                return false
            }

            // Typing alone never searches; only a submit does.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing clears the query so the tabs show their full lists. Returning true
                // lets the collapse go ahead.
                searchViewModel.setSearchQuery("")
                return true
            }
        })
    }
}
