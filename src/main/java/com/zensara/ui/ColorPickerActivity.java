/*
 * Activity that hosts a Compose colour picker. `onCreate` reads `initial_color` (0 when absent)
 * and wraps a `ColorPickerScreen` built from it and this activity in a composable lambda. The
 * lambda is installed into an existing `ComposeView`, or into a new one once lifecycle,
 * view-model-store and saved-state owners are registered on the decor view. Pressing back reports
 * `RESULT_OK` with `selected_color` derived from the initial colour, not from any choice made on
 * screen.
 */
package com.zensara.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import graphics.ColorMapper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Q_2;

import b.c_2;

import app.conversation.validation.ColorPickerScreen;

import app.ui.util.AppUtils;

import c3.CoroutineUtils;

// Color picker activity
public final class ColorPickerActivity extends ComponentActivity {

    @Override
    public final void onBackPressed() {
        // Return to the previous activity with the unchanged color
        Intent returnIntent = new Intent();
        int selectedColorState = getIntent().getIntExtra("initial_color", 0);
        // The extra is round-tripped through `fromArgb` and `toArgb` instead of being copied
        // directly.
        returnIntent.putExtra("selected_color", ColorMapper.toArgb(ColorMapper.fromArgb(selectedColorState)));
        // The result must be set before `super.onBackPressed` finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean opaque = true;

        // Retrieve the initial color from the intent
        int initialColor = getIntent().getIntExtra("initial_color", 0);
        // The lambda captures the initial colour and this activity; the numeric key and the flag
        // are passed through unchanged.
        ComposableLambda composable = CoroutineUtils.composableLambda(1389489633, new ColorPickerScreen(initialColor, this, 1), opaque);
        ViewGroup.LayoutParams layoutParams = c_2.a;
        Window window = getWindow();
        // Try to reuse an existing ComposeView.
        View childAt = ((ViewGroup) window.getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Only a `ComposeView` as the first child of the content frame is reused; any other child,
        // or none, leads to a new view.
        ComposeView existingComposeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingComposeView != null) {
            // A null parent context means the composition is not nested under another composition.
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent((kotlin.jvm.functions.Function2) composable);
        } else {
            // Create a new ComposeView and set its content.
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) composable);

            // Set up owners before setting the content view.
            View composeRootView = window.getDecorView();

            // Set the LifecycleOwner
            if (Q_2.e(composeRootView) == null) {
                Q_2.i(composeRootView, this);
            }

            // Set the ViewModelStoreOwner
            if (Q_2.f(composeRootView) == null) {
                Q_2.j(composeRootView, this);
            }

            // Set the SavedStateRegistryOwner
            if (AppUtils.getViewSavedStateOwner(composeRootView) == null) {
                AppUtils.setViewSavedStateOwner(composeRootView, this);
            }

            setContentView(composeView, c_2.a);
        }
    }

}
