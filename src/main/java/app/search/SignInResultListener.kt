/*
 * Handles the result of a Firebase credential sign-in by pushing state into the AuthUserRepository
 * subjects. On success it marks the user logged in, emits loading and registers a UserDataListener
 * on the users/{uid} document, which then receives that document's snapshots. On failure it logs
 * and emits a failure carrying the exception message.
 */
package app.search

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.firestore.DocumentSnapshot
import com.priredex.agecalculator.model.ResultData

class SignInResultListener(private val repository: AuthUserRepository) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            // Sign in success, load the signed-in user's document
            val user = repository.auth.currentUser
            if (user != null) {
                repository.isLoggedInSubject.onNext(true)
                val userDocument = repository.firestore.collection("users").document(user.uid)
                repository.resultSubject.onNext(ResultData.loading())
                // Listen to changes of the user's document
                val userDataListener = UserDataListener<DocumentSnapshot>(repository, user)
                userDocument.addSnapshotListener(userDataListener)
            }
        } else {
            // If sign in fails, report the error message
            Log.w(repository.tag, "signInWithCredential:failure ${task.exception}")
            // When the exception or its message is null, nothing is emitted and the subjects keep
            // their earlier values.
            task.exception?.also {
                (it.message)?.also { message ->
                    repository.resultSubject.onNext(ResultData.failure(message))
                }
            }
        }
    }
}
