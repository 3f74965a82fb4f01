package com.zenbenex.beeman.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.view.LabelButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The item layouts hold the views the adapters look up, with the types they cast to; bitmaps and tab animations load. */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsTest {
    private final Context context = MyApplication.getInstance();

    private View inflate(int layout) {
        context.setTheme(R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static void has(View root, int id, Class<?> type) {
        View view = root.findViewById(id);
        assertNotNull(root.getResources().getResourceEntryName(id), view);
        assertTrue(root.getResources().getResourceEntryName(id) + " is " + view.getClass(), type.isInstance(view));
    }

    @Test
    public void chatItemsHoldTheirViews() {
        int[] all = {R.layout.item_chat_word_send, R.layout.item_chat_word_receive, R.layout.item_chat_voice_sent,
                R.layout.item_chat_voice_rece, R.layout.item_chat_image_send, R.layout.item_chat_image_receive,
                R.layout.item_chat_video_send, R.layout.item_chat_video_receive, R.layout.item_chat_location_send,
                R.layout.item_chat_location_receive};
        for (int layout : all) {
            View root = inflate(layout);
            has(root, R.id.head_view, ImageView.class);
            has(root, R.id.chat_time, TextView.class);
        }
        for (int layout : new int[]{R.layout.item_chat_word_send, R.layout.item_chat_word_receive}) {
            has(inflate(layout), R.id.tv_text, TextView.class);
        }
        for (int layout : new int[]{R.layout.item_chat_voice_sent, R.layout.item_chat_voice_rece}) {
            View root = inflate(layout);
            has(root, R.id.tv_fy, TextView.class);
            has(root.findViewById(R.id.layout_voice), R.id.iv_voice, ImageView.class);
            assertTrue(((ImageView) root.findViewById(R.id.iv_voice)).getDrawable() instanceof AnimationDrawable);
        }
        for (int layout : new int[]{R.layout.item_chat_image_send, R.layout.item_chat_image_receive,
                R.layout.item_chat_video_send, R.layout.item_chat_video_receive}) {
            View root = inflate(layout);
            has(root, R.id.iv_image, ImageView.class);
            has(root, R.id.iv_gray_ceng, View.class);
            has(root, R.id.pb, ProgressBar.class);
        }
        has(inflate(R.layout.item_chat_video_send), R.id.iv_play, ImageView.class);
        has(inflate(R.layout.item_chat_video_receive), R.id.iv_play, ImageView.class);
        for (int layout : new int[]{R.layout.item_chat_location_send, R.layout.item_chat_location_receive}) {
            View root = inflate(layout);
            has(root, R.id.rl_loc, View.class);
            has(root, R.id.tv_location, TextView.class);
            has(root, R.id.tv_location_detail, TextView.class);
        }
    }

    @Test
    public void listItemsHoldTheirViews() {
        View v = inflate(R.layout.item_conversation);
        has(v, R.id.cover, ImageView.class);
        has(v, R.id.tv_title, TextView.class);
        has(v, R.id.tv_time, TextView.class);
        has(v, R.id.tv_last_msg, TextView.class);
        has(v, R.id.tv_unread, TextView.class);
        has(v, R.id.tv_label, LabelButtonView.class);
        v = inflate(R.layout.item_order_list);
        for (int id : new int[]{R.id.tv_price, R.id.tv_shop_name, R.id.tv_shop_address, R.id.tv_user_address, R.id.tv_refuse, R.id.tv_handle}) {
            has(v, id, TextView.class);
        }
        has(v, R.id.iv_user_phone, View.class);
        has(v, R.id.iv_shop_phone, View.class);
        v = inflate(R.layout.item_square_list);
        for (int id : new int[]{R.id.tv_price, R.id.tv_shop_distance, R.id.tv_user_distance, R.id.tv_deliver_time, R.id.tv_shop_address,
                R.id.tv_shop_name, R.id.tv_user_address, R.id.tv_beizhu}) {
            has(v, id, TextView.class);
        }
        has(v, R.id.ll_beizhu, View.class);
        has(v, R.id.tv_take_order, View.class);
        v = inflate(R.layout.item_recommend);
        has(v, R.id.cover, ImageView.class);
        has(v, R.id.tv_title, TextView.class);
        has(v, R.id.tv_state, TextView.class);
        has(v, R.id.tv_phone, TextView.class);
        v = inflate(R.layout.expand_item_child_money);
        for (int id : new int[]{R.id.tv_name, R.id.tv_time, R.id.tv_money, R.id.tv_state}) {
            has(v, id, TextView.class);
        }
        has(v, R.id.iv_into, ImageView.class);
        has(inflate(R.layout.expand_item_group_money), R.id.tv_name, TextView.class);
        has(inflate(R.layout.item_black_list), R.id.tv_title, TextView.class);
        has(inflate(R.layout.item_black_list), R.id.iv_pic, ImageView.class);
        has(inflate(R.layout.item_feedback_type), R.id.tv_name, TextView.class);
        has(inflate(R.layout.item_report_type), R.id.tv_type, TextView.class);
        has(inflate(R.layout.item_img), R.id.iv, ImageView.class);
        has(inflate(R.layout.item_img), R.id.iv_delete, View.class);
        has(inflate(R.layout.item_poi_search), R.id.tv_address, TextView.class);
        has(inflate(R.layout.item_poi_search), R.id.tv_shop_name, TextView.class);
        v = inflate(R.layout.item_good);
        has(v, R.id.tv_name, TextView.class);
        has(v, R.id.tv_num, TextView.class);
        has(v, R.id.tv_price, TextView.class);
        has(inflate(R.layout.layout_empty_view), R.id.tv_text, TextView.class);
        has(inflate(R.layout.list_type_item_layout), R.id.tv_type_name, TextView.class);
        has(inflate(R.layout.listtype_dailog_layout), R.id.listview_lv, RecyclerView.class);
        has(inflate(R.layout.listtype_dailog_layout), R.id.view_transparent, View.class);
        v = inflate(R.layout.item_tab_view);
        has(v, R.id.iv, LottieAnimationView.class);
        has(v, R.id.tv, TextView.class);
    }

    @Test
    public void bitmapsAndTabAnimationsLoad() {
        int[] decoded = {R.mipmap.icon, R.mipmap.location};
        for (int id : decoded) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            assertNotNull(bitmap);
        }
        for (String name : new String[]{"tab_home.json", "tab_order.json", "tab_msg.json", "tab_me.json"}) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(context, name);
            assertNotNull(name + ": " + result.getException(), result.getValue());
        }
    }
}
