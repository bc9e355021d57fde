/*
 * Shows the app's version name from UtilHelpers.getAppVersionName under a fixed label, and closes
 * the screen when the back button is tapped.
 */
package cn.talsatec.english.ui.activity.personCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.talsatec.english.R;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.UtilHelpers;

/**
 *  关于我们(应用名称和版本号)
 */
public class AboutActivity extends TalsatecBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView versionTv = findViewById(R.id.version_tv);
        versionTv.setText("版本号：" + UtilHelpers.getAppVersionName(this));

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends this activity, so the previous screen in the back stack shows again.
                finish();
            }
        });
    }
}
