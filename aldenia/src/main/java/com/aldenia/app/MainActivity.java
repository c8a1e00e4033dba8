/*
 * Sets the main layout and, on first creation only, adds MyFrag2 to the container as the screen's
 * content.
 */
package com.aldenia.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.aldenia.app.view.fragment.MyFrag2;

/**
 * The launcher: the app's name over the personal centre.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreate the fragment manager restores MyFrag2 itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new MyFrag2()).commit();
        }
    }
}
