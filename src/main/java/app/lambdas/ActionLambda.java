/*
 * Runs one of several no-argument callbacks chosen by kind, casting owner and payload to the types
 * that branch expects and returning the shared Unit value. Kind 0 restarts a replay recording
 * session on a view. Kinds 3 and 4 merge product details or purchases into the billing product
 * list and refresh its loading state. Kinds 1 and 2 hand off to a feature-category handler and an
 * image picker, and every other kind plays a persona's reception sound. An owner or payload of the
 * wrong class for the kind fails with ClassCastException.
 */
package app.lambdas;

import Y6.p_2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.E_2;

import audio.SoundEvent;
import audio.SoundPlayer;

import app.billing.BillingViewModel;
import app.billing.ContentState;
import app.billing.EmptyState;
import app.billing.StorytellerOwnedState;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import app.conversation2.ClipUploader;

import com.zensara.record.RecordFragment;
import com.zensara.replay.ReplayActivity;

import video.encoder.VideoEncoder;

import app.export.StoryExporter;

import app.avatar.FeatureCategory;

import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lambdas.PredicateLambda;

import app.story.Persona;

import app.products.ProductEntry;

import app.recorder.Recorder;

import app.account.UserRights;

import app.avatar.AvatarStyle;

import app.ui.util.AppUtils;

// Merged no-argument callbacks; kind selects the behaviour
public final class ActionLambda implements l7.a_2 {
   public final int kind;
   public final Object owner;
   /**
    * Per kind: a View for 0, a FeatureCategory for 1, a ClipUploader for 2, a list of
    * ProductDetails for 3, a list of Purchase for 4, and a Persona otherwise.
    */
   public final Object payload;

