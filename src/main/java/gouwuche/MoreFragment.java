/*
 * Shows the signed-in member's shopping cart as a swipeable list, lets the member change each
 * item's quantity or delete items, and opens checkout with the current list. Every change goes to
 * the server first. A delete reloads the whole cart through getdata, while a quantity change
 * replaces list with the cart the server sends back and updates only the row being edited. The
 * fragment-level fields list, sum and user are shared by the view setup, the adapter and the
 * callbacks in httpcall. All network results arrive through HTTPUtils.post callbacks and are
 * routed into httpcall.Succeed or httpcall.Fail, which reset the pull gestures, the total and the
 * empty-cart placeholder.
 */
package gouwuche;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.SwipeBaseAdapter;
import com.socks.zlistview.enums.DragEdge;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import shuju.gouwucar.GouWuCar;
import shuju.gouwucar.GouWuCarJson;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.User;

import view.MyEditText;

/**
 * Fragment holding the cart list, the total label and the checkout button. Its state is reloaded
 * from the server on every onResume.
 */
public class MoreFragment extends Fragment {

    /**
     * Pull-to-refresh list; both its refresh and its load-more gestures reload the full cart.
     */
    private ZListView cartListView;
    private gouwu cartAdapter;
    /**
     * Spinner shown while getdata waits for the cart list; it is dismissed on both success and
     * error.
     */
    private ProgressDialog progressDialog;


    /**
     * Builds the view with an empty list, so the empty-cart layout shows until onResume's getdata
     * fills list and httpcall.Succeed flips visibility.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //商品的集合
        list = new ArrayList<GouWuCar>();
        if (list != null) {
            list.clear();
        }
        //用户信息
        user = new LoginDB(getActivity()).getLogin();

        getActivity().getIntent();
        View gouwuche = inflater.inflate(R.layout.fragment_more, null);

        jiage = (TextView) gouwuche.findViewById(R.id.paiming);
        // sum starts at 0, so the total reads zero until a server response recomputes it.
        jiage.setText(String.format(getString(R.string.he_ji), sum));

        TextView jiesuan_button = (TextView) gouwuche.findViewById(R.id.jiesuan_button);
        jiesuan_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checkout needs a user with a non-null memberId that, once trimmed, is non-empty
                // and not "0". Any failing check shows the same please-login toast.
                if (user != null) {
                    if (user.getMemberId() != null) {
                        if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {
                            // sum counts units across all items, so an empty cart or an all-zero
                            // cart is refused with a toast instead of opening checkout.
                            if (sum > 0) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), JiesuanActivityActivity.class);
                                Bundle bun = new Bundle();
                                // The checkout screen receives the current list, the user and the
                                // unit total as serializable extras in one bundle.
                                bun.putSerializable("goods", list);
                                bun.putSerializable("user", user);
                                bun.putInt("sum", sum);
                                intent.putExtras(bun);
                                startActivity(intent);
                            } else {
                                Toast.makeText(getActivity(), "您还没有商品哦！赶紧去夺宝吧", Toast.LENGTH_LONG).show();

                            }
                        } else {
                            Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_LONG).show();
                }
            }
        });

        cartListView = (ZListView) gouwuche.findViewById(R.id.gouwulistView);
        // Both the placeholder and the list start hidden; the size check below decides which one
        // becomes visible.
        go_duobao_layout = (LinearLayout) gouwuche.findViewById(R.id.go_duobao_layout);
        go_duobao_layout.setVisibility(View.GONE);
        cartListView.setVisibility(View.GONE);
        go_duobao=(Button)gouwuche.findViewById(R.id.go_duobao);
        // The placeholder's button only sends a broadcast with an integer extra of 1; this
        // fragment does not change its own state here.
        go_duobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送广播
                Intent intent = new Intent();
                intent.setAction("com.duobao.FRAMEMTRECEIVE");
                // 广播可以携带数据
                intent.putExtra("FRAMEMTRECEIVE", 1);
                getActivity().sendBroadcast(intent);
            }
        });
        // Both gestures go through ixListView, which records the gesture in slide so the matching
        // stop call runs when the response arrives.
        cartListView.setXListViewListener(ixListView);
        cartListView.setScroll(false);
        cartListView.setPullLoadEnable(true);
        cartAdapter = new gouwu();
        cartListView.setAdapter(cartAdapter);
        if (list.size() <= 0) {
            go_duobao_layout.setVisibility(View.VISIBLE);
            cartListView.setVisibility(View.GONE);
        } else {
            go_duobao_layout.setVisibility(View.GONE);
            cartListView.setVisibility(View.VISIBLE);
        }

        // Cancelable by back press but not by an outside touch. The same dialog instance is reused
        // by every getdata call.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在加载.....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        sp_num=(TextView)gouwuche.findViewById(R.id.sp_num);
        // Item count label; the adapter's notifyDataSetChanged keeps it in step with list.size()
        // after each reload.
        sp_num.setText(String.format(getString(R.string.sp_num),list.size()));

        return gouwuche;
    }

    /**
     * Names the pending pull gesture ("onRefresh" or "onLoadMore"), or null when none is pending.
     * httpcall clears it after stopping the gesture.
     */
    private String slide = null;
    private Button go_duobao;
    private LinearLayout go_duobao_layout;
    private TextView sp_num;

