/*
 * Acts as a one-argument function that takes a token and updates the signed-in user's Firestore
 * record with name, email and the token under fcmToken. LoginSuccessListener and
 * LoginFailureListener read this saver's callback to report the outcome.
 */
package app.core;

import java.util.concurrent.Executor;

public final class LoginUserSaver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final com.google.firebase.auth.FirebaseUser user;
    public final BirthdayRepository repository;
    public final kotlin.jvm.functions.Function1 callback;

    public LoginUserSaver(com.google.firebase.auth.FirebaseUser user, BirthdayRepository repository, kotlin.jvm.functions.Function1<? super com.priredex.agecalculator.model.ResultData<com.priredex.agecalculator.model.IsLoginSuccessfull>, kotlin.Unit> callback) {
        // The arity of 1 matches the single token argument.
        super(1);
        this.user = user;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public kotlin.Unit invoke(String token) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(token, "token");
        // update changes only the three listed fields. It fails when the user's document does not
        // exist yet, and that failure reaches LoginFailureListener.
        com.google.android.gms.tasks.Task<Void> task = this.repository.firestore.collection("users").document(this.user.getUid()).update("name", this.user.getDisplayName(), "email", this.user.getEmail(), "fcmToken", token);
        // Both listeners run on the main thread, so the callback is invoked there.
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, new LoginSuccessListener<>(this));
        task.addOnFailureListener(executor, new LoginFailureListener(this));
        return kotlin.Unit.INSTANCE;
    }
}
