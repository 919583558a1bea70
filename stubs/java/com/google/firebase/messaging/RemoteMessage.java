// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no
// registry here serves: the members the project calls. A message is the data of the intent that
// delivers it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** A received push message: its data payload (string keys and values). */
public class RemoteMessage {
    private final Map<String, String> data = new LinkedHashMap<>();

    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // The transport's own keys are not part of the message's data.
                if (value != null && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                        && !key.equals("collapse_key") && !key.equals("message_type")) {
                    data.put(key, value.toString());
                }
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
