/*
 * Builds and holds the app's object graph in three tiers: one application-wide component, one
 * subcomponent per MainActivity, and one subcomponent per injected fragment. The application tier
 * keeps cached providers for the Application, the AppDatabase, the auth token DAO and the HTTP
 * stack (logging interceptor, OkHttpClient, Gson, Retrofit.Builder). The activity tier adds a
 * cached WorkoutApi, DAOs and two repositories on top of those. The fragment tier turns the
 * repositories into use cases and ViewModel providers. Injection flows downward: the application
 * gets a dispatcher that knows MainActivity, MainActivity gets one that knows every fragment type,
 * and each fragment gets a ViewModelFactory. Inner classes read the enclosing tier's provider
 * fields directly, and each tier finishes its initialize in its constructor before the next tier
 * can be built.
 */
package com.valsaro.workoutplanner.di;

import android.app.Application;

import com.google.gson.Gson;
import com.valsaro.workoutplanner.ApplicationInjector;
import com.valsaro.workoutplanner.BaseApplication;
import com.valsaro.workoutplanner.base.ViewModelFactory;
import com.valsaro.workoutplanner.di.module.AddExerciseFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.BenchmarkListFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.CreateWorkoutFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.CreatedWorkoutRepositoryFactory;
import com.valsaro.workoutplanner.di.module.DataModule;
import com.valsaro.workoutplanner.di.module.HeroListFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.LocalCreatedWorkoutDaoFactory;
import com.valsaro.workoutplanner.di.module.LocalWorkoutDaoFactory;
import com.valsaro.workoutplanner.di.module.MyWorkoutListFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.MyWorkoutSummaryFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.OpenListFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.SavedWorkoutFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.WodListFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.WorkoutApiFactory;
import com.valsaro.workoutplanner.di.module.WorkoutFragmentSubcomponent;
import com.valsaro.workoutplanner.di.module.WorkoutRepositoryFactory;
import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.AuthTokenDao;
import com.valsaro.workoutplanner.persistence.CreatedWorkoutDao;
import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.viewmodel.AuthViewModelFactory;
import com.valsaro.workoutplanner.myworkout.usecase.ObserveCreatedWorkouts;
import com.valsaro.workoutplanner.myworkout.usecase.ObserveCreatedWorkoutsFactory;
import com.valsaro.workoutplanner.myworkout.usecase.RemoveMyWorkouts;
import com.valsaro.workoutplanner.myworkout.usecase.RemoveMyWorkoutsFactory;
import com.valsaro.workoutplanner.util.WorkoutApi;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.DeleteWorkoutFactory;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearch;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearchFactory;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkouts;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkoutsFactory;
import com.valsaro.workoutplanner.workout.search.SearchSavedWorkouts;
import com.valsaro.workoutplanner.workout.search.SearchSavedWorkoutsFactory;
import com.valsaro.workoutplanner.workout.search.SearchWorkouts;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsFactory;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsWithCache;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsWithCacheFactory;
import com.valsaro.workoutplanner.ui.BaseFragmentMembersInjector;
import com.valsaro.workoutplanner.ui.createworkout.AddExerciseFragment;
import com.valsaro.workoutplanner.ui.createworkout.AddExerciseViewModel;
import com.valsaro.workoutplanner.ui.createworkout.AddExerciseViewModelFactory;
import com.valsaro.workoutplanner.ui.createworkout.CreateWorkoutFragment;
import com.valsaro.workoutplanner.ui.createworkout.CreateWorkoutViewModel;
import com.valsaro.workoutplanner.ui.createworkout.CreateWorkoutViewModelFactory;
import com.valsaro.workoutplanner.ui.main.MainActivity;
import com.valsaro.workoutplanner.ui.main.MainActivityMembersInjector;
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutListFragment;
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutSummaryFragment;
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutSummaryViewModel;
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutSummaryViewModelFactory;
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutViewModel;
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutViewModelFactory;
import com.valsaro.workoutplanner.ui.workout.BenchmarkListFragment;
import com.valsaro.workoutplanner.ui.workout.BenchmarkWorkoutViewModel;
import com.valsaro.workoutplanner.ui.workout.BenchmarkWorkoutViewModel_Factory;
import com.valsaro.workoutplanner.ui.workout.HeroListFragment;
import com.valsaro.workoutplanner.ui.workout.HeroWorkoutViewModel;
import com.valsaro.workoutplanner.ui.workout.HeroWorkoutViewModel_Factory;
import com.valsaro.workoutplanner.ui.workout.OpenListFragment;
import com.valsaro.workoutplanner.ui.workout.OpenWorkoutViewModel;
import com.valsaro.workoutplanner.ui.workout.OpenWorkoutViewModel_Factory;
import com.valsaro.workoutplanner.ui.workout.SavedWorkoutFragment;
import com.valsaro.workoutplanner.ui.workout.SavedWorkoutViewModel;
import com.valsaro.workoutplanner.ui.workout.SavedWorkoutViewModel_Factory;
import com.valsaro.workoutplanner.ui.workout.SearchViewModel;
import com.valsaro.workoutplanner.ui.workout.SearchViewModel_Factory;
import com.valsaro.workoutplanner.ui.workout.WodListFragment;
import com.valsaro.workoutplanner.ui.workout.WodViewModel;
import com.valsaro.workoutplanner.ui.workout.WodViewModel_Factory;
import com.valsaro.workoutplanner.ui.workout.WorkoutFragment;

