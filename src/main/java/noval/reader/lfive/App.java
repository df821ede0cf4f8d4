package noval.reader.lfive;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import org.litepal.LitePal;

/**
 * The application: keeps the context, the database and image folders, and the clipboard helper.
 */
public class App extends Application {

    public static final String TAG = "noval";
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    public static App getContext() {
        return context;
    }

    /**
     * The folder that SQLdm copies the bundled dictionary.db into.
     */
    public String getDatabasePath() {
        return getFilesDir().getParent() + "/databases";
    }

    /**
     * The folder that downloaded wallpapers are saved into.
     */
    public String getImgPath() {
        return getExternalFilesDir("img").getAbsolutePath();
    }

    public void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(TAG, text));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }
}
