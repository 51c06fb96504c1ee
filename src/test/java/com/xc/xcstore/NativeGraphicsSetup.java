package com.xc.xcstore;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's native graphics look up their JNI classes (FileDescriptor, the java.nio buffers) on first use.
 * When several image-loading threads get there at once, the look-up runs with another thread's JNIEnv and the
 * JVM aborts ("JniConstants: Class not found: java/nio/FloatBuffer"). Every test's set-up makes that first use
 * on its own thread, before a screen loads any image. (Registered in META-INF/services.)
 */
public class NativeGraphicsSetup implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            DefaultNativeRuntimeLoader.injectAndLoad();
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        }
    }
}
