package noval.reader.lfive.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for category buttons. The three-argument constructor sets title2 and leaves type1 and
 * type2 null. The four-argument constructor sets type1 and type2 and leaves title2 null.
 */
public class BtnModel {
    public String title;
    public String title2;
    public String img;
    public String type1;
    public String type2;


    public BtnModel(String title, String title2, String img) {
        this.title = title;
        this.title2 = title2;
        this.img = img;
    }

    /**
     * Five fixed wallpaper categories, each with a Chinese title, an English title2 and a remote
     * image. List order is display order.
     */
    public static List<BtnModel> getImageType() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel("玄幻类壁纸", "Fantasy Wallpapers", "https://pics2.baidu.com/feed/203fb80e7bec54e7204f3396c04b4e564ec26a14.jpeg?token=2ad42247aeba0bf1908812f66a3481e0"));
        list.add(new BtnModel("都市类壁纸", "Urban Wallpapers", "https://hbimg.b0.upaiyun.com/22fdc00390a2586808829ed8f0fd08811ce377801077a-OBiPMk_fw658"));
        list.add(new BtnModel("网游类壁纸", "Games Wallpapers", "https://img2.baidu.com/it/u=3384792419,2775302650&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082"));
        list.add(new BtnModel("仙侠类壁纸", "immortal Wallpapers", "https://hbimg.b0.upaiyun.com/430c5261244154c53938a7b04749e1f100848fa3401fb-LZahaF_fw658"));
        list.add(new BtnModel("军事类壁纸", "Military  Wallpapers", "https://img0.baidu.com/it/u=2009576405,141193800&fm=253&fmt=auto&app=138&f=PNG?w=640&h=412"));
        return list;
    }

    public BtnModel(String title, String type1, String type2, String img) {
        this.title = title;
        this.type1 = type1;
        this.type2 = type2;
        this.img = img;
    }

    /**
     * Four novel categories. type1 and type2 are the two keywords passed on when a category is
     * opened; for example, 热血修仙小说 carries 热血 and 修仙.
     */
    public static List<BtnModel> getNovelType() {
        List<BtnModel> list = new ArrayList<>();

        list.add(new BtnModel("热血修仙小说", "热血", "修仙", "https://pic.rmb.bdstatic.com/36ef96c4f740edfdaee4c6b8d60a227f.png"));
        list.add(new BtnModel("都市异能小说", "都市", "异能", "https://pic.rmb.bdstatic.com/b9501dc4bb8d6f9e844d4c610b26fba7.jpeg"));
        list.add(new BtnModel("游戏黑客小说", "游戏", "黑客", "https://lmg.jj20.com/up/allimg/4k/s/01/2109241423125928-0-lp.jpg"));
        list.add(new BtnModel("灵异盗墓小说", "灵异", "盗墓", "https://5b0988e595225.cdn.sohucs.com/images/20181112/3c99ad0538d84558a07c0dc0c0377009.jpeg"));
        return list;
    }
}
