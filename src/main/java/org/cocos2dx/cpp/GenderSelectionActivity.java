/*
 * Shows the gender question with labels in the language chosen earlier, records which of two
 * options the user taps, and then opens AppActivity. onCreate publishes this instance through
 * static fields and sets the heading and labels from LanguageSelectionActivity.selectedLanguage.
 * It then gives the image and the text of each option the same click action. Every handler sets
 * the static gender value before calling startNextActivity. That method sends an analytics event
 * built from the value, starts AppActivity and finishes this screen.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.wedding.makeup.games.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class GenderSelectionActivity extends Activity {

    /**
     * Holds "male" or "female" after a tap and is null before one. Because it is static, it keeps
     * the last pick for the rest of the process.
     */
    private static String gender;
    public static Context contextgender;
    public static Activity activitygender;
    private TextView gender_selection;
    private TextView femaletext;
    private TextView maletext;
    private ImageView maleimage;
    private ImageView femaleimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.genderselection);
        hideVirtualButton();
        contextgender = this;
        activitygender = this;
        // Stores the analytics instance for this context in AppActivity's static field before any
        // click handler can fire an event.
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        gender_selection = findViewById(R.id.select_gender);
        maleimage = findViewById(R.id.maleimage);
        femaleimage = findViewById(R.id.femaleimage);
        maletext = findViewById(R.id.maletext);
        femaletext = findViewById(R.id.femaletext);

        // When selectedLanguage matches none of these branches, the heading and labels keep
        // whatever text the genderselection layout gives them.
        if (LanguageSelectionActivity.selectedLanguage == "English") {
            gender_selection.setText("Select Gender");
            maletext.setText("Male");
            femaletext.setText("Female");
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Spanish") {
            gender_selection.setText("Seleccionar Género");
            maletext.setText("Masculino");
            femaletext.setText("Femenino");
        } else if (LanguageSelectionActivity.selectedLanguage == "Arabic") {
            gender_selection.setText("اختر الجنس"); // "Select Gender" in Arabic
            maletext.setText("ذكر"); // "Male" in Arabic
            femaletext.setText("أنثى");
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Hindi") {
            gender_selection.setText("लिंग चुनें"); // "Select Gender" in Hindi
            maletext.setText("पुरुष"); // "Male" in Hindi
            femaletext.setText("महिला"); // "Female" in Hindi
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Bengali") {
            gender_selection.setText("লিঙ্গ নির্বাচন করুন"); // "Select Gender" in Bengali
            maletext.setText("পুরুষ"); // "Male" in Bengali
            femaletext.setText("মহিলা"); // "Female" in Bengali
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Portuguese") {
            gender_selection.setText("Selecionar Gênero"); // "Select Gender" in Portuguese
            maletext.setText("Masculino"); // "Male" in Portuguese
            femaletext.setText("Feminino"); // "Female" in Portuguese
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Russian") {
            gender_selection.setText("Выберите пол"); // "Select Gender" in Russian
            maletext.setText("Мужчина"); // "Male" in Russian
            femaletext.setText("Женщина"); // "Female" in Russian
        }
        else if (LanguageSelectionActivity.selectedLanguage == "French") {
            gender_selection.setText("Sélectionner le sexe"); // "Select Gender" in French
            maletext.setText("Mâle"); // "Male" in French
            femaletext.setText("Femelle"); // "Female" in French
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Urdu") {
            gender_selection.setText("صنف منتخب کریں"); // "Select Gender" in Urdu
            maletext.setText("مرد"); // "Male" in Urdu
            femaletext.setText("عورت"); // "Female" in Urdu
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Japanese") {
            gender_selection.setText("性別を選択"); // "Select Gender" in Japanese
            maletext.setText("男性"); // "Male" in Japanese
            femaletext.setText("女性"); // "Female" in Japanese
        }
        else if (LanguageSelectionActivity.selectedLanguage == "German") {
            gender_selection.setText("Geschlecht auswählen"); // "Select Gender" in German
            maletext.setText("Männlich"); // "Male" in German
            femaletext.setText("Weiblich"); // "Female" in German
        }
        else if (LanguageSelectionActivity.selectedLanguage == "Mandarin Chinese") {
            gender_selection.setText("选择性别"); // "Select Gender" in Mandarin Chinese
            maletext.setText("男性"); // "Male" in Mandarin Chinese
            femaletext.setText("女性"); // "Female" in Mandarin Chinese
        }



        // The image and the text of each option share the same action. Two listeners per option
        // record the same value, so tapping either one has the same effect.
        maleimage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                gender = "male";
                startNextActivity(contextgender);
            }
        });

        maletext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                 gender = "male";
                 startNextActivity(contextgender);
            }
        });

        femaleimage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                gender = "female";
                startNextActivity(contextgender);
            }
        });

        femaletext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                gender = "female";
                startNextActivity(contextgender);
            }
        });

    }

    /**
     * Returns the last recorded gender, which is "male", "female", or null if no option has been
     * tapped yet in this process.
     */
    public static String getage() {
        return gender;

    }

    private static void startNextActivity(Context context) {
        // gender must already be set, which every handler does first. The event name becomes, for
        // example, "gendermale".
        AppActivity.firebaseEventForUninstall("gender"+gender);
        Intent intent = new Intent(context, AppActivity.class);
        context.startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so going back from
        // AppActivity does not return here. Every caller passes contextgender, which is the same
        // instance as activitygender, so both finish calls target this screen.
        activitygender.finish();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Same reflection-based immersive setup as on the age screen. It ORs the View system-UI
     * constants and applies them to the decor view, and it only logs a NullPointerException.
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
