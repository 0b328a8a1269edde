// Stands in for Firebase's installations registrar: its factory makes the installations service from the container.
package com.google.firebase.installations;

import unnamed.ComponentLookup;

public final class FirebaseInstallationsRegistrar {
    public final ComponentLookup container;

    private FirebaseInstallationsRegistrar(ComponentLookup container) {
        this.container = container;
    }

    public static FirebaseInstallationsRegistrar create(ComponentLookup container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
