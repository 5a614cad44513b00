/*
 * Callable whose taskType picks the job. 0 builds a payload from stored heartbeats, 1 records one
 * heartbeat, and any other value pushes a marked key map through a k_2 controller. Types 0 and 1
 * synchronize on the HeartbeatController, so recording and draining never interleave. The payload
 * is gzip-compressed JSON text encoded as a Base64 string.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import com.bumptech.glide.k_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import agents.AgentTags;
import agents.UserAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import keys.KeyMap;
import keys.KeyWriter;
import persist.KeyWriteRequest;

public final class HeartbeatTask implements Callable {
    public final int taskType;

    /**
     * A HeartbeatController for types 0 and 1 and a k_2 otherwise; the wrong type makes call throw
     * ClassCastException.
     */
    public final Object controller;

    public HeartbeatTask(int taskType, Object controller) {
        this.taskType = taskType;
        this.controller = controller;
    }

    private final String buildPayload() throws IOException, JSONException {
        HeartbeatController controller = (HeartbeatController) this.controller;
        synchronized (controller) {
            HeartbeatStore store = (HeartbeatStore) controller.storage.get();
            ArrayList<HeartbeatEntry> storedHeartBeats = store.getEntries();
            // The entries are cleared right after being read, under the same lock, so a heartbeat
            // recorded afterwards waits for the next payload.
            store.clearEntries();
            JSONArray heartbeatsArray = new JSONArray();
            for (int i = 0; i < storedHeartBeats.size(); i++) {
                HeartbeatEntry heartbeatEntry = (HeartbeatEntry) storedHeartBeats.get(i);
                JSONObject singleDateHeartbeatJson = new JSONObject();
                singleDateHeartbeatJson.put("agent", heartbeatEntry.agent);
                // Each entry becomes an object with "agent" and "dates"; an empty store still
                // encodes a JSON object whose heartbeats array is empty, not an empty string.
                singleDateHeartbeatJson.put("dates", new JSONArray(heartbeatEntry.dates));
                heartbeatsArray.put(singleDateHeartbeatJson);
            }
            JSONObject heartbeatsPayloadJson = new JSONObject();
            heartbeatsPayloadJson.put("heartbeats", heartbeatsArray);
            heartbeatsPayloadJson.put("version", "2");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The Base64 stream must be closed before reading the buffer so that its last bytes are flushed.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(baos, 11)) {
                // Bytes pass from gzip to Base64 to baos; the inner gzip stream closes first,
                // writing its trailer into the Base64 stream before that one closes.
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(heartbeatsPayloadJson.toString().getBytes("UTF-8"));
                }
            }
            // Base64 output is ASCII, so reading baos as UTF-8 gives the encoded text unchanged.
            return baos.toString("UTF-8");
        }
    }

    private final void storeHeartbeat() {
        HeartbeatController controller = (HeartbeatController) this.controller;
        synchronized (controller) {
            HeartbeatStore store = (HeartbeatStore) controller.storage.get();
            long now = System.currentTimeMillis();
            UserAgent auxStore = (UserAgent) controller.auxStorage.get();
            AgentTags activeSet = auxStore.tags;
            // With no tags the agent is used alone; otherwise one space and UserAgent.format of
            // the tags follow it, so agent A with tags T gives "A " plus format(T).
            String agent = activeSet.getTags().isEmpty() ? auxStore.agent : auxStore.agent + " " + UserAgent.format(activeSet.getTags());
            // The time is recorded in wall-clock milliseconds.
            store.record(agent, now);
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.taskType) {
            case 0:
                return buildPayload();
            case 1:
                storeHeartbeat();
                return null;
            default:
                k_2 callback = (k_2) this.controller;
                ((AtomicReference) callback.L).set(null);
                Map headers;
                synchronized (callback) {
                    // The mark is read and cleared under one lock on callback, so among calls
                    // racing through here only one sees it set unless it is marked again; the key
                    // map itself is kept.
                    if (((AtomicMarkableReference) callback.K).isMarked()) {
                        headers = ((KeyMap) ((AtomicMarkableReference) callback.K).getReference()).getKeys();
                        ((AtomicMarkableReference) callback.K).set((KeyMap) ((AtomicMarkableReference) callback.K).getReference(), false);
                    } else {
                        headers = null;
                    }
                }
                // Nothing is written when the map was not marked; otherwise its keys go to the
                // writer together with the target string and callback.J.
                if (headers != null) {
                    KeyWriteRequest callback4Send = (KeyWriteRequest) callback.M;
                    KeyWriter platformServices = (KeyWriter) callback4Send.writer;
                    String str = (String) callback4Send.target;
                    platformServices.write(str, headers, callback.J);
                }
                return null;
        }
    }
}
