/*
 * Shows one RecyclerView row per AgeOnPlanets entry. The public planets list drives the item
 * count. onCreateViewHolder inflates the planet row and wraps its image and content views in a
 * PlanetAgeBinding, and onBindViewHolder copies each entry's drawable and data into them. Callers
 * fill planets and notify the adapter themselves.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlanetAgeBinding;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.AgeOnPlanets;
import com.priredex.agecalculator.views.PlanetAgeContent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlanetAgeAdapter extends RecyclerView.Adapter {
    public final ArrayList<AgeOnPlanets> planets = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.planets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_planet_age, parent, false);
        // missingId tracks which id is being looked up, so the exception names the first view
        // that is missing.
        int missingId = R.id.iv_planet;
        // The lookups go in order, image first and then content. A null at either step skips the
        // rest and reaches the throw below, so a row missing both views reports the image.
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_planet);
        if (imageView != null) {
            missingId = R.id.planet_content;
            PlanetAgeContent planetAgeContent = (PlanetAgeContent) view.findViewById(R.id.planet_content);
            if (planetAgeContent != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root element must
                // be one, or this throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                PlanetAgeBinding binding = new PlanetAgeBinding(root, imageView, planetAgeContent);
                Intrinsics.checkExpressionValueIsNotNull(binding, "RvItemPlanetAgeBinding.i…nt.context),parent,false)");
                return new PlanetViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // PlanetViewHolder.
        PlanetViewHolder holder = (PlanetViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        AgeOnPlanets planetAge = this.planets.get(position);
        Intrinsics.checkExpressionValueIsNotNull(planetAge, "dataList[position]");
        Intrinsics.checkParameterIsNotNull(planetAge, "planetAge");
        // The icon comes from the entry's drawable id, and PlanetAgeContent.setData draws the rest
        // of the row from the same entry.
        holder.binding.planetIcon.setImageResource(planetAge.getDrawableId());
        holder.binding.content.setData(planetAge);
    }
    public final class PlanetViewHolder extends RecyclerView.ViewHolder {
        public final PlanetAgeBinding binding;

        public PlanetViewHolder(PlanetAgeBinding binding) {
            super(binding.root);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }
    }
}
