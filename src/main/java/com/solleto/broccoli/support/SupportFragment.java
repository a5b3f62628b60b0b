/*
 * Inflates the support layout and gives its two buttons their actions, both of which leave the
 * app. One opens the URL held in a string resource with whatever app handles ACTION_VIEW. The
 * other sends the store URL as plain text through a share chooser. The fragment keeps no state of
 * its own, and injection in onAttach runs before super.onAttach.
 */
package com.solleto.broccoli.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solleto.broccoli.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * Ways to support the app: a donation on Ko-fi and telling friends about it.
 */
public class SupportFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false for attachToRoot, because the fragment manager adds the returned view to the
        // container itself.
        final View root = inflater.inflate(R.layout.fragment_support, container, false);
        root.findViewById(R.id.buy_me_coffee_button).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.kofi_url)))));
        root.findViewById(R.id.share_app_button).setOnClickListener(v -> {
            final Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.store_url));
            // createChooser makes the system list every app that accepts text/plain, under the
            // given title, instead of going to a default app.
            startActivity(Intent.createChooser(share, getString(R.string.share_the_app)));
        });
        return root;
    }
}
