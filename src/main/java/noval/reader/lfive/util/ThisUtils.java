/*
 * Returns fixed lists of quote lines from twenty methods in two groups; each method gives three
 * lines that start with its title and a full-width colon. getData to getData10 share one set of
 * three sentences and getDatas to getDatas10 share another, with only the title prefix changing
 * between methods. Every call builds a fresh list, and one further method formats a Date in
 * English.
 */
package noval.reader.lfive.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The quote lines of CopyActivity's titles (a few plain lines each) and a date helper.
 */
public class ThisUtils {

    /**
     * Copies the lines into a new ArrayList, so callers can add or remove items; a list returned
     * straight from Arrays.asList would throw on add or remove. Each call returns its own list, so
     * one caller's changes never reach another.
     */
    private static List<String> list(String... lines) {
        return new ArrayList<>(Arrays.asList(lines));
    }

    /** 斗破苍穹 */
    public static List<String> getData() {
        // These three sentences recur in getData2 to getData10 with only the title changed, so
        // changing the wording means editing all ten methods.
        return list("斗破苍穹：路再远，也要一步一步走下去。", "斗破苍穹：心若不动，风又奈何。", "斗破苍穹：今天的坚持，是明天的底气。");
    }

    /** 斗罗大陆 */
    public static List<String> getData2() {
        return list("斗罗大陆：路再远，也要一步一步走下去。", "斗罗大陆：心若不动，风又奈何。", "斗罗大陆：今天的坚持，是明天的底气。");
    }

    /** 神墓 */
    public static List<String> getData3() {
        return list("神墓：路再远，也要一步一步走下去。", "神墓：心若不动，风又奈何。", "神墓：今天的坚持，是明天的底气。");
    }

    /** 将夜 */
    public static List<String> getData4() {
        return list("将夜：路再远，也要一步一步走下去。", "将夜：心若不动，风又奈何。", "将夜：今天的坚持，是明天的底气。");
    }

    /** 雪中悍刀行 */
    public static List<String> getData5() {
        return list("雪中悍刀行：路再远，也要一步一步走下去。", "雪中悍刀行：心若不动，风又奈何。", "雪中悍刀行：今天的坚持，是明天的底气。");
    }

    /** 完美世界 */
    public static List<String> getData6() {
        return list("完美世界：路再远，也要一步一步走下去。", "完美世界：心若不动，风又奈何。", "完美世界：今天的坚持，是明天的底气。");
    }

    /** 诛仙 */
    public static List<String> getData7() {
        return list("诛仙：路再远，也要一步一步走下去。", "诛仙：心若不动，风又奈何。", "诛仙：今天的坚持，是明天的底气。");
    }

    /** 盘龙 */
    public static List<String> getData8() {
        return list("盘龙：路再远，也要一步一步走下去。", "盘龙：心若不动，风又奈何。", "盘龙：今天的坚持，是明天的底气。");
    }

    /** 牧神记 */
    public static List<String> getData9() {
        return list("牧神记：路再远，也要一步一步走下去。", "牧神记：心若不动，风又奈何。", "牧神记：今天的坚持，是明天的底气。");
    }

    /** 遮天 */
    public static List<String> getData10() {
        return list("遮天：路再远，也要一步一步走下去。", "遮天：心若不动，风又奈何。", "遮天：今天的坚持，是明天的底气。");
    }

    /** 微微一笑很倾城 */
    public static List<String> getDatas() {
        // getDatas to getDatas10 repeat these three sentences in the same way, again differing
        // only in the title.
        return list("微微一笑很倾城：遇见你，是最好的事。", "微微一笑很倾城：那年夏天的风，一直记得。", "微微一笑很倾城：愿你走过的路，都有光。");
    }

    /** 忽而今夏 */
    public static List<String> getDatas2() {
        return list("忽而今夏：遇见你，是最好的事。", "忽而今夏：那年夏天的风，一直记得。", "忽而今夏：愿你走过的路，都有光。");
    }

    /** 最好的我们 */
    public static List<String> getDatas3() {
        return list("最好的我们：遇见你，是最好的事。", "最好的我们：那年夏天的风，一直记得。", "最好的我们：愿你走过的路，都有光。");
    }

    /** 从你的全世界路过 */
    public static List<String> getDatas4() {
        return list("从你的全世界路过：遇见你，是最好的事。", "从你的全世界路过：那年夏天的风，一直记得。", "从你的全世界路过：愿你走过的路，都有光。");
    }

    /** 青春制暖 */
    public static List<String> getDatas5() {
        return list("青春制暖：遇见你，是最好的事。", "青春制暖：那年夏天的风，一直记得。", "青春制暖：愿你走过的路，都有光。");
    }

    /** 你好，旧时光 */
    public static List<String> getDatas6() {
        return list("你好，旧时光：遇见你，是最好的事。", "你好，旧时光：那年夏天的风，一直记得。", "你好，旧时光：愿你走过的路，都有光。");
    }

    /** 最美遇见你 */
    public static List<String> getDatas7() {
        return list("最美遇见你：遇见你，是最好的事。", "最美遇见你：那年夏天的风，一直记得。", "最美遇见你：愿你走过的路，都有光。");
    }

    /** 我们 */
    public static List<String> getDatas8() {
        return list("我们：遇见你，是最好的事。", "我们：那年夏天的风，一直记得。", "我们：愿你走过的路，都有光。");
    }

    /** 匆匆那年 */
    public static List<String> getDatas9() {
        return list("匆匆那年：遇见你，是最好的事。", "匆匆那年：那年夏天的风，一直记得。", "匆匆那年：愿你走过的路，都有光。");
    }

    /** 那些年，我们一起追的女孩 */
    public static List<String> getDatas10() {
        return list("那些年，我们一起追的女孩：遇见你，是最好的事。", "那些年，我们一起追的女孩：那年夏天的风，一直记得。", "那些年，我们一起追的女孩：愿你走过的路，都有光。");
    }

    /** The date in English, e.g. "Mar 5, 2024". */
    public static String changePerfiYMDtoEn(Date date) {
        // A new SimpleDateFormat is built on each call, so no instance of that non-thread-safe
        // class is shared. Locale.ENGLISH keeps month names in English whatever the device locale.
        // Because the pattern uses "d", the day is not padded: the 5th of March prints as Mar 5
        // and the 15th as Mar 15. A null date makes format throw.
        return new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(date);
    }
}
