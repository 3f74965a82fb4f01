/*
 * Hosts the four-tab home screen, a ViewPager of fixed fragments driven by a TabLayout whose
 * custom tab views play a Lottie animation when selected and rewind when unselected. On start it
 * registers with EventBus, asks the view model to check the saved account's verification state,
 * and starts the watchdog service. The observed check result decides whether the overlay is shown,
 * hidden or replaced by the login screen. EventBus events repeat that check or update the chat tab
 * badge and launcher badge. It also forwards chat notification intents to ChatActivity, stores and
 * uploads periodic location fixes, and chains foreground then background location permission
 * requests.
 */
package com.zenbenex.beeman.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.bean.LocationRequestBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.databinding.ActivityMainBinding;
import com.zenbenex.beeman.listener.OnBackListener;
import com.zenbenex.beeman.service.im.NotificationReceiver;
import com.zenbenex.beeman.service.im.WatchDogService;
import com.zenbenex.beeman.ui.chat.ChatActivity;
import com.zenbenex.beeman.ui.chat.ChatFragment;
import com.zenbenex.beeman.ui.login.LoginActivity;
import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.setting.AccountKnowledgeActivityNew;
import com.zenbenex.beeman.ui.order.OrderFragment;
import com.zenbenex.beeman.ui.regist.RegistStepOneActivity;
import com.zenbenex.beeman.ui.square.SquareFragment;
import com.zenbenex.beeman.utils.BeemanShortCutBadger;
import com.zenbenex.beeman.utils.CoreUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

