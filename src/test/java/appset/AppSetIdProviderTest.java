/*
 * Tests two routes to an app-set id under Robolectric. AppSetIdProvider falls back to
 * LocalAppSetIdStore's saved id when its remote call fails. AppSetIdCallbackImpl turns a binder
 * reply parcel into a task result or a StatusException. fetch drains the main looper before
 * reading a task, and reply lays out a parcel the way the callback reads it.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.Status;

import appsetid.AppSetIdInfo;
import appsetid.AppSetInfoParcel;
import async.PendingTaskImpl;
import async.TaskCompletion;
import remote.StatusException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdProviderTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The store lives in a static field; clearing it keeps a store object from an earlier test
        // out of this one.
        LocalAppSetIdStore.instance = null;
    }

    private AppSetIdInfo fetch(AppSetIdProvider provider) {
        PendingTaskImpl task = provider.getAppSetIdInfo();
        // The provider's task completes from work queued on the main looper, so the looper is
        // idled before isSuccessful is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        return (AppSetIdInfo) task.getResult();
    }

    /**
     * Without Play services the remote call fails with status 17, which falls back to the app's
     * own id (scope 1): kept while used, renewed after 13 months unused.
     */
    @Test
    public void unavailableServiceFallsBackToStoredId() {
        AppSetIdProvider provider = new AppSetIdProvider(context);
        AppSetIdInfo first = fetch(provider);
        assertEquals(1, first.getScope());
        assertEquals(first.getId(), fetch(provider).getId());

        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        // This sets the last-used time one second further back than EXPIRY_MILLIS, so the saved id
        // counts as unused for longer than the expiry.
        long stale = System.currentTimeMillis() - LocalAppSetIdStore.EXPIRY_MILLIS - 1000L;
        // commit writes at once, unlike apply, so the next fetch already sees the backdated time.
        prefs.edit().putLong("app_set_id_last_used_time", stale).commit();
        assertNotEquals(first.getId(), fetch(provider).getId());
    }

    private static Parcel reply(Status status, AppSetInfoParcel info) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
        // 1 marks that a Status follows; the info part below uses the same flag, with 0 meaning
        // none.
        data.writeInt(1);
        status.writeToParcel(data, 0);
        if (info == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            info.writeToParcel(data, 0);
        }
        // Rewinds to the token so the callback reads from the start rather than past the last
        // write.
        data.setDataPosition(0);
        return data;
    }

    /** The service's reply: status 0 completes with the id, a failure status with its code. */
    @Test
    public void serviceReplyCompletesTheTask() throws Exception {
        TaskCompletion ok = new TaskCompletion();
        new AppSetIdCallbackImpl(ok).dispatchTransaction(1, reply(new Status(0, null, null, null), new AppSetInfoParcel("abc", 2)), null, 0);
        AppSetIdInfo info = (AppSetIdInfo) ok.task.getResult();
        assertEquals("abc", info.getId());
        assertEquals(2, info.getScope());

        TaskCompletion failed = new TaskCompletion();
        new AppSetIdCallbackImpl(failed).dispatchTransaction(1, reply(new Status(43001, null, null, null), null), null, 0);
        // The failure reaches the task as a StatusException carrying the reply's Status, whose
        // code is read from its field J.
        assertEquals(43001, ((StatusException) failed.task.getException()).status.J);
        assertFalse(failed.task.isSuccessful());
    }
}
