package com.aldenia.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

/**
 * A fragment whose screen is described by its view holder VH: the layout is the holder's class name
 * in lower case, and each public field of the holder gets the view whose id has the field's name.
 */
public class BasicFragment<VH> extends Fragment {

    protected VH viewHolder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            @SuppressWarnings("unchecked")
            Class<VH> holderClass = (Class<VH>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            String packageName = getActivity().getPackageName();
            int layout = getResources().getIdentifier(holderClass.getSimpleName().toLowerCase(), "layout", packageName);
            View root = inflater.inflate(layout, container, false);
            viewHolder = holderClass.newInstance();
            for (Field field : holderClass.getFields()) {
                int id = getResources().getIdentifier(field.getName(), "id", packageName);
                if (id != 0) {
                    field.set(viewHolder, root.findViewById(id));
                }
            }
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public VH getViewHolder() {
        return viewHolder;
    }

    /** Fills the title bar: the back button closes the screen; right, when given, shows on the right. */
    protected void setHeader(boolean showBack, String title, String right) {
        View view = getView();
        ((TextView) view.findViewById(R.id.title_name)).setText(title);
        View back = view.findViewById(R.id.ic_back);
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        TextView finish = view.findViewById(R.id.finish_btn);
        finish.setText(right);
        finish.setVisibility(right == null ? View.GONE : View.VISIBLE);
    }
}
