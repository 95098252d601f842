/*
 * Shows one banner picture, loading banner.getName() as the image URI, and opens BannderActivity
 * with the banner on click. setImageRes stores the banner both in a field and as a serializable
 * argument. A fragment that is recreated with an empty field gets its banner back in onCreateView.
 */
package com.drarenor.bannder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

import toolutils.Banner;

/**
 * 首页轮播图的一页：显示图片，点击进入该期详情
 */
public class BannerFragment extends Fragment implements View.OnClickListener {
	private Banner banner;

	public void setImageRes(Banner banner) {
		this.banner = banner;
		Bundle bun = new Bundle();
		bun.putSerializable("banner", banner);
		setArguments(bun);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.ui_banner, container, false);
		ImageView image = (ImageView) layout.findViewById(R.id.banner_img);
		// The field is empty after the fragment is recreated, so the banner is restored from the
		// saved arguments.
		if (banner == null && getArguments() != null) {
			banner = (Banner) getArguments().getSerializable("banner");
		}
		if (banner != null) {
			UILUtils.displayImageNoAnim(getActivity(), banner.getName(), image);
			// The click listener is attached only when a banner exists, so a page without one
			// opens nothing.
			image.setOnClickListener(this);
		}
		return layout;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), BannderActivity.class);
		intent.putExtra("banner", banner);
		startActivity(intent);
	}
}
