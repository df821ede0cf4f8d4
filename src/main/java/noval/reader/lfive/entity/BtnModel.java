/*
 * Holds a titled, image-backed button and builds the two fixed button lists that the screens show:
 * one of wallpaper categories and one of novel genre pairs.
 */
package noval.reader.lfive.entity;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
    public String title;
    /**
     * Set only by the three-argument constructor, so items from getNovelType leave it null.
     */
    public String title2;
    public String img;
    /**
     * type1 and type2 are set only by the four-argument constructor, so items from getImageType
     * leave them null.
     */
    public String type1;
    public String type2;


    public BtnModel(String title, String title2, String img) {
        this.title = title;
        this.title2 = title2;
        this.img = img;
    }

    /**
     * Five fixed wallpaper categories, each with a Chinese title, an English title2 and a bundled
     * placeholder image. List order is display order.
     */
    public static List<BtnModel> getImageType() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel("玄幻类壁纸", "Fantasy Wallpapers", "file:///android_asset/img/1.png"));
        list.add(new BtnModel("都市类壁纸", "Urban Wallpapers", "file:///android_asset/img/2.png"));
        list.add(new BtnModel("网游类壁纸", "Games Wallpapers", "file:///android_asset/img/3.png"));
        list.add(new BtnModel("仙侠类壁纸", "immortal Wallpapers", "file:///android_asset/img/4.png"));
        list.add(new BtnModel("军事类壁纸", "Military  Wallpapers", "file:///android_asset/img/5.png"));
        return list;
    }

    public BtnModel(String title, String type1, String type2, String img) {
        this.title = title;
        this.type1 = type1;
        this.type2 = type2;
        this.img = img;
    }

    /**
     * Four novel categories, each pairing two genre tags in type1 and type2 with a bundled cover.
     * ArticleFrament shows them in list order and passes both tags to MoreArticleActivity.start
     * when one is tapped.
     */
    public static List<BtnModel> getNovelType() {
        List<BtnModel> list = new ArrayList<>();

        list.add(new BtnModel("热血修仙小说", "热血", "修仙", "file:///android_asset/cover/c1.png"));
        list.add(new BtnModel("都市异能小说", "都市", "异能", "file:///android_asset/cover/c2.png"));
        list.add(new BtnModel("游戏黑客小说", "游戏", "黑客", "file:///android_asset/cover/c3.png"));
        list.add(new BtnModel("灵异盗墓小说", "灵异", "盗墓", "file:///android_asset/cover/c4.png"));
        return list;
    }
}
