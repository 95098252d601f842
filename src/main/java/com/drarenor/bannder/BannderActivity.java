/*
 * Shows the details of one item chosen from a banner, loading its data through a chain of
 * asynchronous HTTPUtils requests. onCreate binds the header views and calls getBanner, which
 * fills goods. getBanner then either fetches the previous-period winner (getShangQi) before the
 * pictures, or goes straight to getPhoto, and also starts the paged participant list (getRecord).
 * getPhoto ends in httpcall.Succeed, which fills the header through intlDate, builds the endless
 * image pager and starts auto-scrolling. Both purchase buttons go through addGouWU, which reads
 * the user reloaded in onResume and sends to the login screen when no valid member id exists.
 */
package com.drarenor.bannder;

import adapter.RecordAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.widget.ZListView;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.WQJXActivity;
import com.milarix.meituan.WebViewActivity;

import galrevia.GalreviaActivity;

import find.SdfxMinefActivity;

import fragment.JiJiangItemFragment;

import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.JiSuanActivity;

import toolutils.Banner;
import toolutils.Goods;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.MyApplication;
import toolutils.Record;
import toolutils.ShangQiUser;
import toolutils.User;

import view.CircleImageView;
import view.MyFragmentActivity;

import selrero.yunxin;

public class BannderActivity extends MyFragmentActivity {
    /**
     * Read from the "banner" extra; getValeu() supplies the i_YunTaoId of the detail request and
     * getName() is the fallback photo string.
     */
    private Banner banner;
    /**
     * Null for the first record load, otherwise "onRefresh" or "onLoadMore" as set by ixListView;
     * getRecord reads it to decide clearing and which indicator to stop, then resets it to null.
     */
    private String slide = null;
    /**
     * Stays null until a detail response with status "1" arrives; most click handlers check it so
     * taps before loading do nothing.
     */
    private Goods goods;
    /**
     * Reloaded from LoginDB in every onResume, so a login finished in GalreviaActivity is seen
     * when the user comes back.
     */
    private User user;
    /**
     * Reports zero rows; the ListView exists only to carry headView as its header.
     */
    private EmptyListAdapter listAdapter;
    private AlertDialog dialog;
    private View headView;
    private ListView meslistview;
    private TextView tvbegin_time, zongxuci, shenyu, jindu, neirong, price_tv, winnerView, winnerQuantityView,
            announcedTimeView, luckyNumberView, jisuan_tv;
    private CircleImageView winnerPhotoView;
    private yunxin myuanxin;
    private ProgressBar progress;
    private LinearLayout wangqijixiao, linearLayout2, sdfx;
    private ViewPager mviewpager;
    /**
     * Set by the pager's scroll-state listener and read by the autoScroll runnable.
     */
    private boolean isDrag;
    /**
     * Posts the auto-scroll runnable; onDestroy removes everything it still has queued.
     */
    private Handler handler = new Handler();
    /**
     * The goods photo string split on commas; BannerAdapter and the indicator index into it modulo
     * its length.
     */
    private String[] banner_iamges;
    private ZListView lishi_list;
    private Button liji_duobao;
    private ImageButton add_gouwucar;
    private ScrollView scrollView;
    /**
     * Shared with recordAdapter; getRecord appends each page to it and clears it on a
     * pull-to-refresh.
     */
    private LinkedList<Record> list;
    /**
     * index is the 1-based page number sent as i_pageIndex; refresh resets it to 1 and load-more
     * adds one.
     */
    private int pageSize = 10, index = 1;
    /**
     * Null until getShangQi answers; on a non-"1" status it holds a placeholder instead of a real
     * winner.
     */
    private ShangQiUser shangQiUser;
    private RecordAdapter recordAdapter;
    private RelativeLayout foot_layout, title_layout, sqjx_layout;
    private TextView title_tv;
    private LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置屏幕布局的xml
        setContentView(R.layout.activity_bannder);
        // getExtras() returns null when the launching intent has no extras, and this line then
        // throws, so callers must always pass "banner".
        banner = (Banner) this.getIntent().getExtras().getSerializable("banner");
        // Inflated without a parent so headviewshu can look views up in it before it is attached
        // as the list header.
        headView = getLayoutInflater().inflate(R.layout.meslitihead, null);
        list = new LinkedList<>();
        recordAdapter = new RecordAdapter(this, list);
        // Every view field must be bound before any network response reaches intlDate, so this
        // runs before getBanner starts the requests.
        headviewshu();
        sdfx();
        getBanner();
        meslistview = (ListView) findViewById(R.id.meslixt);
        listAdapter = new EmptyListAdapter();
        // The header is added before setAdapter, since older platform versions only accept header
        // views before an adapter is set.
        meslistview.addHeaderView(headView);
        meslistview.setAdapter(listAdapter);
    }

    /**
     * Has no body; the share entry is bound and wired in headviewshu.
     */
    private void sdfx() {
    }

    // 头部
    private void headviewshu() {

        foot_layout = (RelativeLayout) findViewById(R.id.foot_layout);
        foot_layout.setVisibility(View.VISIBLE);
        liji_duobao = (Button) findViewById(R.id.liji_duobao);
        liji_duobao.setOnClickListener(listener);
        add_gouwucar = (ImageButton) findViewById(R.id.add_gouwucar);
        add_gouwucar.setOnClickListener(listener);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        title_layout.setVisibility(View.VISIBLE);
        back = (LinearLayout) findViewById(R.id.back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(R.string.details);
        back.setOnClickListener(listener);
        tvbegin_time = (TextView) headView.findViewById(R.id.tvbegin_time);
        wangqijixiao = (LinearLayout) headView.findViewById(R.id.wangqijixiao);// 往期记录
        wangqijixiao.setOnClickListener(listener);
        progress = (ProgressBar) headView.findViewById(R.id.progressBar4);// 进度
        zongxuci = (TextView) headView.findViewById(R.id.gongxu_ren_tv);
        shenyu = (TextView) headView.findViewById(R.id.shengyu_ren_tv);
        jindu = (TextView) headView.findViewById(R.id.jindu_tv);
        neirong = (TextView) headView.findViewById(R.id.name_tv);
        price_tv = (TextView) headView.findViewById(R.id.price_tv);
        sdfx = (LinearLayout) headView.findViewById(R.id.sdfx);// 晒单分享
        sdfx.setOnClickListener(listener);
        mviewpager = (ViewPager) headView.findViewById(R.id.view_pagershop);
        myuanxin = (yunxin) headView.findViewById(R.id.yunxin1);// 小圆圈
        linearLayout2 = (LinearLayout) headView.findViewById(R.id.linearLayout2);// 图片详情
        linearLayout2.setOnClickListener(listener);
        // 上期获奖者
        winnerView = (TextView) headView.findViewById(R.id.textView20);// 获奖昵称
        winnerQuantityView = (TextView) headView.findViewById(R.id.textView27);// 参与人次
        announcedTimeView = (TextView) headView.findViewById(R.id.textView30);// 揭晓时间
        luckyNumberView = (TextView) headView.findViewById(R.id.xingyun);// 幸运号码
        winnerPhotoView = (CircleImageView) headView.findViewById(R.id.sahgnqi_img);
        lishi_list = (ZListView) headView.findViewById(R.id.lishi_list);
        scrollView = (ScrollView) headView.findViewById(R.id.scrollView);
        jisuan_tv = (TextView) headView.findViewById(R.id.jisuan_tv);
        jisuan_tv.setOnClickListener(listener);
        sqjx_layout = (RelativeLayout) headView.findViewById(R.id.sqjx_layout);
        sqjx_layout.setVisibility(View.GONE);
    }

    /**
     * Only called from httpcall.Succeed, after goods and banner_iamges are set. A parse failure
     * here (for example a non-numeric YunTaonum) throws out of Succeed into getPhoto's catch,
     * which skips the pager setup that follows intlDate.
     */
    private void intlDate() {
        if (goods != null) {
            liji_duobao.setText("立即夺宝");
            neirong.setText(String.format(getString(R.string.qi_connt), Integer.parseInt(goods.getYunTaonum()), goods.getGoodName()));
            price_tv.setText(goods.getPrice());
            jindu.setText(goods.getWinPercent());
            // The percent text is split on '%' and the number before it becomes the bar value:
            // "45.5%" gives ["45.5"], parsed to 45.5 and truncated to 45.
            String str[] = goods.getWinPercent().trim().split("[%]");
            progress.setProgress((int) Double.parseDouble(str[0]));
            zongxuci.setText(goods.getQuantityTotal());
            shenyu.setText(goods.getQuantityNeed());
            tvbegin_time.setText(goods.getAddDt());
        }
        // The indicator gets the image count, with a minimum of 1.
        if (banner_iamges != null) {
            if (banner_iamges.length > 1) {
                myuanxin.setPosition(banner_iamges.length);
            } else {
                myuanxin.setPosition(1);
            }
        }

        if (shangQiUser != null) {
            sqjx_layout.setVisibility(View.VISIBLE);
            winnerView.setText(String.format(getString(R.string.winner_name), shangQiUser.getNickname(), shangQiUser.getIP()));
            winnerQuantityView.setText(shangQiUser.getQuantity());
            announcedTimeView.setText(shangQiUser.getAnnouncedTime());
            luckyNumberView.setText(shangQiUser.getWinning());
            // Photos of one character or less are skipped, which covers the empty UserPhoto of the
            // getShangQi placeholder.
            if (shangQiUser.getUserPhoto().trim().length() > 1) {
                UILUtils.displayImageNoAnim(getApplicationContext(), shangQiUser.getUserPhoto().trim(), winnerPhotoView);
            }
            // A state of "1" removes the click handler from jisuan_tv, and nothing in this class
            // registers it again; the placeholder winner always carries state "1".
            if (shangQiUser.getState().equals("1")) {
                jisuan_tv.setOnClickListener(null);
            }
        }
        // Moves the inner ScrollView back to its top once the header content has changed size.
        scrollView.smoothScrollTo(0, 0);
        lishi_list.setScroll(true);
        lishi_list.setXListViewListener(ixListView);
        lishi_list.setPullLoadEnable(true);
        // The record adapter is attached here, after the header is filled; getRecord may already
        // have filled list, which the adapter shares.
        lishi_list.setAdapter(recordAdapter);
    }

    /**
     * One listener serves every clickable view and dispatches on the view id; the intent field is
     * rebuilt for each navigation.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        Intent intent;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linearLayout2:
                    if (goods != null) {
                        intent = new Intent();
                        intent.setClass(BannderActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", goods.getDetail());
                        intent.putExtra("title", getString(R.string.graphic));
                        startActivity(intent);
                    }
                    break;
                case R.id.liji_duobao:
                    // 立即多宝 直接购买
                    if (goods != null) {
                        addGouWU(0);
                    }
                    break;
                case R.id.add_gouwucar:
                    // 加入购物车
                    if (goods != null) {
                        addGouWU(1);
                    }
                    break;
                case R.id.sdfx:
                    // 晒单分享
                    intent = new Intent();
                    intent.setClass(BannderActivity.this, SdfxMinefActivity.class);
                    startActivity(intent);

                    break;
                case R.id.wangqijixiao:
                    // 往期记录
                    if (goods != null) {
                        intent = new Intent();
                        intent.setClass(BannderActivity.this, WQJXActivity.class);
                        // The records URL is passed with its i_pageIndex parameter left empty.
                        String url = "https://api.shop.example/Api/GoodsYunTaoOtherPage.ashx?i_orderBy=Id&i_orderType=desc&i_GoodsId="
                                + goods.getGoodsId() + "&i_pageSize=10&i_pageIndex=";
                        intent.putExtra("URL", url);
                        startActivity(intent);
                    }
                    break;
                case R.id.jisuan_tv:
                    if (shangQiUser != null) {
                        intent = new Intent();
                        // Passes the whole shangQiUser with i_DuobaoType 1; without a winner
                        // record a toast is shown instead.
                        intent.setClass(getApplicationContext(), JiSuanActivity.class);
                        intent.putExtra("shangQiUser", shangQiUser);
                        intent.putExtra("i_DuobaoType", 1);
                        startActivity(intent);
                    } else {
                        Toast.makeText(BannderActivity.this, "本商品还未开奖哦", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.back:
                    finish();
                    break;
            }
        }
    };
    /**
     * Succeed is reached only from getPhoto and ignores both of its arguments. Fail is used by
     * every request's error callback and by addGouWU when the server status is not "1". The split
     * drops trailing empty strings, so "a.jpg,b.jpg," gives two images; with no pictures the photo
     * is still banner.getName().
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object obj) {
            banner_iamges = goods.getPhoto().trim().split("[,]");

            intlDate();
            if (banner_iamges != null) {
                bannder();
                // Auto-scrolling starts only when there is more than one image.
                if (banner_iamges.length > 1) {
                    autoScroll();
                }
            }
        }

        @Override
        public void Fail(VolleyError error, String msg) {
            // Any dialog still showing is dismissed first, so a chain of failures leaves one
            // dialog on screen.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // The OK handler is empty; the button only dismisses the dialog.
            dialog = new AlertDialog.Builder(BannderActivity.this).setTitle(R.string.System_notity)
                    .setMessage(msg) // 设置显示的内容
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
            dialog.show();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Asks HTTPUtils to cancel the requests tied to this activity, which every post in this
        // class passes as its first argument.
        HTTPUtils.cancelAll(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the login on each resume lets addGouWU see a member id saved while another
        // screen was in front.
        LoginDB login = new LoginDB(MyApplication.getMyApp());
        user = login.getLogin();
    }

    /**
     * 请求网络，获取Banner（头部ViewPager的数据）内容
     */
    private void getBanner() {
        // Loads the item details for banner.getValeu(); the POST carries no body parameters.
        String query = "?i_YunTaoId=" + banner.getValeu();
        HTTPUtils.post(this, "https://api.shop.example/Api/GoodsYunTao.ashx" + query, null, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    String status = jsonobject.getString("status");
                    // 获取返回的提示信息
                    String msg = jsonobject.getString("msg");
                    // Any status other than "1" ends the chain here, with no dialog and no later
                    // requests.
                    if (status.equals("1")) {
                        // Each element of data overwrites the same Goods, so with several entries
                        // the last one wins.
                        goods = new Goods();
                        JSONArray jsonArray = jsonobject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            String YunTaoId = json.getString("YunTaoId");
                            String GoodsId = json.getString("GoodsId");
                            String Name = json.getString("Name");
                            String SubName = json.getString("SubName");
                            String Number = json.getString("Number");
                            String price = json.getString("price");
                            String QuantityTotal = json.getString("QuantityTotal");
                            String Quantity = json.getString("Quantity");
                            String QuantityNeed = json.getString("QuantityNeed");
                            String State = json.getString("State");
                            String WinPercent = json.getString("WinPercent");
                            String AddDt = json.getString("AddDt");
                            String AnnouncedTime = json.getString("AnnouncedTime");
                            String KaiJiangCount = json.getString("KaiJiangCount");
                            String MemberId = json.getString("MemberId");
                            String Detail = json.getString("Detail");
                            String ShangQiYunTaoId = json.getString("ShangQiYunTaoId");
                            goods.setYunTaoId(YunTaoId);
                            goods.setGoodsId(GoodsId);
                            goods.setGoodName(Name);
                            goods.setAddDt(AddDt);
                            goods.setPrice(price);
                            goods.setAnnouncedTime(AnnouncedTime);
                            goods.setYunTaonum(Number);
                            goods.setWinPercent(WinPercent);
                            goods.setState(State);
                            goods.setQuantityTotal(QuantityTotal);
                            goods.setQuantityNeed(QuantityNeed);
                            goods.setQuantity(Quantity);
                            goods.setMemberId(MemberId);
                            goods.setSubName(SubName);
                            goods.setKaiJiangCount(KaiJiangCount);
                            goods.setDetail(Detail);
                            goods.setShangQiYunTaoId(ShangQiYunTaoId);
                            // The banner name is the photo fallback; getPhoto replaces it when the
                            // server returns pictures.
                            goods.setPhoto(banner.getName());
                        }
                        // org.json's getString returns the text "null" for a JSON null, so both
                        // "null" and a blank id mean there is no previous period and the pictures
                        // are fetched directly. Either branch ends in getPhoto.
                        if (goods.getShangQiYunTaoId().equals("null") || goods.getShangQiYunTaoId().trim().length() <= 0) {
                            getPhoto();
                        } else {
                            // 获取上期获奖者
                            getShangQi();
                        }

                        // 获取参与记录
                        getRecord();
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; the user sees no message and the chain
                    // stops.
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError arg0) {
                // Network errors are shown in a dialog with a fixed message.
                httpcall.Fail(arg0, "连接服务器失败！");
            }
        });
    }

    /**
     * 获取上期获奖者信息
     */
    private void getShangQi() {
        // Only called from getBanner after goods is assigned, so the i_YunTaoId query is the one
        // used.
        String query = "0";
        if (goods != null) {
            query = "?i_YunTaoId=" + goods.getShangQiYunTaoId();
        }
        HTTPUtils.post(this, "https://api.shop.example/Api/GoodsYunTaoShangqQi.ashx" + query, null, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    String status = jsonobject.getString("status");
                    // 获取返回的提示信息
                    String msg = jsonobject.getString("msg");
                    if (status.equals("1")) {
                        shangQiUser = new ShangQiUser();
                        JSONArray jsonArray = jsonobject.getJSONArray("data");
                        // As in getBanner, each data element overwrites the same object, so the
                        // last entry wins.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            String YunTaoId = json.getString("YunTaoId").trim();
                            String GoodsId = json.getString("GoodsId").trim();
                            String Number = json.getString("Number").trim();
                            String AnnouncedTime = json.getString("AnnouncedTime").trim();
                            String Winning = json.getString("Winning").trim();
                            String State = json.getString("State").trim();
                            String MemberId = json.getString("MemberId").trim();
                            String Nickname = json.getString("Nickname").trim();
                            String IP = json.getString("IP").trim();
                            String UserPhoto = json.getString("UserPhoto").trim();
                            String Quantity = json.getString("Quantity").trim();
                            shangQiUser.setYunTaoId(YunTaoId);
                            shangQiUser.setWinning(Winning);
                            shangQiUser.setUserPhoto(UserPhoto);
                            shangQiUser.setState(State);
                            shangQiUser.setQuantity(Quantity);
                            shangQiUser.setNumber(Number);
                            shangQiUser.setNickname(Nickname);
                            shangQiUser.setMemberId(MemberId);
                            shangQiUser.setIP(IP);
                            shangQiUser.setGoodsId(GoodsId);
                            shangQiUser.setAnnouncedTime(AnnouncedTime);
                        }
                    } else {
                        // With no winner data yet, a placeholder is built: state "1", an empty
                        // photo and a "drawing in progress" nickname. intlDate then shows the
                        // block but disables jisuan_tv.
                        shangQiUser = new ShangQiUser();
                        shangQiUser.setYunTaoId(goods.getShangQiYunTaoId());
                        shangQiUser.setWinning("0");
                        shangQiUser.setUserPhoto("");
                        shangQiUser.setState("1");
                        shangQiUser.setQuantity("0");
                        shangQiUser.setNumber(goods.getNumber());
                        shangQiUser.setNickname("正在开奖。。。");
                        shangQiUser.setMemberId("0");
                        shangQiUser.setIP("0");
                        shangQiUser.setGoodsId(goods.getGoodsId());
                        shangQiUser.setAnnouncedTime("0000-00-00 00:00:00");
                    }
                    // Both branches go on to the pictures, unless parsing threw first.
                    getPhoto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError arg0) {
                httpcall.Fail(arg0, "连接服务器失败！");
            }
        });
    }

    /**
     * 取图
     */
    private void getPhoto() {
        String query = "0";
        if (goods != null) {
            query = "?i_GoodsId=" + goods.getGoodsId();
        }
        HTTPUtils.post(this, "https://api.shop.example/Api/GoodsYunTaoPics.ashx" + query, null, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    String status = jsonobject.getString("status");
                    // 获取返回的提示信息
                    String msg = jsonobject.getString("msg");
                    if (status.equals("1")) {
                        JSONArray jsonArray = jsonobject.getJSONArray("data");
                        // Builds a comma-separated list with a trailing comma: pictures a.jpg and
                        // b.jpg give "a.jpg,b.jpg,".
                        String pic = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            String pic_01 = json.getString("pic").trim();
                            pic += pic_01 + ",";
                        }
                        // The banner-name fallback is kept when no pictures came back.
                        if (pic.length() > 0) {
                            goods.setPhoto(pic);
                        }
                        // Only this status-"1" path reaches Succeed; on any other status the
                        // header is never filled and the pager is never built.
                        httpcall.Succeed(1, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError arg0) {
                httpcall.Fail(arg0, "连接服务器失败！");
            }
        });
    }

    /**
     * 获取所有参与夺宝的会员
     */
    private void getRecord() {
        String query = "0";
        if (goods != null) {
            // With pageSize 10 and index 2 the query asks for records 11 to 20 of this period.
            query = "?i_YunTaoId=" + goods.getYunTaoId() + "&i_pageSize=" + pageSize + "&i_pageIndex=" + index;
        }
        if (slide != null) {
            if (slide.equals("onRefresh")) {
                // On refresh the shared list is emptied before the request, so page 1 replaces the
                // old rows instead of being added after them.
                list.clear();
            }
        }
        HTTPUtils.post(this, "https://api.shop.example/Api/GoodsYunTaoRecordPage.ashx" + query, null, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    String status = jsonobject.getString("status");
                    // 获取返回的提示信息
                    String msg = jsonobject.getString("msg");
                    if (status.equals("1")) {
                        JSONArray jsonArray = jsonobject.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            Record record = new Record();
                            JSONObject json = jsonArray.getJSONObject(i);
                            String Id = json.getString("Id");
                            String YunTaoId = json.getString("YunTaoId");
                            String MemberId = json.getString("MemberId");
                            String Nickname = json.getString("Nickname");
                            String Mobile = json.getString("Mobile");
                            String UserPhoto = json.getString("UserPhoto");
                            String IP = json.getString("IP");
                            String IPCity = json.getString("IPCity");
                            String quantity = json.getString("quantity");
                            String Dt = json.getString("Dt");
                            String WinCode = json.getString("WinCode");
                            record.setYunTaoId(YunTaoId);
                            record.setWinCode(WinCode);
                            record.setUserPhoto(UserPhoto);
                            record.setQuantity(quantity);
                            record.setNickname(Nickname);
                            record.setMobile(Mobile);
                            record.setMemberId(MemberId);
                            record.setIPCity(IPCity);
                            record.setIP(IP);
                            record.setId(Id);
                            record.setDt(Dt);
                            list.add(record);
                        }
                        // Stops whichever indicator started the load; the first load, with slide
                        // null, touches neither. slide is reset so the next call starts clean.
                        if (slide != null) {
                            if (slide.equals("onRefresh")) {
                                lishi_list.stopRefresh();
                            } else {
                                lishi_list.stopLoadMore();
                            }
                            slide = null;
                        }
                        // Passes the same shared list back to the adapter after the new rows are
                        // added.
                        recordAdapter.intDate(BannderActivity.this, list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError arg0) {
                httpcall.Fail(arg0, "连接服务器失败！");
            }
        });
    }

    /**
     * Pull-to-refresh sets index back to 1; load-more increments it before the request, so two
     * load-mores after the first page ask for page 3.
     */
    private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            slide = "onRefresh";
            index = 1;
            getRecord();
        }

        @Override
        public void onLoadMore() {
            slide = "onLoadMore";
            index++;
            getRecord();
        }
    };

    /**
     * Every 2000 ms moves the pager forward one page. The runnable reposts itself only after a
     * move, so a run that finds isDrag set ends the chain. Each call to Succeed starts a new
     * chain.
     */
    private void autoScroll() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 判断如果手指点击触摸滑动viewpager 不要自动轮播
                if (isDrag) {

                } else {
                    // 切换到下一页
                    int position = mviewpager.getCurrentItem();
                    // The page number only grows; BannerAdapter maps it back onto the images
                    // modulo their count.
                    int current = position + 1;
                    mviewpager.setCurrentItem(current);
                    handler.postDelayed(this, 2000);
                }
            }
        }, 2000);
    }

    /**
     * Sets a new BannerAdapter on each call and links page scrolling to the dot indicator and to
     * isDrag.
     */
    private void bannder() {
        // 获取Fragment管理器
        FragmentManager fm = getSupportFragmentManager();
        BannerAdapter bannerAdapter = new BannerAdapter(fm);
        mviewpager.setAdapter(bannerAdapter);
        mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // arg2: positionOffsetPixels 实际上已经移动的像素
            @Override
            public void onPageScrolled(int position, float percent, int arg2) {
                if (banner_iamges.length > 0) {
                    // Maps the endless page number to an image: page 7 with 3 images gives 1.
                    position = position % banner_iamges.length;
                    // 最后一页返回第一页 position始终是0 后面percent是在变化的
                    myuanxin.move(percent, position);
                }
            }

            // 页面被选中的时候
            @Override
            public void onPageSelected(int arg0) {
            }

            // state : ViewPager滚动状态 静止到拖动 拖到静止 0-->1-->2
            @Override
            public void onPageScrollStateChanged(int state) {
                /*
                 * ViewPager.SCROLL_STATE_IDLE 静止 ViewPager.SCROLL_STATE_DRAGGING 滑动
                 * ViewPager.SCROLL_STATE_SETTLING 惯性滑动
                 */
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // viewpager静止不动
                        Log.e("state--", "SCROLL_STATE_IDLE");
                        // Idle and settling both clear isDrag, so auto-scroll is held back only
                        // while a finger is dragging.
                        isDrag = false;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // viewpager拖动中
                        Log.e("state--", "SCROLL_STATE_DRAGGING");
                        isDrag = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // viewpager惯性滑动中
                        Log.e("state--", "SCROLL_STATE_SETTLING");
                        isDrag = false;
                        break;

                }
            }
        });
    }

    /**
     * Reports 1000 pages so the pager can keep moving forward. Each page reuses an image by
     * position modulo the image count: page 5 with 3 images shows image 2.
     */
    class BannerAdapter extends FragmentPagerAdapter {
        public BannerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        // 返回一个fragment
        public Fragment getItem(int position) {
            JiJiangItemFragment fragment = new JiJiangItemFragment();
            position = position % banner_iamges.length;
            fragment.setImageRes(banner_iamges[position]);
            fragment.setPositon(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return 1000;
        }
    }

    /**
     * With a count of 0 the ListView never asks for a row, so getView is not used; only the header
     * is visible.
     */
    class EmptyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getLayoutInflater().inflate(R.layout.wijxiistview, null);
        }
    }

    /**
     * 加入购物车(type 1)或立即夺宝(type 0)，未登录时先去登录
     */
    private void addGouWU(final int type) {
        // Takes the user to login when there is no user, a null member id, or a blank or "0"
        // member id. Otherwise it posts one unit of the item to the cart. Type 1 stays on the
        // page, sends the ADD_GOUWUCAR broadcast and shows a confirmation; type 0 closes this page
        // and sends FRAMEMTRECEIVE with 3. Both success paths then send the com.example.receiver
        // broadcast.
        if (user == null) {
            goLogin();
        } else {
            if (user.getMemberId() != null) {
                if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // goods is non-null here, since both buttons that call this method check it
                    // first.
                    map.put("i_YunTaoId", "" + goods.getYunTaoId());
                    map.put("i_MemberId", user.getMemberId());
                    map.put("i_Quantity", "1");
                    HTTPUtils.post(BannderActivity.this, "https://api.shop.example/Api/CartAdd.ashx", map, new VolleyListener() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonobject = new JSONObject(response);
                                String status = jsonobject.getString("status");
                                // 获取返回的提示信息
                                String msg = jsonobject.getString("msg");
                                if (status.equals("1")) {
                                    if (type == 1) {
                                        // 发送加入购物车的广播
                                        Intent intent = new Intent();
                                        intent.setAction("com.duobao.ADD_GOUWUCAR");
                                        sendBroadcast(intent);
                                        // 显示对话框
                                        new AlertDialog.Builder(BannderActivity.this)
                                                .setTitle(R.string.System_notity)
                                                .setMessage(R.string.add_gouwuche) // 设置显示的内容
                                                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                    }
                                                })
                                                .create().show();
                                    } else {
                                        // finish() only asks for the close, so the broadcasts
                                        // below are still sent from this context.
                                        BannderActivity.this.finish();
                                        Intent intent = new Intent();
                                        intent.setAction("com.duobao.FRAMEMTRECEIVE");
                                        intent.putExtra("FRAMEMTRECEIVE", 3);
                                        sendBroadcast(intent);
                                    }
                                    Intent ceha = new Intent();
                                    ceha.setAction("com.example.receiver");
                                    ceha.putExtra("YunTaoIdnihao", "com.example.receiver");
                                    sendBroadcast(ceha);
                                } else {
                                    // A server status other than "1" shows the server's own
                                    // message in the failure dialog.
                                    httpcall.Fail(null, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError arg0) {
                            httpcall.Fail(null, "连接服务器失败！");
                        }
                    });
                } else {
                    goLogin();
                }
            } else {
                goLogin();
            }
        }
    }

    /**
     * 先登录
     */
    private void goLogin() {
        // Opens the login screen; onResume reloads the user when this page returns to the front.
        Intent dr = new Intent();
        dr.setClass(this, GalreviaActivity.class);
        startActivity(dr);
    }

    @Override
    protected void onDestroy() {
        // Removes the queued auto-scroll runnable so it cannot reach the pager after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
