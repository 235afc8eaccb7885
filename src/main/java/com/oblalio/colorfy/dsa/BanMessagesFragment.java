/*
 * Screen listing the user's ban notices. onCreateView inflates the list, creates the main-thread
 * handler, then asks BannedContentManager to fill the RecyclerView through a BanContentCallback.
 * Back press and the close button both pop this fragment via NavigationManager.
 */
package com.oblalio.colorfy.dsa;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;

public class BanMessagesFragment extends Fragment {

    /**
     * Created in onCreateView before the request starts, so the callback has a handler to post to.
     */
    Handler mainHandler;

    private void goBack(){
        NavigationManager.getInstance().popFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so the back override is active only
        // while the fragment is started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.ban_messages_fragment, container, false);
        RecyclerView rw = rootView.findViewById(R.id.message_list);
        rw.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

        mainHandler = new Handler(Looper.getMainLooper());

        BannedContentManager.getBannedContent(rw, rootView, new BanContentCallback(this));

        View closeButton = rootView.findViewById(R.id.ban_messages_close_button);
        closeButton.setOnClickListener((v)-> goBack());

        return rootView;
    }
}
