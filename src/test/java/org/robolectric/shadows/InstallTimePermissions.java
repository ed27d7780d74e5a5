package org.robolectric.shadows;

import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.shadow.api.Shadow;

/** The host's part a device does at install time: grants the manifest's normal permissions before the app starts. */
public final class InstallTimePermissions {
    public static void grant(String... permissions) {
        ShadowInstrumentation instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        instrumentation.grantPermissions(permissions);
    }
}
