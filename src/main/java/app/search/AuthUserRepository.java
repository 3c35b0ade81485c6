package app.search;

import c.f.b.f.a.a.r1;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.ResultData;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUserRepository extends KoinBase {
    public FirebaseAuth auth;
    public final FirebaseFirestore firestore = r1.w0(c.f.d.e0.a_2.a);
    /**
     * This BehaviorSubject keeps the latest login state, so a new subscriber receives it at once.
     */
    public final c0.c.l.a_2<Boolean> isLoggedInSubject;
    /**
     * This PublishSubject delivers only results emitted after subscription. Earlier results are
     * not replayed.
     */
    public final c0.c.l.b<ResultData<Boolean>> resultSubject;
    public final String tag = "AuthUserRepository";

    public AuthUserRepository() {
        FirebaseAuth firebaseAuth = r1.t0(c.f.d.e0.a_2.a);
        this.auth = firebaseAuth;
        c0.c.l.b<ResultData<Boolean>> publishSubject = new c0.c.l.b<>();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "PublishSubject.create<ResultData<Boolean>>()");
        this.resultSubject = publishSubject;
        c0.c.l.a_2<Boolean> behaviorSubject = new c0.c.l.a_2<>();
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "BehaviorSubject.create<Boolean>()");
        this.isLoggedInSubject = behaviorSubject;
    }
}