//主界面

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements TabLayout.OnTabSelectedListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, AMapLocationListener, OnBackListener,View.OnClickListener {
    private int fragmentPosition = 0;    //记录untils Fragment 选择的下标
    /**
     * Event flags compared in OnEvent. A CHAT_DOT_FLUSH event must carry the unread count as a
     * decimal string in its content, because that content is parsed with Integer.parseInt.
     */
    public static  final  String  CHAT_DOT_FLUSH="chat_dot_flush";
    public static  final  String  ORDER_DOT_FLUSH="order_dot_flush";

    // 主要展示碎片的容器
    private Fragment[] mFragments;
    // 碎片适配器
    private MyPagerAdapter adapter;
    // 底部标题数组
    public static final String[] titleDatas = new String[]{"接单广场", "订单", "聊天", "我的"};
    // 底部图标数组
    public static final int[] drawableIntDatas = new int[]{
            R.drawable.drawable_square_fragment_choose,
            R.drawable.drawable_order_fragment_choose,
            R.drawable.drawable_main_fragment_choose,
            R.drawable.drawable_me_fragment_choose} ;
    //底部数据
    public static final String[] animationDatas =new String[]{
            "tab_home.json",
            "tab_order.json",
            "tab_msg.json",
            "tab_me.json"} ;



    private Badge mOrderBadge;
    /**
     * Created lazily on the first CHAT_DOT_FLUSH event, bound to tab 2's custom view, then reused
     * for every later count.
     */
    private Badge mChatBadge;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        return MainViewModel.class;
    }
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press is
     * always far outside the 1500 ms window and only shows the hint.
     */
    private Long  lastBackPressTime=0l;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //先判断intent 是不是来至通知消息，
        if(getIntent().getIntExtra("chat_id",-1)!=-1){
            // A chat_id other than -1, the default that marks it as absent, means the launch came
            // from a chat notification. ChatActivity opens on top of this screen with the same
            // extras; missing ints become 0 and missing strings become null.
            Intent intent =new Intent(this,ChatActivity.class);
            intent.putExtra("from","conversation");
            intent.putExtra("chat_id",getIntent().getIntExtra("chat_id",0));
            intent.putExtra("to_user_id",getIntent().getIntExtra("to_user_id",0));
            intent.putExtra("chat_cover",getIntent().getStringExtra("chat_cover"));
            intent.putExtra("chat_title",getIntent().getStringExtra("chat_title"));
            intent.putExtra("identity",getIntent().getIntExtra("identity",0));
            intent.putExtra("msg_type",getIntent().getIntExtra("msg_type",0));
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same forwarding as onCreate, for a notification delivered to an instance that is already
        // running. The stored intent is not replaced here, so getIntent() still returns the one
        // that first launched the activity.
        if(intent.getIntExtra("chat_id",-1)!=-1){
            Intent  chatIntent=new Intent(this,ChatActivity.class);
            chatIntent.putExtra("from","conversation");
            chatIntent.putExtra("chat_id",intent.getIntExtra("chat_id",0));
            chatIntent.putExtra("to_user_id",intent.getIntExtra("to_user_id",0));
            chatIntent.putExtra("chat_cover",intent.getStringExtra("chat_cover"));
            chatIntent.putExtra("chat_title",intent.getStringExtra("chat_title"));
            chatIntent.putExtra("identity",intent.getIntExtra("identity",0));
            chatIntent.putExtra("msg_type",intent.getIntExtra("msg_type",0));
            startActivity(chatIntent);
        }
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy. OnEvent only receives events posted while this
        // activity is registered.
        EventBus.getDefault().register(this);
        // Indices here must match titleDatas, animationDatas and the tab order. getCount() returns
        // titleDatas.length, and tab 2 is the chat tab used for the badge.
        mFragments = new Fragment[4];
        mFragments[0] = new SquareFragment();
        mFragments[1] = new OrderFragment();
        mFragments[2] = new ChatFragment();
        mFragments[3] = new MineFragment();
        // The adapter hands out the pre-built instances in mFragments by position, so each page
        // keeps the same fragment object.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.singlePager.setAdapter(adapter);
        // 是否可以滑动 //FIXED：1（固定）、SCROLLABLE（可滑动）
        binding.tab.setTabMode(TabLayout.MODE_FIXED);
        // 设置ViewPager缓存的页面个数
        binding.singlePager.setOffscreenPageLimit(4);
        // 监听TabLayout的点击事件
        binding.tab.addOnTabSelectedListener(this);
        // Builds one custom tab per title, using the animation file at the same index, and adds
        // them in order so tab i maps to pager page i. The selection listener is registered before
        // this loop, so adding the first tab selects it and onTabSelected plays tab 0's animation.
        for (int i = 0; i < titleDatas.length; i++) {
            //  具体设置Tab的内容
           TabLayout.Tab tab = binding.tab.newTab();
            // 自定义本Tab的View
            View tabView = View.inflate(this, R.layout.item_tab_view, null);
            //动画View
            LottieAnimationView  animationView = tabView.findViewById(R.id.iv);
            //底部Title
            TextView tv = tabView.findViewById(R.id.tv);
            animationView.setAnimation(animationDatas[i]);
            tv.setText(titleDatas[i]);
                // onTabSelected and onTabUnselected find the animation view through this custom
                // view, so every tab needs one.
                tab.setCustomView(tabView);

            //  设置Tab
            binding.tab.addTab(tab);
        }

        // Clicks from these three views are routed by view id to onClick.
        binding.tvVertify.setOnClickListener(this);
        binding.tvCondition.setOnClickListener(this);
        binding.tvSalary.setOnClickListener(this);

        //注册观察viewModel的数据返回
        viewModel.loginResultBeanMutableLiveData.observe(this, new Observer<LoginResultBean>() {
            @Override
            public void onChanged(LoginResultBean loginResultBean) {
                // A null result is treated as not logged in. The user is sent to LoginActivity,
                // and this screen finishes so that pressing back from login does not return here.
                if(loginResultBean!=null){
                    // Stored in the binding so onClick can later read step and status from it.
                    binding.setLogininfo(loginResultBean );
                    // When step is 1, status picks the overlay: 0 shows the pending message with a
                    // switch-account action, 1 hides it, and 2 shows the refusal reason with a
                    // re-verify action. Any other status leaves the overlay as it was.
                    if(loginResultBean.getStep() == 1){
                        //0 待认证 1 ：已认证 2：被拒绝
                        if( loginResultBean.getStatus() == 0)
                        {
                            binding.dragLayout.setVisibility(View.VISIBLE);
                            binding.dragLayout.smoothToTop();
                            binding.tvTitle.setText("认证进度");
                            binding.tvContent.setText("您的认证资料审核中，预计1-2个工作日，请耐心等待");
                            binding.tvVertify.setText("切换账号>");

                        } else   if( loginResultBean.getStatus() == 1)
                        {
                            binding.dragLayout.setVisibility(View.GONE);
                        }else if(loginResultBean.getStatus() == 2){
                            binding.dragLayout.setVisibility(View.VISIBLE);
                            binding.dragLayout.smoothToTop();
                            binding.tvTitle.setText("审核结果");
                            binding.tvContent.setText("您的认证资料审核不通过，原因为:"+loginResultBean.getRefuse_reason());
                            binding.tvVertify.setText("重新认证>");
                        }
                    }else   {
                        // Any step other than 1 shows the overlay without changing its texts. A
                        // tap on tvVertify then opens the registration flow in onClick.
                        binding.dragLayout.setVisibility(View.VISIBLE);
                        binding.dragLayout.smoothToTop();

                    }
                }else {
                    //跳转到登录界面
                    Intent  intent =new Intent(MainActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        //查询是否需要认证
        String account = (String)SPUtils.get(MyApplication.getInstance(), "login_account","");
        // The check is keyed by the saved login account. If no account is stored, an empty string
        // is sent.
        LoginRequestBean  loginRequestBean =new LoginRequestBean();
        loginRequestBean.setPhone(account);
        viewModel.getCheckInfo(loginRequestBean);
        //启动核心后台服务
        Intent intent = new Intent(getApplicationContext(), WatchDogService.class);
        // From Android O, a service started from the background must use startForegroundService.
        // The service then has to call startForeground within a short time, or the system stops
        // the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * EventBus接口
     *
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Dispatches on the event flag. flush_vertify_status repeats the same verification check
        // that initData runs.
        if(ORDER_DOT_FLUSH.equals(event.getFlag())){
        }else if("flush_vertify_status".equals(event.getFlag())){
            //查询是否需要认证
            String account = (String)SPUtils.get(MyApplication.getInstance(), "login_account","");
            LoginRequestBean  loginRequestBean =new LoginRequestBean();
            loginRequestBean.setPhone(account);
            viewModel.getCheckInfo(loginRequestBean);
        }else if(CHAT_DOT_FLUSH.equals(event.getFlag())){
            // Integer.parseInt throws NumberFormatException for content that is not a whole
            // number. The same content is parsed again for the launcher icon count. Example:
            // content "3" shows 3 on the chat tab and sets the app icon count to 3.
            int unReadMsgCount= Integer.parseInt(event.getContent());
            if(mChatBadge==null){
                // Tab 2 is the chat tab. The badge attaches to its custom view, so the tabs must
                // already exist when the first such event arrives.
                mChatBadge= new QBadgeView(this).bindTarget(binding.tab.getTabAt(2).getCustomView());
                mChatBadge.setBadgeGravity(Gravity.TOP|Gravity.END);
                mChatBadge.setBadgeTextSize(8.0f,true);
                mChatBadge.setGravityOffset(10.0f,5.0f,true);
            }
            mChatBadge.setBadgeNumber(unReadMsgCount);
            //给首页设置主菜单统一的未读消息数量
            BeemanShortCutBadger.applyCount(MyApplication.getInstance(),Integer.parseInt(event.getContent()) );
        }
    }

    @Override
    public void onBackPressed() {
        //这个点击事件用来处理全局 点击两次返回键退出应用程序
        Long  current = System.currentTimeMillis();
        // A second press within 1500 ms of the last hinted press moves the task to the background
        // instead of finishing the activity. Example: presses at 10000 and 11200 ms differ by
        // 1200, so the second one moves the task back. A press at 12000 after one at 10000 only
        // shows the hint again and resets the time.
        if((current-lastBackPressTime) <1500){
            // With nonRoot false, moveTaskToBack only acts when this activity is the root of its
            // task.
            moveTaskToBack(false);
        }else {
            RxToast.warning("再次点击退出");
            lastBackPressTime = current;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消订阅
        EventBus.getDefault().unregister(this);
        // The location client exists only after requestLocation has run. Stopping and destroying
        // it ends the periodic fixes, and nulling it lets a later requestLocation build a new one.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            //销毁定位客户端，同时销毁本地定位服务。
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    // ViewPager的适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        // 具体展示碎片的方法
        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initData rather than a new fragment. position runs
            // from 0 to 3.
            return mFragments[position];
        }

        // 返回viewpager的数量
        @Override
        public int getCount() {
            return titleDatas.length;
        }

        // 获取标题
        @Override
        public CharSequence getPageTitle(int position) {
            return titleDatas[position];
        }

    }

    /**
     * Switches the pager without a scroll animation, then plays the tab's animation. Page position
     * equals tab position because tabs and fragments were added in the same order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //这里设置，在TabLayout被选中后，其动画是Play状态，即播放！！！
        binding.singlePager.setCurrentItem(tab.getPosition(),false);
        // 找到Tab里的CustomView
        View customView = tab.getCustomView();
        // 找到里面对应的动画View
        LottieAnimationView iv = customView.findViewById(R.id.iv);
        // 播放动画
        iv.playAnimation();
    }

    /**
     * Without the rewind to progress 0, the tab would keep whatever frame it stopped on until it
     * is selected again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 找到Tab里的CustomView
        View customView = tab.getCustomView();
        // 找到里面对应的动画View
        LottieAnimationView iv = customView.findViewById(R.id.iv);
        // 取消动画
        iv.cancelAnimation();
        // 重置，这样就回到了初始画面（包括最底帧，没有动画效果）
        iv.setProgress(0f);
    }

    /**
     * Reselecting the current tab does nothing, so its animation is not replayed.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //声明mlocationClient对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption aMapLocationClientOption;
    /**
     * Built on the first successful fix with the saved login token, then reused, so later fixes
     * only update its coordinates. The token is read only that one time.
     */
    private LocationRequestBean locationRequestBean;
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes carrying the success error code are stored and uploaded. Null or failed fixes
        // are dropped with no message.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Coordinates are saved as decimal strings together with province, city and
                // district, and each fix overwrites the previous one.
                SPUtils.put(MyApplication.getInstance(), "key_longitude", String.valueOf(aMapLocation.getLongitude()));
                SPUtils.put(MyApplication.getInstance(), "key_latitude", String.valueOf(aMapLocation.getLatitude()));
                SPUtils.put(MyApplication.getInstance(), "key_province", aMapLocation.getProvince());
                SPUtils.put(MyApplication.getInstance(), "key_city", aMapLocation.getCity());
                SPUtils.put(MyApplication.getInstance(), "key_district", aMapLocation.getDistrict());
                //可在其中解析amapLocation获取相应内容。
                LogUtils.e("get location success:"+aMapLocation.getLatitude() + "," + aMapLocation.getLongitude() + "," + aMapLocation.getProvider() + "," + aMapLocation.getLocationType() + "," + aMapLocation.getLocationDetail());
                if(locationRequestBean==null){
                    locationRequestBean =new LocationRequestBean();
                    String token = (String)SPUtils.get(MyApplication.getInstance(), "login_token","");
                    locationRequestBean.setToken(token);
                }
                locationRequestBean.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                locationRequestBean.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                // Each successful fix triggers one upload. With the 60000 ms interval set in
                // requestLocation, that is about one request per minute.
                viewModel.location(locationRequestBean);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // tv_condition and tv_salary open the same help screen and differ only in help_type, 0 or
        // 1.
        switch (view.getId()){
            case R.id.tv_condition:
                //报名条件
                Intent  conditon =new Intent(this, AccountKnowledgeActivityNew.class);
                conditon.putExtra("help_type",0);
                startActivity(  conditon);
                break;
            case  R.id.tv_salary:
                Intent  salary =new Intent(this, AccountKnowledgeActivityNew.class);
                salary.putExtra("help_type",1);
                startActivity(  salary);
                break;
            case  R.id.tv_vertify:
                // Reads the result that the check observer stored in the binding. Step 1 with
                // status 0 means a pending review and switches accounts; every other state opens
                // the registration flow.
                if(binding.getLogininfo().getStep() == 1&&( binding.getLogininfo().getStatus() == 0)){
                    //说明是待认证，切换账号
                    CoreUtils.exitApp(this);
                    DataBaseManager.getInstance(MyApplication.getInstance());
                    DataBaseManager.closeDataBase();
                    stopService(new Intent(getApplicationContext(), WatchDogService.class));
                    stopService(new Intent(getApplicationContext(), NotificationReceiver.CoreBusinessService.class));
                    SPUtils.remove(this,"login_token");
                    SPUtils.remove(this,"login_account");
                    SPUtils.remove(this,"login_info");
                    String mAlias= (String) SPUtils.get(MyApplication.getInstance(),"key_alias_sequence","");
                    if(!TextUtils.isEmpty(mAlias))
                        JPushInterface.deleteAlias(MyApplication.getInstance(), Integer.parseInt(mAlias));
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }else {
                    Intent  vertify =new Intent(this, RegistStepOneActivity.class);
                    startActivity(vertify);
                }
                break;
        }

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Closes the permission explanation dialog when the user declines the rationale.
        DialogUtils.hidePermissionDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hides the dialog shown before the request on every result. EasyPermissions then routes
        // the result to onPermissionsGranted or onPermissionsDenied on this activity.
        DialogUtils.hidePermissionDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Permissions are requested in sequence. Once foreground location is granted, background
        // location is requested next with an empty rationale, which takes the direct-request path
        // in requestPermissions.
        if (requestCode == Constant.RC_PERMISSION_LOCATION) {
            DialogUtils.showPermissionDialog(this);
            requestPermissions(this, "", Constant.RC_PERMISSION_BACKGROUND_LOCATION, Constant.PERMISSION_BACKGROUND_LOCATION);
        }else if (requestCode == Constant.RC_PERMISSION_BACKGROUND_LOCATION) {
            // Announces the background-location grant to any EventBus subscriber.
            EventBus.getDefault().post(new Event("permission_background_location_granted",""));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After "don't ask again" the system dialog can no longer appear, so the app settings page
        // opens instead. Its return is handled in onActivityResult.
        if (requestCode == Constant.RC_PERMISSION_LOCATION) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(Constant.PERMISSION_LOCATION))) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(0);
                startActivityForResult(intent,Constant.APP_SETTINGS_RC);
            }else {
                RxToast.info("定位权限获取失败，您无法进行接单") ;
            }
        }else if (requestCode == Constant.RC_PERMISSION_BACKGROUND_LOCATION) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(Constant.PERMISSION_BACKGROUND_LOCATION))) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(0);
                startActivityForResult(intent,Constant.APP_SETTINGS_RC);
            }else {
                RxToast.info("后台定位权限获取失败，您无法进行接单") ;
            }
        }
    }

    public void requestLocation(){
        LogUtils.e("-------location--------");
        // The null check stops repeated calls from creating a second client. If the constructor
        // throws, mlocationClient stays null and a later call tries again.
        if (null == mlocationClient) {
            try {
                //初始化定位
                mlocationClient = new AMapLocationClient(this);
                //初始化AMapLocationClientOption对象
                aMapLocationClientOption = new AMapLocationClientOption();
                // This activity is the listener, so every fix arrives in onLocationChanged.
                mlocationClient.setLocationListener(this);
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Interval in milliseconds between continuous fixes, here one per minute.
                aMapLocationClientOption.setInterval(60000);
                //设置定位参数
                mlocationClient.setLocationOption(aMapLocationClientOption);
                // 启动定位
                mlocationClient.startLocation();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, including the return from the settings page opened in
        // onPermissionsDenied, posts the same event that follows a granted background request.
        // requestCode and resultCode are not checked.
        EventBus.getDefault().post(new Event("permission_background_location_granted",""));
    }

    /**
     * requestPermissions
     *
     * @param activity    activity context
     * @param rationale   permission rationale
     * @param requestCode permission code for callback method
     * @param perms       permissions
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, @NonNull String... perms) {
        // A non-empty rationale goes through EasyPermissions, which may show a rationale dialog
        // first. An empty one asks the system directly with no rationale.
        if (!TextUtils.isEmpty(rationale))
            EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
        else
            new PermissionRequest.Builder(activity, requestCode, perms)
                    .build()
                    .getHelper()
                    .directRequestPermissions(requestCode, perms);
    }

}
