package testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows, as text. */
public final class Screens {

	private Screens() {
	}

	/** The texts of all shown TextViews below the view, one per line. */
	public static String text(View v) {
		StringBuilder b = new StringBuilder();
		collect(v, b);
		return b.toString();
	}

	private static void collect(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
	}
}
