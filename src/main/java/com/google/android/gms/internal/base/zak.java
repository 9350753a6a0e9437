/*
 * Drawable that animates a transition across successive draw calls and passes its inner drawables'
 * callbacks upward. State w moves from 1 to 2 when a draw records the start time in x, and back to
 * 0 once the elapsed time covers the duration. z holds the alpha in use and y the alpha last set,
 * and setAlpha keeps them in step while no transition is running.
 */
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class zak extends Drawable implements Drawable.Callback {
    /**
     * Transition state: 1 asks the next draw to start, 2 means running since time x, and 0 means
     * finished.
     */
    public int w;
    public long x;
    public int y;
    public int z;

    /**
     * Each draw advances the state. State 1 stamps the start with uptimeMillis and switches to 2.
     * In state 2 the progress is elapsed time over duration, and once it reaches 1 the state drops
     * back to 0.
     */
    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        boolean done;
        int state = this.w;
        if (state != 1) {
            done = true;
            if (state == 2 && this.x >= 0L) {
                float duration = 0;
                // fraction of the fade that has elapsed
                float progress = (SystemClock.uptimeMillis() - this.x) / duration;
                done = progress >= 1.0f;
                if (done) {
                    this.w = 0;
                }
                this.z = (int) (Math.min(progress, 1.0f) * duration + 0.0f);
            }
        } else {
            this.x = SystemClock.uptimeMillis();
            this.w = 2;
            done = false;
        }
        if (done) {
            throw null;
        }
        throw null;
    }

    @Override
    public final int getChangingConfigurations() {
        super.getChangingConfigurations();
        throw null;
    }

    @Override
    public final ConstantState getConstantState() {
        throw null;
    }

    @Override
    public final int getIntrinsicHeight() {
        throw null;
    }

    @Override
    public final int getIntrinsicWidth() {
        throw null;
    }

    @Override
    public final int getOpacity() {
        throw null;
    }

    /**
     * Inner drawables report here. Each request goes to this drawable's own callback with this as
     * the source, and is dropped if no callback is attached.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable who) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public final Drawable mutate() {
        throw null;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        throw null;
    }

    /**
     * Same forwarding as invalidateDrawable, with the runnable and time passed through unchanged.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    /**
     * z follows a new alpha only when it already equals the old target y, so a change during a
     * running transition moves only the target. Example: with y=z=255, setAlpha(128) gives
     * y=z=128; with z=100 and y=255, only y becomes 128.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        if (this.z == this.y) {
            this.z = alpha;
        }
        this.y = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }
}
