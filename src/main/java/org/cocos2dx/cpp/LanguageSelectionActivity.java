/*
 * Lists the languages that GenderSelectionActivity translates, each with its flag, through a
 * LanguageAdapter. A tap records the row's language in selectedLanguage, opens the gender screen
 * and closes this one. contextlanguage is this screen, which LanguageAdapter loads row resources
 * from, so it is set before the list binds.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.wedding.makeup.games.R;

public class LanguageSelectionActivity extends Activity {
    public static String selectedLanguage;
    public static Context contextlanguage;
    /**
     * GenderSelectionActivity compares selectedLanguage with ==, so these must stay string
     * literals spelled as its branches. flags[i] is the flag of languages[i].
     */
    private String[] languages = {"English", "Spanish", "Arabic", "Hindi", "Bengali", "Portuguese",
            "Russian", "French", "Urdu", "Japanese", "German", "Mandarin Chinese"};
    private int[] flags = {R.drawable.flag_english, R.drawable.flag_spanish, R.drawable.flag_arabic,
            R.drawable.flag_hindi, R.drawable.flag_bengali, R.drawable.flag_portuguese,
            R.drawable.flag_russian, R.drawable.flag_french, R.drawable.flag_urdu,
            R.drawable.flag_japanese, R.drawable.flag_german, R.drawable.flag_mandarin_chinese};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languageselection);
        contextlanguage = this;

        RecyclerView languageRecyclerView = findViewById(R.id.recycler_view_language);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageRecyclerView.setAdapter(new LanguageAdapter(languages, flags, position -> {
            selectedLanguage = languages[position];
            startActivity(new Intent(this, GenderSelectionActivity.class));
            finish();
        }));
    }
}
