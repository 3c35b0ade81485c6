package app.fcm;

import androidx.annotation.NonNull;

import c.g.b.d.j.a_2;

import c.g.b.e.c_2;

/**
 * Implements c_2 with empty bodies, so every callback it receives is ignored.
 */
public final class AdUnitListener implements c_2 {
	@Override
	public void a(@NonNull String unitId) {
	}

	@Override
	public void b(@NonNull String unitId, @NonNull a_2 cause) {
	}

	@Override
	public void c() {
	}
}
