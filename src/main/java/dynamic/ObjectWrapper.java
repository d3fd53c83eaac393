/*
 * Wraps any object as an IObjectWrapper binder and gets it back with unwrap, directly for a local
 * ObjectWrapper and by reflection otherwise.
 */
package dynamic;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {

  public final T wrapped;

  public ObjectWrapper(T wrapped) {
    this.wrapped = wrapped;
  }

  /**
   * The cast to T is unchecked, so a wrong T surfaces only as a ClassCastException where the
   * caller uses the result. Example: unwrapping new ObjectWrapper<>("a") returns "a" through the
   * first branch.
   */
  public static <T> T unwrap(IObjectWrapper objectWrapper) {
    if (objectWrapper instanceof ObjectWrapper) {
      return (T) ((ObjectWrapper) objectWrapper).wrapped;
    }
    // Not a local wrapper: read the single non-synthetic field of the binder reflectively.
    IBinder binder = objectWrapper.asBinder();
    Field[] declaredFields = binder.getClass().getDeclaredFields();

    Field field = null;
    int fieldCount = 0;
    for (Field declaredField : declaredFields) {
      if (!declaredField.isSynthetic()) {
        fieldCount++;
        field = declaredField;
      }
    }
    // Exactly one non-synthetic field is required, since that field is taken to hold the object.
    if (fieldCount != 1) {
      throw new IllegalArgumentException(
          "Unexpected number of IObjectWrapper declared fields: " + declaredFields.length);
    }
    if (field.isAccessible()) {
      throw new IllegalArgumentException("IObjectWrapper declared field not private!");
    }
    // Lifts Java access checks so the private field can be read.
    field.setAccessible(true);
    try {
      return (T) field.get(binder);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException("Binder object is null.", e);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
    }
  }
}
