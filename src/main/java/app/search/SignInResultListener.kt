package app.search

import android.util.Log
import c.f.b.d.l.c_2
import c.f.b.d.l.h
import c.f.b.f.a.a.r1
import c.f.d.q.e
import c.f.d.y.g0.r
import c.f.d.y.l0.m
import com.priredex.agecalculator.model.ResultData

/**
 * On success, marks the user logged in and listens for changes to the users/{uid} document.
 */
class SignInResultListener(private val repository: AuthUserRepository) : c_2<e> {
    override fun a(task: h<e>) {
        if (task.q()) {
            // Sign in success, load the signed-in user's document
            val user = repository.auth.f
            if (user != null) {
                // Logged-in is emitted before the document has loaded.
                repository.isLoggedInSubject.d(true)
                val userDocument = repository.firestore.a("users").o(user.W())
                repository.resultSubject.d(ResultData.loading())
                // Listen to changes of the user's document
                val userDataListener = UserDataListener(repository, user)
                val executor = m.a
                r1.K(executor, "Provided executor must not be null.")
                r1.K(userDataListener, "Provided EventListener must not be null.")
                val listenOptions = r.a_2()
                listenOptions.a = false
                listenOptions.b = false
                listenOptions.c = false
                userDocument.a(executor, listenOptions, null, userDataListener)
            }
        } else {
            // If sign in fails, report the error message
            Log.w(repository.tag, "signInWithCredential:failure ${task.l()}")
            // Nothing is emitted when there is no exception or it has no message, so resultSubject
            // keeps its last value.
            task.l()?.also {
                (it.message)?.also { message ->
                    repository.resultSubject.d(ResultData.failure(message))
                }
            }
        }
    }
}
