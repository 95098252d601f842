/*
 * Shows a single image URI on one banner page. setImageRes keeps the URI both in a field and in
 * the arguments, so a recreated fragment restores it in onCreateView.
 */
package com.drarenor.bannder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

/**
 * 轮播图的一页：只显示一张图片
 */
public class BannerItemFragment extends Fragment {
	private String imgRes;

	public void setImageRes(String imgRes) {
		this.imgRes = imgRes;
		Bundle bun = new Bundle();
		bun.putString("img", imgRes);
		setArguments(bun);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.ui_banner, container, false);
		// An empty field after recreation is refilled from the saved "img" argument.
		if (imgRes == null && getArguments() != null) {
			imgRes = getArguments().getString("img");
		}
		if (imgRes != null) {
			UILUtils.displayImageNoAnim(getActivity(), imgRes, (ImageView) layout.findViewById(R.id.banner_img));
		}
		return layout;
	}
}
