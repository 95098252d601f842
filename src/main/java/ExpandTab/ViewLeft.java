/*
 * Shows a single-choice list of display texts backed by a parallel array of values; a row click
 * passes the value and the text at that position to the listener. setItem swaps both arrays and
 * the adapter. It keeps the checked row when it still fits the new list. show and hide are empty,
 * so ExpandTabView's calls to them change nothing here.
 */
package ExpandTab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import view.ViewBaseAction;

/**
 * 下拉选择列表：显示文字，选中后回调对应的值
 */
public class ViewLeft extends ListView implements ViewBaseAction {
	private String[] items = new String[0];
	private String[] values = new String[0];
	private OnSelectListener listener;

	public interface OnSelectListener {
		public void getValue(String value, String showText);
	}

	public ViewLeft(Context context) {
		super(context);
		setBackgroundColor(Color.WHITE);
		setChoiceMode(CHOICE_MODE_SINGLE);
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listener != null) {
					listener.getValue(values[position], items[position]);
				}
			}
		});
		// The constructor installs an adapter over the empty arrays, so the list starts with no
		// rows.
		setItem(items, values);
	}

	/** 设置显示的文字和对应的值 */
	public void setItem(String[] items, String[] values) {
		// The checked row is read before setAdapter replaces the adapter; it is kept if still in
		// range, otherwise row 0 is checked, e.g. checked 4 with 3 new items gives 0, and with no
		// items nothing is checked.
		int checked = getCheckedItemPosition();
		this.items = items;
		this.values = values;
		setAdapter(new ArrayAdapter<String>(getContext(),
				android.R.layout.simple_list_item_single_choice, items));
		if (items.length > 0) {
			setItemChecked(checked >= 0 && checked < items.length ? checked : 0, true);
		}
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}
}
