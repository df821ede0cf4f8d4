/*
 * Reads the whole text file named by the path extra into memory, then pages through it in
 * 1000-character slices with prev and next buttons and a page counter. startActivity puts title,
 * path and id into the intent; init reads title and path. mPage holds the page on screen and only
 * showPage changes it.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import noval.reader.lfive.R;
import noval.reader.lfive.base.BaseActivity;

/**
 * 阅读: shows the text of the book file, PAGE characters a page, with previous and next.
 */
public class TurnBookActivity extends BaseActivity {

    private static final int PAGE = 1000;
    private String mText;
    private int mPage;
    private TextView tvContent, tvPage;

    public static void startActivity(Context context, String title, String path, long id) {
        Intent intent = new Intent(context, TurnBookActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        tvContent = findViewById(R.id.tv_content);
        tvPage = findViewById(R.id.tv_page);
        StringBuilder sb = new StringBuilder();
        // Each line is stored with '\n', so a final newline follows the last line; on a read error
        // the toast shows and whatever was read so far becomes the text.
        try (BufferedReader reader = new BufferedReader(new FileReader(getIntent().getStringExtra("path")))) {
            String line;
            while ((line = reader.readLine()) != null) sb.append(line).append('\n');
        } catch (IOException e) {
            Toast.makeText(this, "读取失败", Toast.LENGTH_SHORT).show();
        }
        mText = sb.toString();
        findViewById(R.id.prev).setOnClickListener(v -> showPage(mPage - 1));
        findViewById(R.id.next).setOnClickListener(v -> showPage(mPage + 1));
        showPage(0);
    }

    private int pageCount() {
        // Ceiling division: 2500 characters gives (2500 + 999) / 1000 = 3 pages. Empty text still
        // counts as one page, so showPage(0) works.
        return Math.max(1, (mText.length() + PAGE - 1) / PAGE);
    }

    private void showPage(int page) {
        // Out-of-range requests, such as prev on the first page, are ignored so mPage stays valid.
        if (page < 0 || page >= pageCount()) return;
        mPage = page;
        // Example with 2500 characters: page 2 shows substring(2000, 2500) and the counter reads
        // "3/3".
        tvContent.setText(mText.substring(page * PAGE, Math.min(mText.length(), (page + 1) * PAGE)));
        tvPage.setText((page + 1) + "/" + pageCount());
    }
}
