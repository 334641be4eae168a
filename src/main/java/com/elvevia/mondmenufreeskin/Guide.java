/*
 * Displays a static guide screen by inflating its layout on creation, and holds no state or
 * handlers.
 */
package com.elvevia.mondmenufreeskin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Guide extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }
}
