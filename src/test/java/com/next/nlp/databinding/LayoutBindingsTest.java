package com.next.nlp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.next.nlp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout of com.next.nlp.databinding whose binding class is in the build, through
 * the binding's own inflate(...), and checks that each bound view and included binding was found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllBoundViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                R.style.Theme_MaterialComponents_Light_NoActionBar));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Class<?> type : bindingClasses()) {
            try {
                Object binding = inflate(type, inflater);
                View root = (View) type.getMethod("getRoot").invoke(binding);
                assertNotNull(type.getSimpleName() + " root", root);
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    Class<?> ft = field.getType();
                    if (View.class.isAssignableFrom(ft) || ViewBinding.class.isAssignableFrom(ft)) {
                        if (field.get(binding) == null) {
                            failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
                checked++;
            } catch (Throwable t) {
                if (hostsFragments(t)) continue;
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("no binding classes found", checked > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** A nav host's layout inflates only through its activity; its screen's test covers it. */
    public static boolean hostsFragments(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            String m = String.valueOf(c.getMessage());
            if (m.contains("Error inflating class androidx.fragment.app.FragmentContainerView")
                    || m.contains("Error inflating class fragment")
                    || m.contains("FragmentContainerView must be within a FragmentActivity")) return true;
        }
        return false;
    }

    /** A merge layout needs a parent, so its binding has only inflate(inflater, parent). */
    private static Object inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
        }
    }

    /**
     * The binding classes of this package that were compiled: view bindings, and the data-binding
     * bases once this module's mapper (which names every Impl) is in the build to create them.
     */
    private static List<Class<?>> bindingClasses() throws Exception {
        boolean mapper = true;
        try {
            Class.forName("com.next.nlp.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            mapper = false;
        }
        // The folder of the main classes; the test classes of this package live in another one.
        URL known = AboutThisReleaseItemBinding.class.getResource("AboutThisReleaseItemBinding.class");
        List<Class<?>> out = new ArrayList<>();
        String[] names = new File(known.toURI()).getParentFile().list();
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> c = Class.forName("com.next.nlp.databinding." + name.replace(".class", ""));
            if (ViewBinding.class.isAssignableFrom(c)
                    && (mapper || !ViewDataBinding.class.isAssignableFrom(c))) {
                out.add(c);
            }
        }
        return out;
    }
}
