/*
 * Binder interface for a wrapped object under one descriptor: Stub registers itself with it, and
 * asInterface maps an IBinder to an IObjectWrapper.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public interface IObjectWrapper extends IInterface {
  public static class Stub extends BaseStub implements IObjectWrapper {

    public Stub() {
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static IObjectWrapper asInterface(IBinder iBinder) {
      if(iBinder != null) {
        // A local Stub is returned as is, a binder from another process gets an
        // ObjectWrapperProxy, and a null binder yields null.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if(iInterface instanceof IObjectWrapper) {
          return (IObjectWrapper)iInterface;
        }

        return new ObjectWrapperProxy(iBinder);
      }

      return null;
    }
  }
}