   public ActionLambda(Object owner, int kind, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      EmptyState emptyState = EmptyState.INSTANCE;
      StorytellerOwnedState errorState = StorytellerOwnedState.INSTANCE;
      ContentState contentState = ContentState.INSTANCE;
      kotlin.Unit unit = p_2.a;
      final Object payload = this.payload;
      final Object owner = this.owner;
      switch (this.kind) {
         case 0: {
            int n = ReplayActivity.defaultValue;
            ReplayViewModel viewModel = ((ReplayActivity)owner).getPresenter();
            viewModel.getClass();
            View view = (View)payload;
            V3.c_2.a().b("replay startSession");
            String storyName = viewModel.replayState.storyName;
            Recorder recorder = viewModel.recorder;
            recorder.getClass();
            m7.h.f(storyName, "storyName");
            V3.c_2.a().b("recorder startSession");
            VideoEncoder frameSource = recorder.frameSource;
            // The old encoder session ends before the story's files are deleted, and a new one
            // starts only after the bitmaps are refilled below.
            frameSource.endSession();
            AppUtils.deleteDirectoryContents(view.getContext(), storyName);
            Context context = view.getContext();
            m7.h.e(context, "getContext(...)");
            // Failures while cleaning the top level of the files directory are ignored
            try {
               // Depth 1 limits the walk to the files directory and its direct children, and the
               // PredicateLambda filter picks which of them are deleted; any Exception here is
               // swallowed, but an Error still propagates.
               Stream stream = Files.walk(Paths.get(context.getFilesDir().toURI()), 1, new FileVisitOption[0])
                     .filter((new PredicateLambda(7))::g0);
               List list;
               try {
                  list = (List) stream.collect(Collectors.toList());
               } catch (Throwable collectError) {
                  if (stream != null) {
                     try {
                        stream.close();
                     } catch (Throwable closeError) {
                        AppUtils.addSuppressedSafely(collectError, closeError);
                     }
                  }
                  throw collectError;
               }
               stream.close();
               // A deletion failure ends the loop and leaves the later paths in place.
               for (Path path : (List<Path>) list) {
                  m7.h.c(path);
                  Files.deleteIfExists(path);
               }
            } catch (Exception ignored) {
            }

            // Resets the pending count and stores the view before the bitmaps are sized to its
            // current width and height.
            recorder.pendingCount.set(0);
            recorder.overlayView = view;
            try {
               recorder.fillBitmaps(view.getWidth(), view.getHeight());
            } catch (OutOfMemoryError e) {
               // On OutOfMemoryError the partial bitmaps are dropped, the error is logged and the
               // listener, if any, is notified; the session is still started below.
               recorder.pendingBitmaps.clear();
               V3.c_2.a().c(e);
               ReplayViewModel listener = recorder.replayActivity;
               if (listener != null) {
                  listener.onEncodingFailed(2131952033);
               }
            }

            try {
               frameSource.startSession(storyName, view.getWidth(), view.getHeight());
            } catch (Exception e) {
               V3.c_2.a().c(e);
               // Records the failure in preferences as start_session_failed; playback still
               // continues after either failure.
               recorder.config.preferences.edit().putBoolean("start_session_failed", true).apply();
               ReplayViewModel listener = recorder.replayActivity;
               if (listener != null) {
                  listener.onEncodingFailed(2131952032);
               }
            }

            viewModel.loaded = false;
            viewModel.playNextMessage();
            return unit;
         }
         case 1:
            ((l7.c_2)owner).g0((FeatureCategory)payload);
            return unit;
         case 2: {
            StoryExporter storyExporter = (StoryExporter)owner;
            androidx.appcompat.app.AppCompatActivity host = storyExporter.host;
            // With no host activity the branch does nothing.
            if (host != null) {
               MediaPickCallback task = new MediaPickCallback(host, (ClipUploader)payload);
               storyExporter.gifOrImagePicker.pickImage(host, task);
            }

            return unit;
         }
         case 3: {
            // Each product keeps its place and takes the first ProductDetails whose id m7.h.a
            // matches its sku, and unmatched products keep their earlier details. For products [A
            // sku x, B sku y] and details [id y], A is unchanged and B gets the y details. A null
            // product list publishes an empty list.
            ArrayList updatedProducts = new ArrayList();
            BillingViewModel billingViewModel = (BillingViewModel)owner;
            Iterable products = (List)billingViewModel.products.d();
            if (products != null) {
               Iterator productIterator = products.iterator();

               while(productIterator.hasNext()) {
                  Object product = productIterator.next();
                  ProductEntry item = (ProductEntry)product;
                  Iterator detailsIterator = ((ArrayList)payload).iterator();

                  Object match;
                  do {
                     if (!detailsIterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = detailsIterator.next();
                  } while(!m7.h.a(((ProductDetails)match).getProductId(), item.item.getSku()));

                  ProductDetails details = (ProductDetails)match;
                  if (details != null) {
                     item.details = details;
                  }

                  updatedProducts.add(product);
               }
            }

            billingViewModel.products.h(updatedProducts);
            // A state is chosen only when busy is already set, and busy is set right after, so a
            // call that finds it false publishes products alone. Later calls from kind 3 or 4 pick
            // ContentState for pro, else StorytellerOwnedState for a storyteller, else EmptyState.
            if (billingViewModel.busy) {
               UserRights config = billingViewModel.config;
               boolean ready = config.isPro();
               E_2 loadingState = billingViewModel.loadingState;
               if (ready) {
                  loadingState.h(contentState);
               } else if (config.isStoryteller()) {
                  loadingState.h(errorState);
               } else {
                  loadingState.h(emptyState);
               }
            }

            billingViewModel.busy = true;
            return unit;
         }
         case 4: {
            // Same merge as kind 3, but against purchases: purchased becomes true exactly when
            // some purchase's first product id matches the sku, so unmatched products are reset to
            // false. A purchase listing products [y, z] marks sku y only, since just index 0 is
            // compared.
            ArrayList updatedProducts = new ArrayList();
            BillingViewModel billingViewModel = (BillingViewModel)owner;
            Iterable products = (List)billingViewModel.products.d();
            if (products != null) {
               Iterator productIterator = products.iterator();

               while(productIterator.hasNext()) {
                  Object product = productIterator.next();
                  ProductEntry item = (ProductEntry)product;
                  Iterator purchaseIterator = ((List)payload).iterator();

                  Object match;
                  do {
                     if (!purchaseIterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = purchaseIterator.next();
                  } while(!m7.h.a(((Purchase)match).getProducts().get(0), item.item.getSku()));

                  item.purchased = match != null;
                  updatedProducts.add(product);
               }
            }

            billingViewModel.products.h(updatedProducts);
            if (billingViewModel.busy) {
               UserRights config = billingViewModel.config;
               boolean ready = config.isPro();
               E_2 loadingState = billingViewModel.loadingState;
               if (ready) {
                  loadingState.h(contentState);
               } else if (config.isStoryteller()) {
                  loadingState.h(errorState);
               } else {
                  loadingState.h(emptyState);
               }
            }

            billingViewModel.busy = true;
            return unit;
         }
         default: {
            // Every kind outside 0 to 4 lands here.
            SoundPlayer soundPlayer = ((RecordFragment)owner).getViewModel3().soundPlayer;
            AvatarStyle sound = ((Persona)payload).receptionSound;
            soundPlayer.getClass();
            m7.h.f(sound, "sound");
            soundPlayer.play(new SoundEvent(sound));
            return unit;
         }
      }
   }
}
