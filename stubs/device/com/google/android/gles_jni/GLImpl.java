// Stand-in for the device's GL binding, whose native code Robolectric lacks: EGL10's constants
// create one. The test's renderer stand-in (Device) answers the GL calls instead.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
