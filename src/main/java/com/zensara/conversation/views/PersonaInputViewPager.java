/*
 * View pager whose page changes come from code, with touch swiping switched off, and whose height
 * follows the page being shown.
 */
package com.zensara.conversation.views;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class PersonaInputViewPager extends ViewPager {
	public PersonaInputViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void setCurrentItem(int item) {

		super.setCurrentItem(item);
		// After the page changes, the pager is measured again from its layout params and a layout
		// is requested, so onMeasure resizes it for the new page.
		this.measure(
				MeasureSpec.makeMeasureSpec(this.getLayoutParams().width, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(this.getLayoutParams().height, MeasureSpec.UNSPECIFIED)
		);
		this.requestLayout();
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	// sizes the pager to the height of the current page
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View childToMeasure = this.getChildAt(this.getCurrentItem());
		if (childToMeasure != null) {
			childToMeasure.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}

		// With no child at the current index, the pager gets an exact height of 0.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childToMeasure != null ? childToMeasure.getMeasuredHeight() : 0, MeasureSpec.EXACTLY));
	}
}
