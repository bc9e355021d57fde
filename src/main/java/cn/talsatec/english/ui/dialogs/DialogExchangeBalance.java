/*
 * Redeem-code dialog. getInstance stores the token in the arguments. The exchange button checks
 * the trimmed code, disables itself and sends the request through HttpRequests with
 * mExchangeCallback. The callback re-enables the button and toasts the outcome; on success it also
 * passes the new balance to the caller and dismisses. Close only dismisses, and a request already
 * sent still completes, with its callback returning early once the fragment is no longer added.
 */
package cn.talsatec.english.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatec.logutil.Logger;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.personCenter.HourBalanceData;
import cn.talsatec.english.net.HttpRequests;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 兑换课时：输入兑换码提交，成功后回调新的课时余额
 */
public class DialogExchangeBalance extends DialogFragment {

    public interface ExchangeSuccessCallback {
        /**
         * balance is the value taken from the server's HourBalanceData, not an amount added
         * locally.
         */
        void onExchange(int balance);
    }

    private ExchangeSuccessCallback mExchangeSuccessCallback;
    /**
     * The views are cached in fields so the response callback, which runs later, can re-enable the
     * button.
     */
    private EditText mCodeEt;
    private View mExchangeBtn;

    /**
     * The token is kept in the arguments and read at click time, so it is still there after the
     * fragment is recreated.
     */
    public static DialogExchangeBalance getInstance(String token) {
        DialogExchangeBalance dialog = new DialogExchangeBalance();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setExchangeSuccessCallback(ExchangeSuccessCallback exchangeSuccessCallback) {
        this.mExchangeSuccessCallback = exchangeSuccessCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exchange_balance, container, false);
        mCodeEt = view.findViewById(R.id.exchange_code_et);
        mExchangeBtn = view.findViewById(R.id.exchange_btn);
        mExchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a code of only spaces count as empty, so it never reaches the
                // server.
                String code = mCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getContext(), "请输入兑换码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before sending so repeated taps cannot submit the same
                // code twice while a request is pending; both callback methods enable it again.
                mExchangeBtn.setEnabled(false);
                HttpRequests.exchangeHourBalance(mExchangeCallback, getArguments().getString("token"), code);
            }
        });
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    /**
     * Retrofit callback held in a field and shared by every request from this dialog. On Android,
     * Retrofit delivers callbacks on the main thread by default, so views can be touched here.
     */
    Callback<HttpResult<HourBalanceData>> mExchangeCallback = new Callback<HttpResult<HourBalanceData>>() {
        @Override
        public void onResponse(Call<HttpResult<HourBalanceData>> call, Response<HttpResult<HourBalanceData>> response) {
            Logger.i("exchangeHourBalance:" + response.toString());
            // The response may arrive after the dialog was dismissed. This check stops the code
            // from touching views or a null context then.
            if (!isAdded()) {
                return;
            }
            mExchangeBtn.setEnabled(true);
            HttpResult<HourBalanceData> result = response.body();
            // Success needs all four conditions: an HTTP 2xx status, a parsed body, errCode
            // exactly "0" and non-null data. For example, HTTP 200 with errCode "1" falls to the
            // next branch and toasts the server's errMsg.
            if (response.isSuccessful() && result != null && "0".equals(result.getErrCode()) && result.getData() != null) {
                Toast.makeText(getContext(), "兑换成功", Toast.LENGTH_SHORT).show();
                if (mExchangeSuccessCallback != null) {
                    mExchangeSuccessCallback.onExchange(result.getData().getBalance());
                }
                dismissAllowingStateLoss();
            } else if (result != null) {
                Toast.makeText(getContext(), "兑换失败：" + result.getErrMsg(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "兑换失败：" + response.code(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Call<HttpResult<HourBalanceData>> call, Throwable t) {
            // Network or conversion failure. It is logged even when the dialog is already gone.
            Logger.w("exchangeHourBalance onFailure:" + t.getMessage());
            if (!isAdded()) {
                return;
            }
            mExchangeBtn.setEnabled(true);
            Toast.makeText(getContext(), "兑换失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    };
}
