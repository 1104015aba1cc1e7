package com.valsaro.workoutplanner.ui.createworkout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.Exercise;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.ui.createworkout.items.ExerciseItem;
import com.valsaro.workoutplanner.ui.exercises.ExerciseItemMapper;
import com.valsaro.workoutplanner.util.ExerciseType;
import com.valsaro.workoutplanner.util.OneTimeEvent;

import g.s;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * allItems is the full list holding each item's selection; visibleItems is the subset for the
 * current sort type.
 */
public final class CreateWorkoutViewModel extends ViewModel {
    private final WorkoutRepository repository;
    private final v<List<ExerciseItem>> items;
    private final v<List<Exercise>> exercises;
    private final v<OneTimeEvent<ExerciseType>> sortTypeEvent;
    private final v<OneTimeEvent<s>> resetEvent;
    private final v<OneTimeEvent<s>> closeEvent;
    private final v<Integer> titleResId;
    private final v<Integer> selectedCount;
    private final v<Boolean> hasSelection;
    private List<ExerciseItem> visibleItems;
    private List<ExerciseItem> allItems;
    private ExerciseType sortType;

    public CreateWorkoutViewModel(WorkoutRepository myWorkoutRepository) {
        g.x.d.g_2.b(myWorkoutRepository, "myWorkoutRepository");
        this.repository = myWorkoutRepository;
        this.items = new v();
        this.exercises = new v();
        this.sortTypeEvent = new v();
        this.resetEvent = new v();
        this.closeEvent = new v();
        this.titleResId = new v();
        this.selectedCount = new v();
        this.hasSelection = new v();
        this.visibleItems = new ArrayList();
        this.sortType = ExerciseType.ALL_EXERCISES;
        // allItems must be assigned before sortBy, which reads allItems.isEmpty() to decide
        // whether to build or to filter.
        this.allItems = new ArrayList();
        // Because allItems is empty here, this first call builds both lists from the ALL_EXERCISES
        // names.
        sortBy(this.sortType);
    }

    /**
     * Matches by name, not by identity; an item that is not in visibleItems is ignored.
     */
    public final void toggleItem(ExerciseItem item) {
        g.x.d.g_2.b(item, "item");
        ExerciseItem toggledItem = null;
        for (ExerciseItem visibleExerciseItem : visibleItems) {
            if (g.x.d.g_2.a((Object) visibleExerciseItem.getName(), (Object) item.getName())) {
                toggledItem = visibleExerciseItem;
                break;
            }
        }
        if (toggledItem == null) {
            return;
        }
        toggledItem.setSelected(!toggledItem.isSelected());

        // The toggled item replaces the entry with the same name in both lists
        int index = 0;
        for (ExerciseItem current : visibleItems) {
            if (g.x.d.g_2.a((Object) current.getName(), (Object) item.getName())) {
                visibleItems.set(index, toggledItem);
                break;
            }
            index++;
        }

        // Storing the same instance into allItems makes the full list carry the new selection; the
        // two lists are built separately, so otherwise they hold different objects.
        index = 0;
        for (ExerciseItem current : allItems) {
            if (g.x.d.g_2.a((Object) current.getName(), (Object) item.getName())) {
                allItems.set(index, toggledItem);
                break;
            }
            index++;
        }

        // Counts come from allItems, so selections hidden by the current filter still count.
        updateSelectionState(allItems);
        publishItems(visibleItems);
    }

    /**
     * Matches come only from visibleItems, which is left unchanged; the next toggle or sort
     * republishes the full visible list.
     */
    public final void search(String query) {
        g.x.d.g_2.b(query, "query");
        List<ExerciseItem> matchingItems = new ArrayList<>();
        for (ExerciseItem visibleExerciseItem : visibleItems) {
            if (g.b0.e_2.a(visibleExerciseItem.getName(), query, true)) {
                matchingItems.add(visibleExerciseItem);
            }
        }

        publishItems(matchingItems);
    }

    /**
     * Order follows allItems. With nothing selected, an empty list is published.
     */
    public final void createSelectedExercises() {
        List<ExerciseItem> selectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (current.isSelected()) {
                selectedItems.add(current);
            }
        }

        List<String> names = new ArrayList<>(g.t.g_2.a(selectedItems, 10));
        for (ExerciseItem selectedItem : selectedItems) {
            names.add(selectedItem.getName());
        }

        List<Exercise> newExercises = new ArrayList<>(g.t.g_2.a(names, 10));
        for (String name : names) {
            // Every call draws new random ids, so calling twice gives exercises with the same
            // names but different ids.
            String uuid = UUID.randomUUID().toString();
            g.x.d.g_2.a((Object) uuid, "UUID.randomUUID().toString()");
            newExercises.add(new Exercise(uuid, name, null, null, null, null, null, null, 252, null));
        }

