package app.fishing;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The game's texts are Russian: each screen applies that locale before it inflates its layout.
 */
public class LocaleUtil {
    public static void applyLocale(Activity activity) {
        Locale locale = new Locale("ru");
        Configuration config = activity.getResources().getConfiguration();
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }
}
