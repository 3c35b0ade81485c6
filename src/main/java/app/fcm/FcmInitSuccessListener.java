/*
 * Writes one info line under the app's logTag when the Void task it is attached to finishes.
 */
package app.fcm;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.priredex.agecalculator.app.AgeCalculatorApp;

public final class FcmInitSuccessListener<TResult> implements OnCompleteListener<Void> {
	public final AgeCalculatorApp app;

	public FcmInitSuccessListener(AgeCalculatorApp app) {
		this.app = app;
	}

	@Override
	public final void onComplete(@NonNull Task<Void> task) {
		Log.i(app.logTag, "successfully initialized FCM");
	}
}
