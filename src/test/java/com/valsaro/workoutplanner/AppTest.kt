package com.valsaro.workoutplanner

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valsaro.workoutplanner.persistence.AppDatabase
import com.valsaro.workoutplanner.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.WorkoutServer
import java.nio.file.Paths
import java.time.Duration

/**
 * Runs the app as it is joined: the stub workout server on a free port, MainActivity started
 * through the manifest's BaseApplication. A tall screen keeps every list row laid out.
 */
@Config(qualifiers = "w400dp-h3000dp")
abstract class AppTest {
    lateinit var server: WorkoutServer
    lateinit var activity: MainActivity

    @Before
    fun startServer() {
        // Port 0 lets the stub server take any free port, which port() reads back for the API URL.
        server = WorkoutServer.start(0, Paths.get("stubs/workouts.tsv"))
        // Set before any test launches the app or builds the data layer, so the base URL carries
        // this run's port. Retrofit needs a base URL that ends in a slash.
        System.setProperty("workout.api.url", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so a later test cannot pick up the port of a server that is already stopped.
        System.clearProperty("workout.api.url")
    }

    fun launch(): MainActivity {
        // setup() drives the activity through create, start and resume. The idle() after it runs
        // work the start posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets time pass on the main looper, e.g. for a snackbar to time out. */
    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until [condition] holds; background work (network, Room) runs meanwhile. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // A 10-second wall-clock limit. The short sleep gives the network and Room threads time to
        // finish between looper drains.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    val navController: NavController
        get() = Navigation.findNavController(activity, R.id.bottom_nav_host_fragment)

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_host_fragment) as NavHostFragment

    /** The shown fragment of type [T] under the nav host (screens and bottom sheets). */
    inline fun <reified T : Fragment> shown(): T = fragments().filterIsInstance<T>().last()

    /**
     * Bottom sheets shown by a screen are also children of the nav host, so shown() finds them
     * here. The most recently added one of a type is last.
     */
    fun fragments(): List<Fragment> = navHost.childFragmentManager.fragments

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Every adapter position must have a bound holder or the !! throws. The tall screen qualifier
     * keeps all rows laid out.
     */
    fun rows(recycler: RecyclerView): List<View> =
        (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }

    /** The texts of the visible text views under [view], depth first. */
    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither does anything under it.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun visible(view: View, id: Int): Boolean = view.findViewById<View>(id).visibility == View.VISIBLE

    /** Submits [query] in the toolbar search, or collapses the search when it is null. */
    fun search(toolbar: Toolbar, query: String?) {
        val item = toolbar.menu.findItem(R.id.action_search)
        if (query == null) {
            item.collapseActionView()
        } else {
            // The search view only exists once the item is expanded. Submitting with true runs the
            // same path as the keyboard's search key.
            item.expandActionView()
            (item.actionView as SearchView).setQuery(query, true)
        }
        idle()
    }

    /** The view under [root] showing [text], such as a snackbar's action. */
    fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** The first column of [sql]'s rows, read from [database] off Room's main-thread check. */
    fun strings(database: AppDatabase, sql: String): List<String> =
        database.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /**
     * This returns the latest dialog even after it is dismissed, so callers check isShowing.
     */
    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** The texts on screen outside dialogs, such as a snackbar's. */
    fun screenTexts(): List<String> = texts(activity.window.decorView)
}
