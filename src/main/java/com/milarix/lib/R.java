package com.milarix.lib;

/** The library module's ids, merged into the app's resources as the build merges a library's R. */
public final class R {
	public static final class id {
		public static final int imageView1 = com.milarix.meituan.R.id.imageView1;
	}
}
