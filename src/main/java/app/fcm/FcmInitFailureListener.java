/*
 * Shows a short toast when the task this listener is attached to fails, using the stored
 * AgeCalculatorApp as the Toast context.
 */
package app.fcm;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import com.priredex.agecalculator.app.AgeCalculatorApp;

public final class FcmInitFailureListener implements OnFailureListener {
	public final AgeCalculatorApp app;

	public FcmInitFailureListener(AgeCalculatorApp app) {
		this.app = app;
	}

	@Override
	public final void onFailure(@NonNull Exception exception) {
		// The exception is neither shown nor logged; the user sees only the fixed message.
		Toast.makeText(app, "failed to setup fcm", Toast.LENGTH_SHORT).show();
	}
}
