/*
 * Wraps Firebase Authentication and Google Sign-In for the app. getSignInIntent builds the Google
 * chooser intent. The account it returns is turned into a Firebase credential from its ID token,
 * which either signs in or is linked to the current user. That result goes to the caller's
 * OnCompleteListener on the main thread. signInAnonymously instead reports through LiveData:
 * loading first, then success once a users/{uid} document has been written in Firestore, or
 * failure.
 */
package app.birthdays

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.fetchFcmToken
import app.util.getCurrentUser
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.Timestamp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.AppUser
import com.priredex.agecalculator.model.ResultData

class AuthProvider(context: Context) {

    private val logTag = "AuthProvider"
    private val appContext = context

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * The credential is built from the account's ID token alone; the second argument is null. The
     * listener runs on the main-thread executor.
     */
    fun signInWithGoogle(account: GoogleSignInAccount, onCompleteListener: OnCompleteListener<AuthResult>) {
        // The ID token is present because getSignInIntent requests it with the web client id;
        // sign-in options without requestIdToken would leave it null.
        val idToken = account.idToken
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener)
    }

    fun getSignInIntent(): Intent {
        // Build the sign in options with the web client id
        val webClientId = appContext.getString(R.string.default_web_client_id)
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by signInOptions.
        val googleSignInClient = GoogleSignIn.getClient(appContext, signInOptions)
        // Sign out of the previous account
        googleSignInClient.signOut()
        // revokeAccess also removes the app's granted access for the account. Neither Task is
        // awaited, so the intent is returned while both may still be running.
        googleSignInClient.revokeAccess()
        // The caller launches this intent for a result and passes the resulting account to
        // signInWithGoogle or linkGoogleAccount.
        return googleSignInClient.signInIntent
    }

    fun linkGoogleAccount(account: GoogleSignInAccount, onCompleteListener: OnCompleteListener<AuthResult>) {
        val idToken = account.idToken
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val currentUser = getCurrentUser()
        // With no signed-in user there is nothing to link to, so the same listener receives a
        // plain Google sign-in result instead.
        if(currentUser == null) {
            signInWithGoogle(account, onCompleteListener)
            return
        }
        // Linking attaches the Google credential to the existing user, such as an anonymous one,
        // and keeps its uid. A failed link reaches the listener as an unsuccessful task.
        currentUser.linkWithCredential(credential)
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener)
    }

    /**
     * The initial value is set with setValue, so this must be called on the main thread. The
     * LiveData is returned before sign-in finishes.
     */
    fun signInAnonymously(): LiveData<ResultData<FirebaseUser>> {
        val resultLiveData = MutableLiveData<ResultData<FirebaseUser>>()
        resultLiveData.value = ResultData.loading()
        firebaseAuth.signInAnonymously()
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                if (task.isSuccessful) {
                    // Sign in success, store the signed-in user's document
                    Log.i(logTag, "signInAnonymously:success")
                    val user = firebaseAuth.currentUser
                    if(user != null) {
                        // Success is posted only after the token callback runs and the document
                        // write succeeds.
                        fetchFcmToken { token ->
                            val userDocument = firestore.collection("users").document(user.uid)
                            val name = user.displayName ?: ""
                            val email = user.email ?: ""
                            val imageUrl = user.photoUrl?.toString() ?: ""
                            val now = Timestamp.now()
                            // An anonymous user normally has no display name, email or photo, so
                            // these fields usually hold empty strings.
                            val newUser = AppUser(name, email, imageUrl, null, token, createdAt = now)
                            userDocument.set(newUser)
                                .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                                    it.printStackTrace()
                                    // A null exception message becomes the string null through the
                                    // template.
                                    resultLiveData.value = ResultData.failure("${it.message}")
                                }
                                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                                    resultLiveData.value = ResultData.success(user)
                                }
                        }
                    }
                } else {
                    // If sign in fails, report the failure
                    Log.w(logTag, "signInAnonymously:failure", task.exception)
                    // If task.exception is null, the message is the string "null".
                    resultLiveData.value = ResultData.failure("${task.exception}")
                }
            }

        return resultLiveData
    }
}
