/*
 * Quiz question with public fields, plus a static list of four sample questions.
 */
package noval.reader.lfive.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz question for AskActivity: the question (beginning with 《title》), up to four options, the
 * right letter and an optional image.
 */
public class QueEntity {
    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * AnswerTrue is a letter from A to D that names An1 to An4 in order.
     */
    public String AnswerTrue;
    /**
     * The constructor does not set img, so it stays null for every question in getData1.
     */
    public String img;

    public QueEntity(int ID, String question, String an1, String an2, String an3, String an4, String answerTrue) {
        this.ID = ID;
        this.Question = question;
        this.An1 = an1;
        this.An2 = an2;
        this.An3 = an3;
        this.An4 = an4;
        this.AnswerTrue = answerTrue;
    }

    public static List<QueEntity> getData1() {
        List<QueEntity> list = new ArrayList<>();
        list.add(new QueEntity(1, "《西游记》唐僧的大徒弟是谁？", "孙悟空", "猪八戒", "沙僧", "白龙马", "A"));
        list.add(new QueEntity(2, "《水浒传》一共有多少位好汉？", "36", "72", "108", "100", "C"));
        // This question's An4 is an empty string, so only three of its options have text.
        list.add(new QueEntity(3, "《红楼梦》的作者是谁？", "吴承恩", "曹雪芹", "罗贯中", "", "B"));
        list.add(new QueEntity(4, "《三国演义》中“三顾茅庐”请的是谁？", "关羽", "张飞", "赵云", "诸葛亮", "D"));
        return list;
    }
}
