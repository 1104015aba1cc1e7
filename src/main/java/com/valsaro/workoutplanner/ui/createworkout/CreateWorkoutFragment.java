/*
 * Runs the screen for building a strength workout. It wires buttons and a RecyclerView to a
 * CreateWorkoutViewModel, passes clicks to it, and reacts to the view model's events with toasts,
 * snackbars, dialogs, field clearing or navigation. Exercises come back from other screens through
 * the current back stack entry's SavedStateHandle under two keys. "exercise_result" holds a list
 * and is observed as LiveData. "exercise" holds a single item, which is read on resume and then
 * removed. onViewCreated must set the view model and adapter before observeViewModel runs, because
 * both getters throw while their field is unset.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.model.Exercise;
import com.valsaro.workoutplanner.ui.BaseFragment;
import com.valsaro.workoutplanner.ui.createworkout.items.StrengthExerciseItem;
import com.valsaro.workoutplanner.util.FragmentUtils;
import com.valsaro.workoutplanner.util.ItemAdapter;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class CreateWorkoutFragment extends BaseFragment {
  /**
   * Assigned in onViewCreated and read through getViewModel, which throws while it is still null.
   */
  public CreateWorkoutViewModel viewModel;
  /**
   * Created in onViewCreated with a click callback into the view model, and read through
   * getBaseListAdapter.
   */
  public ItemAdapter baseListAdapter;
  /**
   * Maps a boxed view id to the view found for it. It is created on first lookup and emptied in
   * onDestroyView.
   */
  private HashMap viewCache;

  /**
   * Forwards to the private consumeSavedExercise. The resume observer in observeResumeForExercise
   * calls it after applying a handed-back exercise.
   */
  public static final void consumeSavedExerciseOf(CreateWorkoutFragment fragment) {
      fragment.consumeSavedExercise();
  }

  // Observes the exercise list handed back through the saved state.
  private final void observeExerciseResult() {
      // Only the entry that is current when this runs is observed. getLiveData on its handle gives
      // a LiveData tied to the key, so every later value stored under "exercise_result" on that
      // handle reaches the observer below.
      NavBackStackEntry entry = FragmentUtils.findNavController(this).getCurrentBackStackEntry();
      if (entry != null) {
          SavedStateHandle handle = entry.getSavedStateHandle();
          if (handle != null) {
              LiveData data = handle.getLiveData("exercise_result");
              if (data != null) {
                  LifecycleOwner owner = getViewLifecycleOwner();
                  // Bound to the view lifecycle owner, so delivery stops once the view is
                  // destroyed. Each delivered list is added to the workout, then onAddSetClicked
                  // is called. The addSetRequested handler in observeViewModel removes the key
                  // from the handle.
                  data.observe(owner, result -> {
                      // The cast does not check element types; addExercises receives whatever list
                      // was stored.
                      List exercises = (List) result;
                      getViewModel().addExercises(exercises);
                      getViewModel().onAddSetClicked();
                  });
              }
          }
      }
  }

  // On resume, applies an exercise handed back through the saved state.
  private final void observeResumeForExercise() {
      NavBackStackEntry entry = FragmentUtils.findNavController(this).getCurrentBackStackEntry();
      if (entry != null) {
          Lifecycle lifecycle = entry.getLifecycle();
          if (lifecycle != null) {
              // Attached to the back stack entry's lifecycle rather than the view's. It therefore
              // runs on every ON_RESUME of that entry, including a return from another
              // destination.
              lifecycle.addObserver(new LifecycleEventObserver() {
                  @Override
                  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                      if (event == Lifecycle.Event.ON_RESUME) {
                          // Looks up the current entry again when the event fires, rather than
                          // reusing the entry whose lifecycle was observed.
                          NavBackStackEntry currentEntry = FragmentUtils.findNavController(CreateWorkoutFragment.this).getCurrentBackStackEntry();
                          Exercise exercise = null;
                          SavedStateHandle handle;
                          if (currentEntry != null) {
                              handle = currentEntry.getSavedStateHandle();
                          } else {
                              handle = null;
                          }
                          // With no current entry or handle at resume time, this throws a
                          // NullPointerException instead of skipping the check.
                          if (handle == null) {
                              throw new NullPointerException();
                          }
                          // Acts only when the key exists. It reads the value, applies it if it is
                          // a non-null Exercise, and then removes the key either way.
                          if (handle.contains("exercise")) {
                              NavBackStackEntry latestEntry = FragmentUtils.findNavController(CreateWorkoutFragment.this).getCurrentBackStackEntry();
                              if (latestEntry != null) {
                                  SavedStateHandle savedState = latestEntry.getSavedStateHandle();
                                  if (savedState != null) {
                                      exercise = (Exercise) savedState.get("exercise");
                                  }
                              }
                              if (exercise != null) {
                                  CreateWorkoutFragment.this.getViewModel().updateExercise(exercise);
                              }
                              // Removing the key means the next resume finds nothing under
                              // "exercise", so the same exercise is never applied twice.
                              consumeSavedExerciseOf(CreateWorkoutFragment.this);
                          }
                      }
                  }
              });
          }
      }
  }

  // Drops the handed-back exercise so it is applied only once.
  private final void consumeSavedExercise() {
      // Does nothing when there is no current entry; otherwise it removes "exercise" from that
      // entry's handle.
      NavBackStackEntry entry = FragmentUtils.findNavController(this).getCurrentBackStackEntry();
      if (entry != null) {
          SavedStateHandle handle = entry.getSavedStateHandle();
          if (handle != null) {
              handle.remove("exercise");
          }
      }
  }

  private final void observeViewModel() {
      // Each observeEvent call pairs one view-model event source with a handler. The handlers are
      // Kotlin function types, so each one returns Unit.INSTANCE.
      FragmentUtils.observeEvent(this, getViewModel().getToastMessage(), messageId -> {
          // The event carries a string resource id.
          Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getWorkoutSaved(), event -> {
          FragmentUtils.hideKeyboard(this);
          Context context = getContext();
          // getContext is null when the fragment is detached; this handler then throws rather than
          // showing the dialog.
          if (context == null) {
              throw new NullPointerException();
          }
          // The dialog cannot be cancelled, so the user must choose either "create another", which
          // resets the workout, or cancel, which reports to onCancelClicked.
          new MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                  .setCancelable(false)
                  .setTitle(getString(R.string.txt_workout_created_title))
                  .setMessage(getString(R.string.txt_workout_created_body))
                  .setPositiveButton(R.string.txt_create_another, new DialogInterface.OnClickListener() {
                      @Override
                      public final void onClick(DialogInterface dialog, int which) {
                          CreateWorkoutFragment.this.getViewModel().resetWorkout();
                      }
                  })
                  .setNegativeButton(R.string.txt_cancel, new DialogInterface.OnClickListener() {
                      @Override
                      public final void onClick(DialogInterface dialog, int which) {
                          CreateWorkoutFragment.this.getViewModel().onCancelClicked();
                      }
                  })
                  .show();
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getSaveError(), messageId -> {
          View view = getView();
          // The snackbar needs an attached view; with none, the handler throws a
          // NullPointerException.
          if (view == null) {
              throw new NullPointerException();
          }
          // The event carries a string resource id.
          Snackbar.make(view, getString(messageId), Snackbar.LENGTH_LONG).show();
          return Unit.INSTANCE;
      });

      // Each new item list replaces the adapter's list through submitList. The observer uses the
      // view lifecycle, so it ends with the view.
      getViewModel().getItems().observe(getViewLifecycleOwner(), new Observer<List<StrengthExerciseItem>>() {
          @Override
          public void onChanged(List<StrengthExerciseItem> list) {
              CreateWorkoutFragment.this.getBaseListAdapter().submitList(list);
          }
      });

      FragmentUtils.observeEvent(this, getViewModel().getExerciseSelected(), exercise -> {
          // Generated directions carry the selected exercise as the argument for the exercise
          // screen.
          NavDirections navDirections = CreateWorkoutFragmentDirections.Companion.actionToExercise(exercise);
          FragmentUtils.findNavController(this).navigate(navDirections);
          return Unit.INSTANCE;
      });

      // Removes the stored "exercise_result" list from the current entry's handle. Does nothing
      // when there is no entry.
      FragmentUtils.observeEvent(this, getViewModel().getAddSetRequested(), event -> {
          NavBackStackEntry entry = FragmentUtils.findNavController(this).getCurrentBackStackEntry();
          if (entry != null) {
              SavedStateHandle handle = entry.getSavedStateHandle();
              if (handle != null) {
                  handle.remove("exercise_result");
              }
          }
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getExerciseRemoved(), event -> {
          // The snackbar is anchored to the container layout. Its duration of 3000 is read by
          // Snackbar as milliseconds. Its undo action calls undoRemove.
          Snackbar snackbar = Snackbar.make((LinearLayout) findCachedView(ViewIds.container_create_workout),
                  R.string.txt_exercise_removed, 3000);
          snackbar.setAction(R.string.txt_undo, new View.OnClickListener() {
              @Override
              public final void onClick(View view) {
                  CreateWorkoutFragment.this.getViewModel().undoRemove();
              }
          });
          Context context = getContext();
          if (context == null) {
              throw new NullPointerException();
          }
          // The action text is coloured from a resource, which needs a context; the handler throws
          // when the context is null.
          snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.yellow));
          snackbar.show();
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getAddExerciseRequested(), event -> {
          // Focus is cleared and the keyboard hidden before navigating, so no text field on this
          // screen keeps focus or the keyboard while the next screen opens.
          Activity activity = getActivity();
          if (activity != null) {
              View currentFocus = activity.getCurrentFocus();
              if (currentFocus != null) {
                  currentFocus.clearFocus();
              }
          }
          FragmentUtils.hideKeyboard(this);
          FragmentUtils.findNavController(this).navigate(R.id.action_create_workout_to_addExerciseFragment);
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getWorkoutListRequested(), event -> {
          FragmentUtils.findNavController(this).navigate(R.id.action_create_workout_to_createWorkoutList);
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getNavigateBack(), event -> {
          FragmentUtils.hideKeyboard(this);
          FragmentUtils.findNavController(this).popBackStack();
          return Unit.INSTANCE;
      });

      // The event's resource id becomes the dialog title. The single button has a null listener,
      // so it only dismisses the non-cancelable dialog.
      FragmentUtils.observeEvent(this, getViewModel().getErrorMessage(), messageId -> {
          Context context = getContext();
          if (context == null) {
              throw new NullPointerException();
          }
          new MaterialAlertDialogBuilder(context, R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog)
                  .setCancelable(false)
                  .setTitle(getString(messageId))
                  .setPositiveButton(getString(R.string.txt_got_it), null)
                  .show();
          return Unit.INSTANCE;
      });

      // A tap on a list item only takes focus away from whichever view holds it, such as the name
      // or note field.
      FragmentUtils.observeEvent(this, getViewModel().getItemTapped(), event -> {
          Activity activity = getActivity();
          if (activity != null) {
              View currentFocus = activity.getCurrentFocus();
              if (currentFocus != null) {
                  currentFocus.clearFocus();
              }
          }
          return Unit.INSTANCE;
      });

      FragmentUtils.observeEvent(this, getViewModel().getClearRequested(), event -> {
          FragmentUtils.hideKeyboard(this);
          // Empties the name and note fields in place through their Editable. A field whose text
          // is null is left as it is.
          AppCompatEditText nameField = (TextInputEditText) findCachedView(ViewIds.edit_workout_name);
          Editable name = nameField.getText();
          if (name != null) {
              name.clear();
          }
          AppCompatEditText noteField = (TextInputEditText) findCachedView(ViewIds.edit_workout_note);
          Editable note = noteField.getText();
          if (note != null) {
              note.clear();
          }
          return Unit.INSTANCE;
      });

      // Registered after the event observers. Both methods resolve the nav controller, so they
      // need the fragment to be part of a navigation graph.
      this.observeExerciseResult();
      this.observeResumeForExercise();
  }

  /**
   * Throws UninitializedPropertyAccessException naming the field when called before onViewCreated
   * has created the adapter.
   */
  public final ItemAdapter getBaseListAdapter() {
      ItemAdapter adapter = this.baseListAdapter;
      if (adapter == null) {
          throw new UninitializedPropertyAccessException("baseListAdapter");
      }
      return adapter;
  }

  /**
   * Throws UninitializedPropertyAccessException naming the field when called before onViewCreated
   * has set the view model.
   */
  public final CreateWorkoutViewModel getViewModel() {
      CreateWorkoutViewModel model = this.viewModel;
      if (model == null) {
          throw new UninitializedPropertyAccessException("viewModel");
      }
      return model;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_create_workout, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Scopes the view model to this fragment, using the factory supplied by BaseFragment, so one
      // instance is reused across view recreations while the fragment lives.
      this.viewModel = ViewModelProviders.of(this, this.getViewModelProviderFactory()).get(CreateWorkoutViewModel.class);
      // Taps on list items are forwarded to the view model, which decides what a tap does.
      this.baseListAdapter = new ItemAdapter(item -> {
          getViewModel().onItemClicked(item);
          return Unit.INSTANCE;
      });
      // findCachedView can resolve views here because getView already returns the inflated root by
      // the time onViewCreated runs.
      RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view_strength_workout);
      recyclerView.setAdapter(getBaseListAdapter());
      ((MaterialButton) this.findCachedView(ViewIds.button_add_strength_exercise))
              .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
              CreateWorkoutFragment.this.getViewModel().onAddExerciseClicked();
          }
      });
      ((TextView) this.findCachedView(ViewIds.btn_create_workout)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
              // Clears focus before reading the fields. The current name and note text is then
              // passed to saveWorkout as strings.
              Activity activity = CreateWorkoutFragment.this.getActivity();
              if (activity != null) {
                  View currentFocus = activity.getCurrentFocus();
                  if (currentFocus != null) {
                      currentFocus.clearFocus();
                  }
              }
              CreateWorkoutViewModel model = CreateWorkoutFragment.this.getViewModel();
              AppCompatEditText nameField = (TextInputEditText) CreateWorkoutFragment.this.findCachedView(ViewIds.edit_workout_name);
              String name = String.valueOf(nameField.getText());
              AppCompatEditText noteField = (TextInputEditText) CreateWorkoutFragment.this.findCachedView(ViewIds.edit_workout_note);
              model.saveWorkout(name, String.valueOf(noteField.getText()));
          }
      });
      ((ImageView) this.findCachedView(ViewIds.btn_back)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
              CreateWorkoutFragment.this.getViewModel().onBackClicked();
          }
      });
      // Must come after viewModel and baseListAdapter are assigned, since the observers read both
      // through the throwing getters.
      this.observeViewModel();
  }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache drops references into the destroyed view hierarchy, so lookups after a
      // new onCreateView find the new views.
      this.clearViewCache();
  }

  // Looks up a view by id, caching the result.
  public View findCachedView(int id) {
      // The cache is created lazily, so clearViewCache before any lookup has nothing to clear.
      if (this.viewCache == null) {
          this.viewCache = new HashMap<>();
      }

      View view = (View) this.viewCache.get(id);
      // A cached null counts as a miss, so an id that is not in the layout is searched again on
      // every call.
      if (view == null) {
          View root = this.getView();
          if (root == null) {
              // Before the view exists or after it is gone, returns null without caching anything.
              return null;
          }

          view = root.findViewById(id);
          this.viewCache.put(id, view);
      }

      return view;
  }

  @Override
  public void clearViewCache() {
      // Only a cache that has already been created is emptied; a null cache is left as it is.
      HashMap cache = this.viewCache;
      if (cache != null) {
          cache.clear();
      }
  }
}
