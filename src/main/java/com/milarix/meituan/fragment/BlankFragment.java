/*
 * A fragment that shows one image and opens MyoneActivity when the image is tapped. The caller
 * sets the image resource and a position before the fragment is displayed. Both values go into the
 * arguments bundle, so they survive re-creation, and onCreateView reads them back.
 */
package com.milarix.meituan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.milarix.meituan.MyoneActivity;
import com.milarix.meituan.R;

public class BlankFragment extends Fragment implements View.OnClickListener {
    private int imgRes;
    private int position;

    /**
     * Sets an empty arguments bundle up front, because both setters write straight into
     * getArguments() and depend on it not being null.
     */
    public BlankFragment() {
        // Required empty public constructor
        setArguments(new Bundle());
    }

    public void setPositon(int position){

        this.position=position;
        getArguments().putInt("position", position);
    }

    public void setImageRes(int imgRes){
        this.imgRes=imgRes;
        getArguments().putInt("imgRes", imgRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Values come from the bundle, not the fields, so a re-created fragment still gets them. A
        // key that was never set reads as 0.
        imgRes = getArguments().getInt("imgRes");
        position = getArguments().getInt("position");
        View layout= inflater.inflate(R.layout.fragment_blank, container, false);
        ImageView mimageView= (ImageView) layout.findViewById(R.id.sahgnqi_img);
        mimageView.setImageResource(imgRes);
        mimageView.setOnClickListener(this);
        return layout;
    }

    @Override
    public void onClick(View v) {


        // Positions 0, 1 and 2 each start MyoneActivity. Any other position makes the tap do
        // nothing.
        switch (position){
            case 0:
                Intent intentfenxing =new Intent();
                intentfenxing.setClass(getActivity(), MyoneActivity.class);
                startActivity(intentfenxing);
                break;
            case 1:
                Intent in =new Intent();
                in.setClass(getActivity(), MyoneActivity.class);
                startActivity(in);
                break;
            case 2:
                Intent inin =new Intent();
                inin.setClass(getActivity(), MyoneActivity.class);
                startActivity(inin);
                break;

        }

    }
}
