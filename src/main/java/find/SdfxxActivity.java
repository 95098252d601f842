/*
 * Shows one shared post, chosen by the "i_Id" intent extra, and lets a logged-in member like it.
 * onCreate binds the views and calls getDetail, whose response fills the shared sdfx field and
 * reaches initData through httpcall.Succeed. initData draws the post and calls isDianZan(1) to
 * show whether the member already liked it. A tap on the like area calls isDianZan(0), which
 * checks login and the server's like state before dianZan posts the like; the handler then bumps
 * the on-screen count. All failures go through httpcall.Fail, which shows a single reused dialog.
 */
package find;

import adapter.SDFXAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import galrevia.GalreviaActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.SDFX;
import toolutils.User;

import view.CircleImageView;
import view.MyActivity;
import view.MyGridView;

public class SdfxxActivity extends MyActivity
{
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private CircleImageView user_photo;
	private TextView user_name,time_tv;
	private TextView goodsNameText,renci_tv,jie_time_tv,win_code_tv,pinglun_connt,qry_connt;
	private MyGridView gridVie_pic;
	private AlertDialog dialog;
	private LinearLayout pinlun_layout,dian_zan_layout;
	private ImageView praiseIcon;
	/**
	 * Falls back to 0 when the extra is missing; that value is still sent to the server unchanged.
	 */
	private int i_Id=0;
	private String[] img=new String[]{};
	private ScrollView scrollView1;
	/**
	 * Stays null until the first successful detail response; initData and the like and comment
	 * click branches check for null so that taps before loading do nothing.
	 */
	private SDFX sdfx;
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sdfxx);
		i_Id=getIntent().getIntExtra("i_Id", 0);
		initUI();
		getDetail();
	}
	@Override
	protected void onStop ()
	{
		super.onStop();
		// Runs on every stop, including when the comment screen or the login screen opens on top
		// of this one.
		HTTPUtils.cancelAll(this);
	}
	private void initUI ()
	{
		praiseIcon=(ImageView) findViewById(R.id.imageView2);

		dian_zan_layout=(LinearLayout) findViewById(R.id.dian_zan_layout);
		dian_zan_layout.setOnClickListener(listener);

		pinlun_layout=(LinearLayout) findViewById(R.id.pinlun_layout);
		pinlun_layout.setOnClickListener(listener);

		qry_connt=(TextView) findViewById(R.id.qry_connt);
		pinglun_connt=(TextView) findViewById(R.id.pinglun_connt);
		win_code_tv=(TextView) findViewById(R.id.win_code_tv);
		jie_time_tv=(TextView) findViewById(R.id.jie_time_tv);
		renci_tv=(TextView) findViewById(R.id.renci_tv);
		goodsNameText=(TextView) findViewById(R.id.textView);
		user_photo=(CircleImageView) findViewById(R.id.user_photo);
		title_layout=(RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(RelativeLayout.VISIBLE);
		back=(LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv=(TextView) findViewById(R.id.title_tv);
		title_tv.setText("晒单详情");
		gridVie_pic=(MyGridView) findViewById(R.id.gridVie_pic);
		gridVie_pic.setScrollView(true);
		user_name=(TextView) findViewById(R.id.user_name);
		time_tv=(TextView) findViewById(R.id.time_tv);
		scrollView1=(ScrollView) findViewById(R.id.scrollView1);
	}
	private void initData ()
	{
		if (sdfx != null)
		{
			// Mode 1 only refreshes the like icon; it never posts a like or opens the login
			// screen.
			isDianZan(1);
			// The handler's case 0 later parses this text back with Integer.parseInt, so it must
			// hold only an integer.
			qry_connt.setText(""+ sdfx.getPraise());
			UILUtils.displayImage(this, sdfx.getUserPhoto(), user_photo);
			user_name.setText(sdfx.getNickname());
			time_tv.setText(sdfx.getAddDt());
			String goods_name=getString(R.string.goods_name);
			// The format string takes two arguments: the post's number first, then the goods name.
			goodsNameText.setText(String.format(goods_name, sdfx.getNumber(), sdfx.getGoodName()));
			renci_tv.setText(""+sdfx.getQuantity());
			String jie_time=getString(R.string.jiexiao_time);
			jie_time_tv.setText(String.format(jie_time, sdfx.getAnnouncedTime()));
			String win=getString(R.string.wincode);
			win_code_tv.setText(String.format(win, sdfx.getWinning()));
			pinglun_connt.setText(sdfx.getCont());
			// The pictures arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two
			// entries; an empty string still yields one empty entry, because String.split returns
			// the input itself when there is no match.
			img=sdfx.getPics().split(",");
			WindowManager manager=getWindowManager();
			DisplayMetrics outMetrics=new DisplayMetrics();
			manager.getDefaultDisplay().getMetrics(outMetrics);
			gridVie_pic.setAdapter(new SDFXAdapter(SdfxxActivity.this,img,outMetrics.widthPixels,300));
		}

	}
	/**
	 * Handles the UI updates for likes. Case 0 means a like was just accepted: a shown count of
	 * "12" becomes 13, and that value is also written into sdfx so the comment screen receives it.
	 * Case 1 means the member had already liked the post, so only the icon changes.
	 */
	private Handler hand =new Handler(){

		@Override
		public void handleMessage (android.os.Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
				case 0:
					praiseIcon.setImageResource(R.drawable.dianzan2);
					String s=qry_connt.getText().toString().trim();
					int i=Integer.parseInt(s) + 1;
					qry_connt.setText(""+i);
					sdfx.setPraise(i);
					break;
				case 1:
					praiseIcon.setImageResource(R.drawable.dianzan2);
					break;
				default:
					break;
			}
		}

	};
	/**
	 * One listener serves the like area, the comment area and the back button, and branches on the
	 * clicked view's id.
	 */
	private View.OnClickListener listener=new View.OnClickListener(){
		Intent intent;
		@Override
		public void onClick (View v)
		{
			switch (v.getId())
			{
				case R.id.dian_zan_layout:
					if (sdfx != null)
						isDianZan(0);
					break;
				case R.id.pinlun_layout:
					if (sdfx == null)
						break;
					intent = new Intent();
					intent.setClass(SdfxxActivity.this, SdPLActivity.class);
					// putExtra only accepts an object here if SDFX is Serializable or Parcelable.
					intent.putExtra("sdfx", sdfx);
					startActivity(intent);
					break;
				case R.id.back:
					finish();
					break;
				default:
					break;
			}
		}
	};
	/**
	 * Succeed ignores its arguments and always renders the sdfx field.
	 */
	private HttpCallBack httpcall=new HttpCallBack(){

		@Override
		public void Succeed (int result, Object obj)
		{
			initData();
		}
		@Override
		public void Fail (VolleyError error, String msg)
		{
			// The dialog is built once and then reused for every later failure; its button only
			// dismisses it.
			if (dialog == null)
			{
				dialog = new AlertDialog.Builder(SdfxxActivity.this).setTitle(R.string.System_notity).setMessage(msg).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener(){

						@Override
						public void onClick (DialogInterface dialog, int which)
						{
						}
					})
					.create();
			}
			// A failure that arrives while the dialog is still showing is dropped rather than
			// replacing the visible message.
			if (!dialog.isShowing())
			{
				dialog.show();
				// The message is set again because a reused dialog otherwise keeps the text from
				// its first failure.
				dialog.setMessage(msg);
			}
		}

	};
	private void getDetail ()
	{
		String url="https://app.shop.example/Api/ShareDetail.ashx";
		String query="?i_Id=" + i_Id;
		url += query;
		HTTPUtils.get(this, url, new VolleyListener(){

				@Override
				public void onResponse (String response)
				{
					try
					{
						JSONObject jsonObject=new JSONObject(response);
						String status=jsonObject.getString("status");
						String msg=jsonObject.getString("msg");
						// Only the status "1" counts as success; any other status shows the
						// server's msg.
						if (status.equals("1"))
						{
							// A new SDFX is made per response, but each array element overwrites
							// this same object and triggers a render, so with several elements the
							// last one stays on screen. An empty array leaves sdfx non-null while
							// the views stay unfilled.
							sdfx=new SDFX();
							JSONArray jsonArray=jsonObject.getJSONArray("data");
							for (int i=0;i < jsonArray.length();i++)
							{
								JSONObject jaon=jsonArray.getJSONObject(i);
								int Id=jaon.getInt("Id");
								int YunTaoId=jaon.getInt("YunTaoId");
								int GoodsId=jaon.getInt("GoodsId");
								String GoodName=jaon.getString("GoodName");
								String Number=jaon.getString("Number");
								String Winning=jaon.getString("Winning");
								String AnnouncedTime=jaon.getString("AnnouncedTime");
								int quantity=jaon.getInt("quantity");
								String Nickname=jaon.getString("Nickname");
								String Mobile=jaon.getString("Mobile");
								String UserPhoto=jaon.getString("UserPhoto");
								String Cont=jaon.getString("Cont");
								String pics=jaon.getString("pics");
								String AddDt=jaon.getString("AddDt");
								int Praise=jaon.getInt("Praise");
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
								httpcall.Succeed(1, sdfx);
							}
						}
						else
						{
							httpcall.Fail(null, msg);
						}
					}
					catch (Exception e)
					{
						httpcall.Fail(null, "连接服务器失败！");
					}
				}

				@Override
				public void onErrorResponse (VolleyError error)
				{
					httpcall.Fail(error, "连接服务器失败！");
				}

			});
	}
	/**
	 * Called only from isDianZan, after the server reports that this member has not yet liked the
	 * post.
	 */
	private void dianZan (final String MemberId)
	{

		String url="https://app.shop.example/Api/SharePraise.ashx";
		// Uses the Id returned by the server rather than the i_Id extra.
		String query="?i_Id=" + sdfx.getId() + "&i_MemberId=" + MemberId;
		url += query;
		HTTPUtils.post(this, url, null, new VolleyListener(){

				@Override
				public void onResponse (String json)
				{
					try
					{
						JSONObject jsonObject=new JSONObject(json);
						String status=jsonObject.getString("status");
						String msg=jsonObject.getString("msg");
						if (status.equals("1"))
						{
							// Case 0 of the handler updates the icon and increments the count.
							Message mssg=Message.obtain();
							mssg.what = 0;
							hand.sendMessage(mssg);
						}
						else
						{
							httpcall.Fail(null, msg);
						}

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

				}

				@Override
				public void onErrorResponse (VolleyError error)
				{
					httpcall.Fail(error, "连接服务器失败！");
				}

			});
	}
	// mode 0: user tapped the like button; otherwise only refresh the like state
	private void isDianZan (final int mode)
	{
		// The login is read from local storage on every call, so a login made on another screen is
		// seen on the next tap.
		LoginDB login=new LoginDB(this);
		final User user=login.getLogin();
		if (user != null)
		{
			if (user.getMemberId() != null)
			{

				// A member id that is blank or "0" is treated as not logged in; in mode 0 that
				// sends the user to the login screen.
				if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0"))
				{
					String url="https://app.shop.example/Api/SharePraiseIs.ashx";
					String query="?i_Id=" + sdfx.getId() + "&i_MemberId=" + user.getMemberId();
					url += query;
					HTTPUtils.post(this, url, null, new VolleyListener(){

							@Override
							public void onResponse (String json)
							{
								try
								{
									JSONObject jsonObject=new JSONObject(json);
									String status=jsonObject.getString("status");
									String msg=jsonObject.getString("msg");
									if (status.equals("1"))
									{
										JSONArray jsonArray=jsonObject.getJSONArray("data");
										for (int i=0;i < jsonArray.length();i++)
										{
											JSONObject json2=jsonArray.getJSONObject(i);
											int MyPraise=json2.getInt("MyPraise");
											// A MyPraise of 0 means this member has not liked the
											// post yet. In mode 1 nothing happens in that case.
											if (MyPraise == 0)
											{
												if (mode == 0)
												{
													dianZan(user.getMemberId());
												}
											}
											else
											{
												if(mode==0){
													// A like attempt on a post the member already liked
													// is answered with a dialog, and no request is sent.
													msg="您已经点赞过,不能重复点赞！";
													httpcall.Fail(null, msg);
												}else{
													Message mssg=Message.obtain();
													mssg.what = 1;
													hand.sendMessage(mssg);
												}
												
											}
										}
									}
									else
									{
										httpcall.Fail(null, msg);
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}

							@Override
							public void onErrorResponse (VolleyError error)
							{
								httpcall.Fail(error, "连接服务器失败！");
							}
						});
				}
				else
				{
					// In mode 1 a missing login is ignored silently, so opening the screen while
					// logged out never redirects.
					if (mode == 0)
						goLogin();
				}
			}
			else
			{
				if (mode == 0)
					goLogin();
			}
		}
		else
		{
			if (mode == 0)
				goLogin();
		}

	}
	/**
	 * Starts GalreviaActivity with no extras and does not wait for a result.
	 */
	private void goLogin ()
	{
		Intent dr=new Intent();
		dr.setClass(this, GalreviaActivity.class);
		startActivity(dr);
	}
}