import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by assigning every provider in initialize and later using them to inject
 * BaseApplication; the constructor is private, so instances come only through builder().
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Returns a new MainActivitySubcomponentFactory on every get(). It is the only value in the
   * application-level injector map, and each activity subcomponent reuses it as the MainActivity
   * entry of its own map.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application given to the builder, and every get() returns that same object. The
   * database provider reads it here, and the inner tiers read it for the created-workout
   * repository and the MyWorkoutViewModel providers.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached AppDatabase. DoubleCheck runs the module factory on the first get() and returns that
   * first result after that. Every DAO built from it, in this tier or in any activity
   * subcomponent, therefore shares one database object for the life of this component.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * Cached AuthTokenDao, built on first use from the same cached database.
   */
  private Provider<AuthTokenDao> provideDaoProvider;

  /**
   * Logging interceptor provider with no DoubleCheck wrapper, so this class adds no caching to it;
   * in this class only the OkHttpClient provider, which is cached, consumes it.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Cached OkHttpClient built with the interceptor from the field above. Its single instance goes
   * to the Retrofit.Builder provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached Gson instance. The Retrofit.Builder provider is its only consumer in this class.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached Retrofit.Builder that combines the cached OkHttpClient and Gson. Each activity
   * subcomponent builds its WorkoutApi from it, so all of them share this one builder object.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Reached only from Builder.build(). By the time the constructor returns, every provider field
   * has been assigned, and the inner subcomponents rely on that when they read these fields.
   */
  private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component: the caller sets the Application on the returned
   * builder and then calls build().
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatcher on each call from the one-entry class map and an empty map keyed by
   * class name. At this tier only MainActivity instances can be dispatched, because an object of
   * any other class finds no injector factory.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Maps MainActivity.class to the activity subcomponent builder provider. The raw Provider cast
   * is needed because Provider is invariant in its type argument, so a provider of the builder
   * type cannot be typed directly as a provider of AndroidInjector.Factory<?>.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
  }

  /**
   * Assigns providers in dependency order. Each factory receives provider objects, not values, so
   * a field that is still null when it is passed in would be captured as null. The application
   * provider must come before the database, the database before the auth DAO, and the interceptor,
   * client and Gson before the Retrofit builder. Nothing is built here, because DoubleCheck defers
   * each creation to the first get().
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // This is an anonymous provider rather than a cached one, so each get() returns a new factory.
    // The factory class has no fields of its own beyond its link to this component, so holding
    // many copies changes nothing.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
      @Override
      public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // InstanceFactory rejects a null instance, but the builder has already checked that the
    // Application is non-null before this point.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The database is created lazily and at most once. Whichever caller first reaches get() pays
    // for building it: the auth DAO, an activity's DAO provider, or any other consumer.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModuleDatabaseFactory.create(appModuleParam, applicationProvider ));
    // provideDaoProviderSource() only returns provideDatabaseProvider, so this line must stay
    // after the database assignment above. Moved earlier, it would hand the DAO factory a null
    // provider.
    this.provideDaoProvider = DoubleCheck.provider(AppModuleAppDaoFactory.create(appModuleParam, provideDaoProviderSource()));
    // The provider is created but not kept.
    DoubleCheck.provider(AuthViewModelFactory.create(provideDaoProvider, applicationProvider ));
    // Unlike the lines around it, this provider is not wrapped in DoubleCheck, so any caching of
    // the interceptor would have to come from the factory itself.
    this.provideLoggingInterceptorProvider = AppModuleLoggingInterceptorFactory.create(appModuleParam);
    // For example, the first WorkoutApi request walks Retrofit.Builder, then OkHttpClient, then
    // the interceptor, and builds each once. When a second activity subcomponent asks later, the
    // cached Retrofit.Builder comes back at once, and neither the client provider nor the
    // interceptor provider is called again.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModuleOkHttpClientFactory.create(appModuleParam, provideLoggingInterceptorProvider ));
    // Gson needs nothing but the module, so this line can sit anywhere before the Retrofit builder
    // line.
    this.provideGsonProvider = DoubleCheck.provider(AppModuleGsonFactory.create(appModuleParam));
    // Both inputs are passed as providers, so they only need to be non-null at this point. The
    // client and Gson objects themselves are built when the builder is first requested.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(AppModuleRetrofitBuilderFactory.create(appModuleParam, provideOkHttpClientProvider, provideGsonProvider ));
  }

  /**
   * Returns the same cached database provider. The auth token DAO receives it through this method
   * rather than by reading the field, with the same effect.
   */
  private Provider<AppDatabase> provideDaoProviderSource() {
    return provideDatabaseProvider;
  }

  /**
   * Gives the application a fresh dispatcher built from the current fields. Because the map holds
   * the builder provider and not a built subcomponent, nothing for MainActivity is created until
   * an activity is actually injected.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    ApplicationInjector.inject(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Public injection entry point declared by AppComponent. It delegates to the helper and drops
   * the helper's return value.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  /**
   * Collects the single required input. A new AppModule is created inside build(), so callers
   * cannot supply their own module.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    /**
     * Null until application() is called; build() refuses to go on while it is still null.
     */
    private Application application;

    /**
     * A null argument fails here with a NullPointerException, so a missing Application is reported
     * at this call rather than at build(). Calling this twice keeps the last value.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Each call creates an independent component with its own module and its own cached database
     * and HTTP objects, so two build() calls yield two separate graphs.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Creates one activity subcomponent for each MainActivity instance the dispatcher hands in.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public MainActivitySubcomponent create(MainActivity instance) {
      // A null activity is rejected before any subcomponent state is built.
      Preconditions.checkNotNull(instance);
      // A new DataModule per activity means the activity-tier providers (WorkoutApi, DAOs,
      // repositories) are cached per subcomponent. Two MainActivity instances therefore get two
      // WorkoutRepository objects, while both still share the application-level database and
      // Retrofit builder.
      return new MainActivitySubcomponentImpl(new DataModule(), instance);
    }
  }

  /**
   * Activity-tier graph: it holds cached data-layer providers and one builder provider per
   * fragment type. Every fragment subcomponent built from it reads its repository providers, so
   * fragments injected through the same activity subcomponent share the same repository instances.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Like the nine fragment builder providers declared after it, this one yields a new factory on
     * each get(). The dispatcher calls it only when a matching fragment is injected.
     */
    private Provider<WorkoutFragmentSubcomponent.WorkoutFragmentSubcomponentBuilder> workoutFragmentSubcomponentBuilderProvider;

    private Provider<MyWorkoutListFragmentSubcomponent.MyWorkoutListFragmentSubcomponentBuilder> myWorkoutListFragmentSubcomponentBuilderProvider;

    private Provider<HeroListFragmentSubcomponent.HeroListFragmentSubcomponentBuilder> heroListFragmentSubcomponentBuilderProvider;

    private Provider<WodListFragmentSubcomponent.WodListFragmentSubcomponentBuilder> wodListFragmentSubcomponentBuilderProvider;

    private Provider<BenchmarkListFragmentSubcomponent.BenchmarkListFragmentSubcomponentBuilder> benchmarkListFragmentSubcomponentBuilderProvider;

    private Provider<OpenListFragmentSubcomponent.OpenListFragmentSubcomponentBuilder> openListFragmentSubcomponentBuilderProvider;

    private Provider<CreateWorkoutFragmentSubcomponent.CreateWorkoutFragmentSubcomponentBuilder> createWorkoutFragmentSubcomponentBuilderProvider;

    private Provider<AddExerciseFragmentSubcomponent.AddExerciseFragmentSubcomponentBuilder> addExerciseFragmentSubcomponentBuilderProvider;

    private Provider<SavedWorkoutFragmentSubcomponent.SavedWorkoutFragmentSubcomponentBuilder> savedWorkoutFragmentSubcomponentBuilderProvider;

    private Provider<MyWorkoutSummaryFragmentSubcomponent.MyWorkoutSummaryFragmentSubcomponentBuilder> myWorkoutSummaryFragmentSubcomponentBuilderProvider;

    /**
     * Cached per activity subcomponent, and built on first request from the application-wide
     * Retrofit.Builder.
     */
    private Provider<WorkoutApi> workoutApiProvider;

    /**
     * Cached WorkoutDao, taken from the shared AppDatabase.
     */
    private Provider<WorkoutDao> localWorkoutDaoProvider;

    /**
     * Cached WorkoutRepository that combines the WorkoutApi and the local DAO. Every workout use
     * case in the fragment tier is built from this one provider.
     */
    private Provider<WorkoutRepository> workoutRepositoryProvider;

    /**
     * Cached CreatedWorkoutDao, from the same database as the workout DAO.
     */
    private Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider;

    /**
     * Cached CreatedWorkoutRepository, which also takes the Application. It backs the
     * created-workout use cases and the create and add-exercise ViewModels.
     */
    private Provider<CreatedWorkoutRepository> createdWorkoutRepositoryProvider;

    /**
     * Built only by MainActivitySubcomponentFactory.create, after the outer component has finished
     * its own initialize, so the application-tier fields read here are already set.
     */
    private MainActivitySubcomponentImpl(DataModule dataModuleParam, MainActivity instanceParam) {

      initialize(dataModuleParam, instanceParam);
    }

    /**
     * Same pattern as the outer dispatcher, but over the 11-entry map below. A new dispatcher is
     * built on every MainActivity injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sized for 11 entries: MainActivity plus the ten fragment types. The MainActivity entry
     * reuses the outer component's provider, so dispatching a MainActivity from here builds a
     * fresh top-level activity subcomponent, not a nested one. To add a fragment type, add a
     * field, assign it in initialize, put it here and keep the size hint equal to the number of
     * puts. A fragment class missing from this map cannot be injected through the activity's
     * dispatcher.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(WorkoutFragment.class, (Provider) workoutFragmentSubcomponentBuilderProvider).put(MyWorkoutListFragment.class, (Provider) myWorkoutListFragmentSubcomponentBuilderProvider).put(HeroListFragment.class, (Provider) heroListFragmentSubcomponentBuilderProvider).put(WodListFragment.class, (Provider) wodListFragmentSubcomponentBuilderProvider).put(BenchmarkListFragment.class, (Provider) benchmarkListFragmentSubcomponentBuilderProvider).put(OpenListFragment.class, (Provider) openListFragmentSubcomponentBuilderProvider).put(CreateWorkoutFragment.class, (Provider) createWorkoutFragmentSubcomponentBuilderProvider).put(AddExerciseFragment.class, (Provider) addExerciseFragmentSubcomponentBuilderProvider).put(SavedWorkoutFragment.class, (Provider) savedWorkoutFragmentSubcomponentBuilderProvider).put(MyWorkoutSummaryFragment.class, (Provider) myWorkoutSummaryFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns the ten fragment builder providers first, then the data-layer chain. Each data
     * provider must follow its inputs: the WorkoutApi and the two DAOs come before the
     * repositories that take them.
     */
    private void initialize(final DataModule dataModuleParam, final MainActivity instanceParam) {
      // For example, when a WorkoutFragment is injected, the activity's dispatcher looks up
      // WorkoutFragment.class and calls get() here for a new factory. create(fragment) then builds
      // a WorkoutFragmentSubcomponentImpl, whose inject stores a ViewModelFactory into the
      // fragment.
      this.workoutFragmentSubcomponentBuilderProvider = new Provider<WorkoutFragmentSubcomponent.WorkoutFragmentSubcomponentBuilder>() {
        @Override
        public WorkoutFragmentSubcomponent.WorkoutFragmentSubcomponentBuilder get() {
          return new WorkoutFragmentSubcomponentFactory();
        }
      };
      this.myWorkoutListFragmentSubcomponentBuilderProvider = new Provider<MyWorkoutListFragmentSubcomponent.MyWorkoutListFragmentSubcomponentBuilder>() {
        @Override
        public MyWorkoutListFragmentSubcomponent.MyWorkoutListFragmentSubcomponentBuilder get() {
          return new MyWorkoutListFragmentSubcomponentFactory();
        }
      };
      this.heroListFragmentSubcomponentBuilderProvider = new Provider<HeroListFragmentSubcomponent.HeroListFragmentSubcomponentBuilder>() {
        @Override
        public HeroListFragmentSubcomponent.HeroListFragmentSubcomponentBuilder get() {
          return new HeroListFragmentSubcomponentFactory();
        }
      };
      this.wodListFragmentSubcomponentBuilderProvider = new Provider<WodListFragmentSubcomponent.WodListFragmentSubcomponentBuilder>() {
        @Override
        public WodListFragmentSubcomponent.WodListFragmentSubcomponentBuilder get() {
          return new WodListFragmentSubcomponentFactory();
        }
      };
      this.benchmarkListFragmentSubcomponentBuilderProvider = new Provider<BenchmarkListFragmentSubcomponent.BenchmarkListFragmentSubcomponentBuilder>() {
        @Override
        public BenchmarkListFragmentSubcomponent.BenchmarkListFragmentSubcomponentBuilder get() {
          return new BenchmarkListFragmentSubcomponentFactory();
        }
      };
      this.openListFragmentSubcomponentBuilderProvider = new Provider<OpenListFragmentSubcomponent.OpenListFragmentSubcomponentBuilder>() {
        @Override
        public OpenListFragmentSubcomponent.OpenListFragmentSubcomponentBuilder get() {
          return new OpenListFragmentSubcomponentFactory();
        }
      };
      this.createWorkoutFragmentSubcomponentBuilderProvider = new Provider<CreateWorkoutFragmentSubcomponent.CreateWorkoutFragmentSubcomponentBuilder>() {
        @Override
        public CreateWorkoutFragmentSubcomponent.CreateWorkoutFragmentSubcomponentBuilder get() {
          return new CreateWorkoutFragmentSubcomponentFactory();
        }
      };
      this.addExerciseFragmentSubcomponentBuilderProvider = new Provider<AddExerciseFragmentSubcomponent.AddExerciseFragmentSubcomponentBuilder>() {
        @Override
        public AddExerciseFragmentSubcomponent.AddExerciseFragmentSubcomponentBuilder get() {
          return new AddExerciseFragmentSubcomponentFactory();
        }
      };
      this.savedWorkoutFragmentSubcomponentBuilderProvider = new Provider<SavedWorkoutFragmentSubcomponent.SavedWorkoutFragmentSubcomponentBuilder>() {
        @Override
        public SavedWorkoutFragmentSubcomponent.SavedWorkoutFragmentSubcomponentBuilder get() {
          return new SavedWorkoutFragmentSubcomponentFactory();
        }
      };
      this.myWorkoutSummaryFragmentSubcomponentBuilderProvider = new Provider<MyWorkoutSummaryFragmentSubcomponent.MyWorkoutSummaryFragmentSubcomponentBuilder>() {
        @Override
        public MyWorkoutSummaryFragmentSubcomponent.MyWorkoutSummaryFragmentSubcomponentBuilder get() {
          return new MyWorkoutSummaryFragmentSubcomponentFactory();
        }
      };
      // Cached at the activity tier. It reads the application's Retrofit.Builder provider, which
      // the outer initialize has already set.
      this.workoutApiProvider = DoubleCheck.provider(WorkoutApiFactory.create(dataModuleParam, provideRetrofitBuilderProvider ));
      // Both DAO providers read provideDatabaseProvider, so workouts and created workouts come
      // from the same AppDatabase instance.
      this.localWorkoutDaoProvider = DoubleCheck.provider(LocalWorkoutDaoFactory.create(dataModuleParam, provideDatabaseProvider ));
      // Must follow the API and DAO assignments above, because the repository factory captures
      // both providers when this line runs.
      this.workoutRepositoryProvider = DoubleCheck.provider(WorkoutRepositoryFactory.create(dataModuleParam, workoutApiProvider, localWorkoutDaoProvider ));
      this.localCreatedWorkoutDaoProvider = DoubleCheck.provider(LocalCreatedWorkoutDaoFactory.create(dataModuleParam, provideDatabaseProvider ));
      // applicationProvider comes from the outer component, so the repository gets the single
      // Application object shared by the whole graph.
      this.createdWorkoutRepositoryProvider = DoubleCheck.provider(CreatedWorkoutRepositoryFactory.create(dataModuleParam, applicationProvider, localCreatedWorkoutDaoProvider ));
    }

    /**
     * Installs the activity's dispatcher into MainActivity through its members injector. The
     * fragment subcomponents are created later, one per fragment injection, not here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Public entry point that the application-level dispatcher uses after building this
     * subcomponent for a MainActivity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Turns a WorkoutFragment into its own subcomponent. A null fragment raises
     * NullPointerException before any construction.
     */
    private final class WorkoutFragmentSubcomponentFactory implements WorkoutFragmentSubcomponent.WorkoutFragmentSubcomponentBuilder {
      @Override
      public WorkoutFragmentSubcomponent create(WorkoutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WorkoutFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same contract for MyWorkoutListFragment. Each create call builds a new subcomponent, so
     * injecting the same fragment again builds new use-case and ViewModel providers but reuses
     * this activity's repositories.
     */
    private final class MyWorkoutListFragmentSubcomponentFactory implements MyWorkoutListFragmentSubcomponent.MyWorkoutListFragmentSubcomponentBuilder {
      @Override
      public MyWorkoutListFragmentSubcomponent create(MyWorkoutListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MyWorkoutListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For HeroListFragment. The factory has no state beyond its link to the enclosing activity
     * subcomponent, and that link is what lets the new subcomponent read that activity's
     * repository providers.
     */
    private final class HeroListFragmentSubcomponentFactory implements HeroListFragmentSubcomponent.HeroListFragmentSubcomponentBuilder {
      @Override
      public HeroListFragmentSubcomponent create(HeroListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HeroListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For WodListFragment. The enclosing instance decides which activity's cached
     * WorkoutRepository the wod list graph will use.
     */
    private final class WodListFragmentSubcomponentFactory implements WodListFragmentSubcomponent.WodListFragmentSubcomponentBuilder {
      @Override
      public WodListFragmentSubcomponent create(WodListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WodListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For BenchmarkListFragment. The null check runs before any provider is wired.
     */
    private final class BenchmarkListFragmentSubcomponentFactory implements BenchmarkListFragmentSubcomponent.BenchmarkListFragmentSubcomponentBuilder {
      @Override
      public BenchmarkListFragmentSubcomponent create(BenchmarkListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BenchmarkListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For OpenListFragment. It needs no argument besides the fragment, because every other input
     * comes from the enclosing tiers.
     */
    private final class OpenListFragmentSubcomponentFactory implements OpenListFragmentSubcomponent.OpenListFragmentSubcomponentBuilder {
      @Override
      public OpenListFragmentSubcomponent create(OpenListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OpenListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For CreateWorkoutFragment. The resulting ViewModels see the CreatedWorkoutRepository cached
     * in this activity subcomponent.
     */
    private final class CreateWorkoutFragmentSubcomponentFactory implements CreateWorkoutFragmentSubcomponent.CreateWorkoutFragmentSubcomponentBuilder {
      @Override
      public CreateWorkoutFragmentSubcomponent create(CreateWorkoutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateWorkoutFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For AddExerciseFragment. AddExercise and CreateWorkout subcomponents built from the same
     * activity reach the same CreatedWorkoutRepository instance.
     */
    private final class AddExerciseFragmentSubcomponentFactory implements AddExerciseFragmentSubcomponent.AddExerciseFragmentSubcomponentBuilder {
      @Override
      public AddExerciseFragmentSubcomponent create(AddExerciseFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddExerciseFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For SavedWorkoutFragment. It is reached only through the SavedWorkoutFragment.class entry of
     * the activity dispatcher's map.
     */
    private final class SavedWorkoutFragmentSubcomponentFactory implements SavedWorkoutFragmentSubcomponent.SavedWorkoutFragmentSubcomponentBuilder {
      @Override
      public SavedWorkoutFragmentSubcomponent create(SavedWorkoutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SavedWorkoutFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * For MyWorkoutSummaryFragment, the last of the ten fragment types in the activity's map.
     */
    private final class MyWorkoutSummaryFragmentSubcomponentFactory implements MyWorkoutSummaryFragmentSubcomponent.MyWorkoutSummaryFragmentSubcomponentBuilder {
      @Override
      public MyWorkoutSummaryFragmentSubcomponent create(MyWorkoutSummaryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MyWorkoutSummaryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Per-fragment graph for WorkoutFragment. It builds uncached use-case providers from the
     * activity's repositories, wraps them in ViewModel providers, and packs all ten ViewModel
     * providers into a ViewModelFactory for the fragment. The same full set is wired for every
     * fragment type, whichever ViewModels that fragment requests.
     */
    private final class WorkoutFragmentSubcomponentImpl implements WorkoutFragmentSubcomponent {
      /**
       * None of the ViewModel providers here is wrapped in DoubleCheck, so this class adds no
       * caching. Whether a ViewModel instance is reused depends on ViewModelFactory and the code
       * that calls it.
       */
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      /**
       * Use-case providers. All are drawn from the activity's cached WorkoutRepository, except the
       * created-workout pair, which draws from CreatedWorkoutRepository.
       */
      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      /**
       * Shared input of five ViewModel providers: wod, hero, benchmark, open and saved.
       */
      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Everything is wired in the constructor, so the providers are ready before inject can run.
       */
      private WorkoutFragmentSubcomponentImpl(WorkoutFragment workoutFragment) {

        initialize(workoutFragment);
      }

      /**
       * Creates a new ViewModelFactory and a new map on each injection; nothing is kept between
       * calls.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Ten entries. SearchViewModel and MyWorkoutSummaryViewModel use shared factory instances
       * from getInstance() and receive no dependencies from this graph; the other eight use fields
       * assigned in initialize. The raw cast is needed because a provider of a concrete ViewModel
       * type is not assignable to Provider<ViewModel>.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * Order matters for each ViewModel provider, because the factories capture provider
       * references and so every input must already be assigned. For example, wodViewModelProvider
       * needs searchWorkoutsWithCacheProvider and deleteWorkoutProvider, which are set at steps
       * five and four, before it is created at step six.
       */
      private void initialize(final WorkoutFragment workoutFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        // Wod list ViewModel: the cached-search use case, the repository itself and the delete use
        // case.
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        // The hero ViewModel takes the saved-search use case rather than the plain or cached
        // search.
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        // The benchmark ViewModel takes the plain SearchWorkouts use case.
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        // Assigned after the three list ViewModels because only the open-list ViewModel on the
        // next line uses it.
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        // MyWorkoutViewModel is the only ViewModel here that takes the Application directly,
        // alongside the observe and remove use cases built just above.
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        // The saved ViewModel takes no repository directly, only the observe-search and delete use
        // cases.
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Gives the fragment its ViewModelFactory through BaseFragmentMembersInjector, which all ten
       * fragment subcomponents use in the same way.
       */
      private WorkoutFragment injectWorkoutFragment(WorkoutFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Called by the activity's dispatcher right after create(). Each call installs a freshly
       * built factory.
       */
      @Override
      public void inject(WorkoutFragment workoutFragment) {
        injectWorkoutFragment(workoutFragment);
      }
    }

    /**
     * Graph for MyWorkoutListFragment, with the same sixteen providers and ten-entry ViewModel map
     * as the WorkoutFragment graph. When a ViewModel is added, update every fragment graph the
     * same way.
     */
    private final class MyWorkoutListFragmentSubcomponentImpl implements MyWorkoutListFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      /**
       * Built from ObserveCreatedWorkouts, RemoveMyWorkouts and the Application; the ViewModel in
       * this graph that works on created workouts through use cases.
       */
      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      /**
       * Both created-workout use cases read the activity's CreatedWorkoutRepository provider, so
       * observing and removing go through one repository instance.
       */
      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * The providers are fully wired before the fragment can be injected.
       */
      private MyWorkoutListFragmentSubcomponentImpl(MyWorkoutListFragment myWorkoutListFragment) {

        initialize(myWorkoutListFragment);
      }

      /**
       * Builds a fresh factory per injection, so each inject call installs a new one over new
       * maps.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The same ten keys as the other graphs. A ViewModel class missing from this map has no
       * provider for the factory to use.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * Order example: observeCreatedWorkoutsProvider and removeMyWorkoutsProvider are assigned at
       * steps eleven and twelve, so myWorkoutViewModelProvider at step thirteen receives non-null
       * inputs.
       */
      private void initialize(final MyWorkoutListFragment myWorkoutListFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        // applicationProvider resolves to the outer component's field through two levels of
        // enclosing instances.
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Hands the fragment its ViewModelFactory and returns the same fragment object.
       */
      private MyWorkoutListFragment injectMyWorkoutListFragment(MyWorkoutListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for MyWorkoutListFragment instances.
       */
      @Override
      public void inject(MyWorkoutListFragment myWorkoutListFragment) {
        injectMyWorkoutListFragment(myWorkoutListFragment);
      }
    }

    /**
     * Graph for HeroListFragment. It differs from the other fragment graphs only in the fragment
     * type and the inject target.
     */
    private final class HeroListFragmentSubcomponentImpl implements HeroListFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      /**
       * Built in initialize from searchSavedWorkoutsProvider, workoutRepositoryProvider and
       * deleteWorkoutProvider.
       */
      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      /**
       * Uncached: this class adds no caching on top of SearchSavedWorkoutsFactory, which reads the
       * activity's repository provider.
       */
      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers before returning, so inject can be called at once.
       */
      private HeroListFragmentSubcomponentImpl(HeroListFragment heroListFragment) {

        initialize(heroListFragment);
      }

      /**
       * Builds a ViewModelFactory over a freshly built map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * For example, a lookup of HeroWorkoutViewModel.class finds heroWorkoutViewModelProvider,
       * which was built from the saved-search and delete use cases and the repository of this
       * graph.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * Repository-backed use cases come first, then the three list ViewModels, then the
       * remote-search and open-list pair, then the created-workout chain, and the saved ViewModel
       * last.
       */
      private void initialize(final HeroListFragment heroListFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        // All three inputs of the hero ViewModel are assigned above this line.
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the hero list fragment through the shared base-fragment members
       * injector.
       */
      private HeroListFragment injectHeroListFragment(HeroListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for HeroListFragment instances.
       */
      @Override
      public void inject(HeroListFragment heroListFragment) {
        injectHeroListFragment(heroListFragment);
      }
    }

    /**
     * Graph for WodListFragment. Its map resolves WodViewModel to a provider built on the
     * cached-search use case.
     */
    private final class WodListFragmentSubcomponentImpl implements WodListFragmentSubcomponent {
      /**
       * Created at step six of initialize from the cached-search, repository and delete providers.
       */
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      /**
       * The cached-search use case. In this graph only wodViewModelProvider consumes it.
       */
      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private WodListFragmentSubcomponentImpl(WodListFragment wodListFragment) {

        initialize(wodListFragment);
      }

      /**
       * Wraps a new map in a new ViewModelFactory on every call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * SearchViewModel is listed first and comes from SearchViewModel_Factory.getInstance(), so
       * it needs nothing from initialize.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * All sixteen fields are assigned exactly once here, in the same order as in the other
       * fragment graphs.
       */
      private void initialize(final WodListFragment wodListFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        // The cached-search and delete providers it needs were assigned on the two lines just
        // above the repository-only steps.
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the wod list fragment.
       */
      private WodListFragment injectWodListFragment(WodListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for WodListFragment instances.
       */
      @Override
      public void inject(WodListFragment wodListFragment) {
        injectWodListFragment(wodListFragment);
      }
    }

    /**
     * Graph for BenchmarkListFragment. It resolves BenchmarkWorkoutViewModel to a provider over
     * the plain search use case.
     */
    private final class BenchmarkListFragmentSubcomponentImpl implements BenchmarkListFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      /**
       * Built from SearchWorkouts, the repository and DeleteWorkout.
       */
      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      /**
       * Plain search use case. In this graph only benchmarkWorkoutViewModelProvider takes it.
       */
      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private BenchmarkListFragmentSubcomponentImpl(BenchmarkListFragment benchmarkListFragment) {

        initialize(benchmarkListFragment);
      }

      /**
       * A new factory per injection call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Entries are added in put order, but lookups go by key, so the order does not change which
       * provider a class resolves to.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * The same assignment order as the other graphs; the benchmark ViewModel is step eight,
       * after searchWorkoutsProvider (step two) and deleteWorkoutProvider (step four).
       */
      private void initialize(final BenchmarkListFragment benchmarkListFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        // Its three inputs were all assigned earlier in this method.
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the benchmark list fragment.
       */
      private BenchmarkListFragment injectBenchmarkListFragment(BenchmarkListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for BenchmarkListFragment instances.
       */
      @Override
      public void inject(BenchmarkListFragment benchmarkListFragment) {
        injectBenchmarkListFragment(benchmarkListFragment);
      }
    }

    /**
     * Graph for OpenListFragment. It resolves OpenWorkoutViewModel to a provider over the
     * remote-search use case.
     */
    private final class OpenListFragmentSubcomponentImpl implements OpenListFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      /**
       * Built from SearchRemoteWorkouts, the repository and DeleteWorkout.
       */
      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      /**
       * Remote-search use case, consumed only by the open-list ViewModel provider.
       */
      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private OpenListFragmentSubcomponentImpl(OpenListFragment openListFragment) {

        initialize(openListFragment);
      }

      /**
       * A new factory and map for each injection.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * OpenWorkoutViewModel.class maps to openWorkoutViewModelProvider, which must already be
       * assigned when this method runs.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * searchRemoteWorkoutsProvider is assigned at step nine, just before
       * openWorkoutViewModelProvider at step ten.
       */
      private void initialize(final OpenListFragment openListFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        // Needs searchRemoteWorkoutsProvider from the previous line and deleteWorkoutProvider from
        // step four.
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the open list fragment.
       */
      private OpenListFragment injectOpenListFragment(OpenListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for OpenListFragment instances.
       */
      @Override
      public void inject(OpenListFragment openListFragment) {
        injectOpenListFragment(openListFragment);
      }
    }

    /**
     * Graph for CreateWorkoutFragment. Its CreateWorkoutViewModel provider reads the activity's
     * CreatedWorkoutRepository.
     */
    private final class CreateWorkoutFragmentSubcomponentImpl implements CreateWorkoutFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      /**
       * Built from CreatedWorkoutRepository alone, with no use case in between.
       */
      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private CreateWorkoutFragmentSubcomponentImpl(CreateWorkoutFragment createWorkoutFragment) {

        initialize(createWorkoutFragment);
      }

      /**
       * Each injection gets its own factory instance.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * CreateWorkoutViewModel.class maps to createWorkoutViewModelProvider; the other nine keys
       * are wired exactly as in the sibling graphs.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * The created-workout chain starts at step eleven, after all workout-repository providers
       * are in place.
       */
      private void initialize(final CreateWorkoutFragment createWorkoutFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        // Takes the repository provider directly rather than a use case.
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the create-workout fragment.
       */
      private CreateWorkoutFragment injectCreateWorkoutFragment(CreateWorkoutFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for CreateWorkoutFragment instances.
       */
      @Override
      public void inject(CreateWorkoutFragment createWorkoutFragment) {
        injectCreateWorkoutFragment(createWorkoutFragment);
      }
    }

    /**
     * Graph for AddExerciseFragment. Its AddExerciseViewModel provider reads the same
     * CreatedWorkoutRepository as the create-workout graph of the same activity.
     */
    private final class AddExerciseFragmentSubcomponentImpl implements AddExerciseFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      /**
       * Shares the activity's CreatedWorkoutRepository with the CreateWorkoutViewModel providers
       * built in sibling graphs of the same activity.
       */
      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private AddExerciseFragmentSubcomponentImpl(AddExerciseFragment addExerciseFragment) {

        initialize(addExerciseFragment);
      }

      /**
       * A new factory per injection.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * AddExerciseViewModel.class maps to addExerciseViewModelProvider, seventh in put order.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * Workout-repository providers first, created-workout providers second, and the saved
       * ViewModel last.
       */
      private void initialize(final AddExerciseFragment addExerciseFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        // Like CreateWorkoutViewModel, it takes the repository provider directly.
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the add-exercise fragment.
       */
      private AddExerciseFragment injectAddExerciseFragment(AddExerciseFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for AddExerciseFragment instances.
       */
      @Override
      public void inject(AddExerciseFragment addExerciseFragment) {
        injectAddExerciseFragment(addExerciseFragment);
      }
    }

    /**
     * Graph for SavedWorkoutFragment. Its SavedWorkoutViewModel provider uses only two use cases.
     */
    private final class SavedWorkoutFragmentSubcomponentImpl implements SavedWorkoutFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      /**
       * Built from ObserveWorkoutSearch and DeleteWorkout, both drawn from the activity's
       * WorkoutRepository.
       */
      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      /**
       * Observe-search use case, consumed only by savedWorkoutViewModelProvider.
       */
      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private SavedWorkoutFragmentSubcomponentImpl(SavedWorkoutFragment savedWorkoutFragment) {

        initialize(savedWorkoutFragment);
      }

      /**
       * A new factory per injection.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * SavedWorkoutViewModel.class maps to savedWorkoutViewModelProvider, ninth in put order.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * savedWorkoutViewModelProvider is assigned last, at step sixteen, after
       * observeWorkoutSearchProvider (step three) and deleteWorkoutProvider (step four).
       */
      private void initialize(final SavedWorkoutFragment savedWorkoutFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        // Both of its inputs were assigned near the top of this method.
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the saved-workout fragment.
       */
      private SavedWorkoutFragment injectSavedWorkoutFragment(SavedWorkoutFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for SavedWorkoutFragment instances.
       */
      @Override
      public void inject(SavedWorkoutFragment savedWorkoutFragment) {
        injectSavedWorkoutFragment(savedWorkoutFragment);
      }
    }

    /**
     * Graph for MyWorkoutSummaryFragment, with the same providers as its siblings.
     */
    private final class MyWorkoutSummaryFragmentSubcomponentImpl implements MyWorkoutSummaryFragmentSubcomponent {
      private Provider<WodViewModel> wodViewModelProvider;

      private Provider<HeroWorkoutViewModel> heroWorkoutViewModelProvider;

      private Provider<BenchmarkWorkoutViewModel> benchmarkWorkoutViewModelProvider;

      private Provider<OpenWorkoutViewModel> openWorkoutViewModelProvider;

      private Provider<AddExerciseViewModel> addExerciseViewModelProvider;

      private Provider<CreateWorkoutViewModel> createWorkoutViewModelProvider;

      private Provider<SavedWorkoutViewModel> savedWorkoutViewModelProvider;

      private Provider<MyWorkoutViewModel> myWorkoutViewModelProvider;

      private Provider<SearchSavedWorkouts> searchSavedWorkoutsProvider;

      private Provider<SearchWorkouts> searchWorkoutsProvider;

      private Provider<ObserveWorkoutSearch> observeWorkoutSearchProvider;

      private Provider<DeleteWorkout> deleteWorkoutProvider;

      private Provider<SearchWorkoutsWithCache> searchWorkoutsWithCacheProvider;

      private Provider<SearchRemoteWorkouts> searchRemoteWorkoutsProvider;

      private Provider<ObserveCreatedWorkouts> observeCreatedWorkoutsProvider;

      private Provider<RemoveMyWorkouts> removeMyWorkoutsProvider;

      /**
       * Wires all providers during construction.
       */
      private MyWorkoutSummaryFragmentSubcomponentImpl(MyWorkoutSummaryFragment myWorkoutSummaryFragment) {

        initialize(myWorkoutSummaryFragment);
      }

      /**
       * A new factory per injection.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * MyWorkoutSummaryViewModel maps to a shared factory instance rather than to any field of
       * this class, so this graph supplies it nothing.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.getInstance()).put(WodViewModel.class, (Provider) wodViewModelProvider).put(HeroWorkoutViewModel.class, (Provider) heroWorkoutViewModelProvider).put(BenchmarkWorkoutViewModel.class, (Provider) benchmarkWorkoutViewModelProvider).put(OpenWorkoutViewModel.class, (Provider) openWorkoutViewModelProvider).put(MyWorkoutViewModel.class, (Provider) myWorkoutViewModelProvider).put(AddExerciseViewModel.class, (Provider) addExerciseViewModelProvider).put(CreateWorkoutViewModel.class, (Provider) createWorkoutViewModelProvider).put(SavedWorkoutViewModel.class, (Provider) savedWorkoutViewModelProvider).put(MyWorkoutSummaryViewModel.class, (Provider) MyWorkoutSummaryViewModelFactory.getInstance()).build();
      }

      /**
       * The same sixteen assignments in the same order as every other fragment graph.
       */
      private void initialize(final MyWorkoutSummaryFragment myWorkoutSummaryFragment) {
        this.searchSavedWorkoutsProvider = SearchSavedWorkoutsFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsProvider = SearchWorkoutsFactory.create(workoutRepositoryProvider );
        this.observeWorkoutSearchProvider = ObserveWorkoutSearchFactory.create(workoutRepositoryProvider );
        this.deleteWorkoutProvider = DeleteWorkoutFactory.create(workoutRepositoryProvider );
        this.searchWorkoutsWithCacheProvider = SearchWorkoutsWithCacheFactory.create(workoutRepositoryProvider );
        this.wodViewModelProvider = WodViewModel_Factory.create(searchWorkoutsWithCacheProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.heroWorkoutViewModelProvider = HeroWorkoutViewModel_Factory.create(searchSavedWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.benchmarkWorkoutViewModelProvider = BenchmarkWorkoutViewModel_Factory.create(searchWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.searchRemoteWorkoutsProvider = SearchRemoteWorkoutsFactory.create(workoutRepositoryProvider );
        this.openWorkoutViewModelProvider = OpenWorkoutViewModel_Factory.create(searchRemoteWorkoutsProvider, workoutRepositoryProvider, deleteWorkoutProvider );
        this.observeCreatedWorkoutsProvider = ObserveCreatedWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.removeMyWorkoutsProvider = RemoveMyWorkoutsFactory.create(createdWorkoutRepositoryProvider );
        this.myWorkoutViewModelProvider = MyWorkoutViewModelFactory.create(observeCreatedWorkoutsProvider, applicationProvider, removeMyWorkoutsProvider );
        this.addExerciseViewModelProvider = AddExerciseViewModelFactory.create(createdWorkoutRepositoryProvider );
        this.createWorkoutViewModelProvider = CreateWorkoutViewModelFactory.create(createdWorkoutRepositoryProvider );
        // The saved ViewModel is wired here too, like every other entry of the map.
        this.savedWorkoutViewModelProvider = SavedWorkoutViewModel_Factory.create(observeWorkoutSearchProvider, deleteWorkoutProvider );
      }

      /**
       * Installs the factory on the summary fragment.
       */
      private MyWorkoutSummaryFragment injectMyWorkoutSummaryFragment(MyWorkoutSummaryFragment instance) {
        BaseFragmentMembersInjector.injectViewModelProviderFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point that the activity's dispatcher uses for MyWorkoutSummaryFragment instances.
       */
      @Override
      public void inject(MyWorkoutSummaryFragment myWorkoutSummaryFragment) {
        injectMyWorkoutSummaryFragment(myWorkoutSummaryFragment);
      }
    }
  }
}
