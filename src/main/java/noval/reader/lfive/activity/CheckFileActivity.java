/*
 * Walks the whole external storage tree when the screen starts and gathers into mPaths the paths
 * of files with the requested extension, then shows them in a plain list. Tapping a row returns
 * that path to the caller through setResult and closes the screen.
 */
package noval.reader.lfive.activity;

import android.content.Intent;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.base.BaseActivity;

/**
 * 选择文件: lists the files whose name ends in "." + the "kind" extra under the device's storage and
 * returns the chosen one's path in the "path" extra.
 */
public class CheckFileActivity extends BaseActivity {

    /**
     * Filled by findFiles before the adapter is built; the adapter and the click handler both read
     * this one list.
     */
    private final List<String> mPaths = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_file;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The suffix is "." plus the kind extra, so "txt" matches names ending in ".txt"; names
        // are lower-cased before the test, so the extra should be lower case to match anything.
        findFiles(Environment.getExternalStorageDirectory(), "." + getIntent().getStringExtra("kind"));
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mPaths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The list shows mPaths in order, so position indexes straight into it.
            setResult(RESULT_OK, new Intent().putExtra("path", mPaths.get(position)));
            finish();
        });
    }

    /**
     * Depth-first recursion: each subdirectory is searched fully before the next entry of its
     * parent.
     */
    private void findFiles(File dir, String end) {
        File[] files = dir.listFiles();
        // listFiles gives null for a directory that cannot be read, which ends that branch
        // quietly.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) findFiles(f, end);
            else if (f.getName().toLowerCase().endsWith(end)) mPaths.add(f.getAbsolutePath());
        }
    }
}
