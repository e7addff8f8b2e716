/*
 * Robolectric tests check that the packaged manifest matches the build configuration and the app's
 * own resources, including the Xposed meta-data, and that library R fields compile to fixed
 * values. Every test reads through one application Context from Robolectric, so no setup order is
 * needed.
 */
package io.github.sellelia.hyperagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
  /**
   * Namespace URI used to look up android:-prefixed attributes on the compiled manifest.
   */
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void appStartsAsDeclared() throws Exception {
    assertEquals(BuildConfig.APPLICATION_ID, context.getPackageName());
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    ApplicationInfo app = info.applicationInfo;
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(context.getString(R.string.app_name), context.getPackageManager().getApplicationLabel(app));
    assertEquals(R.drawable.ic_launcher, app.icon);
    assertEquals(R.style.AppTheme, app.theme);
    // Robolectric's package parser leaves dataExtractionRulesRes unset: read the compiled manifest
    XmlResourceParser manifest = context.getAssets().openXmlResourceParser("AndroidManifest.xml");
    // Skips tokens until the application start tag, so the attribute read below applies to that
    // element.
    while (manifest.next() != XmlPullParser.START_TAG || !manifest.getName().equals("application")) {
    }
    // The default 0 is returned when the attribute is absent, making the failure an inequality
    // rather than an exception.
    assertEquals(R.xml.data_extraction_rules, manifest.getAttributeResourceValue(ANDROID, "dataExtractionRules", 0));
    XmlResourceParser rules = context.getResources().getXml(R.xml.data_extraction_rules);
    // The first start tag is the root element, which must be data-extraction-rules.
    while (rules.next() != XmlPullParser.START_TAG) {
    }
    assertEquals("data-extraction-rules", rules.getName());
  }

  @Test
  public void declaresItselfAnXposedModule() throws Exception {
    ApplicationInfo app = context.getPackageManager()
        .getApplicationInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_META_DATA);
    // getBoolean yields false for a missing key, so this also fails when the flag is absent.
    assertTrue(app.metaData.getBoolean("xposedmodule"));
    assertEquals(context.getString(R.string.xposed_description), app.metaData.getString("xposeddescription"));
    // The scope entry holds a resource reference, so getInt returns the array's id.
    assertEquals(R.array.xposed_scope, app.metaData.getInt("xposedscope"));
    assertEquals(1, context.getResources().getStringArray(R.array.xposed_scope).length);
  }

  @Test
  public void compilesTheLibraryRClasses() {
    // Pins the values of library R fields, so a change in how their IDs are assigned fails here.
    assertEquals(2131099765, androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
    assertEquals(2130837506, androidx.loader.R.attr.alpha);
  }
}
