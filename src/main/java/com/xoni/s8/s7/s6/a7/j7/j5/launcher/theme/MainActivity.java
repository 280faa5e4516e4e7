/*
 * Puts a MainFragment in as the whole screen's content when the activity is first created.
 */
package com.xoni.s8.s7.s6.a7.j7.j5.launcher.theme;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import fragment.MainFragment;

/**
 * The launcher activity: it hosts the menu.
 */
public class MainActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// On recreation the fragment manager restores the earlier fragment, so adding another
		// would stack a second menu.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new MainFragment()).commit();
		}
	}
}
