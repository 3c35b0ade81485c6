// Stand-in for the Firebase SDK (firebase-auth: FirebaseAuth), written for this project.
// Users live in memory, for the lifetime of the FirebaseApp. A Google credential's id token is the
// account id: the same token always gives the same user. That user's email is the token itself when
// it holds an '@', else token + "@gmail.com"; the display name is the part of the email before '@';
// there is no photo. The uid is derived from the account id, so it is the same in every run.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseApp app;
    private FirebaseUser currentUser;
    // Google account id -> the user it belongs to
    private final Map<String, FirebaseUser> googleUsers = new HashMap<>();

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        instance.sync();
        return instance;
    }

    // A new FirebaseApp (a new application) starts with no users.
    private synchronized void sync() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (current != this.app) {
            this.app = current;
            this.currentUser = null;
            this.googleUsers.clear();
        }
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        sync();
        return this.currentUser;
    }

    @NonNull
    public synchronized Task<AuthResult> signInAnonymously() {
        sync();
        if (this.currentUser == null || !this.currentUser.isAnonymous()) {
            this.currentUser = new FirebaseUser(this, newUid(UUID.randomUUID().toString()), true);
        }
        return result(this.currentUser);
    }

    @NonNull
    public synchronized Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        sync();
        String accountId = ((GoogleAuthProvider.GoogleCredential) credential).accountId;
        FirebaseUser user = this.googleUsers.get(accountId);
        if (user == null) {
            user = new FirebaseUser(this, newUid("google:" + accountId), false);
            applyAccount(user, accountId);
        }
        this.currentUser = user;
        return result(user);
    }

    public synchronized void signOut() {
        sync();
        this.currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        sync();
        String accountId = ((GoogleAuthProvider.GoogleCredential) credential).accountId;
        if (user.googleAccountId != null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider."));
        }
        FirebaseUser owner = this.googleUsers.get(accountId);
        if (owner != null && owner != user) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                    "This credential is already associated with a different user account."));
        }
        applyAccount(user, accountId);
        return result(user);
    }

    private void applyAccount(FirebaseUser user, String accountId) {
        String email = accountId.contains("@") ? accountId : accountId + "@gmail.com";
        user.email = email;
        user.displayName = email.substring(0, email.indexOf('@'));
        user.anonymous = false;
        user.googleAccountId = accountId;
        this.googleUsers.put(accountId, user);
    }

    private static String newUid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
    }

    private static Task<AuthResult> result(FirebaseUser user) {
        AuthResult authResult = () -> user;
        return Tasks.forResult(authResult);
    }
}
