package com.valsaro.workoutplanner.base

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class ViewModelFactoryTest {
    open class Base : ViewModel()
    class Special : Base()
    class Unknown : ViewModel()

    @Test
    fun createsByExactClassThenByAssignableClassAndRejectsOthers() {
        val special = Special()
        val base = Base()
        val factory = ViewModelFactory(mapOf(Special::class.java to Provider<ViewModel> { special }))
        assertSame(special, factory.create(Special::class.java))
        // A model class that a registered class extends falls back to that registration.
        assertSame(special, factory.create(Base::class.java))

        val both = ViewModelFactory(mapOf(Special::class.java to Provider<ViewModel> { special },
            Base::class.java to Provider<ViewModel> { base }))
        assertSame(base, both.create(Base::class.java))

        val error = runCatching { factory.create(Unknown::class.java) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertEquals("unknown model class ${Unknown::class.java}", error!!.message)
    }

    @Test
    fun wrapsAFailingProvider() {
        val factory = ViewModelFactory(mapOf(Base::class.java to Provider<ViewModel> { throw IllegalStateException("no") }))
        val error = runCatching { factory.create(Base::class.java) }.exceptionOrNull()
        assertTrue(error is RuntimeException && error.cause is IllegalStateException)
    }
}
