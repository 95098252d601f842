/*
 * Reads the screen's pixel width and height from the display metrics of the context's resources.
 */
package toolutils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {
	/** Screen width and height in pixels. */
	public static int[] getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}
}
