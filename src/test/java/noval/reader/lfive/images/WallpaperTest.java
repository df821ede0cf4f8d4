/*
 * Checks that ImageFrament's banner and grid open ImageActivity and ImgDetailActivity with the
 * expected extras, and that ImageActivity shows the list for its type. Also checks that the
 * download button saves a served image, or reports 下载失败 for an error status or when no server is
 * running. The download test starts a local server with StartTest.startServer so the URLs from
 * ImageModel can be fetched, and stops it before the last attempt.
 */
package noval.reader.lfive.images;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import noval.reader.lfive.App;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.ImageActivity;
import noval.reader.lfive.activity.ImgDetailActivity;
import noval.reader.lfive.entity.ApiConfig;
import noval.reader.lfive.entity.ImageModel;
import noval.reader.lfive.fragment.ImageFrament;
import noval.reader.lfive.start.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with a 20 ms sleep between polls, about five seconds. On timeout
        // it returns without error and leaves the caller's assertion to fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Idling before the click lets the RecyclerView lay out so the view holder exists; idling
     * after runs the click's posted work. The returned Intent is null if nothing was started.
     */
    static Intent open(RecyclerView rv, int position) {
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(App.getContext()).getNextStartedActivity();
    }

    @Test
    public void bannerOpensCategoryAndGridsOpenDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImageFrament()).commitNow();
        Banner banner = host.findViewById(R.id.banner);
        // Selects banner page 3 without animation so the position clicked next is the one on
        // screen.
        banner.setCurrentItem(3, false);
        Intent category = open((RecyclerView) banner.getViewPager2().getChildAt(0), 3);
        assertEquals(ImageActivity.class.getName(), category.getComponent().getClassName());
        // Banner page 3 must open the category with type 2.
        assertEquals(2, category.getIntExtra("type", -1));

        Intent detail = open(host.findViewById(R.id.rv), 1);
        assertEquals(ImageModel.getDatas7().get(1), detail.getStringExtra("img"));

        ImageActivity images = Robolectric.buildActivity(ImageActivity.class, category).setup().get();
        // Type 2 must show the title 网游类壁纸 and the images of getDatas3.
        assertEquals("网游类壁纸", ((QMUITopBarLayout) images.findViewById(R.id.topBar)).getTopBar().getTitleView().getText());
        RecyclerView rv = images.findViewById(R.id.rv1);
        assertEquals(ImageModel.getDatas3().size(), rv.getAdapter().getItemCount());
        assertEquals(ImageModel.getDatas3().get(1), open(rv, 1).getStringExtra("img"));
    }

    @Test
    public void downloadSavesAListedWallpaperOrSaysItFailed() throws Exception {
        // Storage permission is granted first so the download does not stop at a permission
        // request.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String img = ImageModel.getDatas7().get(1);
        Process server = StartTest.startServer();
        try {
            download(img, "下载成功");
            // Exactly one file must be in the image folder afterwards, so the test relies on that
            // folder starting empty.
            File[] saved = new File(App.getContext().getImgPath()).listFiles();
            assertEquals(1, saved.length);
            try (InputStream served = new URL(img).openStream()) {
                // Compares the saved file byte for byte with a fresh fetch of the same URL.
                assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
            }
            // an error status fails and saves nothing
            download(ApiConfig.baseUrl + "img/none.png", "下载失败");
            // The count staying at one shows that the failed download left no file behind.
            assertEquals(1, new File(App.getContext().getImgPath()).listFiles().length);
        } finally {
            // destroy followed by waitFor makes sure the server process has exited before the next
            // download, which must then fail to connect.
            server.destroy();
            server.waitFor();
        }
        // With the server gone, the same URL must fail and still add no file.
        download(img, "下载失败");
        assertEquals(1, new File(App.getContext().getImgPath()).listFiles().length);
    }

    private void download(String img, String toast) throws InterruptedException {
        // Clearing the toasts first means the wait below cannot be satisfied by a toast left over
        // from the previous download.
        ShadowToast.reset();
        Intent intent = new Intent(App.getContext(), ImgDetailActivity.class).putExtra("img", img);
        ImgDetailActivity detail = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.ivDownload).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
