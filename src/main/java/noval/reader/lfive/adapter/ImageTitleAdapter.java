/*
 * Feeds a banner with BtnModel items: onCreateHolder inflates an item_image_title page, and
 * onBindView fills its holder with the model's image through Glide and its title text.
 */
package noval.reader.lfive.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.BtnModel;

/**
 * The home banner's adapter: each page shows a category's image and title.
 */
public class ImageTitleAdapter extends BannerAdapter<BtnModel, ImageTitleAdapter.Holder> {

    public ImageTitleAdapter(List<BtnModel> list) {
        super(list);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the banner's RecyclerView adds the page to the
        // parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_title, parent, false));
    }

    @Override
    public void onBindView(Holder holder, BtnModel model, int position, int size) {
        // Glide.with(itemView) ties the load to that page view, and img_default shows until the
        // image arrives.
        Glide.with(holder.itemView).load(model.img).placeholder(R.mipmap.img_default).into(holder.img);
        holder.title.setText(model.title);
    }

    /**
     * Caches the two child views once per inflated page, so each bind skips the findViewById
     * search.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        Holder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }
}
