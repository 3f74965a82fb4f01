/*
 * Collects app-wide constants: endpoint URLs, the success response code, keys for stored values
 * and passed data, request codes for activity results and permission prompts, page sizes and
 * permission arrays.
 */
package com.zenbenex.beeman.constant;

import android.Manifest;

public class Constant {

    //正式环境
    public static final String PROJECT_URL = "https://api.example/index.php/api/deliver/";


    public static final String PIC_BASE_URL = "http://media.example/";

    /**
     * Compared against a response status code; it shares the value 200 with
     * REQUEST_CODE_CAMERA_ONE, which belongs to a different callback.
     */
    public static final int RESPONSE_RESULT_OK = 200;
    /**
     * String flags "1" and "0" rather than booleans, so checks against them must use string
     * equality.
     */
    public static final String ENFORCE_TRUE = "1";
    public static final String ENFORCE_FLASE = "0";
    public static final String LOGIN_INFO = "login_info";
    public static final String LOGIN_ID = "login_id";
    public static final String LOGIN_TOKEN = "login_token";
    /**
     * The value stored under this key is read by DataBaseManager to prefix the database file name,
     * giving each account its own file.
     */
    public static final String LOGIN_ACCOUNT = "login_account";
    public static final String KEY_SHOW_POLICY = "key_show_policy";
    public static final String KEY_CHAT_ID = "key_chat_id";
    public static final int LOGIN_MODE_PASSWORD=1;//登陆模式：密码登陆
    public static final int LOGIN_MODE_MSGCODE=2;//登陆模式：验证码登录
    public static final String FLUSH_VERTIFY_STATUS = "flush_vertify_status";
    public static final String FLUSH_ORDER_WAIT_CONFIRM = "flush_order_wait_confirm";
    public static final String FLUSH_SQUARE = "flush_square";
    public static final String HEART_BEAT = "heart_beat";
    public static final String HELP_TYPE = "help_type";
    /**
     * These request codes 200, 100, 101 and 102 overlap with RC_PERMISSION, RC_PERMISSION_LOCATION
     * and RC_PERMISSION_BACKGROUND_LOCATION below, so a code is only unique within its own result
     * or permission callback.
     */
    public static final int REQUEST_CODE_CAMERA_ONE = 200;//拍摄
    public static final int CHOOSE_PICTURE = 100;//选择图片
    public static final int CHOOSE_VIDEO = 101;//选择视频
    public static final int CHOOSE_LOCATION = 102;//选择定位
    public static final int MODE_WORD=1;
    public static final int MODE_VOICE=2;
    public static final int IDENTITY_SHOP=1;
    public static final int IDENTITY_USER=2;



    public static final String STRING_DATA = "string_data";
    public static final String SEREAL_DATA = "serieal_data";

    public static final int RC_PERMISSION = 100;//录音 相机 定位 等基础权限
    public static final int RC_PERMISSION_LOCATION = 101;//定位权限
    public static final int RC_PERMISSION_BACKGROUND_LOCATION = 102;//后台定位权限


    public static final String KEY_DOWNLOAD_URL = "key_download_url";
    public static final String KEY_VERSION = "key_version";
    public static final String KEY_ID = "key_id";//订单列表id

    public static final int APP_SETTINGS_RC = 7534;//app设置页面

    public static final String LOCATION_DENIED = "location_denied";
    public static final String PERMISSION_BACKGROUND_LOCATION_GRANTED = "permission_background_location_granted";

    /**
     * 录音授权
     */
    public static final String[] PERMISSION_RECORD = {Manifest.permission.RECORD_AUDIO};
    /**
     * Background location sits in its own array apart from the foreground pair below, because
     * Android grants it through a separate request after foreground location is allowed.
     */
    public static final String[] PERMISSION_BACKGROUND_LOCATION = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    public static final String[] PERMISSION_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION };

    public static final String KEY_PROVINCE = "key_province";
    public static final String KEY_CITY = "key_city";
    public static final String KEY_DISTRICT = "key_district";
    public static final String KEY_LONGITUDE = "key_longitude";//经度
    public static final String KEY_LATITUDE = "key_latitude";//纬度

    public static final String KEY_ALIAS_SEQUENCE = "key_alias_sequence";//注销appkey序列号

    public static final String USERINFO_NAME = "userinfo_name";
    public static final String USERINFO_IDNUMBER = "userinfo_idnumber";

    //通知渠道id
    public static final String CHANNEL_ID_MSG = "msg_channel";

    /**
     * Page sizes for list requests: 10 rows, or 20 for the MORE variant.
     */
    public static final int NUMBER_PER_PAGE = 10;//每页十条
    public static final int NUMBER_PER_PAGE_MORE = 20;//每页二十条



    public static final String ORDER_NOTICE = "系统分配";
    public static final String SQAURE_ORDER_NOTICE = "接单大厅提醒";

    public static final String SOCKET_URL = "ws://api.example:7272";
}
