package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.priredex.agecalculator.model.ResultData;

import app.core.AuthAnalyticsKt;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;

/**
 * Failure and Success both log analytics, dismiss the loading dialog unless in silent mode, and
 * call the callback with FALSE on failure and TRUE on success. Any other state is ignored.
 */
public final class ResultDataObserver<T> implements Observer<ResultData> {
  public final BaseFragment $this_safeObserver;
  public final boolean $silentMode;
  public final Function1 $callback;

  public ResultDataObserver(BaseFragment baseFragment, boolean z, Function1 function1) {
    this.$this_safeObserver = baseFragment;
    this.$silentMode = z;
    this.$callback = function1;
  }

  @Override
  public void onChanged(ResultData resultData) {
    Function1 function1;
    ResultData resultData2 = resultData;
    if (resultData2 instanceof ResultData.Failure) {
      if (!this.$silentMode) {
        this.$this_safeObserver.getLoadingDialog().dismissDialog();
        // Toast length 0 is Toast.LENGTH_SHORT. The text is "Failed: " plus the failure message.
        Toast.makeText(this.$this_safeObserver.getContext(), new StringBuilder("Failed: ").append(((ResultData.Failure) resultData2).getMessage()).toString(), 0).show();
      }
      AuthAnalyticsKt authAnalyticsKt = AuthAnalyticsKt.INSTANCE;
      // Logged even in silent mode.
      AuthAnalyticsKt.logSignInFailure(AppUtils.getUserId(), ((ResultData.Failure) resultData2).getMessage(), false);
      function1 = this.$callback;
      if (function1 != null) {
        function1.invoke(Boolean.FALSE);
      }
    } else if (!(resultData2 instanceof ResultData.Success)) {
      // Loading and any other result type leave the UI unchanged.
      boolean z = resultData2 instanceof ResultData.Loading;
    } else {
      AuthAnalyticsKt authAnalyticsKt2 = AuthAnalyticsKt.INSTANCE;
      AuthAnalyticsKt.logSignIn(AppUtils.getUserId(), false);
      if (!this.$silentMode) {
        this.$this_safeObserver.getLoadingDialog().dismissDialog();
      }
      function1 = this.$callback;
      if (function1 != null) {
        function1.invoke(Boolean.TRUE);
      }
    }
  }
}
