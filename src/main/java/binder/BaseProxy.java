package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: it carries the remote binder and the interface descriptor.
 */
public class BaseProxy implements IInterface {

    protected final IBinder remote;
    protected final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder, not this proxy, so binder identity follows the remote side.
        return remote;
    }
}
