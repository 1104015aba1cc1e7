/*
 * Lists exercise names for selection and turns the picked names into new Exercise objects. Two
 * lists hold the state. allItems keeps each name's selection and is built on the first sortBy call
 * that finds it empty, which is the constructor's ALL_EXERCISES call. visibleItems is the
 * filtered, ordered subset shown for the current sortType. sortBy, toggleItem and search change or
 * read these lists and publish copies through items, and toggles also refresh hasSelection and
 * selectedCount. reset, close and requestSort only post events, while createSelectedExercises
 * posts its result list through exercises.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.model.Exercise;
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;
import com.valsaro.workoutplanner.ui.createworkout.items.ExerciseItem;
import com.valsaro.workoutplanner.ui.exercises.ExerciseItemMapper;
import com.valsaro.workoutplanner.util.ExerciseType;
import com.valsaro.workoutplanner.util.OneTimeEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AddExerciseViewModel extends ViewModel {
    private final CreatedWorkoutRepository repository;
    private final MutableLiveData<List<ExerciseItem>> items;
    private final MutableLiveData<List<Exercise>> exercises;
    private final MutableLiveData<OneTimeEvent<ExerciseType>> sortTypeEvent;
    private final MutableLiveData<OneTimeEvent<Unit>> resetEvent;
    private final MutableLiveData<OneTimeEvent<Unit>> closeEvent;
    private final MutableLiveData<Integer> titleResId;
    private final MutableLiveData<Integer> selectedCount;
    private final MutableLiveData<Boolean> hasSelection;
    /**
     * Items shown for sortType, in display order; search reads this list but never narrows it.
     */
    private List<ExerciseItem> visibleItems;
    /**
     * Master list that carries the selection for every name; toggleItem changes selection in it,
     * and sortBy replaces it only while it is empty.
     */
    private List<ExerciseItem> allItems;
    /**
     * Last type passed to sortBy; requestSort posts it and applyNameFilter uses it for the title.
     */
    private ExerciseType sortType;

    public AddExerciseViewModel(CreatedWorkoutRepository myWorkoutRepository) {
        Intrinsics.checkParameterIsNotNull(myWorkoutRepository, "myWorkoutRepository");
        this.repository = myWorkoutRepository;
        this.items = new MutableLiveData();
        this.exercises = new MutableLiveData();
        this.sortTypeEvent = new MutableLiveData();
        this.resetEvent = new MutableLiveData();
        this.closeEvent = new MutableLiveData();
        this.titleResId = new MutableLiveData();
        this.selectedCount = new MutableLiveData();
        this.hasSelection = new MutableLiveData();
        this.visibleItems = new ArrayList();
        this.sortType = ExerciseType.ALL_EXERCISES;
        this.allItems = new ArrayList();
        // Every field is set before this call because sortBy reads allItems; finding it empty,
        // sortBy builds both lists, sets the title for ALL_EXERCISES and publishes.
        sortBy(this.sortType);
    }

    /**
     * Matches by name rather than identity, so the argument need not be the same object as the
     * list entry. Only the first visible item with that name is flipped; a name missing from
     * visibleItems, for example one hidden by the current sort, changes nothing and publishes
     * nothing.
     */
    public final void toggleItem(ExerciseItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        ExerciseItem toggledItem = null;
        for (ExerciseItem visibleExerciseItem : visibleItems) {
            if (Intrinsics.areEqual(visibleExerciseItem.getName(), item.getName())) {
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
            if (Intrinsics.areEqual(current.getName(), item.getName())) {
                visibleItems.set(index, toggledItem);
                break;
            }
            index++;
        }

        index = 0;
        for (ExerciseItem current : allItems) {
            if (Intrinsics.areEqual(current.getName(), item.getName())) {
                // After this set, allItems holds the flipped object itself, so
                // updateSelectionState and createSelectedExercises read its new state.
                allItems.set(index, toggledItem);
                break;
            }
            index++;
        }

        // Counts over allItems, not visibleItems, so hidden selections still count: with A and C
        // selected while the sort shows only B, selectedCount is 2.
        updateSelectionState(allItems);
        publishItems(visibleItems);
    }

    /**
     * Keeps visible items whose name contains the query, ignoring case, and publishes only those;
     * visibleItems is untouched, so the next toggleItem or sortBy publishes the full list again.
     * An empty query matches every item, and "PRESS" keeps "Bench press".
     */
    public final void search(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        List<ExerciseItem> matchingItems = new ArrayList<>();
        for (ExerciseItem visibleExerciseItem : visibleItems) {
            if (StringsKt.contains(visibleExerciseItem.getName(), query, true)) {
                matchingItems.add(visibleExerciseItem);
            }
        }

        publishItems(matchingItems);
    }

    /**
     * Reads selection from allItems, so names hidden by the current sort are included, in allItems
     * order. Each name gets a new random UUID and null for the other fields, so two calls give
     * different ids; with nothing selected an empty list is posted.
     */
    public final void createSelectedExercises() {
        List<ExerciseItem> selectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (current.isSelected()) {
                selectedItems.add(current);
            }
        }

        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (ExerciseItem selectedItem : selectedItems) {
            names.add(selectedItem.getName());
        }

        List<Exercise> newExercises = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (String name : names) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
            newExercises.add(new Exercise(uuid, name, null, null, null, null, null, null));
        }

        exercises.postValue(newExercises);
    }

    public final void close() {
        closeEvent.postValue(new OneTimeEvent(Unit.INSTANCE));
    }

    public final MutableLiveData<List<ExerciseItem>> getItems() {
        return this.items;
    }

    public final MutableLiveData<OneTimeEvent<Unit>> getCloseEvent() {
        return this.closeEvent;
    }

    public final MutableLiveData<List<Exercise>> getExercises() {
        return this.exercises;
    }

    public final MutableLiveData<OneTimeEvent<ExerciseType>> getSortTypeEvent() {
        return this.sortTypeEvent;
    }

    public final MutableLiveData<OneTimeEvent<Unit>> getResetEvent() {
        return this.resetEvent;
    }

    public final MutableLiveData<Integer> getSelectedCount() {
        return this.selectedCount;
    }

    public final MutableLiveData<Integer> getTitleResId() {
        return this.titleResId;
    }

    public final MutableLiveData<Boolean> getHasSelection() {
        return this.hasSelection;
    }

    /**
     * Only posts an event; no list or selection state in this class is cleared here.
     */
    public final void reset() {
        resetEvent.postValue(new OneTimeEvent(Unit.INSTANCE));
    }

    /**
     * Posts ALL_EXERCISES until sortBy has been called with another type.
     */
    public final void requestSort() {
        sortTypeEvent.postValue(new OneTimeEvent(sortType));
    }

    /**
     * Any type other than the four listed posts nothing, leaving the previous title in place.
     */
    private final void updateTitle(ExerciseType exerciseType) {
        switch (exerciseType) {
            case ALL_EXERCISES:
                titleResId.postValue(R.string.txt_all);
                break;
            case WEIGHTLIFTING:
                titleResId.postValue(R.string.txt_weightlifting);
                break;
            case GYMNASTICS:
                titleResId.postValue(R.string.txt_gymnastics);
                break;
            case CARDIO:
                titleResId.postValue(R.string.txt_cardio);
                break;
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

        // Both values come from one pass, so hasSelection is true exactly when selectedCount is
        // above zero.
        hasSelection.postValue(!selectedItems.isEmpty());
        selectedCount.postValue(selectedItems.size());
    }

    /**
     * Stores the type first so applyNameFilter and requestSort see it. Once allItems is filled it
     * is never rebuilt: a sort only filters it by the repository's names for the type, so a name
     * absent from allItems does not appear.
     */
    public final void sortBy(ExerciseType exerciseType) {
        Intrinsics.checkParameterIsNotNull(exerciseType, "exerciseType");
        sortType = exerciseType;
        List<String> exerciseNames = repository.getExerciseNames(exerciseType);
        if (!allItems.isEmpty()) {
            applyNameFilter(exerciseNames);
        } else {
            allItems = CollectionsKt.toMutableList(ExerciseItemMapper.createExerciseItems(exerciseNames, false));
            visibleItems = CollectionsKt.toMutableList(ExerciseItemMapper.createExerciseItems(exerciseNames, false));
            updateTitle(exerciseType);
            publishItems(visibleItems);
        }

    }

    /**
     * Observers receive the result of copyExerciseItems, never the live list; postValue delivers
     * on the main thread, and of several posts made before that runs only the last arrives.
     */
    private final void publishItems(List<ExerciseItem> items) {
        this.items.postValue(ExerciseItemMapper.copyExerciseItems(items));
    }

    // Keeps only the names of the given type; already selected ones stay selected and come first.
    private final void applyNameFilter(List<String> filterNames) {
        visibleItems.clear();

        List<ExerciseItem> selectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (current.isSelected()) {
                selectedItems.add(current);
            }
        }
        List<String> selectedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (ExerciseItem selectedItem : selectedItems) {
            selectedNames.add(selectedItem.getName());
        }
        List<String> selectedOfType = new ArrayList<>();
        for (String name : selectedNames) {
            if (filterNames.contains(name)) {
                selectedOfType.add(name);
            }
        }

        List<ExerciseItem> unselectedItems = new ArrayList<>();
        for (ExerciseItem current : allItems) {
            if (!current.isSelected()) {
                unselectedItems.add(current);
            }
        }
        List<String> unselectedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unselectedItems, 10));
        for (ExerciseItem unselectedItem : unselectedItems) {
            unselectedNames.add(unselectedItem.getName());
        }
        List<String> unselectedOfType = new ArrayList<>();
        for (String name : unselectedNames) {
            if (filterNames.contains(name)) {
                unselectedOfType.add(name);
            }
        }

        // Within each group the order follows allItems: allItems A (selected), B, C (selected), D
        // with names D, C, B gives C (selected), B, D.
        visibleItems.addAll(ExerciseItemMapper.createExerciseItems(selectedOfType, true));
        visibleItems.addAll(ExerciseItemMapper.createExerciseItems(unselectedOfType, false));
        updateTitle(sortType);
        publishItems(visibleItems);
    }
}
