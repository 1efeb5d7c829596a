package com.lorbedor.presentation.ui.addressbook;

import android.app.Activity;

/**
 * Stand-in for the contact picker, which the first commit does not hold: the screen that
 * Bundler.addressBookSelectActivity starts.
 */
public class AddressBookSelectActivity extends Activity {
}
