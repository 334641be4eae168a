/*
 * Shows the settings screen. Its click handlers either return to the main screen or show short
 * toast messages, and it keeps no state between calls.
 */
package com.elvevia.mondmenufreeskin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    /**
     * Starts a new MainActivity and then finishes, because the main screen finished itself when it
     * opened settings.
     */
    public void back(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void language(View view) {
        Toast.makeText(this, "More Languages will be added soon", Toast.LENGTH_SHORT).show();
    }

    public void profile(View view) {
        Toast.makeText(this, "Profile data is saving automaticaly", Toast.LENGTH_SHORT).show();
    }

    public void auto(View view) {
        Toast.makeText(this, "Auto-generated passwords through AI", Toast.LENGTH_SHORT).show();
    }
}
