/*
 * Fills a RecyclerView with exactly ten rows, each a MapViewListItemView wrapped in a
 * MapViewHolder. A new view has its map created with no saved state when its holder is built, and
 * the map is resumed each time the holder is bound. Every view created is also kept in
 * mMapViewListItemViews. The holder offers pass-through methods for pause, destroy, low memory and
 * saving state, and each one does nothing when its view is null.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Model.MapViewListItemView;

import java.util.ArrayList;

public class RecyclerViewMapViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Grows by one entry for each holder created; nothing in this adapter removes entries.
     */
    ArrayList<MapViewListItemView> mMapViewListItemViews = new ArrayList<>();
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        MapViewListItemView mapViewListItemView = new MapViewListItemView(viewGroup.getContext());
        // The map is created before the holder is returned, so the resume in onBindViewHolder
        // always comes after creation.
        mapViewListItemView.mapViewOnCreate(null);
        mMapViewListItemViews.add(mapViewListItemView);
        return new MapViewHolder(mapViewListItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only MapViewHolder instances.
        final MapViewHolder mapViewHolder = (MapViewHolder) viewHolder;
        mapViewHolder.mapViewListItemViewOnResume();
    }

    @Override
    public int getItemCount() {
        // The count is fixed and tied to no data; binding ignores the position and only resumes
        // the map.
        return 10;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MapViewHolder extends RecyclerView.ViewHolder {
        private MapViewListItemView mMapViewListItemView;

        public MapViewHolder(MapViewListItemView mapViewListItemView) {
            super(mapViewListItemView);
            this.mMapViewListItemView = mapViewListItemView;
        }

        public void mapViewListItemViewOnCreate(Bundle savedInstanceState) {
            // The null check makes this call, like every lifecycle pass-through below, a no-op
            // when no view is held.
            if (mMapViewListItemView != null) {
                mMapViewListItemView.mapViewOnCreate(savedInstanceState);
            }
        }

        public void mapViewListItemViewOnResume() {
            if (mMapViewListItemView != null) {
                mMapViewListItemView.mapViewOnResume();
            }
        }

        public void mapViewListItemViewOnPause() {
            if (mMapViewListItemView != null) {
                mMapViewListItemView.mapViewOnPause();
            }
        }

        public void mapViewListItemViewOnDestroy() {
            if (mMapViewListItemView != null) {
                mMapViewListItemView.mapViewOnDestroy();
            }
        }

        public void mapViewListItemViewOnLowMemory() {
            if (mMapViewListItemView != null) {
                mMapViewListItemView.mapViewOnLowMemory();
            }
        }

        public void mapViewListItemViewOnSaveInstanceState(Bundle outState) {
            if (mMapViewListItemView != null) {
                mMapViewListItemView.mapViewOnSaveInstanceState(outState);
            }
        }
    }
}
