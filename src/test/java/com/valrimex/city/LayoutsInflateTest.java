/*
 * Finds every compiled class whose name ends in Binding in the view-binding package on the test
 * classpath and calls each one's static inflate method with a themed Robolectric activity's
 * inflater. Each binding must return a root view. The three-argument inflate is tried first, and a
 * class without it falls back to the two-argument form that <merge> layouts get. Inflation
 * failures are gathered by their innermost cause, so one run reports every broken layout at once.
 */
package com.valrimex.city;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every binding class in the build inflates its layout and finds all its views there. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup so the layouts inflate against the app theme's attributes
        // rather than the platform default.
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        String pkg = "com.valrimex.city.databinding";
        // File(URI) accepts only file: URIs, so this works while the binding classes sit in a
        // classes folder on disk, not inside a jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        TreeSet<String> names = new TreeSet<>();
        for (String f : dir.list()) {
            // Cutting the six characters of ".class" turns FooBinding.class into FooBinding.
            // Nested classes such as FooBinding$1.class don't end in Binding.class, so they are
            // left out. The TreeSet keeps the run in name order.
            if (f.endsWith("Binding.class")) names.add(f.substring(0, f.length() - 6));
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName(pkg + "." + name);
            // A new FrameLayout for each binding gives the layout a parent for its layout params,
            // and nothing is left over from the last layout.
            ViewGroup parent = new FrameLayout(activity);
            try {
                Object binding;
                try {
                    Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The method is static, so the receiver is null; false leaves the root
                    // unattached to the parent.
                    binding = m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout: inflated into its parent, then bound there
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertTrue(name, ((ViewBinding) binding).getRoot() != null);
            } catch (InvocationTargetException e) {
                // Walking to the end of the cause chain reports the real inflation error rather
                // than its reflective wrapper.
                Throwable c = e.getCause();
                while (c.getCause() != null) c = c.getCause();
                failures.add(name + ": " + c);
            }
        }
        assertTrue(names.size() + " bindings, failing:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
