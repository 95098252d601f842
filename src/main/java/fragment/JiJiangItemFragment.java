/*
 * Shows one banner image in a page fragment. Callers pass the image source and position through
 * the setters before the view is built, and onCreateView loads that image into the ImageView and
 * makes the fragment its click listener.
 */
package fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

public class JiJiangItemFragment extends Fragment implements View.OnClickListener {
    private View layout;
    private ImageView mImageView;
    private String imgRes;
    private int position;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once and kept in the field, so a later onCreateView on the
        // same instance returns the same view tree.
        if(layout==null)
            layout = inflater.inflate(R.layout.fragment_banner_item,null);
        mImageView = (ImageView)layout.findViewById(R.id.sahgnqi_img);
        // With no image source set, the ImageView keeps whatever image the layout gives it.
        if(imgRes!=null)
            UILUtils.displayImageNoAnim(getActivity(), imgRes, mImageView);

        mImageView.setOnClickListener(this);

        return layout;
    }
    public void setImageRes(String imgRes){
        this.imgRes=imgRes;
    }
    public void setPositon(int position){
        this.position=position;
    }

    @Override
    public void onClick(View v) {
    }
}
