/*
 * Tests the found-shop screens for rider 1 against TestBackend. findList opens the list from the
 * mine tab and waits until its first answer has arrived and its refresh has come to rest; rows
 * reads the adapter's data. Detail tests build FindShopDetailActivity either from the list's
 * item-click intent or with a chosen key_id. The upload test walks FindShopActivity through the
 * location picker and the gallery result by handing each screen's result back with receiveResult.
 * It then submits and looks the new shop up by its phone in a fresh list and in its detail.
 */
package com.zenbenex.beeman.ui.mine.find;

import static com.zenbenex.beeman.ui.order.Rider.waitFor;
import static com.zenbenex.beeman.ui.mine.MineFragmentTest.loginRider1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.FindListResultBean;
import com.zenbenex.beeman.ui.mine.MineFragment;
import com.zenbenex.beeman.ui.mine.MineFragmentTest;
import com.zenbenex.beeman.ui.poi.LocationActivity;
import com.amap.api.services.core.AMapException;
import com.zenbenex.beeman.base.RequestBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DateUtils;
import com.zenbenex.beeman.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The found-shop list, uploading a shop and a shop's detail, rider 1 logged in. */
@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {
    private Application app;

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        loginRider1(app);
    }

    /** The found-shop list as the mine tab opens it, its first load answered and its refresh at rest. */
    private static FindActivity findList() {
        MineFragment mine = MineFragmentTest.mineTab();
        FindActivity find = Robolectric.buildActivity(FindActivity.class, MineFragmentTest.click(mine, mine.binding.tvFind)).setup().get();
        // Both conditions are needed: the answer alone may arrive while the refresh animation is
        // still running, and rows should only be read once the list has settled.
        waitFor(() -> find.viewModel.findListResultBeanMutableLiveData.getValue() != null
                && find.binding.refreshLayout.getState() == RefreshState.None);
        return find;
    }

    @SuppressWarnings("unchecked")
    private static List<FindListResultBean.FindShopBean> rows(FindActivity find) {
        return ((BaseQuickAdapter<FindListResultBean.FindShopBean, ?>) find.binding.listView.getAdapter()).getData();
    }

    @Test
    public void listShowsTodaysUploadsAndOpensADetail() {
        FindActivity find = findList();
        assertEquals(DateUtils.getTodayDate(), find.binding.tvDate.getText().toString());
        // The today-total label must equal the number of rows loaded, and the next line requires
        // at least one row for the date shown.
        assertEquals(String.valueOf(rows(find).size()), find.binding.tvTodayTotal.getText().toString());
        assertTrue(rows(find).size() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) find.binding.listView.getAdapter();
        // Calls the adapter's item listener directly with position 0 instead of simulating a touch
        // on the row.
        adapter.getOnItemClickListener().onItemClick(adapter, find.binding.listView, 0);
        Intent detail = shadowOf(find).getNextStartedActivity();
        // The detail intent carries the shop id under key_id; 0 is returned only if the extra is
        // missing.
        assertEquals(rows(find).get(0).getId(), detail.getIntExtra("key_id", 0));
    }

    @Test
    public void anotherDateAndTheRules() {
        FindActivity find = findList();
        find.binding.tvDate.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // The month is zero-based as in DatePickerDialog, so (2020, 0, 1) must show as 2020-01-01.
        find.onDateSet(null, 2020, 0, 1); // the picker's answer
        // TestBackend has no uploads on that date, so both the list and the total must drop to
        // empty and "0".
        waitFor(() -> "2020-01-01".equals(find.binding.tvDate.getText().toString()) && rows(find).isEmpty()
                && "0".equals(find.binding.tvTodayTotal.getText().toString()));
        find.binding.titleBar.ivRight.performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("规则说明", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void rejectedShopShowsItsReason() {
        FindShopDetailActivity detail = Robolectric.buildActivity(FindShopDetailActivity.class,
                new Intent(app, FindShopDetailActivity.class).putExtra("key_id", 503)).setup().get();
        waitFor(() -> detail.binding.getData() != null);
        assertEquals("已驳回", detail.binding.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.llReason.getVisibility());
        assertEquals("浙江省杭州市拱墅区", detail.binding.tvLocation.getText().toString());
        // The reason's view has no binding field here, so the whole window is searched for the
        // exact text.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "店铺照片与实际不符"));
    }

    @Test
    public void coverTapWithoutTheDetailStays() {
        FindShopDetailActivity detail = Robolectric.buildActivity(FindShopDetailActivity.class,
                new Intent(app, FindShopDetailActivity.class).putExtra("key_id", 999999)).setup().get();
        waitFor(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        detail.binding.ivPic.performClick();
        // Tapping the cover with no detail loaded must neither crash nor close the screen.
        assertNull(detail.binding.getData());
        assertFalse(detail.isFinishing());
    }

    /** Whether the view or one inside it shows exactly this text. */
    private static boolean shows(View view, String text) {
        // Depth-first search over the view tree for an exact text match. It stops at the first hit
        // and returns false for a leaf that is not a TextView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private FindShopActivity uploadScreen() {
        FindActivity find = findList();
        find.findViewById(R.id.tv_find_shop).performClick();
        return Robolectric.buildActivity(FindShopActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
    }

    @Test
    public void uploadedShopReachesTheBackend() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FindShopActivity shop = uploadScreen();
        // A per-run phone, so the existing-shop check does not refuse it. For example, a nanoTime
        // of 12345 gives 12345 % 9000 = 3345, then 4345, and so the phone 13500004345.
        String phone = "1350000" + (1000 + (int) (System.nanoTime() % 9000));
        shop.binding.etName.setText("测试小店");
        shop.binding.etPhone.setText(phone);
        shop.binding.etCategory.setText("杂货");
        // the location screen, as the app starts it
        shop.binding.tvLocation.performClick();
        // getNextStartedActivityForResult keeps the request code with the intent; receiveResult
        // needs both to route the answer back.
        Intent toLocation = shadowOf(shop).getNextStartedActivityForResult().intent;
        LocationActivity loc = Robolectric.buildActivity(LocationActivity.class, toLocation).setup().get();
        // one lookup of a drag fails: the picker stays for the next
        loc.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        assertFalse(loc.isFinishing());
        // The confirm click is repeated inside waitFor until the picker finishes, so the test does
        // not depend on when its location becomes ready.
        waitFor(() -> {
            loc.findViewById(R.id.btn_sure).performClick();
            return loc.isFinishing();
        });
        // Hands the picker's result intent to the shop screen as the answer to toLocation, which
        // must fill tvLocation.
        shadowOf(shop).receiveResult(toLocation, Activity.RESULT_OK, shadowOf(loc).getResultIntent());
        assertFalse(shop.binding.tvLocation.getText().toString().isEmpty());
        // the picture, as the gallery answers; uploaded with the token the start screen stores
        SPUtils.put(app, "qiniu_token", Api.getInstance().apiService().getQiniuToken(new RequestBean()).toBlocking().first().getData().getToken());
        shop.findViewById(R.id.iv_pic).performClick();
        Intent toGallery = shadowOf(shop).getNextStartedActivityForResult().intent;
        File pic = new File(app.getCacheDir(), "shop.jpg");
        // Writes three bytes so that the path names a real, readable file.
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(pic.getAbsolutePath());
        media.setRealPath(pic.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The gallery answer carries the picked media under PictureConfig.EXTRA_RESULT_SELECTION,
        // which the shop screen reads.
        shadowOf(shop).receiveResult(toGallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        waitFor(() -> "照片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        shop.findViewById(R.id.btn_sure).performClick();
        waitFor(shop::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        FindActivity find = findList();
        // Finds the new row by its unique phone; get() throws if the upload never appeared in the
        // list.
        int row = rows(find).indexOf(rows(find).stream().filter(r -> phone.equals(r.getUserphone())).findFirst().get());
        assertEquals("待审核", rows(find).get(row).getMsg());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) find.binding.listView.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, find.binding.listView, row);
        FindShopDetailActivity detail = Robolectric.buildActivity(FindShopDetailActivity.class, shadowOf(find).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "测试小店") && shows(screen, phone) && shows(screen, "杂货"));
    }

    @Test
    public void existingShopPhoneIsRefused() {
        FindShopActivity shop = Robolectric.buildActivity(FindShopActivity.class).setup().get();
        // 13600000301 is already a shop in TestBackend. Typing it alone triggers the check, and
        // after the refusal the phone field is cleared.
        shop.binding.etPhone.setText("13600000301");
        waitFor(() -> "店铺已存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", shop.binding.etPhone.getText().toString());
    }

    @Test
    public void uploadWithoutAPictureIsRefused() {
        FindShopActivity shop = Robolectric.buildActivity(FindShopActivity.class).setup().get();
        // Submitting a blank form must stop at the missing-photo toast before any other field is
        // checked.
        shop.findViewById(R.id.btn_sure).performClick();
        assertEquals("请上传门脸图照片", ShadowToast.getTextOfLatestToast());
    }
}
