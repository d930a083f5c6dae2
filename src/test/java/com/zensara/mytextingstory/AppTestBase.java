package com.zensara.mytextingstory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host does (Robolectric creates App, which starts Koin; MainActivity shows the
 * navigation graph from the splash screen) and drives it like a user. Koin's global context is stopped
 * after each test, since every test gets a new App.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Launches MainActivity and waits for the stories screen (the splash screen's default import). */
    protected MainActivity startApp() {
        return startApp(null);
    }

    /** Launches MainActivity with the intent (null: the launcher's) and waits for the stories screen. */
    protected MainActivity startApp(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        waitFor(() -> nav().getCurrentDestination() != null
                && nav().getCurrentDestination().getId() == R.id.storiesFragment);
        return activity;
    }

    @After
    public void stopApp() {
        if (controller != null) {
            idle();
            controller.pause().stop().destroy();
        }
        // Runs a frame Compose asked for: dropped by the looper's reset, it would stop Compose's frames in later tests.
        idle();
        GlobalContext.INSTANCE.stopKoin();
        // FileProvider keeps the roots of the first app it served; the next test's app has other folders.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** The fragment of the current destination. */
    protected Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void navigate(int destinationOrAction, Bundle args) {
        nav().navigate(destinationOrAction, args);
        idle();
    }

    /** Runs the main looper's due tasks (and lets background work of Room/coroutines reach it). */
    protected void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(10);
        }
    }

    /** Idles the main looper until the condition holds (at most about 5 s), then asserts it. */
    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected void click(int viewId) {
        View view = activity.findViewById(viewId);
        assertTrue("no view " + viewId, view != null);
        view.performClick();
        idle();
    }

    /** Resolves a class from the app's own Koin module. */
    protected <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** From the stories screen: the add button's dialog takes the name, and the new story opens in the record screen. */
    protected void addStory(String name) {
        click(R.id.add_story_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> destination() == R.id.recordFragment);
    }

    /** The stories screen's row of the named story, or null while the list doesn't show it. */
    protected View storyRow(String name) {
        ViewGroup list = activity.findViewById(R.id.stories_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.story_name)).getText())) {
                return item;
            }
        }
        return null;
    }

    protected AlertDialog waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Whether the activity's window shows the text. */
    protected boolean shows(String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The first view of the tree (the root first, then its children in order) that passes the test. */
    protected static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        return type.cast(find(view, (Predicate<View>) type::isInstance));
    }

    /** Runs a suspend call of the app (a DAO, a repository) to its end. */
    @SuppressWarnings("unchecked")
    protected static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves what the window shows to target/screenshots/NAME. */
    protected Bitmap screenshot(String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return shot(root, name);
    }

    /** Saves what the view shows to target/screenshots/NAME. */
    protected static Bitmap shot(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        return bitmap;
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
