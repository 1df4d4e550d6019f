/*
 * Prints the generated build constants and several generated resource ids to standard output. The
 * build line is joined into one string, while each id goes through printf as eight hex digits. The
 * ThemeInfo attribute ids are not printed from constants directly; main looks each one up in the
 * styleable array using its matching index constant and hands it to print.
 */
import cute.white.bear.theme.BuildConfig;
import cute.white.bear.theme.R;

/** Reads the package's build identity, two resource ids and the ThemeInfo attribute set. */
public class ThemeInfoExample {
    public static void main(String[] args) {
        System.out.println("application " + BuildConfig.APPLICATION_ID
                + " version " + BuildConfig.VERSION_CODE + " '" + BuildConfig.VERSION_NAME + "'"
                + " build " + BuildConfig.BUILD_TYPE + " flavor '" + BuildConfig.FLAVOR + "'"
                + " debug " + BuildConfig.DEBUG);

        System.out.printf("R.xml.theme_info = 0x%08x%n", R.xml.theme_info);
        System.out.printf("R.layout.theme_main_activity = 0x%08x%n", R.layout.theme_main_activity);

        // The ThemeInfo_* constants are positions in this array, so indexing gives the attribute
        // id stored there rather than the index itself.
        int[] themeInfo = R.styleable.ThemeInfo;
        print("id", themeInfo[R.styleable.ThemeInfo_id]);
        print("author", themeInfo[R.styleable.ThemeInfo_author]);
        print("name", themeInfo[R.styleable.ThemeInfo_name]);
        print("uptime", themeInfo[R.styleable.ThemeInfo_uptime]);
        print("versionName", themeInfo[R.styleable.ThemeInfo_versionName]);
        print("version", themeInfo[R.styleable.ThemeInfo_version]);
        print("src", themeInfo[R.styleable.ThemeInfo_src]);
        print("themeVersion", themeInfo[R.styleable.ThemeInfo_themeVersion]);
    }

    /**
     * The %08x format zero-pads to eight hex digits, so an id of 255 prints as 0x000000ff.
     */
    private static void print(String attribute, int id) {
        System.out.printf("ThemeInfo %s = 0x%08x%n", attribute, id);
    }
}
