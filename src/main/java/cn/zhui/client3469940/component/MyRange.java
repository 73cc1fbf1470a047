/*
 * A minus button, a count label and a plus button that keep a count between 1 and max. Every
 * change goes through setCount, which clamps the value and updates the label. A click then reports
 * the clamped value to onChange, if one is set, even when the clamp left it unchanged.
 */
package cn.zhui.client3469940.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CountChangeCallback;

/**
 * A quantity: minus, the count, plus; from 1 to the maximum.
 */
public class MyRange extends LinearLayout implements View.OnClickListener {

	private final Button minus;
	private final Button plus;
	private final TextView countText;
	private int count = 1;
	/**
	 * Unbounded until setMax is called.
	 */
	private int max = Integer.MAX_VALUE;
	private CountChangeCallback onChange;

	public MyRange(Context context) {
		this(context, null);
	}

	public MyRange(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		minus = new Button(context);
		minus.setText("-");
		countText = new TextView(context);
		countText.setGravity(Gravity.CENTER);
		countText.setMinWidth(80);
		plus = new Button(context);
		plus.setText("+");
		addView(minus);
		addView(countText);
		addView(plus);
		minus.setOnClickListener(this);
		plus.setOnClickListener(this);
		setCount(1);
	}

	@Override
	public void onClick(View v) {
		setCount(count + (v == plus ? 1 : -1));
		if (onChange != null) {
			onChange.onCountChanged(count);
		}
	}

	public void setCount(int count) {
		// Clamps to the range 1 to max: with max 5, a 7 becomes 5 and a 0 becomes 1.
		this.count = Math.max(1, Math.min(count, max));
		countText.setText(String.valueOf(this.count));
	}

	public void setMax(int max) {
		// A max below 1 is raised to 1, and the current count is clamped again so it never stays
		// above the new max.
		this.max = Math.max(1, max);
		setCount(count);
	}

	public void setOnChange(CountChangeCallback onChange) {
		this.onChange = onChange;
	}

	public int getValue() {
		return count;
	}

}
