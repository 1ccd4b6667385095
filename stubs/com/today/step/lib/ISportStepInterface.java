// Stand-in for TodayStepCounter (com.today.step.lib) ISportStepInterface, the step service's AIDL
// interface, written by hand; it has only the members this app calls. The service runs in the
// app's process, so Stub.asInterface hands back the service's own Stub.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {
    /** Today's step count. */
    int getCurrentTimeSportStep() throws RemoteException;

    /** The per-day history, newest day first, as a JSON list of TodayStepData. */
    String getTodaySportStepArray() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISportStepInterface asInterface(IBinder binder) {
            return binder == null ? null : (ISportStepInterface) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
