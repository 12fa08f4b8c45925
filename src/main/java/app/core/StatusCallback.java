/*
 * A Binder callback interface that delivers a Status together with a result object.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onData(Status status, LD ld);

    void onItem(Status status, ND nd);
}
