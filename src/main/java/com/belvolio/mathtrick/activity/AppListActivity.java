/*
 * Lists other apps read from a bundled JSON resource and opens a store page for the tapped one.
 * onCreate calls setAdapter, which parses the raw resource with Gson into App_Model, copies its
 * apps into a new AppsAdapter and attaches it. Item taps come back through onListItemClick, which
 * formats the app's id into Const.moreAppUrl and passes the result to openUrl.
 */
package com.belvolio.mathtrick.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.adapter.AppsAdapter;
import com.belvolio.mathtrick.model.App_Model;
import com.belvolio.mathtrick.utils.Const;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AppListActivity extends FragmentActivity {

    private final AppsAdapter.OnListItemClick onListItemClick = new AppsAdapter.OnListItemClick() {
        @Override
        public void onAppItemClick(App_Model.App app) {
            String url = String.format(Const.moreAppUrl, app.getAppId());
            openUrl(url);
        }
    };

    public void openUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        PackageManager packageManager = getPackageManager();
        List activities = packageManager.queryIntentActivities(launchBrowser, 0);
        if (activities.size() > 0) {
            startActivity(launchBrowser);
        }
    }

    public static void navToAppListActivity(Activity activity) {
        Intent intent = new Intent(activity, AppListActivity.class);
        // Request code 1001 routes the eventual return to the calling activity's onActivityResult.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);

        setAdapter();
    }

    private void setAdapter() {
        RecyclerView rvAppList = (RecyclerView) findViewById(R.id.rvAppList);
        App_Model app_model = loadJSONModelFromAsset(R.raw.apps);
        AppsAdapter adapter = new AppsAdapter(onListItemClick);
        // If the read failed and the model is null, no adapter is attached and the list stays
        // empty.
        if (app_model != null) {
            adapter.mApps.addAll(app_model.getApps());
            rvAppList.setAdapter(adapter);
        }
    }


    /**
     * Sizes the buffer from available(), reads once, then decodes with the platform default
     * charset. An IOException is logged and yields null.
     */
    private App_Model loadJSONModelFromAsset(int rawRes) {
        String json;
        try {
            InputStream is = getResources().openRawResource(rawRes);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
            Gson gson = new Gson();
            return gson.fromJson(json, App_Model.class);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
