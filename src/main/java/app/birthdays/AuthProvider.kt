package app.birthdays

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import c.f.b.d.b.a.f.d.i
import c.f.b.d.d.m.m.p
import c.f.b.d.d.n.r
import c.f.b.d.l.c_2
import c.f.b.d.l.j
import c.f.b.f.a.a.r1
import c.f.d.n
import c.f.d.q.e
import c.f.d.q.s
import c.f.d.q.v
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.priredex.agecalculator.R
import com.priredex.agecalculator.model.AppUser
import com.priredex.agecalculator.model.ResultData

/**
 * Wraps Google sign-in and Firebase Auth. Anonymous sign-in also writes the user's document to the
 * "users" collection.
 */
class AuthProvider(context: Context) {

    private val logTag = "AuthProvider"
    private val appContext = context

    private val firebaseAuth: FirebaseAuth = r1.t0(c.f.d.e0.a_2.a)
    private val firestore: FirebaseFirestore = r1.w0(c.f.d.e0.a_2.a)

    /**
     * The credential is built from the account's ID token alone; the second argument is null. The
     * listener runs on the j.a executor.
     */
    fun signInWithGoogle(account: GoogleSignInAccount, onCompleteListener: c_2<e>) {
        val idToken = account.idToken
        val credential = v(idToken, null)
        r1.t0(c.f.d.e0.a_2.a).f(credential)
            .c(j.a, onCompleteListener)
    }

    /**
     * Each call builds a new client and signs out before returning the intent.
     */
    fun getSignInIntent(): Intent {
        // Build the sign in options with the web client id
        val gsoBuilder = GoogleSignInOptions.a_2(GoogleSignInOptions.v)
        val webClientId = appContext.getString(R.string.default_web_client_id)
        gsoBuilder.d = true
        c.e.a.a.h.h(webClientId)
        val previousClientId = gsoBuilder.e
        // The check passes only if no other server client id was set before, so it must run before
        // the id is assigned on the next line.
        c.e.a.a.h.d(previousClientId == null || previousClientId == webClientId, "two different server client ids provided")
        gsoBuilder.e = webClientId
        gsoBuilder.a.add(GoogleSignInOptions.q)
        gsoBuilder.b()
        gsoBuilder.a.add(GoogleSignInOptions.r)
        val gso = gsoBuilder.a()
        // Build a GoogleSignInClient with the options specified by gso.
        val googleSignInClient = c.f.b.d.b.a.f.b(appContext, gso)
        // Sign out of the previous account
        val apiClient = googleSignInClient.g_3
        val clientContext = googleSignInClient.a
        // If g() returns 3, the sign-out result is created already completed with Status.k.
        // Otherwise the sign-out request goes through apiClient.
        val isMode3 = googleSignInClient.g() == 3
        i.a.a("Signing out")
        i.c(clientContext)
        val signOutResult: BasePendingResult<Status>
        if (isMode3) {
            val status = Status.k
            c.e.a.a.h.k(status, "Result must not be null")
            signOutResult = p(apiClient)
            signOutResult.f(status)
        } else {
            signOutResult = apiClient.i(c.f.b.d.b.a.f.d.j(apiClient))
        }
        r.a(signOutResult)
        r.a(i.d(googleSignInClient.g_3, googleSignInClient.a, googleSignInClient.g() == 3))
        return googleSignInClient.f()
    }

    /**
     * With no current user, this falls back to a plain Google sign-in, so the listener gets a
     * result either way.
     */
    fun linkGoogleAccount(account: GoogleSignInAccount, onCompleteListener: c_2<e>) {
        val idToken = account.idToken
        val credential = v(idToken, null)
        val currentUser = c.g.b.b.v()
        if(currentUser == null) {
            signInWithGoogle(account, onCompleteListener)
            return
        }
        currentUser.Z(credential)
            .c(j.a, onCompleteListener)
    }

    /**
     * The returned LiveData starts at loading and then gets one success or failure. If sign-in
     * succeeds but no current user is set, it stays at loading.
     */
    fun signInAnonymously(): LiveData<ResultData<s>> {
        val resultLiveData = b0.q.s<ResultData<s>>()
        resultLiveData.value = ResultData.loading()
        firebaseAuth.e()
            .c(j.a) { task ->
                if (task.q()) {
                    // Sign in success, store the signed-in user's document
                    Log.i(logTag, "signInAnonymously:success")
                    val user = firebaseAuth.f
                    if(user != null) {
                        // The document is written only inside this callback, and the token it
                        // supplies is stored on the new user.
                        c.g.b.b.z { token ->
                            val userDocument = firestore.a("users").o(user.W())
                            // Missing profile fields are stored as empty strings, never null.
                            val name = user.O() ?: ""
                            val email = user.P() ?: ""
                            val imageUrl = user.T()?.toString() ?: ""
                            val now = n.B()
                            val newUser = AppUser(name, email, imageUrl, null, token, createdAt = now)
                            userDocument.f(newUser)
                                .e(j.a) {
                                    it.printStackTrace()
                                    resultLiveData.value = ResultData.failure(it.message)
                                }
                                .g(j.a) {
                                    resultLiveData.value = ResultData.success(user)
                                }
                        }
                    }
                } else {
                    // If sign in fails, report the failure
                    Log.w(logTag, "signInAnonymously:failure", task.l())
                    // If task.l() is null, the message is the string "null".
                    resultLiveData.value = ResultData.failure("${task.l()}")
                }
            }

        return resultLiveData
    }
}
