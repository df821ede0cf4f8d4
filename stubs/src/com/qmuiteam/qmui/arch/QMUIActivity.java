/*
 * Stand-in for QMUI's arch module QMUIActivity (the arch artifact is not served by any registry):
 * the app's activities need only an AppCompatActivity under that name.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
