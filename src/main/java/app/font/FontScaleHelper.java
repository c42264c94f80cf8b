/*
 * Builds contexts or resources whose configuration differs from the source only in font scale,
 * leaving the source configuration unchanged, and asks an activity to recreate itself.
 */
package app.font;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class FontScaleHelper {
    // Changes the font scale on a copy of the context's configuration before creating the new context
    public static Context createScaledContext(Context base, float scale) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.fontScale = scale;
        return base.createConfigurationContext(config);
    }

    public static Resources getScaledResources(Context context, Resources baseRes, float scale) {
        // The copy keeps the configuration owned by baseRes from being changed.
        Configuration config = new Configuration(baseRes.getConfiguration());
        // Exact float equality, so a matching scale (1.0 against 1.0) returns baseRes itself
        // without creating a new context.
        if (config.fontScale == scale) return baseRes;
        config.fontScale = scale;
        Context scaledContext = context.createConfigurationContext(config);
        return scaledContext.getResources();
    }

    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }
}
