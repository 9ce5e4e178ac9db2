package base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import butterknife.ButterKnife;

import com.evvora.R;
import com.wang.avi.AVLoadingIndicatorView;

import util.PreferencesHelper;

/**
 * Base of every screen: inflates getLayoutId(), binds the views, sets up the shared fields, then
 * calls initData().
 */
public abstract class BaseActivity extends ComponentActivity {
    public BaseActivity context;
    public PreferencesHelper preferences;
    public Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = this;
        preferences = new PreferencesHelper(this);
        // A spinner that the user cannot dismiss; the screens close it when their work is done.
        loadingDialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        loadingDialog.setContentView(new AVLoadingIndicatorView(this));
        loadingDialog.setCancelable(false);
        initData();
    }
}
