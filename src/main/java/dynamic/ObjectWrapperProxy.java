/*
 * Client-side proxy for an IObjectWrapper in another process, handing the binder and descriptor to
 * BaseProxy.
 */
package dynamic;

import android.os.IBinder;

import binder.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy implements IObjectWrapper {
  public ObjectWrapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
  }
}
