/*
 * Observable.create runs its body once per subscriber. Each subscription therefore registers its
 * own network callback and removes it on dispose, and nothing is registered until someone
 * subscribes.
 */
package com.priredex.agecalculator.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;

/**
 * Connectivity changes as a stream of booleans: true when a network with internet comes up,
 * false when one is lost, delivered on the main thread.
 */
public final class NetworkUtility {
    public final Observable<Boolean> networkStatus;

    public NetworkUtility(Application application) {
        // The system service is fetched once here and shared by every subscription.
        final ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkStatus = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        // onAvailable and onLost fire for each matching network, so with two
                        // networks a false can arrive while another network is still up.
                        emitter.onNext(true);
                    }

                    @Override
                    public void onLost(Network network) {
                        emitter.onNext(false);
                    }
                };
                // The request limits callbacks to networks that have the internet capability.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, callback);
                // Unregistered when the subscriber disposes (the screen's CompositeDisposable).
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        connectivityManager.unregisterNetworkCallback(callback);
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
