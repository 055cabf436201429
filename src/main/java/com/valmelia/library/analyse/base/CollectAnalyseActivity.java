package com.valmelia.library.analyse.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens in the analysis library: an AppCompatActivity that BaseActivity builds on.
 */
public abstract class CollectAnalyseActivity extends AppCompatActivity {
}
