/*
 * Robolectric tests that drive MainActivity and Settings through their click handlers and check
 * the intents and toasts they produce. Each test starts from the app's launcher intent via
 * launch(). click() taps a view and returns the next started activity recorded by the shadow.
 * open() takes such an intent, asserts the package manager resolves it to the expected class, then
 * builds and sets up that activity, so screens can be chained.
 */
package com.elvevia.mondmenufreeskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared so that a package installed through its shadow is visible to activities launched
     * afterwards from the same application.
     */
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Resolving through the manifest proves the intent really targets this class, so a wrong
        // intent fails here instead of building the requested activity anyway.
        assertEquals(type.getName(), intent.resolveActivityInfo(packageManager, 0).name);
        // setup() runs the create, start and resume steps so views and click listeners exist
        // before any click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private MainActivity launch() {
        return open(MainActivity.class, packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which makes the caller's next assertion
        // fail.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dailyCardIsGoneWithoutTheGame() {
        assertEquals(View.GONE, launch().dailyCard.getVisibility());
    }

    @Test
    public void dailyCardShowsWithTheGameAndOpensThePromoPage() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.innersloth.spacemafia";
        // Registered before launch(), the order this test relies on to find the card visible.
        shadowOf(packageManager).installPackage(game);
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.dailyCard.getVisibility());
        Intent intent = click(main, R.id.daily1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://promo.example/page", intent.getDataString());
    }

    @Test
    public void infoButtonsOpenTheirScreens() {
        MainActivity main = launch();
        open(Tips.class, click(main, R.id.tips));
        open(Guide.class, click(main, R.id.guide));
        open(Tricks.class, click(main, R.id.tricks));
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        Intent intent = click(launch(), R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.privacypolicygenerator.info/live.php?token=YOUR_POLICY_TOKEN", intent.getDataString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent intent = click(launch(), R.id.share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.elvevia.mondmenufreeskin"));
    }

    @Test
    public void settingsAndBackReplaceEachOther() {
        MainActivity main = launch();
        Settings settings = open(Settings.class, click(main, R.id.settings));
        // Being finished shows the screen replaced MainActivity rather than stacking on top of it.
        assertTrue(main.isFinishing());
        open(MainActivity.class, click(settings, R.id.back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsOptionsShowTheirToasts() {
        Settings settings = open(Settings.class, click(launch(), R.id.settings));
        // The returned intent is ignored; only the latest toast is read, so each assertion must
        // directly follow its own click.
        click(settings, R.id.language);
        assertEquals("More Languages will be added soon", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.profile);
        assertEquals("Profile data is saving automaticaly", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.auto);
        assertEquals("Auto-generated passwords through AI", ShadowToast.getTextOfLatestToast());
    }
}
