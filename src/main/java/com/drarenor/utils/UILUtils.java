/*
 * Each display call first makes sure the loader is set up for the current Application, then maps
 * the URI through HTTPUtils.serverUrl. The two option sets share placeholders and memory and disk
 * caching and differ only in the fade.
 */
package com.drarenor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.milarix.meituan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/** Loads images through the Universal Image Loader; displayImage fades them in, displayImageNoAnim does not. */
public class UILUtils {
	/**
	 * The fade-in lasts 300 milliseconds.
	 */
	private static final DisplayImageOptions ANIM = options().displayer(new FadeInBitmapDisplayer(300)).build();
	private static final DisplayImageOptions NO_ANIM = options().build();

	/**
	 * Stub while loading, empty image for an empty URI, error image on failure.
	 */
	private static DisplayImageOptions.Builder options() {
		return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true).cacheOnDisk(true);
	}

	private static Context initContext;

	/**
	 * Synchronized so concurrent first calls do not set up the loader twice; the Application
	 * identity check makes later calls for the same Application do nothing.
	 */
	public static synchronized void init(Context context) {
		Context app = context.getApplicationContext();
		// A new Application (as in each Robolectric test) starts the loader afresh.
		if (initContext != app) {
			if (ImageLoader.getInstance().isInited())
				ImageLoader.getInstance().destroy();
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
			initContext = app;
		}
	}

	public static void displayImage(Context context, String uri, ImageView imageView) {
		init(context);
		ImageLoader.getInstance().displayImage(HTTPUtils.serverUrl(uri), imageView, ANIM);
	}

	public static void displayImageNoAnim(Context context, String uri, ImageView imageView) {
		init(context);
		ImageLoader.getInstance().displayImage(HTTPUtils.serverUrl(uri), imageView, NO_ANIM);
	}
}
