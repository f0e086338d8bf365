package com.torradex.apps.weight.loss.tips;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric gives the package no signature; this installs the project's signing certificate
 * (signing.der), as an installed APK would have it, so that the data assets can be read.
 */
final class AppSigning {
    private AppSigning() {
    }

    static void install(Context context) throws IOException {
        try (InputStream in = AppSigning.class.getResourceAsStream("/signing.der")) {
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                    .signatures = new Signature[]{new Signature(in.readAllBytes())};
        }
    }
}
