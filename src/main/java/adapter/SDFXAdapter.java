/*
 * Shows each picture URL in an ImageView of the fixed width and height given to the constructor,
 * center-cropped to fill it. Loading goes through UILUtils without a fade.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drarenor.utils.UILUtils;

/**
 * 晒单图片网格：每格一张指定宽高的图片
 */
public class SDFXAdapter extends BaseAdapter {
	private Activity activity;
	private String[] pics;
	private int width, height;

	public SDFXAdapter(Activity activity, String[] pics, int width, int height) {
		this.activity = activity;
		this.pics = pics;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getCount() {
		return pics.length;
	}

	@Override
	public Object getItem(int position) {
		return pics[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(activity);
			// Size and scale type are set only when a cell is first created; recycled cells keep
			// them.
			image.setLayoutParams(new AbsListView.LayoutParams(width, height));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// A blank or whitespace-only URL clears the image instead of loading, so a recycled cell
		// does not keep showing its previous picture.
		String url = pics[position].trim();
		if (url.length() > 0) {
			UILUtils.displayImageNoAnim(activity, url, image);
		} else {
			image.setImageDrawable(null);
		}
		return image;
	}
}
