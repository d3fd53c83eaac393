/*
 * Checks that IObjectWrapper.Stub.asInterface returns a local ObjectWrapper as itself, wraps any
 * other binder in ObjectWrapperProxy and maps null to null. It also checks that unwrap gets the
 * value back either way.
 */
package dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    /**
     * Not an ObjectWrapper, and it declares a single field, so unwrap has to read the value from
     * that field through the proxy.
     */
    static class ForeignBinder extends Binder {
        private final Object value;

        ForeignBinder(Object value) {
            this.value = value;
        }
    }

    /**
     * Two declared fields leave unwrap no single value to read, so it throws
     * IllegalArgumentException.
     */
    static class TwoFieldBinder extends Binder {
        private Object first;
        private Object second;
    }

    @Test
    public void wrapsAndUnwrapsLocallyAndThroughProxy() {
        ObjectWrapper<String> local = new ObjectWrapper<>("device");
        assertSame(local, IObjectWrapper.Stub.asInterface(local.asBinder()));
        assertEquals("device", ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(local)));

        IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(new ForeignBinder("remote"));
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertEquals("remote", ObjectWrapper.unwrap(proxy));

        assertNull(IObjectWrapper.Stub.asInterface(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesBinderWithTwoFields() {
        ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(new TwoFieldBinder()));
    }
}
