/*
 * Shows a selectable, searchable exercise list and returns the chosen exercises to the previous
 * screen. Taps, search queries and button clicks go to AddExerciseViewModel, whose LiveData drives
 * the list, sort title, selection count and button visibility, while one-shot events open the sort
 * screen or close it. Results move between screens through saved state handles: a sort type
 * arrives under "sort" on this back stack entry, and the selection leaves under "exercise_result"
 * on the previous one.
 */
package com.valsaro.workoutplanner.ui.createworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import com.valsaro.workoutplanner.ui.BaseFragment
import com.valsaro.workoutplanner.ui.createworkout.items.ExerciseItem
import com.valsaro.workoutplanner.util.ExerciseType
import com.valsaro.workoutplanner.util.ItemAdapter
import com.valsaro.workoutplanner.util.findNavController
import com.valsaro.workoutplanner.util.hideKeyboard
import com.valsaro.workoutplanner.util.observeEvent

class AddExerciseFragment : BaseFragment() {

    lateinit var viewModel: AddExerciseViewModel
    lateinit var baseListAdapter: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_add_exercise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click lambda reads viewModel only when an item is tapped, which happens after
        // viewModel is assigned below.
        baseListAdapter = ItemAdapter(onItemSelected = {
            viewModel.toggleItem(it as ExerciseItem)
        })

        requireView().findViewById<RecyclerView>(ViewIds.recyler_view_add_workout_type).apply {
            adapter = baseListAdapter
        }

        // Created through the injected factory and scoped to this fragment, so the instance
        // survives view recreation.
        viewModel =
            ViewModelProviders.of(this, viewModelProviderFactory).get(AddExerciseViewModel::class.java)

        requireView().findViewById<LinearLayout>(ViewIds.container_sort_type)
            .setOnClickListener {
                viewModel.requestSort()
            }

        requireView().findViewById<ImageView>(ViewIds.btn_back)
            .setOnClickListener {
                viewModel.close()
            }

        requireView().findViewById<MaterialButton>(ViewIds.button_add_exercise_count)
            .setOnClickListener {
                viewModel.createSelectedExercises()
            }

        observeViewModel()
        setupSearch()
    }

    /**
     * Inflates the search menu into the toolbar and wires its SearchView; only submitted queries
     * filter the list, while typing alone does nothing.
     */
    private fun setupSearch() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .inflateMenu(R.menu.menu_search)

        val item = requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .menu
            .findItem(R.id.action_search)

        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    viewModel.search(query)
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })

        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }

            // Collapsing the search action clears the filter by searching for an empty string.
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                viewModel.search("")
                return true
            }
        })
    }

    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner) {
            baseListAdapter.submitList(it)
        }

        viewModel.titleResId.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(ViewIds.txt_sort_type_name)
                .text = getString(it)
        }

        // Formats the selected count into the button's label string resource.
        viewModel.selectedCount.observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialButton>(ViewIds.button_add_exercise_count)
                .text = context?.getString(R.string.txt_add_count_exercise, it)
        }

        viewModel.hasSelection.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(ViewIds.container_add_exercise_count)
                .visibility = if (it) View.VISIBLE else View.GONE
        }

        // Opens the sort screen, passing the sort type carried by the event.
        observeEvent(viewModel.sortTypeEvent) { type ->
            val action = AddExerciseFragmentDirections.actionToSortType(type)
            findNavController().navigate(action)
        }

        // Any emitted selection hides the keyboard, is stored on the previous back stack entry
        // under "exercise_result" and pops this screen, so the previous screen can read it after
        // the pop.
        viewModel.exercises.observe(viewLifecycleOwner) {
            hideKeyboard()
            findNavController().previousBackStackEntry?.savedStateHandle?.set("exercise_result", it)
            findNavController().popBackStack()
        }

        observeEvent(viewModel.resetEvent) {
            // Dropping "sort" from this entry's saved state keeps a later ON_RESUME from applying
            // the same sort again.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<ExerciseType>("sort")
        }

        // Apply a sort type returned by the sort screen when this entry resumes
        findNavController().currentBackStackEntry?.lifecycle?.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME &&
                    findNavController().currentBackStackEntry!!
                        .savedStateHandle.contains("sort")) {
                    // Checked for null because the key can exist with a null value; reset follows
                    // whether or not a sort was applied.
                    val result = findNavController().currentBackStackEntry?.savedStateHandle?.get<ExerciseType>("sort")
                    if (result != null) {
                        viewModel.sortBy(result)
                    }
                    viewModel.reset()
                }
            })

        // The view model decides when to close; this only pops the back stack and sets no result.
        observeEvent(viewModel.closeEvent) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
