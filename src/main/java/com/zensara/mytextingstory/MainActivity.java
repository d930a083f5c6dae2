/*
 * Hosts the navigation graph and sends activity results on to the lazily built StoryExporter.
 * onCreate sets edge-to-edge drawing on API 30 and above, finds the NavController and ties the
 * action bar to it. Stories and purchase are top-level destinations. onActivityResult passes each
 * result to a PurchaseFragment shown first in the nav host. It then passes the result to the
 * exporter's color callback, pickers, crop state and story picker, chosen by request code. Most of
 * these handlers clear their stored callback and activity once they have handled a result, so a
 * given request is answered only once.
 */
package com.zensara.mytextingstory;

import app.export.StoryExporter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActivityKt;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavControllerKt;

import callbacks.CallbackHolder;

import com.zensara.purchase.PurchaseFragment;
import com.yalantis.ucrop.UCrop;

import crop.CropState;

import app.editor2.UriCallback;

import app.ui.util.AppUtils;

import app.story.processing.MultiCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media.GifOrImagePicker;
import app.media.MediaPicker;

import requests.PickRequest;

import startup.AppInitializer;

import storycallbacks.StoryPickCallback;

import storypicker.StoryPickerState;

import tasks.ViewModelInitializer;

public final class MainActivity extends AppCompatActivity {
    /**
     * Read by the window insets listener (MultiCallback kind 25).
     */
    public static final int zero = 0;
    /**
     * Set in onCreate; read in onSupportNavigateUp, which fails with an uninitialized-property
     * error if it is still null.
     */
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Built on first access, which is the first onActivityResult, and shared by every result
     * branch.
     */
    public final Lazy<StoryExporter> viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,new ViewModelInitializer(22,this));

    @Override
    public final void onCreate(Bundle bundle) {
        this.setTheme(R.style.Main_ZensaRa);
        super.onCreate(bundle);
        // On API 30 and above, content is drawn under the system bars; the insets listener added
        // at the end of onCreate handles the spacing.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = this.getWindow();
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        this.setContentView(R.layout.layout_main);
        View navHostView;
        // requireViewById exists only from API 28. The older branch gives the same failure by
        // throwing when findViewById returns null.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = this.requireViewById(R.id.nav_host_fragment);
        } else {
            navHostView = this.findViewById(R.id.nav_host_fragment);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        NavController foundController = Navigation.findNavController(navHostView);
        if (foundController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }

        this.navController = foundController;
        // Destinations in this set are top level, so the action bar shows no up arrow on the
        // stories and purchase screens.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(ArraysKt.toSet(new Integer[]{R.id.storiesFragment, R.id.purchaseFragment}));
        this.appBarConfiguration = builder.build();
        NavController navController = this.navController;
        // This check was just passed by the assignment above. It matches the property-access check
        // used elsewhere, which throws UninitializedPropertyAccessException naming the field.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        AppBarConfiguration configuration = this.appBarConfiguration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }

        ActivityKt.setupActionBarWithNavController(this, navController, configuration);
        ConstraintLayout container = (ConstraintLayout) this.findViewById(R.id.container);
        if (Build.VERSION.SDK_INT >= 30) {
            MultiCallback insetsListener = new MultiCallback(25);
            ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        AppBarConfiguration configuration = this.appBarConfiguration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }

        // The NavController pops the back stack first. Only when it cannot go up does the
        // activity's default up handling run.
        return NavControllerKt.navigateUp(navController, configuration) || super.onSupportNavigateUp();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment navHostFragment = this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragmentList = childFragmentManager.getFragments();
                if (fragmentList != null) {
                    // Only the first child fragment of the nav host is checked, and it gets the
                    // result only when it is a PurchaseFragment.
                    Fragment fragment = fragmentList.get(0);
                    if (fragment != null && fragment instanceof PurchaseFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
        StoryExporter exporter = this.viewModel.getValue();
        // Request codes 1001..2000 come from the color picker.
        if (requestCode >= 1001 && requestCode < 2001) {
            if (resultCode == -1 && data != null) {
                // A missing extra gives color 0. The callback is cleared below whether or not the
                // pick succeeded, so it fires at most once.
                int selectedColor = data.getIntExtra("selected_color", 0);
                Function1 colorCallback = exporter.colorCallback;
                if (colorCallback != null) {
                    colorCallback.invoke(selectedColor);
                }
            }
            exporter.colorCallback = null;
        } else {
            // Every code outside the color range falls through all the handlers below in turn, and
            // each one acts only on its own request code.
            GifOrImagePicker gifOrImagePicker = exporter.gifOrImagePicker;
            // Code 22 goes to this picker and, further down, to the media picker as well. A failed
            // or empty result calls onPickError on both.
            if (requestCode == 22) {
                if (resultCode == -1 && (data != null ? data.getData() : null) != null) {
                    gifOrImagePicker.onPickResult(data);
                } else {
                    gifOrImagePicker.onPickError();
                }
            }
            CropState cropState = exporter.cropState;
            if (requestCode != 12) {
                // Code 69 carries the crop result. A non-null output Uri goes to the stored
                // callback, then the state is cleared.
                if (requestCode == 69) {
                    if (resultCode == -1 && data != null) {
                        Uri output = UCrop.getOutput(data);
                        if (output != null) {
                            CallbackHolder callback = cropState.callback;
                            if (callback != null) {
                                ((Function1) callback.onResult).invoke(output);
                            }
                            cropState.callback = null;
                            cropState.activity = null;
                        }
                    } else {
                        // On a failed crop, the error is read and reported only when data is
                        // present, but the state is cleared in both cases.
                        if (data != null) {
                            UCrop.getError(data);
                            AppInitializer.report();
                        }
                        cropState.callback = null;
                        cropState.activity = null;
                    }
                }
            } else {
                // Code 12 is the avatar image pick. A successful pick starts a square crop, which
                // comes back later as code 69.
                Uri pickedImage;
                if (data != null) {
                    pickedImage = data.getData();
                } else {
                    pickedImage = null;
                }
                if (resultCode == -1 && pickedImage != null) {
                    Activity activity = cropState.activity;
                    // With no stored activity, the crop is not started and the crop state is left
                    // as it is.
                    if (activity != null) {
                        UCrop.Options options = new UCrop.Options();
                        options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, 2131099696));
                        options.setCircleDimmedLayer(true);
                        options.setToolbarColor(ContextCompat.getColor(activity, 2131100540));
                        // For example, a pick at 14:05:09 on a given day names the file
                        // avatar_<yyyy-MM-dd>-14-05-09. The crop is fixed at a 1:1 ratio and at
                        // most 256 by 256 pixels.
                        String fileName = "avatar_"
                                + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date());
                        UCrop.of(pickedImage, Uri.fromFile(AppUtils.getAvatarFile(cropState.context, fileName))).withAspectRatio(1.0F, 1.0F).withOptions(options)
                                .withMaxResultSize(256, 256).start(activity);
                    }
                } else {
                    cropState.callback = null;
                    cropState.activity = null;
                }
            }
            MediaPicker mediaPicker = exporter.mediaPicker;
            if (requestCode == 22) {
                if (resultCode == -1 && (data != null ? data.getData() : null) != null) {
                    mediaPicker.onPickResult(data);
                } else {
                    mediaPicker.onPickError();
                }
            }
            StoryPickerState storyPicker = exporter.storyPicker;
            // Code 122 is a story pick. It succeeds only with RESULT_OK, a non-null Uri and a
            // stored activity; any other case reports the same error text. On every path, request
            // and activity are cleared.
            if (requestCode == 122) {
                Uri storyUri;
                if (data != null) {
                    storyUri = data.getData();
                } else {
                    storyUri = null;
                }
                if (resultCode == -1 && storyUri != null) {
                    if (storyPicker.activity != null) {
                        PickRequest request = storyPicker.request;
                        if (request != null) {
                            ((StoryPickCallback) request.onSuccess).invoke(storyUri);
                        }
                        storyPicker.request = null;
                        storyPicker.activity = null;
                    } else {
                        PickRequest request = storyPicker.request;
                        if (request != null) {
                            ((StoryPickCallback) request.onError).invoke("Something went wrong while picking story");
                        }
                        storyPicker.request = null;
                        storyPicker.activity = null;
                    }
                } else {
                    PickRequest request = storyPicker.request;
                    if (request != null) {
                        ((StoryPickCallback) request.onError).invoke("Something went wrong while picking story");
                    }
                    storyPicker.request = null;
                    storyPicker.activity = null;
                }
            }
        }
    }
}
