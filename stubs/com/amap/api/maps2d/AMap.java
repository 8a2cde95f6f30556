// Plain stand-in for AMap 2D map (tiles need Gaode's servers and key, which this host can't have): keeps markers,
// camera, settings and listeners; a camera move is reported to the camera listener later on the main thread, as the
// real map does after animating.
package com.amap.api.maps2d;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraListener;
    private OnMapClickListener clickListener;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        markers.add(m);
        return m;
    }

    /**
     * Returns every added marker, hidden or off screen, unlike AMap, which lists only the markers
     * on the current screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public CameraPosition getCameraPosition() { return camera; }

    public void invalidate() { view.invalidate(); }

    /**
     * The camera jumps at once, with no animation, and the listener hears of it once the posted
     * task runs.
     */
    public void animateCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target == null ? camera.target : update.target, update.zoom, camera.tilt, camera.bearing);
        final CameraPosition c = camera;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(c);
            cameraListener.onCameraChangeFinish(c);
        });
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
