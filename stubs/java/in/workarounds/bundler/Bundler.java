package in.workarounds.bundler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.ui.addressbook.AddressBookFragment;
import com.lorbedor.presentation.ui.addressbook.AddressBookSelectActivity;
import com.lorbedor.presentation.ui.addressbook.SelectExternalPortalUserFragment;
import com.lorbedor.presentation.ui.app.AppDetailActivity;
import com.lorbedor.presentation.ui.webview.WebViewActivity;
import com.lorbedor.presentation.ui.worksheet.CustomPageActivity;
import com.lorbedor.presentation.ui.worksheet.NewWorkSheetViewTabActivity;
import com.lorbedor.presentation.ui.worksheet.WorkSheetRecordDetailFragmentActivity;
import com.lorbedor.presentation.ui.worksheet.fragment.filter.WorkBenchRecordFilterFragment;

import in.workarounds.bundler.annotations.Arg;
import in.workarounds.bundler.annotations.State;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Stand-in for the class the Bundler annotation processor generates (not served by a registry).
 * Each builder puts its values as extras or arguments named after the target's fields; start
 * launches the activity, create makes the fragment; inject fills a target's @Arg and @State
 * fields from its intent extras or fragment arguments by name.
 */
public class Bundler {

    public static void inject(Object target) {
        Bundle bundle = null;
        if (target instanceof Activity) {
            bundle = ((Activity) target).getIntent().getExtras();
        } else if (target instanceof Fragment) {
            bundle = ((Fragment) target).getArguments();
        }
        if (bundle == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields marked @State are filled here from the intent extras or fragment
                // arguments, just as @Arg fields are; in the Bundler library @State fields are
                // instead saved and restored through the saved instance state bundle.
                if ((field.isAnnotationPresent(Arg.class) || field.isAnnotationPresent(State.class))
                        && bundle.containsKey(field.getName())) {
                    field.setAccessible(true);
                    try {
                        field.set(target, bundle.get(field.getName()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * What every builder shares: the values by field name, and the two ways to hand them on.
     */
    static class Builder {
        final Bundle mBundle = new Bundle();

        @SuppressWarnings("unchecked")
        void put(String name, Object value) {
            if (value == null) {
                return;
            }
            if (value instanceof Integer) {
                mBundle.putInt(name, (Integer) value);
            } else if (value instanceof Boolean) {
                mBundle.putBoolean(name, (Boolean) value);
            } else if (value instanceof String) {
                mBundle.putString(name, (String) value);
            } else if (value instanceof Parcelable) {
                mBundle.putParcelable(name, (Parcelable) value);
            } else if (value instanceof ArrayList) {
                mBundle.putParcelableArrayList(name, (ArrayList<? extends Parcelable>) value);
            } else {
                mBundle.putSerializable(name, (Serializable) value);
            }
        }

        void start(Context context, Class<? extends Activity> activity) {
            Intent intent = new Intent(context, activity).putExtras(mBundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        <F extends Fragment> F create(F fragment) {
            fragment.setArguments(mBundle);
            return fragment;
        }
    }

    public static AddressBookFragmentBuilder addressBookFragment(int fromType) {
        AddressBookFragmentBuilder builder = new AddressBookFragmentBuilder();
        builder.put("mFromType", fromType);
        return builder;
    }

    public static class AddressBookFragmentBuilder extends Builder {
        public AddressBookFragmentBuilder mSelectType(int selectType) {
            put("mSelectType", selectType);
            return this;
        }

        public AddressBookFragmentBuilder mMaxSelectableCount(int maxSelectableCount) {
            put("mMaxSelectableCount", maxSelectableCount);
            return this;
        }

        public AddressBookFragmentBuilder mWorkSheetControl(WorksheetTemplateControl workSheetControl) {
            put("mWorkSheetControl", workSheetControl);
            return this;
        }

        public AddressBookFragmentBuilder mProjectId(String projectId) {
            put("mProjectId", projectId);
            return this;
        }

        public AddressBookFragmentBuilder mWorkSheetId(String workSheetId) {
            put("mWorkSheetId", workSheetId);
            return this;
        }

        public AddressBookFragment create() {
            return create(new AddressBookFragment());
        }
    }

    public static SelectExternalPortalUserFragmentBuilder selectExternalPortalUserFragment(int fromType, String appId) {
        SelectExternalPortalUserFragmentBuilder builder = new SelectExternalPortalUserFragmentBuilder();
        builder.put("mFromType", fromType);
        builder.put("mAppId", appId);
        return builder;
    }

    public static class SelectExternalPortalUserFragmentBuilder extends Builder {
        public SelectExternalPortalUserFragmentBuilder mSelectType(int selectType) {
            put("mSelectType", selectType);
            return this;
        }

        public SelectExternalPortalUserFragmentBuilder mMaxSelectableCount(int maxSelectableCount) {
            put("mMaxSelectableCount", maxSelectableCount);
            return this;
        }

        public SelectExternalPortalUserFragmentBuilder mWorkSheetControl(WorksheetTemplateControl workSheetControl) {
            put("mWorkSheetControl", workSheetControl);
            return this;
        }

        public SelectExternalPortalUserFragmentBuilder mProjectId(String projectId) {
            put("mProjectId", projectId);
            return this;
        }

        public SelectExternalPortalUserFragmentBuilder mWorkSheetId(String workSheetId) {
            put("mWorkSheetId", workSheetId);
            return this;
        }

        public SelectExternalPortalUserFragment create() {
            return create(new SelectExternalPortalUserFragment());
        }
    }

    public static AddressBookSelectActivityBuilder addressBookSelectActivity(int fromType, Class fromClass, String eventBusId) {
        AddressBookSelectActivityBuilder builder = new AddressBookSelectActivityBuilder();
        builder.put("mFromType", fromType);
        builder.put("mFromClass", fromClass);
        builder.put("mEventBusId", eventBusId);
        return builder;
    }

    public static class AddressBookSelectActivityBuilder extends Builder {
        public AddressBookSelectActivityBuilder mMaxSelectableCount(int maxSelectableCount) {
            put("mMaxSelectableCount", maxSelectableCount);
            return this;
        }

        public AddressBookSelectActivityBuilder mShieldContactList(ArrayList<Contact> shieldContactList) {
            put("mShieldContactList", shieldContactList);
            return this;
        }

        public AddressBookSelectActivityBuilder mSelectedContactList(ArrayList<Contact> selectedContactList) {
            put("mSelectedContactList", selectedContactList);
            return this;
        }

        public void start(Context context) {
            start(context, AddressBookSelectActivity.class);
        }
    }

    public static WebViewActivityBuilder webViewActivity(String url, Class fromClass, String eventBusId) {
        WebViewActivityBuilder builder = new WebViewActivityBuilder();
        builder.put("mUrl", url);
        builder.put("mFromClass", fromClass);
        builder.put("mEventBusId", eventBusId);
        return builder;
    }

    public static class WebViewActivityBuilder extends Builder {
        public WebViewActivityBuilder mHideOption(boolean hideOption) {
            put("mHideOption", hideOption);
            return this;
        }

        public void start(Context context) {
            start(context, WebViewActivity.class);
        }
    }

    public static AppDetailActivityBuilder appDetailActivity(HomeApp homeApp) {
        AppDetailActivityBuilder builder = new AppDetailActivityBuilder();
        builder.put("mHomeApp", homeApp);
        return builder;
    }

    public static class AppDetailActivityBuilder extends Builder {
        public void start(Context context) {
            start(context, AppDetailActivity.class);
        }
    }

    public static NewWorkSheetViewTabActivityBuilder newWorkSheetViewTabActivity(String appId, AppWorkSheet appWorkSheet, String groupId) {
        NewWorkSheetViewTabActivityBuilder builder = new NewWorkSheetViewTabActivityBuilder();
        builder.put("mAppId", appId);
        builder.put("mAppWorkSheet", appWorkSheet);
        builder.put("mGroupId", groupId);
        return builder;
    }

    public static class NewWorkSheetViewTabActivityBuilder extends Builder {
        public void start(Context context) {
            start(context, NewWorkSheetViewTabActivity.class);
        }
    }

    public static CustomPageActivityBuilder customPageActivity(AppWorkSheet appWorkSheet) {
        CustomPageActivityBuilder builder = new CustomPageActivityBuilder();
        builder.put("mAppWorkSheet", appWorkSheet);
        return builder;
    }

    public static class CustomPageActivityBuilder extends Builder {
        public CustomPageActivityBuilder mAppId(String appId) {
            put("mAppId", appId);
            return this;
        }

        public CustomPageActivityBuilder mGroupId(String groupId) {
            put("mGroupId", groupId);
            return this;
        }

        public CustomPageActivityBuilder mCreateType(int createType) {
            put("mCreateType", createType);
            return this;
        }

        public CustomPageActivityBuilder mUrlTemplate(String urlTemplate) {
            put("mUrlTemplate", urlTemplate);
            return this;
        }

        public void start(Context context) {
            start(context, CustomPageActivity.class);
        }
    }

    public static WorkSheetRecordDetailFragmentActivityBuilder workSheetRecordDetailFragmentActivity(String workSheetId, int fromType, int detailType) {
        WorkSheetRecordDetailFragmentActivityBuilder builder = new WorkSheetRecordDetailFragmentActivityBuilder();
        builder.put("mWorkSheetId", workSheetId);
        builder.put("mFromType", fromType);
        builder.put("mDetailType", detailType);
        return builder;
    }

    public static class WorkSheetRecordDetailFragmentActivityBuilder extends Builder {
        public WorkSheetRecordDetailFragmentActivityBuilder mRowId(String rowId) {
            put("mRowId", rowId);
            return this;
        }

        public WorkSheetRecordDetailFragmentActivityBuilder mAppId(String appId) {
            put("mAppId", appId);
            return this;
        }

        public WorkSheetRecordDetailFragmentActivityBuilder mWorkSheetView(WorkSheetView workSheetView) {
            put("mWorkSheetView", workSheetView);
            return this;
        }

        public void start(Context context) {
            start(context, WorkSheetRecordDetailFragmentActivity.class);
        }
    }

    public static WorkBenchRecordFilterFragmentBuilder workBenchRecordFilterFragment() {
        return new WorkBenchRecordFilterFragmentBuilder();
    }

    public static class WorkBenchRecordFilterFragmentBuilder extends Builder {
        public WorkBenchRecordFilterFragment create() {
            return create(new WorkBenchRecordFilterFragment());
        }
    }
}
