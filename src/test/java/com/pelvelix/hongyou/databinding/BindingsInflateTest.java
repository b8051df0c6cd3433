/*
 * Finds every ViewBinding class generated into this package by listing the package's class folders
 * on the test class path. For each one it calls the class's static inflate factory with an
 * inflater themed by the manifest's app theme. An exception from the factory, a null root or a
 * null public instance field is collected as a fault instead of failing at once. One run therefore
 * reports every broken binding, and the single assertion at the end prints all faults, one per
 * line.
 */
package com.pelvelix.hongyou.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Every view binding of the app inflates its layout through its own factory under the app's theme, and finds every
 * view it holds: a layout without an id a binding needs, or with another view class there, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int theme = app.getApplicationInfo().theme;
        // Zero means the manifest names no theme; the inflater's themed context is built from this
        // id.
        assertNotEquals("the manifest names the app's theme", 0, theme);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, theme));

        List<Class<?>> bindings = bindingClasses();
        // The lower bound keeps a scan that finds nothing from passing with zero faults.
        assertTrue("bindings found: " + bindings.size(), bindings.size() > 100);
        List<String> faults = new ArrayList<>();
        for (Class<?> type : bindings) {
            try {
                ViewBinding binding = inflate(type, inflater);
                if (binding.getRoot() == null) faults.add(type.getSimpleName() + ": no root");
                // getFields lists public fields; the views a binding holds are its instance
                // fields, so static ones are skipped.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        faults.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the factory's exception, and a layout failure may be wrapped
                // again, so the walk goes to the innermost cause, stopping at a self-referencing
                // cause.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                faults.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** The binding's own factory: inflate(LayoutInflater) or, for a merge layout, into a parent. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        // Used only by the factories that take a parent, which merge layouts need.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The first pass prefers the one-argument factory. The second pass serves classes that
        // only offer factories taking a parent.
        for (Method m : type.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("inflate")
                    && m.getParameterCount() == 1 && m.getParameterTypes()[0] == LayoutInflater.class) {
                return (ViewBinding) m.invoke(null, inflater);
            }
        }
        for (Method m : type.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("inflate")) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 3 && p[0] == LayoutInflater.class && p[2] == boolean.class) {
                // false keeps the view out of the parent, leaving the binding's root as inflated.
                return (ViewBinding) m.invoke(null, inflater, parent, false);
            }
            if (p.length == 2 && p[0] == LayoutInflater.class && ViewGroup.class.isAssignableFrom(p[1])) {
                return (ViewBinding) m.invoke(null, inflater, parent);
            }
        }
        // A binding class with neither factory shape counts as a fault, reported as the cause of
        // the AssertionError.
        throw new AssertionError(type.getSimpleName() + " has no inflate factory");
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = BindingsInflateTest.class.getPackage().getName();
        List<Class<?>> out = new ArrayList<>(); // a class folder can be listed twice on the class path
        Enumeration<URL> dirs = BindingsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directory URLs can be listed this way; jar entries are skipped.
            if (!"file".equals(url.getProtocol())) continue;
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String name = f.getName();
                // Names containing "$" are nested or synthetic classes, not bindings.
                if (!name.endsWith(".class") || name.contains("$")) continue;
                // Six characters is the ".class" suffix, so "FooBinding.class" loads as
                // pkg.FooBinding.
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                if (ViewBinding.class.isAssignableFrom(c) && !c.isInterface() && !out.contains(c)) out.add(c);
            }
        }
        // listFiles gives no fixed order, so sorting by name keeps the fault list in the same
        // order from run to run.
        out.sort((a, b) -> a.getName().compareTo(b.getName()));
        return out;
    }
}
