/*
 * Checks generated binding mappers through the data-binding runtime. The first test loads each
 * listed module's DataBinderMapperImpl by name, walks its R.layout fields, and inflates and
 * inspects each layout that mapper claims; the second checks that the common module's mapper
 * refuses a view tagged for another layout.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that a module mapper in the build names inflates through DataBindingUtil into its
 * binding class, with each view and included binding of that class found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperImplTest {

  /** The modules the app mapper registers; one whose mapper isn't in the build yet is passed over. */
  private static final String[] MODULES = {"com.next.nlp", "com.next.common", "com.next.nlp.login", "com.mitetec.erpmodules",
      "com.mitetec.studentworkspace", "com.mitetec.teacherworkspace", "com.mitetec.livelecture", "com.next"};

  @Test
  public void everyMappedLayoutInflatesWithAllItsViewsBound() throws Exception {
    // The application is wrapped in the NLP theme so that theme attributes used by the layouts
    // resolve during inflation.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.next.nlp.R.style.NLP_Theme));
    List<String> checked = new ArrayList<>();
    for (String module : MODULES) {
      DataBinderMapper mapper;
      try {
        mapper = (DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").newInstance();
      } catch (ClassNotFoundException notInTheBuildYet) {
        continue;
      }
      for (Field layout : Class.forName(module + ".R$layout").getFields()) {
        int id = layout.getInt(null);
        // Only layouts whose "layout/<name>_0" tag the mapper maps back to this same id are
        // checked; every other field of the R class is skipped.
        if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
          continue;
        }
        ViewDataBinding binding;
        try {
          binding = DataBindingUtil.inflate(inflater, id, null, false);
        } catch (android.view.InflateException e) {
          // When LayoutBindingsTest.hostsFragments accepts the exception, the layout is passed
          // over and not recorded; any other inflate failure fails the test.
          if (com.next.nlp.databinding.LayoutBindingsTest.hostsFragments(e)) continue;
          throw e;
        }
        assertNotNull(layout.getName(), binding);
        assertSame(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
        // A view that only a layout-large variant holds stays null in the default one.
        boolean hasVariant = mapper.getLayoutId("layout-large/" + layout.getName() + "_0") == id;
        // Only public instance fields declared on the direct superclass of the binding's runtime
        // class are checked, not members inherited from ViewDataBinding.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
          if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
            Object view = field.get(binding);
            if (view == null && hasVariant) {
              continue;
            }
            assertNotNull(layout.getName() + "." + field.getName(), view);
            // An included binding's root must lie inside this binding's own view tree.
            if (view instanceof ViewDataBinding) {
              assertTrue(layout.getName() + "." + field.getName(), isDescendant(((ViewDataBinding) view).getRoot(), binding.getRoot()));
            }
          }
        }
        checked.add(layout.getName());
      }
    }
    // Requiring these names makes the test fail when skips leave them out, rather than pass with
    // few or no layouts checked.
    assertTrue(checked.toString(), checked.contains("fragment_activity_preview"));
    assertTrue(checked.toString(), checked.contains("fragment_next_subscription_list"));
    assertTrue(checked.toString(), checked.contains("activity_ll_screen_share"));
    assertTrue(checked.toString(), checked.contains("fragment_parent_school"));
    assertTrue(checked.toString(), checked.contains("adapter_learning_path"));
    assertTrue(checked.toString(), checked.contains("adapter_scheduled_events"));
  }

  @Test
  public void aLayoutWithAnotherLayoutsTagIsRefused() {
    DataBinderMapper mapper = new com.next.common.DataBinderMapperImpl();
    View view = new View(RuntimeEnvironment.getApplication());
    view.setTag("layout/activity_webview_0");
    try {
      mapper.getDataBinder(null, view, com.next.common.R.layout.alert_promotions);
      throw new AssertionError("a wrong tag was bound");
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("alert_promotions"));
    }
    // A layout id the common mapper does not know gives null even with a tagged view, and an
    // unknown tag maps to 0.
    assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
    assertEquals(0, mapper.getLayoutId("layout/not_a_layout_0"));
  }

  private static boolean isDescendant(View view, View root) {
    // Walks up through parents while each one is a View, ending at a non-View parent or at null; a
    // view counts as its own descendant.
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v == root) {
        return true;
      }
    }
    return false;
  }
}
