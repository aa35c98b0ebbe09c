/*
 * Checks under Robolectric that every generated R id resolves back to a resource of matching type
 * and name, and that a color, a drawable and two styles load with the expected values, all through
 * one shared application Resources.
 */
package com.google.android.keep.Magpie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Reading with a null receiver works because the fields of R's nested classes are static.
        int id = field.getInt(null);
        // The field name is the failure message, so a mismatch names the failing id.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may hold dots where field names use underscores, so field Platform_AppCompat
        // passes for entry Platform.AppCompat.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void colorResolvesToItsValue() {
    assertEquals(0xff000000, resources.getColor(R.color.solid_black, null));
  }

  @Test
  public void drawableLoads() {
    assertNotNull(resources.getDrawable(R.drawable.note, null));
  }

  @Test
  public void stylesApplyTheirPlatformThemes() {
    assertEquals(0xff000000, backgroundOf(R.style.Platform_AppCompat));
    assertEquals(0xffffffff, backgroundOf(R.style.Platform_AppCompat_Light));
  }

  private int backgroundOf(int style) {
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(style, true);
    TypedValue value = new TypedValue();
    // Passing true resolves references, so data holds the final color.
    theme.resolveAttribute(android.R.attr.colorBackground, value, true);
    return value.data;
  }
}
