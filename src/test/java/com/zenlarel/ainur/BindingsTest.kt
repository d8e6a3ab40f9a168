package com.zenlarel.ainur

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.zenlarel.ainur.databinding.DialogPublishProgressBinding
import com.zenlarel.ainur.databinding.LayoutItemGiftBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.ui.BR
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    /**
     * The second binding class of a layout that follows another one (the app module's view-binding
     * twins, and tech.obnevik.common's layout_item_chorus, which follows the home module's).
     */
    private val twins = setOf(
        "com.zenlarel.ainur.databinding.ActivityCreateChorusBinding",
        "com.zenlarel.ainur.databinding.FragmentChorusPlayBinding",
        "com.zenlarel.ainur.databinding.HeaderProfileBinding",
        "tech.obnevik.common.databinding.LayoutItemChorusBinding",
    )

    @Test
    fun everyLayoutInflatesThroughItsBindingWithEachFieldOfTheClassItIsCastTo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Inflated against a parent, as screens, items and fragments are, so roots get layout params.
        val parent = FrameLayout(activity)
        val classes = bindingClasses().filter { it.name !in twins }
        val problems = ArrayList<String>()
        for (cls in classes) {
            try {
                // Data bindings come back through DataBindingUtil and the mappers: null means no
                // mapper answers for the layout.
                val inflate = cls.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding?
                if (binding == null) {
                    problems.add("${cls.simpleName}: no mapper answers for its layout")
                    continue
                }
                (binding as? ViewDataBinding)?.executePendingBindings()
                checkFields(binding, cls.simpleName, problems)
            } catch (e: Throwable) {
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                problems.add("${cls.simpleName}: $cause")
            }
        }
        assertEquals(emptyList<String>(), problems)
        assertTrue(classes.size > 50)
    }

    @Test
    fun numbersWrittenInCodeNameTheirResources() {
        val app = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val res = app.resources
        val literals = mapOf(
            0x7F0D004D to "layout/dialog_publish_progress",
            0x7F0D005B to "layout/fragment_chorus_play",
            0x7F0D0064 to "layout/header_profile",
            0x7F0D0080 to "layout/layout_item_gift",
            0x7F080100 to "drawable/bottom_middle_selected",
        )
        literals.forEach { (id, name) ->
            assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id))
        }
        // The bindings that inflate by number get the layout they are named after.
        val inflater = LayoutInflater.from(app)
        // A data binding's root tag is cleared once bound; its mapper picked the class by that tag.
        assertEquals("DialogPublishProgressBindingImpl",
            DialogPublishProgressBinding.inflate(inflater).javaClass.simpleName)
        assertEquals("layout/layout_item_gift_0", LayoutItemGiftBinding.inflate(inflater).root.tag)
    }

    /** Each view and included binding the binding holds is there and of its declared class. */
    private fun checkFields(binding: Any, path: String, problems: MutableList<String>) {
        var cls: Class<*>? = binding.javaClass
        while (cls != null && cls != ViewDataBinding::class.java && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                val type = field.type
                if (!View::class.java.isAssignableFrom(type) && !ViewBinding::class.java.isAssignableFrom(type)) continue
                field.isAccessible = true
                val value = field.get(binding)
                when {
                    value == null -> problems.add("$path.${field.name}: missing")
                    !type.isInstance(value) -> problems.add("$path.${field.name}: ${value.javaClass.name}, not ${type.name}")
                    value is ViewBinding && value !== binding -> checkFields(value, "$path.${field.name}", problems)
                }
            }
            cls = cls.superclass
        }
    }

    /** The binding classes in the build: the databinding packages of the app's own code. */
    private fun bindingClasses(): List<Class<*>> {
        val brClass = BR::class.java.name.replace('.', '/') + ".class"
        val root = File(BR::class.java.classLoader!!.getResource(brClass)!!.toURI().path.removeSuffix(brClass))
        return root.walk()
            .filter { it.isFile && it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.startsWith("com.zenlarel.") || it.startsWith("tech.obnevik.") }
            .sorted()
            .map { Class.forName(it) }
            .toList()
    }
}
