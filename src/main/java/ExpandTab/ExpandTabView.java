/*
 * Builds a horizontal row of equal-width tab buttons, each paired with a content view, and shows
 * the clicked button's view inside one shared FrameLayout held by a full-size PopupWindow dropped
 * below the row. The index in selected ties the pressed button to the shown view: open sets it,
 * and hideSelected clears it, unselects the button and calls hide on views that implement
 * ViewBaseAction. Closing goes through popup.dismiss, whose onDismiss callback runs hideSelected,
 * so a click on the dim area, onPressBack and clear all reset the same state.
 */
package ExpandTab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.milarix.meituan.R;

import java.util.ArrayList;

import view.ViewBaseAction;

/**
 * 一排标签按钮，点击按钮在下方弹出对应的选择视图
 */
public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {
	private ArrayList<Button> buttons = new ArrayList<Button>();
	private ArrayList<View> views = new ArrayList<View>();
	private FrameLayout container;
	private PopupWindow popup;
	private int selected = -1;

	public ExpandTabView(Context context) {
		this(context, null);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		container = new FrameLayout(context);
		container.setBackgroundColor(0x88000000);
		// A click that lands on the container itself, outside the shown view, closes the popup.
		container.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onPressBack();
			}
		});
		popup = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);
		popup.setOnDismissListener(this);
	}

	/** 清除所有标签 */
	public void clear() {
		onPressBack();
		container.removeAllViews();
		removeAllViews();
		buttons.clear();
		views.clear();
	}

	public void setValue(ArrayList<String> titles, ArrayList<View> views) {
		// Titles and views are paired by index and the loop stops at the shorter list, so 3 titles
		// with 2 views add only 2 buttons; new buttons are appended after any already present.
		for (int i = 0; i < titles.size() && i < views.size(); i++) {
			final int position = i;
			Button button = new Button(getContext());
			button.setText(titles.get(i));
			button.setBackgroundResource(R.drawable.ui_expand_tab);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicking the tab whose view is open closes it; any other click switches to
					// that tab and reuses the popup if it is already showing.
					if (popup.isShowing() && selected == position) {
						onPressBack();
					} else {
						open(position);
					}
				}
			});
			// Width 0 with weight 1 splits the row evenly among the buttons.
			addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			buttons.add(button);
			this.views.add(views.get(i));
		}
	}

	private void open(int position) {
		// The previous tab is unselected before selected takes the new position.
		hideSelected();
		selected = position;
		buttons.get(position).setSelected(true);
		View v = views.get(position);
		container.removeAllViews();
		// A view can have only one parent, so it is detached from its old parent before it goes
		// into the container.
		if (v.getParent() != null) {
			((ViewGroup) v.getParent()).removeView(v);
		}
		container.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
		if (v instanceof ViewBaseAction) {
			((ViewBaseAction) v).show();
		}
		// The popup is shown only on the first open; switching tabs while it shows just swaps the
		// container's content.
		if (!popup.isShowing()) {
			popup.showAsDropDown(this);
		}
	}

	private void hideSelected() {
		// The range check keeps -1, and an index left over after the lists were cleared, from
		// reaching the lists.
		if (selected >= 0 && selected < buttons.size()) {
			buttons.get(selected).setSelected(false);
			View v = views.get(selected);
			if (v instanceof ViewBaseAction) {
				((ViewBaseAction) v).hide();
			}
		}
		selected = -1;
	}

	/** 关闭弹出的视图，有打开的视图时返回true */
	public boolean onPressBack() {
		// When the popup shows, dismiss leads to onDismiss and hideSelected; otherwise the state
		// is reset here directly.
		if (popup.isShowing()) {
			popup.dismiss();
			return true;
		}
		hideSelected();
		return false;
	}

	@Override
	public void onDismiss() {
		hideSelected();
	}

	public String getTitle(int position) {
		if (position >= 0 && position < buttons.size()) {
			return buttons.get(position).getText().toString();
		}
		return "";
	}

	public void setTitle(String title, int position) {
		if (position >= 0 && position < buttons.size()) {
			buttons.get(position).setText(title);
		}
	}
}
