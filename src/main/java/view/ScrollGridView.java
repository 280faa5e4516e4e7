package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures to the full height of all its rows, so that a
 * scrolling parent can hold it.
 */
public class ScrollGridView extends GridView {

	/**
	 * Until setExpanded(true) the grid measures like a plain GridView.
	 */
	boolean expanded = false;

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		if (expanded) {
			// MEASURED_SIZE_MASK is the largest size a spec holds, so AT_MOST lets every row
			// count, not just visible ones.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(
					MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
