// Stands in for the Google Maps SDK: no map is drawn; markers and camera are recorded.
// The map's place is a plain view; getMapAsync hands the fragment's GoogleMap to each callback once
// that view exists, posted to the main thread as the real map arrives later.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();
    private GoogleMap mMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        mMap = new GoogleMap(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mPending.add(callback);
        if (getView() != null) deliver();
    }

    private void deliver() {
        final GoogleMap map = mMap;
        for (final OnMapReadyCallback callback : mPending) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
        mPending.clear();
    }
}
