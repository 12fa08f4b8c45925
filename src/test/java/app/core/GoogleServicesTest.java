/*
 * Robolectric tests for code built on the Google Play services and transport libraries: the
 * transport registry singleton and the transports it builds for a destination, a generated
 * settings message that answers its dynamic-method codes, and a status callback that receives real
 * Status objects. The registry test clears the static instance before and after, because that
 * singleton outlives a single test.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleServicesTest {
    @Test
    public void transportRegistryInitializesAndMakesTransports() {
        // Clearing the instance makes get fail until initialize runs; it is cleared again at the
        // end so later tests also start uninitialized.
        TransportRegistry.instance = null;
        try {
            TransportRegistry.get();
            throw new AssertionError("no failure");
        } catch (IllegalStateException e) {
            assertEquals("Not initialized!", e.getMessage());
        }
        TransportRegistry.initialize(RuntimeEnvironment.getApplication());
        TransportRegistry runtime = TransportRegistry.get();
        // Repeated get calls return one object, and initialization has already run the work
        // initializer.
        assertSame(runtime, TransportRegistry.get());
        assertTrue(TransportRegistry.instance.workInitializer.ran);

        TransportFactory keyed = runtime.newTransport(new CctDestination("https://a", "k"));
        assertEquals(Set.of(new Encoding("proto"), new Encoding("json")), keyed.formats);
        assertSame(runtime, keyed.runtime);
        assertEquals("", keyed.context.backendName);
        // The extras are the UTF-8 bytes of "1$", the endpoint, a backslash and the key; a null
        // key is left off after the backslash, and with both parts null there are no extras.
        assertArrayEquals("1$https://a\\k".getBytes(StandardCharsets.UTF_8), keyed.context.extras);
        assertArrayEquals("1$https://a\\".getBytes(StandardCharsets.UTF_8),
                runtime.newTransport(new CctDestination("https://a", null)).context.extras);
        assertNull(runtime.newTransport(new CctDestination(null, null)).context.extras);
        TransportRegistry.instance = null;
    }

    @Test
    public void settingsProtoAnswersItsDynamicMethods() {
        SettingsProto proto = new SettingsProto();
        // Code 6 gives the cached default from GeneratedMessageLite.defaults, code 1 the byte 1,
        // code 3 message info around that default, code 4 a fresh message, code 5 a builder over
        // the default and code 2 null.
        Object defaultInstance = proto.dynamicMethod(6, null);
        assertSame(defaultInstance, GeneratedMessageLite.defaults.get(SettingsProto.class));
        assertEquals((byte) 1, proto.dynamicMethod(1, null));
        RawMessageInfo info = (RawMessageInfo) proto.dynamicMethod(3, null);
        assertSame(defaultInstance, info.defaultInstance);
        assertSame(FieldType.m, info.objects[5]);
        Object made = proto.dynamicMethod(4, null);
        assertTrue(made instanceof SettingsProto && made != defaultInstance);
        MessageBuilder builder = (MessageBuilder) proto.dynamicMethod(5, null);
        assertSame(defaultInstance, builder.defaultInstance);
        assertNull(proto.dynamicMethod(2, null));
    }

    @Test
    public void statusCallbackReceivesRealStatus() {
        List<Object> got = new ArrayList<>();
        StatusCallback callback = new StatusCallback() {
            // The callback records the status code and data from onData and the success flag from
            // onItem, so the list shows what each call received, in call order.
            public void onData(Status status, LD ld) {
                got.add(status.getStatusCode());
                got.add(ld);
            }

            public void onItem(Status status, ND nd) {
                got.add(status.isSuccess());
            }

            // Null is enough because the callback is invoked directly, not through a binder.
            public IBinder asBinder() {
                return null;
            }
        };
        LD data = new LD();
        callback.onData(new Status(8), data);
        callback.onItem(Status.RESULT_SUCCESS, new ND());
        assertEquals(List.of(8, data, true), got);
    }
}