        exercises.a(newExercises);
    }

    public final void close() {
        closeEvent.a(new OneTimeEvent(s.a));
    }

    public final v<List<ExerciseItem>> getItems() {
        return this.items;
    }

    public final v<OneTimeEvent<s>> getCloseEvent() {
        return this.closeEvent;
    }

    public final v<List<Exercise>> getExercises() {
        return this.exercises;
    }

    public final v<OneTimeEvent<ExerciseType>> getSortTypeEvent() {
        return this.sortTypeEvent;
    }

    public final v<OneTimeEvent<s>> getResetEvent() {
        return this.resetEvent;
    }

    public final v<Integer> getSelectedCount() {
        return this.selectedCount;
    }

    public final v<Integer> getTitleResId() {
        return this.titleResId;
    }

    public final v<Boolean> getHasSelection() {
        return this.hasSelection;
    }

    public final void reset() {
        resetEvent.a(new OneTimeEvent(s.a));
    }

    public final void requestSort() {
        // Emits the type last passed to sortBy.
        sortTypeEvent.a(new OneTimeEvent(sortType));
    }

    private final void updateTitle(ExerciseType exerciseType) {
        switch (exerciseType) {
            case ALL_EXERCISES:
                titleResId.a(R.string.txt_all);
                break;
            case WEIGHTLIFTING:
                titleResId.a(R.string.txt_weightlifting);
                break;
            case GYMNASTICS:
                titleResId.a(R.string.txt_gymnastics);
                break;
            case CARDIO:
                titleResId.a(R.string.txt_cardio);
                break;
            // Any other type leaves the previous title in place.
            default:

        }

    }

    private final void updateSelectionState(List<ExerciseItem> allItems) {
        List<ExerciseItem> selectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (current.isSelected()) {
                selectedItems.add(current);
            }
        }

        hasSelection.a(!selectedItems.isEmpty());
        selectedCount.a(selectedItems.size());
    }

    /**
     * Only the first call, made while allItems is empty, builds both lists. Later calls filter
     * allItems, so names missing from that first load never appear. If the first load was empty,
     * the next call builds again.
     */
    public final void sortBy(ExerciseType exerciseType) {
        g.x.d.g_2.b(exerciseType, "exerciseType");
        sortType = exerciseType;
        List<String> exerciseNames = repository.getExerciseNames(exerciseType);
        if (!allItems.isEmpty()) {
            applyNameFilter(exerciseNames);
        } else {
            allItems = g.t.g_2.a((Collection) ExerciseItemMapper.createExerciseItems(exerciseNames, false));
            visibleItems = g.t.g_2.a((Collection) ExerciseItemMapper.createExerciseItems(exerciseNames, false));
            updateTitle(exerciseType);
            publishItems(visibleItems);
        }

    }

    private final void publishItems(List<ExerciseItem> items) {
        this.items.a(ExerciseItemMapper.copyExerciseItems(items));
    }

    // Keeps only the names of the given type; already selected ones stay selected and come first.
    private final void applyNameFilter(List<String> filterNames) {
        // visibleItems is refilled with new items; toggleItem later copies those instances into
        // allItems by name.
        visibleItems.clear();

        List<ExerciseItem> selectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (current.isSelected()) {
                selectedItems.add(current);
            }
        }
        List<String> selectedNames = new ArrayList<>(g.t.g_2.a(selectedItems, 10));
        for (ExerciseItem selectedItem : selectedItems) {
            selectedNames.add(selectedItem.getName());
        }
        List<String> allSelected = new ArrayList<>();
        for (String name : selectedNames) {
            if (filterNames.contains(name)) {
                allSelected.add(name);
            }
        }

        List<ExerciseItem> unselectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (!current.isSelected()) {
                unselectedItems.add(current);
            }
        }
        List<String> unselectedNames = new ArrayList<>(g.t.g_2.a(unselectedItems, 10));
        for (ExerciseItem unselectedItem : unselectedItems) {
            unselectedNames.add(unselectedItem.getName());
        }
        List<String> all = new ArrayList<>();
        for (String name : unselectedNames) {
            if (filterNames.contains(name)) {
                all.add(name);
            }
        }

        // Example: allItems [A selected, B, C selected] filtered by [B, C] gives visibleItems [C
        // selected, B].
        visibleItems.addAll(ExerciseItemMapper.createExerciseItems(allSelected, true));
        visibleItems.addAll(ExerciseItemMapper.createExerciseItems(all, false));
        updateTitle(sortType);
        publishItems(visibleItems);
    }
}
