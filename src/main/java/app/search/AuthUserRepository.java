/*
 * Holds the Firebase auth and Firestore handles and two Rx subjects that UserDataListener and
 * SaveUserFunction work through. They read firestore and the inherited preferences from it, and
 * results are pushed into resultSubject. Both subjects start empty, so nothing is emitted until
 * some caller invokes onNext.
 */
package app.search;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.agecalculator.model.ResultData;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUserRepository extends KoinBase {
    public FirebaseAuth auth;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * A BehaviorSubject replays its latest value to new subscribers; none is given here, so
     * subscribers get nothing until the first onNext.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> isLoggedInSubject;
    /**
     * A PublishSubject delivers only to current subscribers, so a result pushed before someone
     * subscribes never reaches them.
     */
    public final io.reactivex.subjects.PublishSubject<ResultData<Boolean>> resultSubject;
    public final String tag = "AuthUserRepository";

    public AuthUserRepository() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        this.auth = firebaseAuth;
        io.reactivex.subjects.PublishSubject<ResultData<Boolean>> publishSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "PublishSubject.create<ResultData<Boolean>>()");
        this.resultSubject = publishSubject;
        io.reactivex.subjects.BehaviorSubject<Boolean> behaviorSubject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "BehaviorSubject.create<Boolean>()");
        this.isLoggedInSubject = behaviorSubject;
    }
}
