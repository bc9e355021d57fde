package cn.talsatec.english.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talsatec.english.R;

/**
 * The hand-written mapper finds each binding layout by its root tag and the Impl binds its views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void bindingLayoutsGiveTheirImplsWithViewsBound() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityWebBinding web = DataBindingUtil.setContentView(activity, R.layout.activity_web);
        assertTrue(web instanceof ActivityWebBindingImpl);
        assertNotNull(web.webview);
        assertSame(web, DataBindingUtil.getBinding(web.getRoot()));

        LayoutInflater inflater = activity.getLayoutInflater();
        assertNotNull(ActivityGameBinding.inflate(inflater).webview);
        assertNotNull(ActivityGiftDetailBinding.inflate(inflater).goodNumberTotalTv);
        assertNotNull(ActivityWordCardBinding.inflate(inflater).recyclerView);
        assertNotNull(ActivityWordCardDetailBinding.inflate(inflater).viewPager);
        assertNotNull(ActivityReviewWordsBinding.inflate(inflater).cpbCountdown);
    }
}
