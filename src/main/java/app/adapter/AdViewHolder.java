package app.adapter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AdFailureLogger;
import app.ui.binding.AdCardBinding2;

import e0.u.b.h;

/**
 * Holds a native ad card. Only load failures are handled, and every other ad callback does
 * nothing.
 */
public final class AdViewHolder extends RecyclerView.b0_2 implements c.g.b.d.i.a_2 {
    public final String adUnitId;
    public final AdCardBinding2 binding;
    public final String tag = "AdViewHolder";
    @Override
    public void d() {
    }

    @Override
    public void a(c.g.b.d.j.a_2 adError) {
        h.f(adError, "cause");
        // A failure is both reported through AdFailureLogger and written to logcat under the
        // "AdViewHolder" tag, together with the unit id.
        AdFailureLogger.logAdFailure(this.adUnitId, adError.toString());
        StringBuilder sb = new StringBuilder();
        sb.append("onAdLoadFailed for ");
        sb.append(this.adUnitId);
        sb.append(" ... ");
        sb.append(adError);
        Log.e(this.tag, sb.toString());
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void m() {
    }

    public AdViewHolder(AdCardBinding2 binding, String str) {
        super(binding.root);
        h.f(binding, "binding");
        h.f(str, "adUnitId");
        this.binding = binding;
        this.adUnitId = str;
    }
}
