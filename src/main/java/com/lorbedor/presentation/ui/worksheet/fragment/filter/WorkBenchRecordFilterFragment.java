/*
 * Lists the apps of the collected records: first an all-apps row, then one row per distinct app id
 * in the order the records give them, with the chosen row highlighted. Tapping a row stores its
 * id, redraws the list and asks the container activity to close its drawer. setContainerView must
 * be called before any tap, and setMarkedData may come before or after the view is created.
 */
package com.lorbedor.presentation.ui.worksheet.fragment.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.presentation.ui.worksheet.CollectionListActivity;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.DisplayUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * The app filter drawer of the collected records: all apps, then each app the records belong to.
 * A choice is kept and closes the drawer; the screen applies it once the drawer has closed.
 */
public class WorkBenchRecordFilterFragment extends Fragment {

    private ArrayList<RecordCollectionBean> mRecords = new ArrayList<>();
    /**
     * Starts equal to the all-apps row's id, so that row is highlighted first.
     */
    private String mSelectedAppId = "";
    private CollectionListActivity mContainer;
    private LinearLayout mList;

    public void setContainerView(CollectionListActivity container) {
        mContainer = container;
    }

    /**
     * Keeps the caller's list, not a copy, and needs it non-null, since render iterates it.
     */
    public void setMarkedData(ArrayList<RecordCollectionBean> records) {
        mRecords = records;
        render();
    }

    /**
     * The chosen app's id, "" for all apps.
     */
    public String getSelectedAppId() {
        return mSelectedAppId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        mList = new LinearLayout(getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mList);
        render();
        return scroll;
    }

    // The records may come before the view exists; it shows them once it does.
    private void render() {
        if (mList == null) {
            return;
        }
        // Rebuilding every row each time keeps the highlight in step with mSelectedAppId.
        mList.removeAllViews();
        addRow("", getString(R.string.all_app));
        // LinkedHashMap keeps first-seen order and the first record's name for each app id:
        // records A(app1), B(app2), C(app1) give rows for app1 then app2, and a blank name falls
        // back to the id.
        Map<String, String> apps = new LinkedHashMap<>();
        for (RecordCollectionBean record : mRecords) {
            if (!apps.containsKey(record.appId)) {
                apps.put(record.appId, TextUtils.isEmpty(record.appName) ? record.appId : record.appName);
            }
        }
        for (Map.Entry<String, String> app : apps.entrySet()) {
            addRow(app.getKey(), app.getValue());
        }
    }

    private void addRow(final String appId, String name) {
        TextView row = new TextView(getContext());
        row.setPadding(DisplayUtil.dp2Px(16), DisplayUtil.dp2Px(12), DisplayUtil.dp2Px(16), DisplayUtil.dp2Px(12));
        row.setText(name);
        // Compared by string equality, so the chosen row keeps its color across re-renders.
        row.setTextColor(ResUtil.getColorRes(appId.equals(mSelectedAppId) ? R.color.blue_lorbedor : R.color.text_main));
        RxViewUtil.clicks(row).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Stored before render so the new row is drawn highlighted; the drawer closes only
                // after the list shows the choice.
                mSelectedAppId = appId;
                render();
                mContainer.closeDrawer();
            }
        });
        mList.addView(row);
    }
}
