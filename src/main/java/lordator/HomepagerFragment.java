/*
 * Home tab fragment that shows an auto-rotating image banner above a product list. BannerAdapter
 * reports 1000 pages and maps each page to one of four banner images by taking the position modulo
 * the array length, so the pager can keep moving forward while the images repeat. A Handler loop
 * started in onCreateView advances the pager one page every 2000 ms unless isDrag is set. The
 * touch and scroll-state listeners keep isDrag in step with the user's finger, and onDestroyView
 * removes every pending callback so the loop stops with the view.
 */
package lordator;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.milarix.meituan.R;
import com.milarix.meituan.fragment.BlankFragment;

import selrero.yunxin;

public class HomepagerFragment extends Fragment {
    private ViewPager mviepager;
    private ListView mlist;
    private yunxin myunxin;
    private int BANNER_COUNT = 10000;
    private int[] banner_iamges = {R.drawable.banner00, R.drawable.banner01, R.drawable.banner02, R.drawable.banner03};

    /**
     * True while the user touches or drags the banner; the auto-scroll runnable skips its advance
     * while it is set.
     */
    private boolean isDrag;
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View shop = inflater.inflate(R.layout.fragment_shop, container, false);
        myunxin = (yunxin) shop.findViewById(R.id.yunxin1);
        mviepager = (ViewPager) shop.findViewById(R.id.ViewPager);
        mlist = (ListView) shop.findViewById(R.id.shoplist);
        ShopListAdapter shopListAdapter = new ShopListAdapter();
        mlist.setAdapter(shopListAdapter);
        autoScroll();
        huadong();
        return shop;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message on this handler, which ends the
        // self-reposting auto-scroll runnable.
        handler.removeCallbacksAndMessages(null);
    }

    private void huadong() {
        FragmentManager fm = getChildFragmentManager();
        BannerAdapter bannerAdapter = new BannerAdapter(fm);
        mviepager.setAdapter(bannerAdapter);
        mviepager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDrag = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isDrag = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        isDrag = false;
                        break;
                }

                // Returning false leaves the event to the ViewPager, so the listener only records
                // drag state and paging still works.
                return false;
            }
        });
        mviepager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float percent, int offsetPixels) {
                // Reduces the page index to an image index for the indicator. For page 6 with four
                // images, yunxin.move gets index 2 together with the scroll fraction.
                position = position % banner_iamges.length;
                myunxin.move(percent, position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                switch (i) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        isDrag = false;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isDrag = true;
                        break;
                    // Settling means the finger is up and the pager is animating, so auto-scroll
                    // may resume.
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isDrag = false;
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }
        });
    }

    //自动轮播
    private void autoScroll() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDrag) {
                    // Moves forward one page from wherever the pager is. The runnable reposts
                    // itself every 2000 ms whether or not it advanced.
                    int current_index = mviepager.getCurrentItem() + 1;
                    mviepager.setCurrentItem(current_index);
                }
                handler.postDelayed(this, 2000);
            }
        }, 2000);
    }

    //适配器
    class BannerAdapter extends FragmentPagerAdapter {

        public BannerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BlankFragment blankFragment = new BlankFragment();
            // Uses the same modulo as the indicator, so page 5 shows banner01 and page 4 wraps
            // back to banner00.
            position = position % banner_iamges.length;
            blankFragment.setImageRes(banner_iamges[position]);
            return blankFragment;
        }

        @Override
        public int getCount() {
            // Fixed page count, so the pages cycle through the four images instead of ending after
            // four.
            return 1000;
        }
    }

//商品列表
class ShopListAdapter extends BaseAdapter{

    /**
     * Ten rows. getItem and getItemId carry no data, and each getView call inflates the
     * shopllistview row layout through the host activity.
     */
    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View shoplistview=getActivity().getLayoutInflater().inflate(R.layout.shopllistview,null);


        return shoplistview;
    }
}


}
