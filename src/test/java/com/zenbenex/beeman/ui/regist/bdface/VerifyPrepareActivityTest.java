/*
 * Robolectric test of VerifyPrepareActivity started with a name and an ID number. It waits for the
 * screen's view model to receive the access token, checks that the start button is refused until
 * the privacy checkbox is ticked, then checks that authorising the face check fails with a toast
 * and the screen stays open.
 */
package com.zenbenex.beeman.ui.regist.bdface;

import static com.zenbenex.beeman.ui.SplashActivityTest.consentStored;
import static com.zenbenex.beeman.ui.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.ui.regist.RegistViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The face check fetches its access token; the licence check refuses, so the screen shows the refusal and stays. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPrepareActivityTest {

    @Test
    public void startShowsTheLicenceRefusalAndStays() {
        TestBackend.start();
        consentStored(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPrepareActivity.class)
                .putExtra("userinfo_name", "王五").putExtra("userinfo_idnumber", "330102199001011234");
        VerifyPrepareActivity verify = Robolectric.buildActivity(VerifyPrepareActivity.class, intent).setup().get();
        // A provider scoped to the activity returns the same RegistViewModel instance the activity
        // uses, so its LiveData shows the token answer.
        RegistViewModel vm = new ViewModelProvider(verify).get(RegistViewModel.class);
        // Waits for the token so the start click runs with it in place.
        waitFor(() -> vm.accessTokenResultBeanMutableLiveData.getValue() != null);
        verify.findViewById(R.id.but_start_gather).performClick();
        // With the box unticked the toast appears at once, without a wait.
        assertEquals("请先同意《实名认证用户隐私协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) verify.findViewById(R.id.is_check_box)).setChecked(true);
        verify.findViewById(R.id.but_start_gather).performClick();
        // The authorisation answer arrives later, so the test waits until another toast replaces
        // the consent one.
        waitFor(() -> !"请先同意《实名认证用户隐私协议》".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("人脸识别授权失败"));
        assertFalse(verify.isFinishing());
    }
}