    /**
     * A refresh and a load-more do the same thing: a full reload through getdata. Only slide
     * differs, so the right indicator is stopped later.
     */
    private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {

        @Override
        public void onRefresh() {
            slide = "onRefresh";
            getdata();
        }

        @Override
        public void onLoadMore() {
            slide = "onLoadMore";
            getdata();
        }
    };

    /**
     * Logged-in member, read from LoginDB in onCreateView and again in onResume. Its memberId is
     * sent with every cart request.
     */
    private User user;

    private TextView jiage;
    /**
     * Total number of units in the cart: the sum of getQuantity over list. It is recomputed after
     * every server reload and stepped by one on the add and subtract buttons.
     */
    private int sum = 0;
    /**
     * Cart items backing the adapter. getdata and upCart swap in the server's list by
     * reassignment, so nothing may keep an old reference and expect updates.
     */
    private ArrayList<GouWuCar> list = null;
    /**
     * Error dialog built on the first failure and reused, so repeated failures do not stack
     * dialogs.
     */
    private AlertDialog dialog;
    /**
     * Shared result handler for getdata, delCart and upCart. Succeed redraws from list, and Fail
     * reports an error message.
     */
    private HttpCallBack httpcall = new HttpCallBack() {

        @SuppressWarnings("deprecation")
        @Override
        public void Succeed(int result, Object obj) {

            // Stops whichever pull indicator was started, then clears slide so a later
            // programmatic reload does not stop it again.
            if (slide != null) {
                if (slide.equals("onRefresh")) {
                    cartListView.stopRefresh();
                } else {
                    cartListView.stopLoadMore();
                }
                slide = null;
            }

            // Rebuilds the total from scratch. For example, quantities 2 and 3 give sum 5, which
            // is formatted into the he_ji string.
            sum = 0;

            for (int i = 0; i < list.size(); i++) {
                sum += list.get(i).getQuantity();
            }
            jiage.setText(String.format(getString(R.string.he_ji), sum));

            // Runs the adapter's notifyDataSetChanged override, which also refreshes the item
            // count and resets the edit index.
            cartAdapter.notifyDataSetChanged();

            // An empty list shows the placeholder and hides the list; otherwise the reverse.
            if (list.size() <= 0) {
                go_duobao_layout.setVisibility(View.VISIBLE);
                cartListView.setVisibility(View.GONE);
            } else {
                go_duobao_layout.setVisibility(View.GONE);
                cartListView.setVisibility(View.VISIBLE);
            }

        }

        @SuppressWarnings("deprecation")
        @Override
        public void Fail(VolleyError error, String msg) {
            if (slide != null) {
                // Stopping the indicator is delayed by one second on failure, while Succeed stops
                // it at once.
                Handler handler = new Handler();
                if (slide.equals("onRefresh")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cartListView.stopRefresh();

                        }
                    }, 1000);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cartListView.stopLoadMore();

                        }
                    }, 1000);
                }
                slide = null;
            }

            if (list.size() <= 0) {
                go_duobao_layout.setVisibility(View.VISIBLE);
                cartListView.setVisibility(View.GONE);
            } else {
                go_duobao_layout.setVisibility(View.GONE);
                cartListView.setVisibility(View.VISIBLE);
            }

            // The dialog is built once, with the first message. The setMessage call below updates
            // the text for later failures.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.System_notity)
                        .setMessage(msg)
                        .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
            }

            // If the dialog is already on screen, the new message is dropped rather than replacing
            // the visible one.
            if (!dialog.isShowing()) {
                dialog.show();
                dialog.setMessage(msg);
            }
        }
    };

    /*
     * 购物车
     */
    private class gouwu extends SwipeBaseAdapter {
        // 撑满父布局
        private LinearLayout.LayoutParams fillParentLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        /**
         * Position of the row being edited, or -1 for none. notifyDataSetChanged resets it to -1,
         * so stale updates are ignored after a reload.
         */
        private int index = -1;
        /**
         * Quantity to show and send for the current row. It is set by the buttons and by
         * EditTextWatcher, and read by runnable and by message 0.
         */
        private int num = 1;
        private MyEditText currentNumEdit;
        private View currentRow;

        // 更新数量
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Both bounds are checked because list may have been replaced by a shorter
                        // one from the server since index was recorded.
                        if (list.size() > 0 && index >= 0) {
                            if (list.size() > index) {
                                TextView tv = ((ViewCache) currentRow.getTag()).quantityTv;
                                tv.setText("" + num);
                                currentNumEdit.setText("" + num);

                                TextView tv_n =
                                        ((ViewCache) currentRow.getTag()).shenyu;
                                tv_n.setText(""
                                        + list.get(index).getQuantityNeed());
                            }
                        }
                        break;

                    default:
                        break;
                }
            }

        };
        /**
         * Sends the pending quantity for the current row. EditTextWatcher posts it with a 2-second
         * delay and removes any earlier post first. For example, typing "1" then "2" within 2
         * seconds sends only 12.
         */
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // index may be -1 if a reload reset it while this was still pending; then nothing
                // is sent.
                if (list.size() > 0 && index != -1) {
                    if (list.size() > index) {
                        handler.removeCallbacks(this);
                        upCart(list.get(index), num, index);
                    }
                }

            }
        };

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Every data change also refreshes the item-count label and clears the current edit
         * position.
         */
        @Override
        public void notifyDataSetChanged(){
            sp_num.setText(String.format(getString(R.string.sp_num),list.size()));
            index=-1;
            super.notifyDataSetChanged();
        }


        @Override
        public int getSwipeLayoutResourceId(int i) {
            // Id of the ZSwipeItem inside each row layout, which the swipe base adapter uses to
            // find the swipeable part.
            return R.id.swipe_item;
        }

        /**
         * Each call wraps a newly inflated row in a new LinearLayout and stores its views in a
         * ViewCache tag on the wrapper, where fillValues finds them.
         */
        @Override
        public View generateView(int position, ViewGroup viewGroup) {
            View convertView = null;
            if (convertView == null) {
                convertView = new LinearLayout(getActivity());
            } else {
                ((LinearLayout) convertView).removeAllViews();
            }
            View view = getActivity().getLayoutInflater().inflate(R.layout.goulistview, null);
            ViewCache viewCache = new ViewCache(view);
            viewCache.quantityTv = (TextView) view.findViewById(R.id.hottest);
            viewCache.nameTv = (TextView) view.findViewById(R.id.t11);
            viewCache.imatupian = (ImageView) view.findViewById(R.id.sahgnqi_img);
            viewCache.price = (TextView) view.findViewById(R.id.from_add);
            viewCache.numEdit = (MyEditText) view.findViewById(R.id.num_edit);
            viewCache.addBtn = (TextView) view.findViewById(R.id.sum_btn);
            viewCache.shenyu = (TextView) view.findViewById(R.id.textView7);
            viewCache.subBtn = (TextView) view.findViewById(R.id.sub_btn);
            viewCache.bao_wei_tv = (TextView) view.findViewById(R.id.bao_wei_tv);
            viewCache.paiming = (TextView) view.findViewById(R.id.paiming);

            convertView.setTag(viewCache);

            // The child views are tagged with their position as a string.
            viewCache.numEdit.setTag("" + position);
            viewCache.addBtn.setTag("" + position);
            viewCache.subBtn.setTag("" + position);
            viewCache.bao_wei_tv.setTag("" + position);

            ((LinearLayout) convertView).addView(view, fillParentLayoutParams);

            return convertView;
        }

        @Override
        public void fillValues(final int position, final View convertView) {

            // Binds one row. All listeners capture position and convertView, so each click acts on
            // the row as it was last bound.
            final ViewCache viewCache = (ViewCache) convertView.getTag();

            final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
            final LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
            try {
                if (list.size() > position) {
                    // The paiming label is visible only when the item's getQuantityNeed is 0.
                    if (list.get(position).getQuantityNeed()==0){
                        viewCache.paiming.setVisibility(View.VISIBLE);
                    }else {
                        viewCache.paiming.setVisibility(View.INVISIBLE);
                    }
                    viewCache.quantityTv.setText("" + list.get(position).getQuantity());
                    viewCache.nameTv.setText(list.get(position).getName());
                    UILUtils.displayImageNoAnim(getActivity(), list.get(position).getPic(), viewCache.imatupian);
                    viewCache.price.setText(list.get(position).getPrice() + "");
                    // The old watcher is removed before setText. Otherwise filling in the quantity
                    // would look like user input and schedule a server update.
                    viewCache.numEdit.removeTextChangedListener(viewCache.watcher);
                    viewCache.numEdit.setText(list.get(position).getQuantity() + "");
                    viewCache.shenyu.setText(list.get(position).getQuantityNeed() + "");


                    // 触摸事件监听
                    viewCache.numEdit.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // Marks this row as current on finger up and starts num from the
                            // stored quantity. Returning false lets the edit box still take focus
                            // and open the keyboard.
                            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                index = position;
                                currentNumEdit = (MyEditText) view;
                                currentRow = convertView;
                                num = list.get(position).getQuantity();
                            }
                            return false;
                        }
                    });

                    //监听edittext的输入
                    viewCache.watcher = new EditTextWatcher(list.get(position), list.get(position).getQuantity(), position);
                    viewCache.numEdit.addTextChangedListener(viewCache.watcher);

                    // 光标定位到当前输入的位置
                    if (index != -1) {
                        if (index == position) {
                            viewCache.numEdit.requestFocus();
                            viewCache.numEdit.selectAll();
                        }
                    }
                    if (currentNumEdit == viewCache.numEdit && index == position) {
                        currentNumEdit.setText("" + num);
                        currentNumEdit.requestFocus();
                        currentNumEdit.selectAll();
                    }

                    // 加数量
                    viewCache.addBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            try {
                                index = position;
                                currentRow = convertView;
                                currentNumEdit = ((ViewCache) convertView.getTag()).numEdit;
                                num = list.get(position).getQuantity();
                                if (list.size() > 0) {
                                    // Adds one unit, capped at getQuantityNeed. For example,
                                    // quantity 3 with need 5 becomes 4 and sum rises by 1;
                                    // quantity 5 with need 5 stays 5 and sum is unchanged.
                                    int numq = list.get(position).getQuantity() + 1;
                                    if (numq > list.get(position).getQuantityNeed()) {
                                        numq = list.get(position).getQuantityNeed();
                                    } else {
                                        sum++;
                                    }

                                    num = numq;
                                    list.get(position).setQuantity(numq);

                                    jiage.setText(String.format(getString(R.string.he_ji), sum));
                                    TextView tv = ((ViewCache) currentRow.getTag()).quantityTv;
                                    tv.setText("" + num);

                                    TextView tv_n =
                                            ((ViewCache) currentRow.getTag()).shenyu;
                                    tv_n.setText(""
                                            + list.get(position).getQuantityNeed());

                                    currentNumEdit.setText("" + num);

                                    // The add button sends its update at once, not through the
                                    // 2-second delay used for typed input.
                                    upCart(list.get(index), num, index);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    // 减少数量
                    viewCache.subBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            try {
                                index = position;
                                currentRow = convertView;
                                currentNumEdit = ((ViewCache) convertView.getTag()).numEdit;
                                num = list.get(position).getQuantity();

                                if (list.size() > 0) {
                                    // Subtracts one unit with a floor of 1: quantity 1 stays 1
                                    // with sum unchanged, and quantity 4 becomes 3 with sum down
                                    // by 1.
                                    int numq = list.get(position).getQuantity();
                                    if (numq <= 1) {
                                        numq = 1;
                                    } else {
                                        numq -= 1;
                                        sum--;
                                    }

                                    // Then caps at getQuantityNeed. For example, quantity 5 with
                                    // need 2 becomes 4, then 2, while sum has dropped by only 1.
                                    if (numq >= list.get(position).getQuantityNeed()) {
                                        numq = list.get(position).getQuantityNeed();
                                    }


                                    list.get(position).setQuantity(numq);
                                    num = numq;

                                    jiage.setText(String.format(getString(R.string.he_ji), sum));
                                    TextView tv = ((ViewCache) currentRow.getTag()).quantityTv;
                                    tv.setText("" + num);

                                    TextView tv_n =
                                            ((ViewCache) currentRow.getTag()).shenyu;
                                    tv_n.setText(""
                                            + list.get(position).getQuantityNeed());

                                    currentNumEdit.setText("" + num);

                                    upCart(list.get(index), num, index);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    viewCache.bao_wei_tv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            try {
                                index = position;
                                currentRow = convertView;
                                currentNumEdit = ((ViewCache) convertView.getTag()).numEdit;
                                // Sets the row to its full getQuantityNeed in one step. sum is not
                                // stepped here; the total is rebuilt from the server's list when
                                // upCart's response arrives.
                                num = list.get(position).getQuantityNeed();

                                list.get(position).setQuantity(num);

                                jiage.setText(String.format(getString(R.string.he_ji), sum));
                                TextView tv = ((ViewCache) currentRow.getTag()).quantityTv;
                                tv.setText("" + num);
                                currentNumEdit.setText("" + num);
                                upCart(list.get(index), list.get(index).getQuantity(), index);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                // Positions 1 and 3 modulo 4 use PullOut and positions 0 and 2 use LayDown; every
                // row drags from the right edge.
                if (position % 4 == 1) {
                    swipeItem.setShowMode(ShowMode.PullOut);
                    swipeItem.setDragEdge(DragEdge.Right);

                } else if (position % 4 == 2) {
                    swipeItem.setShowMode(ShowMode.LayDown);
                    swipeItem.setDragEdge(DragEdge.Right);

                } else if (position % 4 == 3) {
                    swipeItem.setShowMode(ShowMode.PullOut);
                    swipeItem.setDragEdge(DragEdge.Right);

                } else if (position % 4 == 0) {
                    swipeItem.setShowMode(ShowMode.LayDown);
                    swipeItem.setDragEdge(DragEdge.Right);
                }

                swipeItem.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onOpen(ZSwipeItem layout) {

                    }

                    @Override
                    public void onClose(ZSwipeItem layout) {

                    }

                    @Override
                    public void onStartOpen(ZSwipeItem layout) {

                    }

                    @Override
                    public void onStartClose(ZSwipeItem layout) {

                    }

                    @Override
                    public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {

                    }

                    @Override
                    public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {

                    }
                });

                // Deleting sends the request and closes the swipe at once. The row disappears only
                // when getdata reloads the list after a successful response.
                del.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            delCart(position);
                            swipeItem.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Holds one row's views, so fillValues, the button listeners and handler message 0 reach
         * them through the row's tag. It also keeps the row's current text watcher so that watcher
         * can be detached before rebinding.
         */
        class ViewCache {
            private View view;
            private TextView quantityTv;
            private TextView nameTv;
            private ImageView imatupian;
            private TextView price;
            private MyEditText numEdit;
            private TextView addBtn;
            private TextView shenyu;
            private TextView subBtn;
            private TextView bao_wei_tv;
            private TextView paiming;
            private EditTextWatcher watcher;

            public ViewCache(View view) {
                this.view = view;
            }
        }

        /**
         * Removes the item at position on the server using its YunTaoId and the member id. A
         * status of "1" triggers a full reload through getdata; any other status reports the
         * server's msg through httpcall.Fail.
         */
        private void delCart(int position) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("i_YunTaoId", String.valueOf(list.get(position).getYunTaoId()));
            map.put("i_MemberId", user.getMemberId());
            HTTPUtils.post(getActivity(), "https://app.shop.example/Api/CartDelete.ashx", map, new VolleyListener() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonobject = new JSONObject(response);
                        String status = jsonobject.getString("status");
                        String msg = jsonobject.getString("msg");
                        if (status.equals("1")) {
                            JSONArray jsonarr = jsonobject.getJSONArray("data");
                            for (int i = 0; i < jsonarr.length(); i++) {
                                jsonarr.getJSONObject(i);
                            }
                            getdata();
                        } else {
                            httpcall.Fail(null, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure reports a fixed connection-failed message through the
                    // shared handler.
                    httpcall.Fail(error, "连接服务器失败！");
                }
            });
        }

        /**
         * Sends the new quantity for one item. On status 1 the server's cart replaces list, sum is
         * rebuilt from it, and message 0 redraws only the current row.
         */
        private void upCart(GouWuCar datum, final int num, final int index) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("i_YunTaoId", datum.getYunTaoId() + "");
                map.put("i_MemberId", user.getMemberId());
                map.put("i_Quantity", String.valueOf(num));

                HTTPUtils.post(getActivity(), "https://app.shop.example/Api/CartModify.ashx", map, new VolleyListener() {

                    @Override
                    public void onResponse(String response) {

                        try {
                            GouWuCarJson gouWuCar = GsonUtils.parseJSON(response, GouWuCarJson.class);

                            if (gouWuCar.getStatus() == 1) {
                                //重置list
                                list.clear();
                                // list is replaced by reference here, and the adapter is not
                                // notified. Only the current row is redrawn, through message 0.
                                list = gouWuCar.getData();
                                //重置合计
                                sum = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    sum += list.get(i).getQuantity();
                                }
                                jiage.setText(String.format(getString(R.string.he_ji), sum));
                                handler.sendEmptyMessage(0);
                            } else {
                                httpcall.Fail(null, gouWuCar.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        httpcall.Fail(error, "连接服务器失败！");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 实现 EditText 监听
         *
         */
        private class EditTextWatcher implements TextWatcher {
            private GouWuCar datum;
            /**
             * Quantity when the row was bound; only a clamped value different from it schedules an
             * update.
             */
            private int old;
            private int quantity = 1;
            private int index;

            public EditTextWatcher(GouWuCar datum, int old, int index) {
                this.datum = datum;
                this.old = old;
                this.index = index;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts from 1, so text that fails to parse (empty, or not a number) counts as 1.
                quantity = 1;
                if (s != null) {
                    try {
                        quantity = Integer.valueOf(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clamps to the range 1 to getQuantityNeed. For example, with need 10, "25"
                    // becomes 10 and "0" becomes 1. If need is 0, any input becomes 0, because the
                    // upper cap is applied last.
                    if (quantity < datum.getQuantityNeed()) {
                        if (quantity < 1) {
                            quantity = 1;
                        }
                    } else {
                        quantity = datum.getQuantityNeed();
                    }
                    if (old != quantity) {
                        // Writes the adapter-wide num that runnable sends. index is the one
                        // recorded by the touch listener or a button, not this watcher's own
                        // index.
                        num = quantity;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 2000);
                        }
                    }
                }
            }

        }
    }

    /**
     * Reloads the whole cart for the logged-in member, using the same login checks as checkout. It
     * clears list before sending, so a response that is not status 1 leaves the cart empty when
     * Succeed redraws.
     */
    private void getdata() {
        if (user != null) {
            if (user.getMemberId() != null) {
                if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    if (list != null) {
                        list.clear();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("i_MemberId", user.getMemberId());
                    HTTPUtils.post(getActivity(), "https://app.shop.example/Api/CartList.ashx", map, new VolleyListener() {

                        @Override
                        public void onResponse(String json) {

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            GouWuCarJson gouWuCar = GsonUtils.parseJSON(json, GouWuCarJson.class);

                            try {
                                if (gouWuCar.getStatus() == 1) {
                                    list = gouWuCar.getData();
                                }
                                // Succeed runs whatever the status, so the pull indicator stops
                                // and the total and visibility are recomputed in every case.
                                httpcall.Succeed(1, gouWuCar.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Failure dismisses the spinner and routes a fixed connection-failed
                            // message to the shared handler.
                            httpcall.Fail(error, "连接服务器失败！");
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.please_login, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Re-reads the login on every resume so a member who signed in elsewhere sees their cart. It
     * then reattaches the adapter and reloads from the server; this relies on onCreateView having
     * set cartListView.
     */
    @Override
    public void onResume() {
        super.onResume();
        user = new LoginDB(getActivity()).getLogin();
        if (cartAdapter == null) {
            cartAdapter = new gouwu();
        }
        cartListView.setAdapter(cartAdapter);
        getdata();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
