package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.search.AuthUserRepository
import app.search.SignInResultListener
import com.google.firebase.auth.GoogleAuthProvider
import com.priredex.agecalculator.model.ResultData

/**
 * ViewModel for managing login authentication states and the sign-in flow.
 */
class LoginViewModel(@JvmField val repository: AuthUserRepository) : DisposableViewModel() {

    private val loginResult = MutableLiveData<ResultData<Boolean>>()
    val loginResultLive: LiveData<ResultData<Boolean>> = loginResult

    /**
     * Executes login using a Google ID token and tracks progress through a RxJava Subject stream.
     */
    fun signInWithIdToken(idToken: String) {
        // Only the ID token is used; the access token is passed as null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        repository.resultSubject.onNext(ResultData.loading())

        repository.auth.signInWithCredential(credential).addOnCompleteListener(SignInResultListener(repository))

        // Each call replaces the subscription of the call before, so a retry's results arrive once.
        // A stream error becomes a failure prefixed with "Error: ".
        disposables.clear()
        disposables.add(repository.resultSubject.subscribe(
            { resultData -> loginResult.value = resultData },
            { error -> loginResult.value = ResultData.failure("Error: " + error.localizedMessage) }
        ))
    }
}
