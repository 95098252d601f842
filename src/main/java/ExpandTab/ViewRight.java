/*
 * Builds the sort list from a string-array resource for the labels and the fixed VALUES array for
 * the values, paired by index.
 */
package ExpandTab;

import android.content.Context;

import com.milarix.meituan.R;

/**
 * 排序方式选择列表；值为排序字段，"Asc"/"Desc"表示按价格升序/降序
 */
public class ViewRight extends ViewLeft {
	private static final String[] VALUES = { "YunTaoId", "Quantity", "QuantityNeed", "Asc", "Desc" };

	public ViewRight(Context context) {
		super(context);
		setItem(context.getResources().getStringArray(R.array.ui_sort_labels), VALUES);
	}
}
