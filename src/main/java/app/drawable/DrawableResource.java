/*
 * Wraps a drawable as a cached resource whose behavior depends on kind. Kind 0 treats it as a
 * plain drawable sized from its pixel dimensions. Other kinds treat it as an AnimatedDrawable
 * whose FrameLoader and FrameState supply the size and are torn down on recycle. get returns a new
 * drawable built from the constant state when there is one, and otherwise the held drawable.
 */
package app.drawable;

import app.decoder.FrameState;

import app.resource.Resource;
import app.resource.Initializable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.gif.AnimatedDrawable;
import app.gif.FrameLoader;
import app.gif.FrameTarget;

import app.provider.Pools;

import app.pool.ByteArrayPool;
import app.pool.BitmapPool;

import com.bumptech.glide.RequestManager;

import app.util.Preconditions;

public final class DrawableResource implements Resource, Initializable {
    // 0: any drawable, otherwise an AnimatedDrawable
    public final int kind;
    /**
     * Never null, because the constructor checks it before storing it.
     */
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void placeholder() {
    }

    @Override
    public void prepareToDraw() {
        // Kind 1 casts directly to AnimatedDrawable. Every other kind checks the runtime type, so
        // both bitmap-backed and animated drawables get their current bitmap prepared for drawing.
        switch (kind) {
            case 1:
                ((FrameLoader) ((AnimatedDrawable) this.drawable).state.loader).currentBitmap.prepareToDraw();
                return;
            default:
                {
                    Drawable drawable = this.drawable;
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    } else {
                        // Drawables of any other type have no bitmap to prepare, so nothing
                        // happens.
                        if (drawable instanceof AnimatedDrawable) {
                            ((FrameLoader) ((AnimatedDrawable) drawable).state.loader).currentBitmap.prepareToDraw();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                {
                    Drawable drawable = this.drawable;
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    // Estimates bytes as width times height times 4 per pixel, with a floor of 1.
                    // For example, 100x50 gives 20000. A zero or negative product, such as one
                    // intrinsic size of -1, is clamped to 1.
                    intrinsicWidth = intrinsicWidth * drawable.getIntrinsicHeight();
                    return Math.max(1, intrinsicWidth * 4);
                }
            default:
                {
                    FrameLoader frameLoader = (FrameLoader) ((AnimatedDrawable) this.drawable).state.loader;
                    FrameState frameState = frameLoader.decoder;
                    // Sums the raw data limit, the block length, 4 bytes per mainScratch int and
                    // the frame size. For example, limit 1000, block 256, 500 ints and frameSize
                    // 4000 give 1256 + 2000 + 4000 = 7256.
                    int i = frameState.rawData.limit() + frameState.block.length;
                    return frameState.mainScratch.length * 4 + i + frameLoader.frameSize;
                }
        }
    }

    @Override
    public final Class getResourceType() {
        switch (kind) {
            case 0:
                // Reports the concrete runtime class of the held drawable, not a fixed type.
                return this.drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                break;
            default:
                {
                    // Release the animation's frames, targets and decoder buffers
                    AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
                    // The drawable is stopped and flagged as recycled before its loader's state is
                    // dismantled.
                    animatedDrawable.stop();
                    animatedDrawable.recycled = true;
                    FrameLoader frameLoader = (FrameLoader) animatedDrawable.state.loader;
                    // After the callbacks are detached, the current bitmap goes back to the
                    // loader's pool and is nulled, so a repeated recycle skips it.
                    frameLoader.callbacks.clear();
                    Bitmap currentBitmap = frameLoader.currentBitmap;
                    if (currentBitmap != null) {
                        frameLoader.bitmapPool.put(currentBitmap);
                        frameLoader.currentBitmap = null;
                    }
                    frameLoader.running = false;
                    FrameTarget currentTarget = frameLoader.currentTarget;
                    RequestManager requestManager = frameLoader.requestManager;
                    // Each of the three load targets is cleared through the request manager only
                    // if it is present, and is then nulled.
                    if (currentTarget != null) {
                        requestManager.clear(currentTarget);
                        frameLoader.currentTarget = null;
                    }
                    FrameTarget nextTarget = frameLoader.nextTarget;
                    if (nextTarget != null) {
                        requestManager.clear(nextTarget);
                        frameLoader.nextTarget = null;
                    }
                    FrameTarget pendingTarget = frameLoader.pendingTarget;
                    if (pendingTarget != null) {
                        requestManager.clear(pendingTarget);
                        frameLoader.pendingTarget = null;
                    }
                    FrameState frameState = frameLoader.decoder;
                    // The block, mainScratch and workBuffer go back to the array pool, and
                    // previousImage goes to the bitmap pool.
                    frameState.header = null;
                    byte[] block = frameState.block;
                    Pools pools = frameState.bitmapProvider;
                    if (block != null) {
                        ((ByteArrayPool) pools.arrayPool).put(block);
                    }
                    int[] mainScratch = frameState.mainScratch;
                    if (mainScratch != null) {
                        ((ByteArrayPool) pools.arrayPool).put(mainScratch);
                    }
                    Bitmap previousImage = frameState.previousImage;
                    if (previousImage != null) {
                        ((BitmapPool) pools.bitmapPool).put(previousImage);
                    }
                    frameState.previousImage = null;
                    frameState.rawData = null;
                    frameState.firstFrameTransparent = null;
                    byte[] workBuffer = frameState.workBuffer;
                    if (workBuffer != null) {
                        ((ByteArrayPool) pools.arrayPool).put(workBuffer);
                    }
                    // Set only after everything the loader held has been released.
                    frameLoader.cleared = true;
                    break;
                }
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without a constant state cannot be copied, so the held instance itself is
        // returned.
        return constantState != null ? constantState.newDrawable() : drawable;
    }

}
