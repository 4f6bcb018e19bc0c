// Stand-in for the speech service app's AIDL callback; the real one is generated from AIDL in that
// app (com.cylerex.hiservice), and there is no AIDL compiler here.
package com.hiservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface UtteranceProgressCallback extends IInterface {

    void onStart(String utteranceId) throws RemoteException;

    void onDone(String utteranceId) throws RemoteException;

    void onError(String utteranceId) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this has no onTransact or asInterface.
     */
    public static abstract class Stub extends Binder implements UtteranceProgressCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
