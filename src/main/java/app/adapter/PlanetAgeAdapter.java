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

/**
 * Shows one planet icon and age per AgeOnPlanets entry. The planets list starts empty.
 */
public final class PlanetAgeAdapter extends RecyclerView.Adapter {
    public final ArrayList<AgeOnPlanets> planets = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.planets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.rv_item_planet_age, viewGroup, false);
        // i2 tracks which id is being looked up, so the exception names the first view that is
        // missing.
        int i2 = R.id.iv_planet;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_planet);
        if (imageView != null) {
            i2 = R.id.planet_content;
            PlanetAgeContent planetAgeContent = (PlanetAgeContent) inflate.findViewById(R.id.planet_content);
            if (planetAgeContent != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                PlanetAgeBinding planetAgeBinding = new PlanetAgeBinding(constraintLayout, imageView, planetAgeContent);
                Intrinsics.checkExpressionValueIsNotNull(planetAgeBinding, "RvItemPlanetAgeBinding.i…nt.context),parent,false)");
                return new PlanetViewHolder(planetAgeBinding);
            }
        }
        // Reached when iv_planet or planet_content is absent from the layout. The message carries
        // the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlanetViewHolder holder = (PlanetViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Position must be within planets, or get throws.
        Object obj = this.planets.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "dataList[position]");
        AgeOnPlanets ageOnPlanets = (AgeOnPlanets) obj;
        Intrinsics.checkParameterIsNotNull(ageOnPlanets, "planetAge");
        holder.binding.planetIcon.setImageResource(ageOnPlanets.getDrawableId());
        holder.binding.content.setData(ageOnPlanets);
    }
    public final class PlanetViewHolder extends RecyclerView.ViewHolder {
        public final PlanetAgeBinding binding;

        public PlanetViewHolder(PlanetAgeBinding planetAgeBinding) {
            super(planetAgeBinding.root);
            Intrinsics.checkParameterIsNotNull(planetAgeBinding, "binding");
            this.binding = planetAgeBinding;
        }
    }
}
