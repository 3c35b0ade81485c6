package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.ResultData;

import app.core.AuthAnalytics;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;

/**
 * Failure and Success both log analytics, dismiss the loading dialog unless in silent mode, and
 * call the callback with FALSE on failure and TRUE on success. Any other state is ignored.
 */
public final class ResultDataObserver<T> implements Observer<ResultData> {
  public final BaseFragment fragment;
  public final boolean silentMode;
  public final Function1 callback;

  public ResultDataObserver(BaseFragment fragment, boolean silentMode, Function1 callback) {
    this.fragment = fragment;
    this.silentMode = silentMode;
    this.callback = callback;
  }

  @Override
  public void onChanged(ResultData resultData) {
    Function1 onResult;
    if (resultData instanceof ResultData.Failure) {
      if (!this.silentMode) {
        this.fragment.getLoadingDialog().dismissDialog();
        // The text is "Failed: " plus the failure message.
        Toast.makeText(this.fragment.getContext(), new StringBuilder("Failed: ").append(((ResultData.Failure) resultData).getMessage()).toString(), Toast.LENGTH_SHORT).show();
      }
      // Logged even in silent mode.
      AuthAnalytics.logSignInFailure(AppUtils.getUserId(), ((ResultData.Failure) resultData).getMessage(), false);
      onResult = this.callback;
      if (onResult != null) {
        onResult.invoke(Boolean.FALSE);
      }
    } else if (!(resultData instanceof ResultData.Success)) {
      // Loading and any other result type leave the UI unchanged.
      boolean isLoading = resultData instanceof ResultData.Loading;
    } else {
      AuthAnalytics.logSignIn(AppUtils.getUserId(), false);
      if (!this.silentMode) {
        this.fragment.getLoadingDialog().dismissDialog();
      }
      onResult = this.callback;
      if (onResult != null) {
        onResult.invoke(Boolean.TRUE);
      }
    }
  }
}
