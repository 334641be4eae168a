/*
 * Acts as the home screen, showing one card only when a given other package is installed on the
 * device. Its public methods are click handlers that start app screens, open web pages, share a
 * store link, or swap to settings.
 */
package com.elvevia.mondmenufreeskin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity {

    CardView dailyCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run after setContentView, since before it the view tree is empty and the lookup
        // returns null.
        dailyCard = findViewById(R.id.daily1);

        // GONE rather than INVISIBLE, so a hidden card also takes no layout space.
        if (isPackageInstalled("com.innersloth.spacemafia", getPackageManager())) {
            dailyCard.setVisibility(View.VISIBLE);
        } else {
            dailyCard.setVisibility(View.GONE);
        }

    }

    // Click handlers a to e are bound from the layout by name.
    public void a(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/page")));
    }

    public void b(View view) {
        startActivity(new Intent(this, Tips.class));
    }

    public void c(View view) {
        startActivity(new Intent(this, Guide.class));
    }

    public void d(View view) {
        startActivity(new Intent(this, Tricks.class));
    }

    public void e(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.privacypolicygenerator.info/live.php?token=YOUR_POLICY_TOKEN")));
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; flag 0 asks for no extra details.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void share(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.elvevia.mondmenufreeskin");
        shareIntent.setType("text/plain");
        // Starts the send intent without a chooser, so the system resolves the target app itself.
        startActivity(shareIntent);
    }

    public void settings(View view) {
        startActivity(new Intent(this, Settings.class));
        // Finishing here means Settings returns through a fresh MainActivity, whose onCreate
        // repeats the package check.
        finish();
    }
}
