package noval.reader.lfive.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Voice clip names for CatFrament (each is assets voice/<name>.mp3) and the sensitive-word check.
 */
public class Util {

    private static final String[] HIDDEN = {"赌博", "毒品", "色情", "暴力", "诈骗", "枪支"};

    /** Cat sounds. */
    public static List<String> getData() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 15; i++) list.add("cat" + i);
        return list;
    }

    /** Dog sounds. */
    public static List<String> getgData() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 15; i++) list.add("dog" + i);
        return list;
    }

    /** Whether the text holds a sensitive word. */
    public static boolean isHidden(String text) {
        for (String word : HIDDEN) {
            if (text.contains(word)) return true;
        }
        return false;
    }
}
