package noval.reader.lfive.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image lists of the wallpaper categories (getDatas to getDatas6), the home grid (getDatas7) and
 * the two puzzle lists (getDatas8, getDatas9). Wallpapers come from the app's server, puzzles from
 * the bundled placeholder images.
 */
public class ImageModel {

    private static List<String> list(int... names) {
        return list(ApiConfig.baseUrl, names);
    }

    private static List<String> list(String base, int... names) {
        List<String> list = new ArrayList<>();
        for (int name : names) {
            list.add(base + "img/" + name + ".png");
        }
        return list;
    }

    public static List<String> getDatas() {
        return list(1, 2, 3, 4);
    }

    public static List<String> getDatas2() {
        return list(2, 3, 4, 5);
    }

    public static List<String> getDatas3() {
        return list(3, 4, 5, 6);
    }

    public static List<String> getDatas4() {
        return list(4, 5, 6, 1);
    }

    public static List<String> getDatas5() {
        return list(5, 6, 1, 2);
    }

    public static List<String> getDatas6() {
        return list(6, 1, 2, 3);
    }

    public static List<String> getDatas7() {
        return list(1, 2, 3, 4, 5, 6);
    }

    public static List<String> getDatas8() {
        return list("file:///android_asset/", 3, 1, 5);
    }

    public static List<String> getDatas9() {
        return list("file:///android_asset/", 2, 4, 6, 3);
    }
}
