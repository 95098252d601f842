/*
 * Starts the page with the two extras it reads, "URL" and "title", then checks the title text view
 * and, through the WebView's Robolectric shadow, the last URL the page was asked to load.
 */
package com.milarix.meituan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import testsupport.ShopTest;

/** The picture-and-text page shows the title and loads the URL its caller passes. */
public class WebViewActivityTest extends ShopTest {

	@Test
	public void showsTheTitleAndLoadsTheUrl() {
		WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, new Intent()
				.putExtra("URL", "http://app.shop.example/GoodsDetail.aspx?id=1").putExtra("title", "图文详情")).setup().get();
		assertEquals("图文详情", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
		// getLastLoadedUrl only records the loadUrl request, so no network is touched.
		assertEquals("http://app.shop.example/GoodsDetail.aspx?id=1", shadowOf((WebView) a.findViewById(R.id.graphic_web)).getLastLoadedUrl());
	}
}
