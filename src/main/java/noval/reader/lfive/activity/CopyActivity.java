/*
 * Shows a scrollable list of text lines for one named title and copies a tapped line through the
 * application object. A caller starts it with showDetail, which puts the title into the "type"
 * extra. init reads that extra, shows it in the top bar title and picks the matching list from
 * ThisUtils by exact string match. The adapter is created empty and attached to the RecyclerView
 * before the list is chosen, and then receives that list through setNewInstance.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import noval.reader.lfive.App;
import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.CopyAdapter;
import noval.reader.lfive.util.ThisUtils;

/**
 * 对白
 */
public class CopyActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    /**
     * Created with no data and filled once in init, after the switch has chosen a list.
     */
    private CopyAdapter copyAdapter;
    /**
     * Chosen by title in init; the default branch leaves it unchanged.
     */
    private List<String> data;

    /**
     * Static entry point. classify must exactly equal one of the switch labels in init for a list
     * to be chosen; for example, "诛仙" selects getData7.
     */
    public static void showDetail(Context mContext, String classify) {
        Intent intent = new Intent(mContext, CopyActivity.class);
        intent.putExtra("type", classify);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_copy;
    }


    @Override
    protected void init() {
        String type = getIntent().getStringExtra("type");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The title is the extra followed by a fixed suffix, so "将夜" becomes "将夜语录".
        topBar.setTitle(type + "语录");

        list1.setLayoutManager(new LinearLayoutManager(activity));
        copyAdapter = new CopyAdapter(null);
        list1.setAdapter(copyAdapter);
        // Labels are compared with String.equals, so the text must match exactly, including the
        // full-width commas in two labels. The getter numbers do not follow label order:
        // "那些年，我们一起追的女孩" maps to getDatas10 and "最美遇见你" maps to getDatas7.
        switch (type) {
            case "斗破苍穹":
                data = ThisUtils.getData();
                break;
            case "斗罗大陆":
                data = ThisUtils.getData2();
                break;
            case "神墓":
                data = ThisUtils.getData3();
                break;
            case "将夜":
                data = ThisUtils.getData4();
                break;
            case "雪中悍刀行":
                data = ThisUtils.getData5();
                break;
            case "完美世界":
                data = ThisUtils.getData6();
                break;
            case "诛仙":
                data = ThisUtils.getData7();
                break;
            case "盘龙":
                data = ThisUtils.getData8();
                break;
            case "牧神记":
                data = ThisUtils.getData9();
                break;
            case "遮天":
                data = ThisUtils.getData10();
                break;
            case "微微一笑很倾城":
                data = ThisUtils.getDatas();
                break;
            case "忽而今夏":
                data = ThisUtils.getDatas2();
                break;
            case "最好的我们":
                data = ThisUtils.getDatas3();
                break;
            case "从你的全世界路过":
                data = ThisUtils.getDatas4();
                break;
            case "青春制暖":
                data = ThisUtils.getDatas5();
                break;
            case "你好，旧时光":
                data = ThisUtils.getDatas6();
                break;
            case "那些年，我们一起追的女孩":
                data = ThisUtils.getDatas10();
                break;
            case "我们":
                data = ThisUtils.getDatas8();
                break;
            case "匆匆那年":
                data = ThisUtils.getDatas9();
                break;
            case "最美遇见你":
                data = ThisUtils.getDatas7();
                break;
            default:
                break;
        }
        // setNewInstance replaces the adapter's backing list with the chosen data.
        copyAdapter.setNewInstance(data);
        // A tap passes the string at that position to App's copyText.
        copyAdapter.setOnItemClickListener((adapter, view, position) -> {
            App.getContext().copyText(copyAdapter.getItem(position));
        });
    }

}
