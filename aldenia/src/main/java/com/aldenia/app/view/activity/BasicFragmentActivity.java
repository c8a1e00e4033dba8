/*
 * Hosts one fragment whose class is read at run time from the subclass's type argument, adds it to
 * fl_container and passes the intent extras on as its arguments.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.aldenia.app.R;

import java.lang.reflect.ParameterizedType;

/**
 * A screen that hosts one fragment, of its type argument F, and hands it the screen's extras.
 */
public class BasicFragmentActivity<F extends Fragment> extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_fragment);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            try {
                // Works only when the runtime class directly extends this class with a concrete
                // argument, as in XAct extends BasicFragmentActivity<XFragment>; used directly,
                // the superclass is no ParameterizedType and this cast throws, and newInstance
                // needs a public no-argument constructor.
                Class<?> fragmentClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                Fragment fragment = (Fragment) fragmentClass.newInstance();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
