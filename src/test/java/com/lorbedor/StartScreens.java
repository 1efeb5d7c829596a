/*
 * Robolectric tests that bring up screens of the app, each in a plain AppCompatActivity or in its
 * own activity, and hand the activity to show. show idles the main looper, lays the window out at
 * 1080x1920, draws it into a PNG under target/start and prints every visible non-empty text. Tests
 * whose screens load data first call server. server points lorbedor.api.url at a StandInServer fed
 * from a JSON file, unless that property is already set, and makes RxJava's IO work run at once.
 * Each test writes its own file name, so the tests do not overwrite each other's output.
 */
package com.lorbedor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;
import com.lorbedor.data.model.local.Contact;
import com.lorbedor.data.model.net.workflow.WorkFlowFilter;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.addressbook.fragment.ExternalUserSelectTabFragment;
import com.lorbedor.presentation.ui.workflow.fragment.WorkFlowCompleteFilterFirstFragment;
import com.lorbedor.presentation.ui.worksheet.CollectionListActivity;
import com.lorbedor.presentation.ui.worksheet.CopyTemplateSelectActivity;
import com.lorbedor.presentation.ui.worksheet.fragment.filter.InputWorkSheetDateValueFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.lorbedor.server.StandInServer;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app under Robolectric, launches its screens, prints the
 * texts each one shows and writes a PNG of it to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    @Test
    public void start() throws IOException {
        // Prints the application class Robolectric created, which shows the app started.
        System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getName());
    }

    @Test
    public void dateFilterValue() throws IOException {
        // setup() takes the host through create, start and resume, so the fragment is added to a
        // running activity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InputWorkSheetDateValueFragment fragment = new InputWorkSheetDateValueFragment();
        Bundle args = new Bundle();
        args.putBoolean("mShowBack", true);
        fragment.setArguments(args);
        // These fields are set before commitNow attaches the fragment, so they are already in
        // place when it builds its views.
        fragment.mControl = new WorksheetTemplateControl(WorksheetTemplateControl.TYPE_DATE);
        fragment.mRuleType = 11;
        // commitNow runs the transaction at once, so the fragment's views exist when show measures
        // and draws.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        show("date_filter_value", activity);
    }

    static void show(String name, Activity activity) throws IOException {
        // Runs the tasks queued on the main looper, such as posted layout or data callbacks, so
        // the picture shows their effect.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the window to 1080x1920 whatever its views ask for, and layout uses
        // the same box, which must match the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Fills the bitmap white first, so parts the views leave transparent come out white in the
        // PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        // mkdirs returns false if the directory already exists, which is harmless; if it cannot be
        // created, the FileOutputStream below throws IOException and fails the test.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // For PNG, the quality argument has no effect, because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        // Each text goes on its own line, indented two spaces, after the header line.
        collectTexts(root, texts);
        System.out.println("== " + name + " (target/start/" + name + ".png)" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Returning here also skips the whole subtree, so texts inside an INVISIBLE or GONE
        // container are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are printed; a hint is not,
        // since getText returns only the text itself.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the texts print in the order of the view tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void externalUserSelectTab() throws IOException {
        Bundle args = new Bundle();
        args.putInt("mSelectType", 1);
        args.putString("mAppId", "app-1");
        args.putInt("mMaxSelectableCount", 3);
        ExternalUserSelectTabFragment fragment = new ExternalUserSelectTabFragment();
        // The arguments are set before the fragment is added, as Fragment requires.
        fragment.setArguments(args);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        show("external_user_select_tab", activity);
    }

    @Test
    public void copyTemplate() throws IOException {
        ArrayList<WorksheetTemplateControl> controls = new ArrayList<>();
        // City is left unselected, so the screen shows both selected and unselected rows.
        for (String name : new String[]{"Name", "Age", "City"}) {
            WorksheetTemplateControl control = new WorksheetTemplateControl();
            control.mControlName = name;
            control.mIsSelected = !"City".equals(name);
            controls.add(control);
        }
        // The list goes in as a Parcelable extra, which needs WorksheetTemplateControl to be
        // Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyTemplateSelectActivity.class)
                .putParcelableArrayListExtra("mDataList", controls);
        // Building with the intent makes it the activity's getIntent(), so the activity sees
        // mDataList.
        show("copy_template", Robolectric.buildActivity(CopyTemplateSelectActivity.class, intent).setup().get());
    }

    @Test
    public void workflowCompleteFilter() throws IOException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkFlowFilter filter = new WorkFlowFilter();
        filter.handleResult = 2;
        filter.createAccount = new Contact();
        filter.createAccount.fullName = "Ann Lee";
        WorkFlowCompleteFilterFirstFragment fragment = new WorkFlowCompleteFilterFirstFragment();
        Bundle args = new Bundle();
        args.putInt("mFilterType", 0);
        // The filter travels as a Parcelable argument, together with the Contact it holds.
        args.putParcelable("mWorkFlowFilter", filter);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        show("workflow_complete_filter", activity);
    }

    /**
     * The server of the screens that read one: -Dlorbedor.api.url when it is given, else the
     * stand-in on the data file -Dlorbedor.data (stubs/server/example.json by default). Requests
     * are answered before a screen is shown.
     */
    private static void server() throws IOException {
        // Starts a server only while the property is unset, so a -Dlorbedor.api.url given to the
        // JVM wins, and a later call in the same JVM reuses the first URL.
        if (System.getProperty("lorbedor.api.url") == null) {
            // The default path is resolved against the working directory.
            String file = System.getProperty("lorbedor.data", "stubs/server/example.json");
            // A missing file throws IOException and fails the test.
            String data = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            // The file's top level must be a JSON object, or getAsJsonObject throws.
            System.setProperty("lorbedor.api.url", new StandInServer(JsonParser.parseString(data).getAsJsonObject(), 0).url());
        }
        // Replaces the IO scheduler with the immediate one, so work subscribed on Schedulers.io()
        // runs on the calling thread and finishes before show draws; results posted to the main
        // thread are run by show's idle call.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
    }

    @Test
    public void collectedRecords() throws IOException {
        // The server is set up before the activity is built, because setup() may already send
        // requests.
        server();
        // the launcher: started with no extras
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorbedor");
        // Shows the activity's default view; collectedApps opens the same activity with mViewType
        // 12.
        show("collected_records", Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get());
    }

    @Test
    public void collectedApps() throws IOException {
        server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class).putExtra("mViewType", 12);
        show("collected_apps", Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get());
    }
}
