// Stand-in for Firebase Cloud Messaging's component registrar: FirebaseApp finds it through the
// manifest's ComponentDiscoveryService and gets FirebaseMessaging from it (see FirebaseMessaging).
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class FirebaseMessagingRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseMessaging.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new FirebaseMessaging(container.get(Context.class)))
                .build());
    }
}
