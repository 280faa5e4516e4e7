/*
 * An Activity subclass that adds no code, so only framework defaults run.
 */
package com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme;

import android.app.Activity;

public class Wallpaper extends Activity {
}
