/*
 * Shows a paged list of shared posts in a pull-to-refresh ZListView. It loads either the public
 * page list (type 0) or the member's own list (any other type), chosen by an Intent extra.
 * onCreate wires the views, and onResume resets to page 1 and loads. The list listener's refresh
 * and load-more callbacks set the page index and the slide marker, then call the same loader. Each
 * loader posts a paged request, parses the reply into Datum items appended to data, and stops the
 * refresh or load-more indicator that slide names. Taps on a row open SdPLActivity with that
 * post's detail, and the praise area asks the server before sending a praise.
 */
package find;

import adapter.SDFXAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import galrevia.GalreviaActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sdfxshuju.Datum;
import sdfxshuju.Sdfxon;

import toolutils.HttpCallBack;
import toolutils.SDFX;
import toolutils.User;

import view.CircleImageView;
import view.MyActivity;

public class SdfxMinefActivity extends MyActivity {
    private ZListView shareListView;
    private ShareAdapter shareAdapter;
    /**
     * Page size sent with every list request.
     */
    private static int i_pageSize=10;
    /**
     * Static, so one page index is shared by every instance of this activity. onResume and
     * onRefresh reset it to 1, onLoadMore increments it, and a failed load-more steps it back.
     */
    private static int i_pageIndex=1;
    /**
     * Chooses the loader: 0 calls getData, any other value calls getMy. It is static and
     * overwritten from the Intent in onCreate, so every instance reads the value from the most
     * recently created one.
     */
    private static int type = 0;
    /**
     * Records which gesture started the pending request. "onRefresh" makes the loader clear data
     * first and the reply stop the refresh header. "onLoadMore" keeps data and stops the footer
     * instead. The reply and error handlers set it back to null.
     */
    private String slide = null;
    private LinearLayout back;
    private RelativeLayout title_layout;
    private TextView title_tv;
    private User user;
    /**
     * Backing list for ShareAdapter; getCount, getItem and every click handler index into it by
     * adapter position.
     */
    private ArrayList<Datum> data = new ArrayList<Datum>();
    /**
     * Each callback records its gesture in slide before loading, so the reply knows which
     * indicator to stop.
     */
    private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            slide="onRefresh";
            i_pageIndex = 1;
            if(type==0) {
                getData();
            }else {
                getMy();
            }
        }

        @Override
        public void onLoadMore() {
            slide="onLoadMore";
            // Requests the next page. For example, after a refresh at page 1 the first load-more
            // asks for page 2. If that request fails, onErrorResponse puts the index back to 1, so
            // the next attempt asks for page 2 again.
            i_pageIndex=i_pageIndex+1;
            if(type==0) {
                getData();
            }else {
                getMy();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        if(shareAdapter==null){
            shareAdapter=new ShareAdapter();
        }
        // Rebinds the adapter and reloads page 1 as a refresh each time the activity returns to
        // the foreground, for example after coming back from SdPLActivity or the login screen.
        shareListView.setAdapter(shareAdapter);
        // Marking this as a refresh makes the loader clear the old items first, so reloading page
        // 1 does not append duplicates to what is already shown.
        slide="onRefresh";
        i_pageIndex = 1;
        if(type==0) {
            getData();
        }else {
            getMy();
        }



    }
    /**
     * Asks HTTPUtils to drop requests made for this activity once it is no longer visible;
     * onResume starts a fresh load when it comes back.
     */
    protected void onStop() {
        super.onStop();
        HTTPUtils.cancelAll(this);
    }
    /**
     * Shared failure handler for every request here. Succeed does nothing, and Fail only shows msg
     * as a long Toast without reading the error argument. That is why callers reporting a
     * server-side failure pass null for the error.
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object value) {
        }

        @Override
        public void Fail(VolleyError error, String msg) {
            Toast.makeText(SdfxMinefActivity.this,msg,Toast.LENGTH_LONG).show();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_sdfx_minef);
        // May be null when the Intent carries no user. isDianZan checks for that before use, but
        // getMy calls getMemberId on it directly.
        user = (User) getIntent().getSerializableExtra("user");
        // Defaults to 0, the public list, when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        title_layout.setVisibility(View.VISIBLE);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("晒单分享");
        back = (LinearLayout) findViewById(R.id.back);
        shareListView = (ZListView) findViewById(R.id.cdfxlistVi);
        shareListView .setXListViewListener(ixListView);
        shareListView .setScroll(false);
        shareListView.setPullLoadEnable(true);
        shareAdapter = new ShareAdapter();
        shareListView.setAdapter(shareAdapter);


        shareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the post id is taken from the row; showDetail fetches the full post from
                // the server again.
                Datum itemAtPosition = (Datum) parent.getItemAtPosition(position);
                showDetail(itemAtPosition.getId());


            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void getData(){
        // On a refresh the old items are dropped and the adapter notified before the request goes
        // out, so the list empties while page 1 loads. A load-more leaves data alone so the new
        // page is appended.
        if (slide!=null&&slide.equals("onRefresh")){
            if (data.size()>0){
                data.clear();
                shareAdapter.notifyDataSetChanged();
            }
        }

        // Builds the query by hand; the second page gives "?i_pageSize=10&i_pageIndex=2". The POST
        // carries a null body, so all parameters travel in the query string.
        String path = "?";
        path += "i_pageSize=" + i_pageSize + "&";
        path += "i_pageIndex=" + i_pageIndex;
        HTTPUtils.post(this, "https://app.shop.example/Api/ShareIndexPage.ashx" + path,null, new
                VolleyListener() {
                    @Override
                    public void onResponse(String response) {
                try {
                    JSONObject obj=new JSONObject(response);
                    String status=obj.getString("status");
                    // Only status "1" counts as success. Any other status leaves data unchanged
                    // but still reaches the block that stops the indicator.
                    if (status.equals("1")){


                        Sdfxon sdfxon= GsonUtils.parseJSON(response, Sdfxon.class);
                        List<Datum> sdfxdata = sdfxon.getData();
                        // Selects the index just past the old items, measured before the append.
                        // With one page of 10 shown it selects 10, the position where the first
                        // new row lands.
                        shareListView.setSelection(data.size());
                        data.addAll(sdfxdata);

                        shareAdapter.notifyDataSetChanged();


                    }
                    // Stops only the indicator that matches the gesture, then clears slide. If
                    // parsing throws, this block is skipped and the exception is only printed, so
                    // the indicator keeps showing.
                    if (slide!=null){
                        if (slide.equals("onRefresh")){
                            shareListView.stopRefresh();
                        }else {
                            shareListView.stopLoadMore();
                        }
                        slide=null;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load-more rolls the page index back so the same page is requested next
                // time; a failed refresh keeps index 1.
                if (slide!=null&&slide.equals("onLoadMore")){
                    i_pageIndex=i_pageIndex-1;
                }
                // Both indicators are stopped because the gesture is not checked on this path.
                shareListView.stopRefresh();
                shareListView.stopLoadMore();
                slide=null;
                httpcall.Fail(error, "连接服务器失败！");
            }
        });





    }
    /**
     * Same flow as getData, but against the member's own list, with i_LoginID taken from user.
     * user must be non-null when this runs.
     */
    private void getMy(){
        if (slide!=null&&slide.equals("onRefresh")){
            if (data.size()>0){
                data.clear();
                shareAdapter.notifyDataSetChanged();
            }
        }
        String path = "?";
        path += "i_pageSize=" + i_pageSize + "&";
        path += "i_pageIndex=" + i_pageIndex+"&";
        // Page one for a member gives "?i_pageSize=10&i_pageIndex=1&i_LoginID=" followed by that
        // member's id.
        path += "i_LoginID="+user.getMemberId();
        HTTPUtils.post(this, "https://app.shop.example/Api/ShareListPage.ashx" + path,null, new
                VolleyListener() {
                    @Override
                    public void onResponse(String response) {
                try {
                    JSONObject obj=new JSONObject(response);
                    String status=obj.getString("status");
                    if (status.equals("1")){


                        Sdfxon sdfxon= GsonUtils.parseJSON(response, Sdfxon.class);
                        List<Datum> sdfxdata = sdfxon.getData();
                        shareListView.setSelection(data.size());
                        data.addAll(sdfxdata);

                        shareAdapter.notifyDataSetChanged();


                    }
                    if (slide!=null){
                        if (slide.equals("onRefresh")){
                            shareListView.stopRefresh();
                        }else {
                            shareListView.stopLoadMore();
                        }
                        slide=null;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same page rollback as in getData, so a failed load-more can be retried at the
                // same index.
                if (slide!=null&&slide.equals("onLoadMore")){
                    i_pageIndex=i_pageIndex-1;
                }
                shareListView.stopRefresh();
                shareListView.stopLoadMore();
                slide=null;
                httpcall.Fail(error, "连接服务器失败！");
            }
        });





    }
    /**
     * Fetches one post by id with a GET and opens SdPLActivity with it. The list and data are not
     * changed, and onResume reloads them when that screen closes.
     */
    private void showDetail(final int i_Id){

        String path = "?";
        path += "i_Id=" + i_Id;
        HTTPUtils.get(this, "https://app.shop.example/Api/ShareDetail.ashx" + path, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    String status = object.getString("status");

                    String msg = object.getString("msg");
                    if (status.equals("1")) {
                        SDFX sdfx=new SDFX();
                        // One SDFX object is filled and a screen started per element of data. With
                        // two elements the fields are overwritten and two SdPLActivity screens
                        // open.
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jaon = jsonArray.getJSONObject(i);
                            // getInt and getString throw if a key is missing or of the wrong kind.
                            // The exception lands in the empty catch, so no screen opens and no
                            // message is shown.
                            int Id = jaon.getInt("Id");
                            int YunTaoId = jaon.getInt("YunTaoId");
                            int GoodsId = jaon.getInt("GoodsId");
                            String GoodName = jaon.getString("GoodName");
                            String Number = jaon.getString("Number");
                            String Winning=jaon.getString("Winning");
                            String AnnouncedTime=jaon.getString("AnnouncedTime");
                            int quantity=jaon.getInt("quantity");
                            String  Nickname = jaon.getString("Nickname");
                            String  Mobile= jaon.getString("Mobile");
                            String UserPhoto=jaon.getString("UserPhoto");
                            String Cont = jaon.getString("Cont");
                            String pics = jaon.getString("pics");
                            String  AddDt= jaon.getString("AddDt");
                            int Praise= jaon.getInt("Praise");
                            sdfx.setAddDt(AddDt);
                            sdfx.setAnnouncedTime(AnnouncedTime);
                            sdfx.setCont(Cont);
                            sdfx.setGoodName(GoodName);
                            sdfx.setGoodsId(GoodsId);
                            sdfx.setId(Id);
                            sdfx.setMobile(Mobile);
                            sdfx.setNickname(Nickname);
                            sdfx.setNumber(Number);
                            sdfx.setPics(pics);
                            sdfx.setPraise(Praise);
                            sdfx.setUserPhoto(UserPhoto);
                            sdfx.setYunTaoId(YunTaoId);
                            sdfx.setQuantity(quantity);
                            sdfx.setWinning(Winning);

                            Intent intent = new Intent();
                            intent.setClass(SdfxMinefActivity.this,SdPLActivity.class);
                            // The object travels through putExtra, so SDFX has to fit one of the
                            // Serializable or Parcelable overloads.
                            intent.putExtra("sdfx",sdfx);
                            startActivity(intent);
                        }
                    } else {

                        // Shows the server's own msg when status is not "1".
                        httpcall.Fail(null,msg);

                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error, "连接服务器失败！");
            }
        });
    }

    /**
     * Adapter over data for the swipe list: generateView inflates a row and fillValues binds it,
     * with click listeners capturing the row's position. Fields such as nicknameText hold the
     * views of the row bound most recently. view and clickedPosition remember the row whose praise
     * area was last tapped, and the handler updates that row.
     */
    class ShareAdapter extends BaseSwipeAdapter {

        private TextView nicknameText;
        private TextView addTimeText;
        private CircleImageView avatarImage;
        private TextView contentText;
        private GridView picGrid;
        private TextView praiseCountText;
        private LinearLayout dian_zan_layout;
        private LinearLayout pinlun_layout;
        private AlertDialog dialog;
        private int clickedPosition =0;
        private View view;
        /**
         * A Handler created with no Looper argument runs on the thread that built the adapter,
         * which is the UI thread here. The praise callbacks post to it to change the row's views.
         */
        private Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                switch (msg.what)
                {
                    // what 0 means the server accepted the praise. The icon is swapped and the
                    // count read back from the row's text goes up by one; "12" becomes 13. The new
                    // value is stored in the Datum so a later rebind shows 13 as well.
                    case 0:

                        ImageView imageView =(ImageView)view.findViewById(R.id.imageView2);

                        imageView.setImageResource(R.drawable.dianzan2);

                        TextView qry_connt = (TextView)view.findViewById(R.id.qry_connt);

                        String zancount = qry_connt.getText().toString().trim();

                        // The count comes from the screen, not from data. Text that is not a plain
                        // integer, such as an empty string, throws NumberFormatException here.
                        int i = Integer.parseInt(zancount);
                        i++;



                        qry_connt.setText(""+i);

                        data.get(clickedPosition).setPraise(i);


                        break;
                    // what 1 swaps only the icon and leaves the count unchanged. isDianZan sends
                    // it when called with a non-zero mode and the member has already praised the
                    // post.
                    case 1:

                        ImageView image =(ImageView)view.findViewById(R.id.imageView2);

                        image.setImageResource(R.drawable.dianzan2);




                        break;
                }
            }
        };
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change when a refresh reorders or replaces
            // the items.
            return position;
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            // Tells BaseSwipeAdapter which child of each row is the ZSwipeItem.
            return R.id.swipe_item;
        }

        @Override
        public View generateView(int position, ViewGroup parent) {
            // Inflating with a null parent means the layout_ attributes on the row's root are not
            // applied against the list.
            return getLayoutInflater().inflate(R.layout.cdfxlistview,
                    null);
        }

        @Override
        public void fillValues(final int position, final View convertView) {
            ZSwipeItem swipe = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
            swipe.setSwipeEnabled(false);
            LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
            try {

                nicknameText= (TextView) convertView.findViewById(R.id.minvc);
                addTimeText = (TextView)convertView.findViewById(R.id.paiming);
                contentText = (TextView)convertView.findViewById(R.id.nicname);
                avatarImage= (CircleImageView) convertView.findViewById(R.id.sahgnqi_img);

                picGrid = (GridView)convertView.findViewById(R.id.pic_gri);

                praiseCountText = (TextView)convertView.findViewById(R.id.qry_connt);

                dian_zan_layout = (LinearLayout) convertView.findViewById(R.id.dian_zan_layout);
                pinlun_layout = (LinearLayout) convertView.findViewById(R.id.pinlun_layout);



                // Binding runs only when data has items. Each listener captures the final
                // position, so a click reads data at that index when it happens, not when the row
                // was bound.
                if (data.size() > 0) {
                    avatarImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetail(data.get(position).getId());
                        }
                    });

                    // pics is a comma-separated string; "a.jpg,b.jpg" gives two grid cells. A null
                    // pics throws here, and the catch below leaves the rest of the row unbound.
                    String[] img=data.get(position).getPics().split(",");
                    picGrid.setAdapter(new SDFXAdapter(SdfxMinefActivity.this,img,85,85));
                    picGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int positi, long id) {
                            showDetail(data.get(position).getId());
                        }
                    });
                    Datum datum = data.get(position);
                    // Prefixing "" turns a null field into the text "null" instead of throwing.
                    nicknameText.setText("" + datum.getNickname());
                    UILUtils.displayImageNoAnim(getApplicationContext(), datum.getUserPhoto(), avatarImage);
                    addTimeText.setText(""+datum.getAddDt());
                    praiseCountText.setText(""+datum.getPraise());
                    contentText.setText(""+datum.getCont());

                    dian_zan_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores this row's index and view for the handler, which runs only
                            // after the server replies; mode 0 asks isDianZan to check first and
                            // then send the praise.
                            clickedPosition =position;
                            view = convertView;

                            isDianZan(0);
                        }
                    });
                    pinlun_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDetail(data.get(position).getId());
                        }
                    });

                }
                // Alternates the show mode by position: remainders 1 and 3 use PullOut, remainders
                // 0 and 2 use LayDown. Position 6 gives 6 % 4 = 2, so LayDown.
                if (position % 4 == 1) {
                    swipe.setShowMode(ShowMode.PullOut);
                } else if (position % 4 == 2) {
                    swipe.setShowMode(ShowMode.LayDown);
                } else if (position % 4 == 3) {
                    swipe.setShowMode(ShowMode.PullOut);
                } else if (position % 4 == 0) {
                    swipe.setShowMode(ShowMode.LayDown);
                }
                // Every callback of this listener is empty.
                swipe.addSwipeListener(new SimpleSwipeListener() {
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


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Sends the praise for the row at clickedPosition as member i_MemberId. Only on status "1"
         * does it post what 0 to the handler, so the icon and count change after the server
         * agrees.
         */
        private void dianZan(String i_MemberId){
            String path = "?";
            // clickedPosition is read when the request is built, so the request targets the post
            // that was tapped. The handler, however, reads clickedPosition and view again when the
            // reply arrives.
            path += "i_Id=" + data.get(clickedPosition).getId() + "&";
            path += "i_MemberId=" + i_MemberId;
            HTTPUtils.post(SdfxMinefActivity.this, "https://app.shop.example/Api/SharePraise.ashx" + path,null, new
                    VolleyListener() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject object = new JSONObject(response);
                                String status = object.getString("status");
                                String msg = object.getString("msg");
                                if (status.equals("1")) {
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                } else {
                                    httpcall.Fail(null,msg);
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
        }
        /**
         * Praising requires a logged-in user; a null user, a null member id, a blank id or the id
         * "0" goes to goLogin instead. Otherwise it asks the server whether this member has
         * already praised the post. With mode 0 it sends the praise only when MyPraise is 0 and
         * shows a toast otherwise. Any other mode just marks the icon through what 1.
         */
        private void isDianZan(final int mode){
            if(user!=null){
                if(user.getMemberId()!=null){
                    // Trimming means " 0 " counts as "0" and an id of only spaces counts as empty;
                    // the untrimmed id is still what gets sent.
                    if(user.getMemberId().trim().length()>0&&!user.getMemberId().trim().equals("0")) {
                        String path = "?";
                        path += "i_Id=" + data.get(clickedPosition).getId() + "&";
                        path += "i_MemberId=" + user.getMemberId();
                        HTTPUtils.post(SdfxMinefActivity.this, "https://app.shop.example/Api/SharePraiseIs.ashx" + path, null, new
                                VolleyListener() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            String status = object.getString("status");
                                            String msg = object.getString("msg");
                                            if (status.equals("1")) {
                                                JSONArray jsonArray = object.getJSONArray("data");
                                                // Acts once per element of data, so each element
                                                // with MyPraise 0 leads to its own praise request.
                                                for (int j = 0; j < jsonArray.length(); j++) {
                                                    JSONObject jaon = jsonArray.getJSONObject(j);
                                                    int MyPraise = jaon.getInt("MyPraise");
                                                    if (MyPraise == 0) {
                                                        if(mode==0){
                                                            dianZan(user.getMemberId());
                                                        }

                                                    } else {

                                                        if(mode==0) {
                                                            msg="您已经点赞过,不能重复点赞！";

                                                            httpcall.Fail(null,msg);

                                                        }else {

                                                            Message message = Message.obtain();
                                                            message.what = 1;
                                                            handler.sendMessage(message);
                                                        }


                                                    }

                                                }

                                            } else {
                                                httpcall.Fail(null,msg);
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
                    }else {

                        goLogin();
                    }


                }else {

                    goLogin();
                }

            }else {

                goLogin();
            }

        }


    }
    /**
     * Opens GalreviaActivity without finishing this screen. When it closes, onResume reloads page
     * 1, and user still holds the value read from the original Intent in onCreate.
     */
    private void goLogin() {

        Intent loginIntent = new Intent();
        loginIntent.setClass(this,GalreviaActivity.class);
        startActivity(loginIntent);

    }

}
