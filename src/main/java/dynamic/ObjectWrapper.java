package dynamic;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {

  public final T wrapped;

  public ObjectWrapper(T wrapped) {
    this.wrapped = wrapped;
  }

  /**
   * Local wrappers return their field directly; any other wrapper is read by reflection, which
   * requires exactly one non-synthetic field that is not accessible.
   */
  public static <T> T unwrap(IObjectWrapper objectWrapper) {
    if (objectWrapper instanceof ObjectWrapper) {
      return (T) ((ObjectWrapper) objectWrapper).wrapped;
    }
    // Not a local wrapper: read the single non-synthetic field of the binder reflectively.
    IBinder asBinder = objectWrapper.asBinder();
    Field[] declaredFields = asBinder.getClass().getDeclaredFields();

    Field field = null;
    int i = 0;
    // Synthetic fields are skipped because the compiler may add them; only declared fields count
    // toward the one expected.
    for (Field field2 : declaredFields) {
      if (!field2.isSynthetic()) {
        i++;
        field = field2;
      }
    }
    // The message reports the total declared count, synthetic fields included, so it can differ
    // from the non-synthetic count that was checked.
    if (i != 1) {
      int length = declaredFields.length;
      StringBuilder stringBuilder = new StringBuilder(64);
      stringBuilder.append("Unexpected number of IObjectWrapper declared fields: ");
      stringBuilder.append(length);
      throw new IllegalArgumentException(stringBuilder.toString());
    }
    if (field.isAccessible()) {
      throw new IllegalArgumentException("IObjectWrapper declared field not private!");
    }
    // Access is opened only after the field was confirmed not accessible.
    field.setAccessible(true);
    try {
      return (T) field.get(asBinder);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException("Binder object is null.", e);
    } catch (IllegalAccessException e2) {
      throw new IllegalArgumentException("Could not access the field in remoteBinder.", e2);
    }
  }
}
