/*
 * Shows the age-range question, records the first range the user taps, stores it in shared
 * preferences and closes itself. onCreate publishes this instance in static fields that AgeAdapter
 * and startNextActivity read. It then wires an AgeAdapter whose callback maps the tapped index to
 * a key string. A static flag lets only one selection through; later taps still move the highlight
 * but do nothing else.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class AgeSelectionActivity extends Activity {
    private TextView righttick;
    public static String selectedage;
    /**
     * contextage is read by AgeAdapter to load row drawables, and activityage is the instance
     * startNextActivity finishes. Both point to the most recently created instance.
     */
    public static Context contextage;
    public static Activity activityage;
    private TextView tv_select_language;
    private static final String PREF_NAME = "MySharedPref";
    /**
     * Index i of this array must match case i of the switch below. Reordering one without the
     * other records the wrong key for a row.
     */
    private String[] ages = {"5 and under", "6-8", "9-12", "13-15", "16-17", "18 and over"};
    /**
     * Because the flag is static, it survives across instances within the process. Nothing sets it
     * back to false.
     */
    private static Boolean istaped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ageselection);
        hideVirtualButton();
        righttick = findViewById(R.id.tv_tick_age);
        contextage = this;
        activityage = this;
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tv_select_language = findViewById(R.id.tv_select_language);

        RecyclerView ageRecyclerView = findViewById(R.id.recycler_view_age);
        ageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ageRecyclerView.setAdapter(new AgeAdapter(ages, new AgeAdapter.OnAgeClickListener() {
            @Override
            public void onAgeClick(int position) {
               if(!istaped) {
                   istaped = true;

                   // For example, tapping the third row gives position 2, which records "9_12".
                   // Only positions 0 to 5 arrive, because the adapter has exactly six rows.
                   switch (position) {
                       case 0:
                           selectedage = "5_and_under";
                           break;
                       case 1:
                           selectedage = "6_8";
                           break;
                       case 2:
                           selectedage = "9_12";
                           break;
                       case 3:
                           selectedage = "13_15";
                           break;
                       case 4:
                           selectedage = "16_17";
                           break;
                       case 5:
                           selectedage = "18_and_over";
                           break;
                   }

                   // finish only schedules the activity's teardown, so the logging, save and event
                   // calls after it still run in this same callback.
                   startNextActivity(contextage);
                   Log.d("UserAge", selectedage);
                   // Saved under the key "isAgeselected" in the "MySharedPref" file. apply writes
                   // to disk asynchronously.
                   saveString(contextage,"isAgeselected" ,selectedage);
                   // The event name is the prefix joined to the key, for example "userage9_12".
                   AppActivity.firebaseEventForUninstall("userage"+selectedage);
               }
            }
        }));
    }

    public static String getage() {
        return selectedage;

    }

    private static void startNextActivity(Context context) {
        // Sets the flag on SplashScreenActivity before closing this screen.
        SplashScreenActivity.activityfinish = true;
        activityage.finish();
    }


    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
    @Override
    public void onBackPressed() {
        // Do nothing (disable back button)
    }

    /**
     * Reads each View system-UI constant through reflection and ORs them together, then calls
     * setSystemUiVisibility on the decor view with the combined value. Only NullPointerException
     * is caught; it is logged, and the window keeps its current bars.
     */
    protected void hideVirtualButton() {
        try {

            int flags = ((Integer) Cocos2dxReflectionHelper
                    .getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION"))
                    .intValue()
                    | ((Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN")).intValue()
                    | ((Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION")).intValue()
                    | ((Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN")).intValue()
                    | ((Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY")).intValue();
            flags |= ((Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE")).intValue();
            Cocos2dxReflectionHelper.invokeInstanceMethod(getWindow().getDecorView(), "setSystemUiVisibility", new Class<?>[]{Integer.TYPE}, new Object[]{flags});

        } catch (NullPointerException e) {

            Log.e("Devon", "hideVirtualButton", e);
        }

    }
}
