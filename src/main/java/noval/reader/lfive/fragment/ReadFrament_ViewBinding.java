/*
 * Binds ReadFrament's rv, add, topBar and flFeed fields by id and routes clicks on add and qib_my
 * to its onClick. Both click paths go through debouncing listeners, so rapid repeat taps are
 * dropped before reaching the fragment. The binding keeps each clicked view so unbind can detach
 * its listener after nulling the fields. Unbinding a second time throws.
 */
package noval.reader.lfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;

public class ReadFrament_ViewBinding implements Unbinder {
    private ReadFrament target;

    /**
     * Held only so unbind can remove the listeners; qib_my has no field in the fragment, so this
     * is its only reference.
     */
    private View addView;
    private View qibMyView;

    public ReadFrament_ViewBinding(final ReadFrament target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        // One lookup serves both the field and the click listener, so the cast checks the same
        // view that receives clicks.
        target.add = Utils.castView(view, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // qib_my is bound for its click only; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.qib_my, "method 'onClick'");
        qibMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReadFrament target = this.target;
        // A second unbind throws because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.add = null;
        target.topBar = null;
        target.flFeed = null;

        // Listeners are removed so the views no longer call onClick on a fragment whose bindings
        // are gone.
        addView.setOnClickListener(null);
        addView = null;
        qibMyView.setOnClickListener(null);
        qibMyView = null;
    }
}
