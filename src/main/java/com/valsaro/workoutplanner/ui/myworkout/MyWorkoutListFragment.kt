/*
 * Shows workout items in a list with search, swipe-to-remove with undo, an empty state and
 * navigation to a workout's summary. onViewCreated creates the adapter and view model first, then
 * the toolbar, the swipe handler and the observers, because each later step calls viewModel or
 * baseListAdapter. The view model's workout list feeds the adapter, and its message events raise
 * an undo Snackbar. Its selection events navigate, and its empty flag toggles the empty-state
 * view. User actions go back to it as searchWorkouts, removeWorkout, undoRemove and
 * deleteRemovedWorkouts calls.
 */
package com.valsaro.workoutplanner.ui.myworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import com.valsaro.workoutplanner.ui.BaseFragment
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkoutItem
import com.valsaro.workoutplanner.util.BaseRecyclerView
import com.valsaro.workoutplanner.util.ItemAdapter
import com.valsaro.workoutplanner.util.SwipeBackgroundCallback
import com.valsaro.workoutplanner.util.findNavController
import com.valsaro.workoutplanner.util.observeEvent

class MyWorkoutListFragment: BaseFragment() {

    /**
     * This is assigned in onViewCreated, and reading it before then throws because it is lateinit.
     */
    lateinit var baseListAdapter: ItemAdapter
    lateinit var viewModel: MyWorkoutViewModel

    private fun setupToolbar() {

        // The search item looked up on the next line only exists once this menu has been inflated.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).inflateMenu(R.menu.menu_search)

        val searchItem = requireView().findViewById<Toolbar>(ViewIds.toolbar).menu.findItem(R.id.action_search)
        // The cast assumes the item's action view is an appcompat SearchView. Any other type
        // throws ClassCastException.
        val searchView = searchItem.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            //Called when text is submitted in the search view. This will be called only when search icon on keyboard is pressed.
            override fun onQueryTextSubmit(text : String?): Boolean {
                // A null query is ignored. Returning false leaves the default action to the
                // SearchView.
                if(text != null)
                    viewModel.searchWorkouts(text)
                return false
            }

            //Called when text is changed in the search view
            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone does not search. Only a submitted query or collapsing the search
                // item calls the view model.
                return false
            }
        })

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener{
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                //current state is open search Op
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                //current state is close search Op
                viewModel.searchWorkouts("")
                return true
            }
        })
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so that updates stop when the fragment's view is destroyed
        // and resume for a recreated view.
        viewModel.workoutItems
            .observe(viewLifecycleOwner, Observer<List<MyWorkoutItem>> { workoutItems ->
                baseListAdapter.submitList(workoutItems)
            })

        // Each message event shows a Snackbar whose action calls undoRemove. The Snackbar is
        // anchored to the activity's create button so that it sits above it.
        observeEvent(viewModel.messages) { messageRes ->

            val fab = activity?.findViewById<FloatingActionButton>(R.id.button_create_workout)

            Snackbar.make(
                requireView().findViewById<LinearLayout>(ViewIds.container_created_workout),
                getString(messageRes),
                3000
            ).setAction(R.string.txt_undo, object : View.OnClickListener {
                override fun onClick(v: View) {
                    viewModel.undoRemove()
                }
            }).apply {
                setActionTextColor(ContextCompat.getColor(context!!, R.color.yellow))
                addCallback(object: Snackbar.Callback(){
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        super.onDismissed(snackbar, event)
                        // Any dismissal other than tapping Undo calls deleteRemovedWorkouts,
                        // whether it comes from a timeout, a swipe or a newer Snackbar replacing
                        // this one. So swiping a second row while the first Snackbar is still
                        // showing commits the first removal.
                        if (event != DISMISS_EVENT_ACTION)
                            viewModel.deleteRemovedWorkouts()
                    }
                })
                // fab is null when the fragment has no activity or the layout lacks the button. In
                // that case the Snackbar is not anchored.
                setAnchorView(fab)
            }.show()

        }

        observeEvent(viewModel.selectedWorkout){ workout ->
            val action = MyWorkoutListDirections.actionMyWorkoutSummary(workout)
            // The summary destination receives the workout under the createdWorkout argument.
            findNavController().navigate(action)
        }

        // The text is set again on every emission, even when the view is being hidden.
        viewModel.isEmpty.observe(viewLifecycleOwner, Observer<Boolean> { stateVisible ->

            requireView().findViewById<View>(ViewIds.empty_state).visibility = if (stateVisible) View.VISIBLE else View.GONE

            requireView().findViewById<View>(ViewIds.empty_state).findViewById<TextView>(ViewIds.txt_empty_state).text = getString(R.string.txt_empty_my_workouts)

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_created_workout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Setup recycler view
        baseListAdapter = ItemAdapter()
        // The adapter is attached before the observers start, since they submit lists to it.
        requireView().findViewById<BaseRecyclerView>(ViewIds.saved_recycler_view).adapter = baseListAdapter

        //Setup view model
        viewModel = ViewModelProviders.of(this, viewModelProviderFactory)
            .get(MyWorkoutViewModel::class.java)

        // This must follow view model creation because the search listeners call viewModel.
        setupToolbar()

        //Register swipe
        val swipeBackgroundCallback = object : SwipeBackgroundCallback(
            context = context!!,
            layoutIds = arrayOf(R.layout.layout_created_workout),
            background = R.layout.layout_swipe_to_remove
        ){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row's adapter position picks the item to remove, and the cast assumes
                // that every item in this adapter is a MyWorkoutItem.
                viewModel.removeWorkout(baseListAdapter.itemAt(viewHolder.adapterPosition) as MyWorkoutItem)
            }
        }

        ItemTouchHelper(
            swipeBackgroundCallback
        ).attachToRecyclerView(requireView().findViewById<BaseRecyclerView>(ViewIds.saved_recycler_view))

        // Observers are registered last so that the adapter and viewModel they use are already
        // assigned.
        observeViewModel()
    }
}
