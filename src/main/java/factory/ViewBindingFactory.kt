/*
 * Looks up the public static inflate(LayoutInflater) and bind(View) methods of a binding class by
 * reflection. getMethod throws NoSuchMethodException when a class lacks them.
 */
package factory

import android.view.LayoutInflater
import android.view.View
import java.lang.reflect.Method

/**
 * Finds the static factory methods that every ViewBinding class has: inflate(LayoutInflater) and
 * bind(View).
 */
object ViewBindingFactory {

    fun getInflateMethod(classes: Class<*>): Method = classes.getMethod("inflate", LayoutInflater::class.java)

    fun getBindMethod(classes: Class<*>): Method = classes.getMethod("bind", View::class.java)
}
