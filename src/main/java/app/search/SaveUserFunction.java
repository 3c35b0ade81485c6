package app.search;

import android.net.Uri;

import c.f.d.n;
import c.f.d.q.s;

import com.priredex.agecalculator.model.AppUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a token and writes a fresh AppUser document into the users collection, keyed by the user's
 * W().
 */
public final class SaveUserFunction extends Lambda implements Function1 {
    public final s callback;
    public final AuthUserRepository repository;

    public SaveUserFunction(AuthUserRepository authUserRepository, s user) {
        super(1);
        this.repository = authUserRepository;
        this.callback = user;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "token");
        c.f.d.y.f document = this.repository.firestore.a("users").o(this.callback.W());
        String displayName = this.callback.O();
        // This empty string also serves as the fallback for a missing name and email, so every
        // stored string is non-null.
        String photoUrl = "";
        if (displayName == null) {
            displayName = photoUrl;
        }
        String email = this.callback.P();
        if (email == null) {
            email = photoUrl;
        }
        Uri photoUri = this.callback.T();
        if (photoUri != null) {
            String uri = photoUri.toString();
            if (uri != null) {
                photoUrl = uri;
            }
        }
        n timestamp = n.B();
        Intrinsics.checkNotNullExpressionValue(timestamp, "Timestamp.now()");
        // The document is written whole, stamped with the time this function runs and carrying the
        // given token.
        document.f(new AppUser(displayName, email, photoUrl, null, str, 0, 0, timestamp, 96, null));
        return Unit.INSTANCE;
    }
}
